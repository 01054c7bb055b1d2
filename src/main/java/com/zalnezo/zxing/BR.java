/*
 * Two int constants set _all to 0 and stuName to 1.
 */
package com.zalnezo.zxing;

public class BR {
    public static final int _all = 0;
    public static final int stuName = 1;
}
