/*
 * Binds a per-device notification row made of an on/off switch and a device name label. inflate
 * builds the tree from R.layout.layout_scene_notification_management and calls bind on the root.
 * bind resolves both children by id before constructing the binding. A missing child makes bind
 * throw a NullPointerException naming that child's resource id.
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

public final class LayoutSceneNotificationManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A framework android.widget.Switch, not an AppCompat widget, so lookups and casts must use that
   * exact type.
   */
  @NonNull
  public final Switch switchOnNotification;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private LayoutSceneNotificationManagementBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSceneNotificationManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneNotificationManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached layout root. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_scene_notification_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneNotificationManagementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The switch is looked up first. If it is missing, the name view is never searched and the
      // switch's id is the one reported.
      id = R.id.switch_on_notification;
      Switch switchOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchOnNotification == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is of another type.
      return new LayoutSceneNotificationManagementBinding((ConstraintLayout) rootView,
          switchOnNotification, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
