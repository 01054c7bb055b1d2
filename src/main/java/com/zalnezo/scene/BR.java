package com.zalnezo.scene;

/**
 * A auto class to keep track of all available resources of the module scene.
 */

public class BR {
  /**
   * Id 0 means every bindable property changes at once.
   */
  public static final int _all = 0;

  public static final int stuName = 1;
}
