/*
 * Binds the layout_virtual_experience_devices layout to an image view and a name text view below a
 * ConstraintLayout root. Callers obtain an instance either from inflate, which creates the view
 * tree, or from bind on a view inflated elsewhere. Both paths go through bind, which checks both
 * children and throws when one is absent. The fields are final and assigned only in the private
 * constructor.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.main.R;

public final class LayoutVirtualExperienceDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVirtualExperienceDeviceImage;

  @NonNull
  public final AppCompatTextView tvHomeDeviceName;

  /**
   * Reached only from bind after both lookups succeeded, so neither public field is null.
   */
  private LayoutVirtualExperienceDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVirtualExperienceDeviceImage,
      @NonNull AppCompatTextView tvHomeDeviceName) {
    this.rootView = rootView;
    this.ivVirtualExperienceDeviceImage = ivVirtualExperienceDeviceImage;
    this.tvHomeDeviceName = tvHomeDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVirtualExperienceDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVirtualExperienceDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually when requested. A null parent combined with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_virtual_experience_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVirtualExperienceDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Checks the image first and the name second. The first null stops the block with id set to
    // that view's id.
    missingId: {
      id = R.id.iv_virtual_experience_device_image;
      AppCompatImageView ivVirtualExperienceDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualExperienceDeviceImage == null) {
        break missingId;
      }

      id = R.id.tv_home_device_name;
      AppCompatTextView tvHomeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutVirtualExperienceDevicesBinding((ConstraintLayout) rootView,
          ivVirtualExperienceDeviceImage, tvHomeDeviceName);
    }
    // The missing id is resolved to its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
