/*
 * Holds the image and name views of the layout_service_item_mydevices layout under a
 * ConstraintLayout root. The inflate overloads build the view tree and call bind. bind looks up
 * both children and returns the holder only when both exist. A missing child ends in a
 * NullPointerException that names it, so no caller ever sees a half-filled binding.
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

public final class LayoutServiceItemMydevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivServiceDeviceImage;

  @NonNull
  public final AppCompatTextView tvServiceDeviceName;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private LayoutServiceItemMydevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivServiceDeviceImage,
      @NonNull AppCompatTextView tvServiceDeviceName) {
    this.rootView = rootView;
    this.ivServiceDeviceImage = ivServiceDeviceImage;
    this.tvServiceDeviceName = tvServiceDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceItemMydevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceItemMydevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs.
    // Attaching happens afterwards through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_item_mydevices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceItemMydevicesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the missing view. For
    // example, with no tv_service_device_name, the second check breaks and that id is reported.
    missingId: {
      id = R.id.iv_service_device_image;
      AppCompatImageView ivServiceDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceDeviceImage == null) {
        break missingId;
      }

      id = R.id.tv_service_device_name;
      AppCompatTextView tvServiceDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDeviceName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new LayoutServiceItemMydevicesBinding((ConstraintLayout) rootView,
          ivServiceDeviceImage, tvServiceDeviceName);
    }
    // getResourceName turns the numeric id into a name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
