/*
 * Bindable property ids, which DataBinderMapperImpl turns back into names.
 */
package com.zalnezo.news;

public class BR {
    public static final int _all = 0;
    public static final int stuName = 1;
}
