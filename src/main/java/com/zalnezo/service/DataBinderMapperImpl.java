/*
 * Maps layout resource IDs and view tags to binding classes for this module's two fragment
 * layouts. getDataBinder turns a resource ID into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and constructs the matching binding.
 * getLayoutId and convertBrIdToString do reverse lookups through the two inner tables.
 * collectDependencies names the mappers of the other modules.
 */
package com.zalnezo.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.service.databinding.FragmentAftersaleProgressBindingImpl;
import com.zalnezo.service.databinding.FragmentConsumableProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTAFTERSALEPROGRESS = 1;

  private static final int LAYOUT_FRAGMENTCONSUMABLEPROGRESS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.service.R.layout.fragment_aftersale_progress, LAYOUT_FRAGMENTAFTERSALEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.service.R.layout.fragment_consumable_progress, LAYOUT_FRAGMENTCONSUMABLEPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown keys and the local constants start at 1, so a
    // layout from another module falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant; a view without one throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAFTERSALEPROGRESS: {
          // Only the _0 variant tag is accepted; a known layout with any other tag throws
          // IllegalArgumentException.
          if ("layout/fragment_aftersale_progress_0".equals(tag)) {
            return new FragmentAftersaleProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aftersale_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSUMABLEPROGRESS: {
          if ("layout/fragment_consumable_progress_0".equals(tag)) {
            return new FragmentConsumableProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consumable_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module the first view must carry a tag, or a RuntimeException is
    // thrown.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags yield 0, the same not-found value the layout table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs absent from InnerBrLookup, such as 2, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnezo.base.DataBinderMapperImpl());
    result.add(new com.zalnezo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the HashMap is filled when the class is first used, through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_aftersale_progress_0", com.zalnezo.service.R.layout.fragment_aftersale_progress);
      sKeys.put("layout/fragment_consumable_progress_0", com.zalnezo.service.R.layout.fragment_consumable_progress);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "stuName");
    }
  }
}
