/*
 * Maps this module's data-binding layouts to their binding classes and back. getDataBinder turns a
 * global layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the expected layout tag and builds the matching binding. getLayoutId
 * runs the reverse direction, from tag to layout id, via InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids into names via InnerBrLookup. Layouts this mapper does not know
 * yield null or 0, and collectDependencies lists the two further mappers consulted alongside this
 * one.
 */
package com.zalnezo.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.main.databinding.FragmentHomeBindingImpl;
import com.zalnezo.main.databinding.FragmentHomeDevicesBindingImpl;
import com.zalnezo.main.databinding.FragmentSceneBindingImpl;
import com.zalnezo.main.databinding.FragmentServiceBindingImpl;
import com.zalnezo.main.databinding.PopupAddDeviceBindingImpl;
import com.zalnezo.main.databinding.PopupFamilyManagementBindingImpl;
import com.zalnezo.main.databinding.PopupRoomManagementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The main module's data binding mapper: the binding of each of its data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_FRAGMENTSCENE = 2;

  private static final int LAYOUT_FRAGMENTSERVICE = 3;

  private static final int LAYOUT_POPUPADDDEVICE = 4;

  private static final int LAYOUT_POPUPFAMILYMANAGEMENT = 5;

  private static final int LAYOUT_POPUPROOMMANAGEMENT = 6;

  private static final int LAYOUT_FRAGMENTHOMEDEVICES = 7;

  /**
   * Sized for the seven layouts. Each entry pairs an R.layout id with its local constant, so
   * adding a layout needs an entry here, one in InnerLayoutIdLookup and a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.main.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.main.R.layout.fragment_scene, LAYOUT_FRAGMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.main.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.main.R.layout.popup_add_device, LAYOUT_POPUPADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.main.R.layout.popup_family_management, LAYOUT_POPUPFAMILYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.main.R.layout.popup_room_management, LAYOUT_POPUPROOMMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.main.R.layout.fragment_home_devices, LAYOUT_FRAGMENTHOMEDEVICES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must equal layout/<name>_0. For example, fragment_scene maps to 2, so only
      // the tag layout/fragment_scene_0 yields a FragmentSceneBindingImpl and any other tag throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // An untagged root of a known layout is an error, not a fallthrough to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENE: {
          if ("layout/fragment_scene_0".equals(tag)) {
            return new FragmentSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPADDDEVICE: {
          if ("layout/popup_add_device_0".equals(tag)) {
            return new PopupAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFAMILYMANAGEMENT: {
          if ("layout/popup_family_management_0".equals(tag)) {
            return new PopupFamilyManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_family_management is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPROOMMANAGEMENT: {
          if ("layout/popup_room_management_0".equals(tag)) {
            return new PopupRoomManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_room_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDEVICES: {
          if ("layout/fragment_home_devices_0".equals(tag)) {
            return new FragmentHomeDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_devices is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, the first view must carry a tag.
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
    // Null and unknown tags both give 0; layout/popup_add_device_0 gives
    // R.layout.popup_add_device.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table; 1 gives stuName and 0 gives _all.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the data binding base-adapters mapper and the base module's mapper, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnezo.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids must match BR's constants: _all is 0 and stuName is 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "stuName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so the two tables must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_home_0", com.zalnezo.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_scene_0", com.zalnezo.main.R.layout.fragment_scene);
      sKeys.put("layout/fragment_service_0", com.zalnezo.main.R.layout.fragment_service);
      sKeys.put("layout/popup_add_device_0", com.zalnezo.main.R.layout.popup_add_device);
      sKeys.put("layout/popup_family_management_0", com.zalnezo.main.R.layout.popup_family_management);
      sKeys.put("layout/popup_room_management_0", com.zalnezo.main.R.layout.popup_room_management);
      sKeys.put("layout/fragment_home_devices_0", com.zalnezo.main.R.layout.fragment_home_devices);
    }
  }
}
