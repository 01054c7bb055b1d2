/*
 * Binds the two child views of the layout_screen_device_room layout to typed fields. inflate loads
 * the layout without attaching it, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up each required child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. The root must be a ConstraintLayout, because bind
 * casts it.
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

public final class LayoutScreenDeviceRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectIcon;

  @NonNull
  public final AppCompatTextView tvSceneRoomName;

  private LayoutScreenDeviceRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectIcon, @NonNull AppCompatTextView tvSceneRoomName) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.tvSceneRoomName = tvSceneRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenDeviceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only supplies layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_screen_device_room, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenDeviceRoomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id holding the lookup that failed; if
    // tv_scene_room_name is absent, the message names that resource.
    missingId: {
      id = R.id.iv_select_icon;
      AppCompatImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_scene_room_name;
      AppCompatTextView tvSceneRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneRoomName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutScreenDeviceRoomBinding((ConstraintLayout) rootView, ivSelectIcon,
          tvSceneRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
