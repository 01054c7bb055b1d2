/*
 * Connects this package's six data-bound layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * that the root view's tag is the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids into property names. collectDependencies returns three more
 * mappers: the base adapters one and those of the base and common packages.
 */
package com.zalnezo.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.mine.databinding.ActivityAccountAndSecurityBindingImpl;
import com.zalnezo.mine.databinding.ActivityCancelAccountBindingImpl;
import com.zalnezo.mine.databinding.ActivityCancelAccountWaitBindingImpl;
import com.zalnezo.mine.databinding.ActivitySettingBindingImpl;
import com.zalnezo.mine.databinding.ActivityUserInfoBindingImpl;
import com.zalnezo.mine.databinding.DialogPickerCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not one of these six.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTANDSECURITY = 1;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTWAIT = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYUSERINFO = 5;

  private static final int LAYOUT_DIALOGPICKERCALENDAR = 6;

  /**
   * The capacity of 6 matches the six entries put into the table by the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.mine.R.layout.activity_account_and_security, LAYOUT_ACTIVITYACCOUNTANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.mine.R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.mine.R.layout.activity_cancel_account_wait, LAYOUT_ACTIVITYCANCELACCOUNTWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.mine.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.mine.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnezo.mine.R.layout.dialog_picker_calendar, LAYOUT_DIALOGPICKERCALENDAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_setting maps to 4 and reaches the LAYOUT_ACTIVITYSETTING
    // case, while R.layout.activity_firmware_upgrade is not in the table, gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTANDSECURITY: {
          // The tag must equal the exact string that InnerLayoutIdLookup uses as a key; any other
          // tag throws and puts the received value in the message.
          if ("layout/activity_account_and_security_0".equals(tag)) {
            return new ActivityAccountAndSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_and_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNTWAIT: {
          if ("layout/activity_cancel_account_wait_0".equals(tag)) {
            return new ActivityCancelAccountWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERCALENDAR: {
          if ("layout/dialog_picker_calendar_0".equals(tag)) {
            return new DialogPickerCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_calendar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case builds a binding here, so this method
      // either throws on a missing tag or returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_setting_0" yields R.layout.activity_setting, and a tag that is
    // not a key yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not present: 1 returns "stuName", but 2 returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances; the capacity of 3 matches the
    // three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnezo.base.DataBinderMapperImpl());
    result.add(new com.zalnezo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map lives in a nested class, so Java fills it only the first time sKeys is used. Its keys
   * must stay the same as the tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_account_and_security_0", com.zalnezo.mine.R.layout.activity_account_and_security);
      sKeys.put("layout/activity_cancel_account_0", com.zalnezo.mine.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_account_wait_0", com.zalnezo.mine.R.layout.activity_cancel_account_wait);
      sKeys.put("layout/activity_setting_0", com.zalnezo.mine.R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_0", com.zalnezo.mine.R.layout.activity_user_info);
      sKeys.put("layout/dialog_picker_calendar_0", com.zalnezo.mine.R.layout.dialog_picker_calendar);
    }
  }

  private static class InnerBrLookup {
    /**
     * The entries mirror BR's constants: 0 is "_all" and 1 is "stuName". A new BR id needs a
     * matching entry here, or convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "stuName");
    }
  }
}
