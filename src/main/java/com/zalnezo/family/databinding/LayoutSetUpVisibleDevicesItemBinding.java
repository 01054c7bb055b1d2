/*
 * Binds one row of the visible devices setup list: a device image, a LinearLayout container, an
 * on/off Switch and two text labels for device and room. inflate loads the row layout and passes
 * its root to bind. bind resolves each child by ID, stops at the first one that is absent and
 * throws with that ID's resource name. Otherwise it passes all five views to the private
 * constructor, so the public fields are always non-null.
 */
package com.zalnezo.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.family.R;

public final class LayoutSetUpVisibleDevicesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final LinearLayout llSetUpLayout;

  /**
   * This is the framework Switch, not an AppCompat or Material widget, so the view declared under
   * this ID must be that class or a subclass.
   */
  @NonNull
  public final Switch switchOn;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvRoomName;

  private LayoutSetUpVisibleDevicesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceImage, @NonNull LinearLayout llSetUpLayout,
      @NonNull Switch switchOn, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvRoomName) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.llSetUpLayout = llSetUpLayout;
    this.switchOn = switchOn;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetUpVisibleDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetUpVisibleDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by hand below so that the root
    // returned is the row itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_set_up_visible_devices_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetUpVisibleDevicesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first child that could
    // not be found.
    missingId: {
      id = R.id.iv_device_image;
      AppCompatImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.ll_set_up_layout;
      // findChildViewById is generic, so the assignment casts the result. A view with this ID but
      // of another class throws ClassCastException here instead of reaching the missing-view path.
      LinearLayout llSetUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSetUpLayout == null) {
        break missingId;
      }

      id = R.id.switch_on;
      Switch switchOn = ViewBindings.findChildViewById(rootView, id);
      if (switchOn == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new LayoutSetUpVisibleDevicesItemBinding((ConstraintLayout) rootView, ivDeviceImage,
          llSetUpLayout, switchOn, tvDeviceName, tvRoomName);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
