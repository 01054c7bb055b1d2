/*
 * Wraps one room management row and exposes its five child views as final, non-null fields: three
 * icons and two text views. inflate creates the row from its layout and optionally adds it to a
 * parent, then hands the root to bind. bind resolves the children by ID in a fixed order and
 * builds the binding only when all five are present. If any is absent, it throws with that view's
 * resource name.
 */
package com.zalnezo.family.databinding;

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

import com.zalnezo.family.R;

public final class LayoutRoomManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRoomDeleteIcon;

  @NonNull
  public final AppCompatImageView ivRoomManagementSort;

  @NonNull
  public final AppCompatImageView ivRoomNextIcon;

  @NonNull
  public final AppCompatTextView tvRoomManagementDeviceNumber;

  @NonNull
  public final AppCompatTextView tvRoomManagementName;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private LayoutRoomManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRoomDeleteIcon,
      @NonNull AppCompatImageView ivRoomManagementSort, @NonNull AppCompatImageView ivRoomNextIcon,
      @NonNull AppCompatTextView tvRoomManagementDeviceNumber,
      @NonNull AppCompatTextView tvRoomManagementName) {
    this.rootView = rootView;
    this.ivRoomDeleteIcon = ivRoomDeleteIcon;
    this.ivRoomManagementSort = ivRoomManagementSort;
    this.ivRoomNextIcon = ivRoomNextIcon;
    this.tvRoomManagementDeviceNumber = tvRoomManagementDeviceNumber;
    this.tvRoomManagementName = tvRoomManagementName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout parameters. attachToRoot stays false so the view
    // is added below only when attachToParent is true, and a null parent in that case makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_room_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomManagementItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order delete icon, sort icon, next icon, device number, name. If both the
    // sort icon and the name are missing, the sort icon is tried first, so id holds
    // R.id.iv_room_management_sort when the break happens and only that view is reported.
    missingId: {
      id = R.id.iv_room_delete_icon;
      AppCompatImageView ivRoomDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDeleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_management_sort;
      AppCompatImageView ivRoomManagementSort = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomManagementSort == null) {
        break missingId;
      }

      id = R.id.iv_room_next_icon;
      AppCompatImageView ivRoomNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNextIcon == null) {
        break missingId;
      }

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

      // Casting the root requires the layout's top view to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new LayoutRoomManagementItemBinding((ConstraintLayout) rootView, ivRoomDeleteIcon,
          ivRoomManagementSort, ivRoomNextIcon, tvRoomManagementDeviceNumber, tvRoomManagementName);
    }
    // Only reached by a break, and id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
