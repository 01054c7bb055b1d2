/*
 * Holds two fixed integer identifiers, zero and one, as public constants.
 */
package com.zalnezo.bluetooth;

public class BR {
  public static final int _all = 0;

  public static final int stuName = 1;
}
