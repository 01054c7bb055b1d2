/*
 * Maps layout ids and view tags to data binding classes for the one layout registered here, the
 * family management popup. getDataBinder first translates the layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP, and only a positive local id leads on to a tag check and the creation
 * of PopupNewsFamilyFamilyManagementBindingImpl. getLayoutId and convertBrIdToString read the two
 * nested tables the other way, and collectDependencies returns three other mappers: the
 * base-adapters one and those of the com.zalnezo.base and com.zalnezo.common packages.
 */
package com.zalnezo.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.news.databinding.PopupNewsFamilyFamilyManagementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * only goes on with a positive value.
   */
  private static final int LAYOUT_POPUPNEWSFAMILYFAMILYMANAGEMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_news_family_family_management, LAYOUT_POPUPNEWSFAMILYFAMILYMANAGEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout id gives 0, which skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POPUPNEWSFAMILYFAMILYMANAGEMENT: {
          // The tag must equal the layout path plus _0. Any other tag, such as one ending in _1,
          // throws instead of returning null.
          if ("layout/popup_news_family_family_management_0".equals(tag)) {
            return new PopupNewsFamilyFamilyManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_news_family_family_management is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is registered for several root views, so this switch has no cases and even a
      // registered id returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnezo.base.DataBinderMapperImpl());
    result.add(new com.zalnezo.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These ids and names must match the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "stuName");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must equal the tag string that getDataBinder checks.
      sKeys.put("layout/popup_news_family_family_management_0", R.layout.popup_news_family_family_management);
    }
  }
}
