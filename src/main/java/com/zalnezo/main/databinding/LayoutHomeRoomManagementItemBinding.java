/*
 * Holds the ConstraintLayout root of layout_home_room_management_item and its two text children, a
 * device-number text and a room name text, using androidx view binding. inflate builds the view
 * tree and passes it to bind. bind looks up both children by id, throws on the first one that is
 * absent, and otherwise creates the binding through the private constructor.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.main.R;

public final class LayoutHomeRoomManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRoomManagementDeviceNumber;

  @NonNull
  public final AppCompatTextView tvRoomManagementName;

  private LayoutHomeRoomManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRoomManagementDeviceNumber,
      @NonNull AppCompatTextView tvRoomManagementName) {
    this.rootView = rootView;
    this.tvRoomManagementDeviceNumber = tvRoomManagementDeviceNumber;
    this.tvRoomManagementName = tvRoomManagementName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRoomManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRoomManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // root. The root is added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_room_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRoomManagementItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_room_management_device_number;
      AppCompatTextView tvRoomManagementDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManagementDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_management_name;
      AppCompatTextView tvRoomManagementName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManagementName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutHomeRoomManagementItemBinding((ConstraintLayout) rootView,
          tvRoomManagementDeviceNumber, tvRoomManagementName);
    }
    // For example, if tv_room_management_device_number is present but tv_room_management_name is
    // not, id holds the second id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
