/*
 * Integer ids for data binding properties: _all is 0, stuName is 1.
 */
package com.zalnezo.base;

public class BR {
  public static final int _all = 0;

  public static final int stuName = 1;
}
