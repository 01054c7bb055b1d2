/*
 * Holds the ConstraintLayout root of layout_home_item_devices and six children, using androidx
 * view binding. The children are a LinearLayout and a ConstraintLayout container, a device icon
 * and a device image, and device name and room texts. inflate builds the tree and passes it to
 * bind. bind resolves every child by id before calling the private constructor and throws on the
 * first one it cannot find.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.main.R;

public final class LayoutHomeItemDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout even though its name starts with cl like the ConstraintLayout field
   * below.
   */
  @NonNull
  public final LinearLayout clHomeAddDevicesLayout;

  @NonNull
  public final ConstraintLayout clHomeDevicesLayout;

  @NonNull
  public final AppCompatImageView ivHomeDeviceIcon;

  @NonNull
  public final AppCompatImageView ivHomeDeviceImage;

  @NonNull
  public final AppCompatTextView tvHomeDeviceName;

  @NonNull
  public final AppCompatTextView tvHomeRoom;

  private LayoutHomeItemDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clHomeAddDevicesLayout,
      @NonNull ConstraintLayout clHomeDevicesLayout, @NonNull AppCompatImageView ivHomeDeviceIcon,
      @NonNull AppCompatImageView ivHomeDeviceImage, @NonNull AppCompatTextView tvHomeDeviceName,
      @NonNull AppCompatTextView tvHomeRoom) {
    this.rootView = rootView;
    this.clHomeAddDevicesLayout = clHomeAddDevicesLayout;
    this.clHomeDevicesLayout = clHomeDevicesLayout;
    this.ivHomeDeviceIcon = ivHomeDeviceIcon;
    this.ivHomeDeviceImage = ivHomeDeviceImage;
    this.tvHomeDeviceName = tvHomeDeviceName;
    this.tvHomeRoom = tvHomeRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params, then adds the root
    // when attachToParent is true. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_item_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    // The six lookups run in declaration order and stop at the first absent view, so only one
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.cl_home_add_devices_layout;
      LinearLayout clHomeAddDevicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHomeAddDevicesLayout == null) {
        break missingId;
      }

      id = R.id.cl_home_devices_layout;
      ConstraintLayout clHomeDevicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHomeDevicesLayout == null) {
        break missingId;
      }

      id = R.id.iv_home_device_icon;
      AppCompatImageView ivHomeDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_device_image;
      AppCompatImageView ivHomeDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeviceImage == null) {
        break missingId;
      }

      id = R.id.tv_home_device_name;
      AppCompatTextView tvHomeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_home_room;
      AppCompatTextView tvHomeRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRoom == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutHomeItemDevicesBinding((ConstraintLayout) rootView, clHomeAddDevicesLayout,
          clHomeDevicesLayout, ivHomeDeviceIcon, ivHomeDeviceImage, tvHomeDeviceName, tvHomeRoom);
    }
    // For example, if the first five children are found but tv_home_room is not, id ends as
    // R.id.tv_home_room and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
