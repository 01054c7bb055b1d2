/*
 * Maps layout resource ids and root-view tags to binding objects for the one data-bound layout
 * this module registers, layout_normal_recyclerview. getDataBinder turns a resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag and only then builds
 * LayoutNormalRecyclerviewBindingImpl. getLayoutId and convertBrIdToString answer the reverse
 * questions, from a tag string and from a BR id, using the two nested tables. collectDependencies
 * hands back the mappers of the base-adapters library and the com.zalnezo.base module.
 */
package com.zalnezo.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.common.databinding.LayoutNormalRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not from this module.
   */
  private static final int LAYOUT_LAYOUTNORMALRECYCLERVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recyclerview, LAYOUT_LAYOUTNORMALRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from another module looks up as 0 and falls straight through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTNORMALRECYCLERVIEW: {
          // The tag must match exactly; a tagged root with any other value is rejected with an
          // exception rather than null.
          if ("layout/layout_normal_recyclerview_0".equals(tag)) {
            return new LayoutNormalRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; with no case to build from, this method returns null
    // even for a known layout.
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
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order of the list: the base-adapters mapper first, then the com.zalnezo.base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnezo.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is filled only when it is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "stuName");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must stay identical to the tag string checked in getDataBinder.
      sKeys.put("layout/layout_normal_recyclerview_0", com.zalnezo.common.R.layout.layout_normal_recyclerview);
    }
  }
}
