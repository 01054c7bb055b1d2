/*
 * Wraps one view tree whose root must be a ConstraintLayout and exposes four of its descendants as
 * final fields: a LinearLayout, a RecyclerView, a TitleBar and a text view. The inflate overloads
 * inflate the layout and pass its root to bind, which looks each id up in order and throws on the
 * first one missing.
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

public final class ActivitySceneNotificationManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvDeviceNotificationList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvTopFamily;

  private ActivitySceneNotificationManagementBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySceneNotificationManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the root is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneNotificationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root for bind rather than
    // the parent; attachment, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_notification_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneNotificationManagementBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block, so the exception below can name whichever lookup broke out.
    int id;
    missingId: {
      // Worked case: if rv_device_notification_list is absent, the ll_empty_layout lookup
      // succeeds, the second returns null, and the exception names the list's id.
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

      // The root is not searched by the lookups, so its type is checked only by this cast, which
      // throws ClassCastException for any root that is not a ConstraintLayout.
      return new ActivitySceneNotificationManagementBinding((ConstraintLayout) rootView,
          llEmptyLayout, rvDeviceNotificationList, tbTitle, tvTopFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
