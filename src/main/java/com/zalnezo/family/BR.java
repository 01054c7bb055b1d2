/*
 * Constant integer ids, one per name, read through static fields.
 */
package com.zalnezo.family;

public class BR {
  public static final int _all = 0;

  public static final int stuName = 1;
}
