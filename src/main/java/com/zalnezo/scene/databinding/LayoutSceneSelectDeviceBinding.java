/*
 * Binds the scene-select-device layout, a ConstraintLayout root with a device image and a device
 * name text. inflate builds the view detached, attaches it only when asked and then calls bind.
 * bind resolves iv_scene_device_image and tv_scene_device_name in that order and returns a binding
 * whose fields are all set. If a view is missing, bind throws NullPointerException naming the
 * first absent id, and no binding is created.
 */
package com.zalnezo.scene.databinding;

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

import com.zalnezo.scene.R;

public final class LayoutSceneSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSceneDeviceImage;

  @NonNull
  public final AppCompatTextView tvSceneDeviceName;

  private LayoutSceneSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSceneDeviceImage, @NonNull AppCompatTextView tvSceneDeviceName) {
    this.rootView = rootView;
    this.ivSceneDeviceImage = ivSceneDeviceImage;
    this.tvSceneDeviceName = tvSceneDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView is called by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_scene_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneSelectDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The image is checked before the name, so when both are missing the error names
    // iv_scene_device_image.
    missingId: {
      id = R.id.iv_scene_device_image;
      AppCompatImageView ivSceneDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneDeviceImage == null) {
        break missingId;
      }

      id = R.id.tv_scene_device_name;
      AppCompatTextView tvSceneDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDeviceName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException from this cast.
      return new LayoutSceneSelectDeviceBinding((ConstraintLayout) rootView, ivSceneDeviceImage,
          tvSceneDeviceName);
    }
    // id holds whichever lookup failed, and its resource name, for example one ending in
    // id/tv_scene_device_name, is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
