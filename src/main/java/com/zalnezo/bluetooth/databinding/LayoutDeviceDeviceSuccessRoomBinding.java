/*
 * Binds the layout_device_device_success_room tree into one object with typed, non-null fields.
 * The tree has a ConstraintLayout root with an add-room image and a room-name text view beneath
 * it. inflate builds the tree and hands its root to bind, and bind also accepts a tree that
 * already exists. An instance is created only after both child lookups succeed.
 */
package com.zalnezo.bluetooth.databinding;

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

import com.zalnezo.bluetooth.R;

public final class LayoutDeviceDeviceSuccessRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddRoom;

  @NonNull
  public final AppCompatTextView tvRoomName;

  private LayoutDeviceDeviceSuccessRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddRoom, @NonNull AppCompatTextView tvRoomName) {
    this.rootView = rootView;
    this.ivAddRoom = ivAddRoom;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceDeviceSuccessRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceDeviceSuccessRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done separately,
    // so bind gets the inflated root in both cases. Passing true for attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_device_device_success_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceDeviceSuccessRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_add_room is absent, the block is left before tv_room_name is searched, and the
    // exception names iv_add_room.
    missingId: {
      id = R.id.iv_add_room;
      AppCompatImageView ivAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDeviceDeviceSuccessRoomBinding((ConstraintLayout) rootView, ivAddRoom,
          tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
