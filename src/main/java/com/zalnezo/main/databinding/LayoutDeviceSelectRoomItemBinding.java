/*
 * Holds the ConstraintLayout root of layout_device_select_room_item and its two children, a room
 * icon image and a room name text, using androidx view binding. inflate creates the view tree and
 * hands it to bind. bind finds each child by id, throws as soon as one is absent, and otherwise
 * builds the binding through the private constructor.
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

public final class LayoutDeviceSelectRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRoomIcon;

  @NonNull
  public final AppCompatTextView tvRoomName;

  private LayoutDeviceSelectRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRoomIcon, @NonNull AppCompatTextView tvRoomName) {
    this.rootView = rootView;
    this.ivRoomIcon = ivRoomIcon;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSelectRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSelectRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // root itself when asked. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_device_select_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSelectRoomItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_room_icon;
      AppCompatImageView ivRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutDeviceSelectRoomItemBinding((ConstraintLayout) rootView, ivRoomIcon,
          tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_room_icon is found but tv_room_name is not, id still holds
    // R.id.tv_room_name and the message carries that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
