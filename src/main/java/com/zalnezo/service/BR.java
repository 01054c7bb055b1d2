/*
 * Bindable property IDs, mapped back to names by DataBinderMapperImpl.
 */
package com.zalnezo.service;

public class BR {
  public static final int _all = 0;

  public static final int stuName = 1;
}
