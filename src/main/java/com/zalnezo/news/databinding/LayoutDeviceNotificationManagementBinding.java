/*
 * Wraps a small view tree with a ConstraintLayout root and exposes two descendants, a Switch and a
 * text view, as final fields. Either inflate overload passes the inflated root to bind, which
 * looks both ids up in order and throws a NullPointerException naming the first one missing.
 */
package com.zalnezo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.news.R;

public final class LayoutDeviceNotificationManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchOnNotification;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private LayoutDeviceNotificationManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchOnNotification, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.switchOnNotification = switchOnNotification;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceNotificationManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceNotificationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns this root rather than the parent;
    // passing a parent with attachToParent false gives correct layout parameters while leaving the
    // adding to whoever owns the parent.
    View root = inflater.inflate(R.layout.layout_device_notification_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceNotificationManagementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so it still names the failed lookup after a break.
    int id;
    missingId: {
      id = R.id.switch_on_notification;
      Switch switchOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchOnNotification == null) {
        break missingId;
      }

      // Worked case: if tv_device_name is absent, the switch lookup has already succeeded, id now
      // holds this id, and the exception names tv_device_name.
      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root is never searched, only cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutDeviceNotificationManagementBinding((ConstraintLayout) rootView,
          switchOnNotification, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
