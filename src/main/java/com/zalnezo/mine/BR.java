/*
 * Gives each bindable property an int id; InnerBrLookup in DataBinderMapperImpl maps these ids
 * back to names.
 */
package com.zalnezo.mine;

public class BR {
  public static final int _all = 0;

  public static final int stuName = 1;
}
