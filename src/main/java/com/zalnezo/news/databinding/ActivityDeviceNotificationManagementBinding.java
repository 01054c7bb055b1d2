/*
 * Binds the device notification management screen: a ConstraintLayout root holding a title bar, a
 * family label, a list and an empty-state layout. bind resolves these four children by id, in the
 * order the fields are declared, and returns a binding only when every one exists. inflate first
 * inflates the layout without attaching it, adds it to the parent on request, and then calls bind.
 */
package com.zalnezo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.news.R;

public final class ActivityDeviceNotificationManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final RecyclerView rvDeviceNotificationList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvTopFamily;

  /**
   * Reached only from bind, which has already checked each argument against null.
   */
  private ActivityDeviceNotificationManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull RecyclerView rvDeviceNotificationList,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvTopFamily) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.rvDeviceNotificationList = rvDeviceNotificationList;
    this.tbTitle = tbTitle;
    this.tvTopFamily = tvTopFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNotificationManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNotificationManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind gets the layout root rather than
    // the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_notification_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNotificationManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to that view's id. For example, if
    // tv_top_family is absent, the three earlier lookups succeed and the exception names
    // tv_top_family.
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_device_notification_list;
      RecyclerView rvDeviceNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceNotificationList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_family;
      AppCompatTextView tvTopFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFamily == null) {
        break missingId;
      }

      return new ActivityDeviceNotificationManagementBinding((ConstraintLayout) rootView,
          llEmptyLayout, rvDeviceNotificationList, tbTitle, tvTopFamily);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
