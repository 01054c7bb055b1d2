/*
 * Gives typed access to the views of the activity_system_permission_management layout, whose root
 * is a LinearLayout. Both inflate overloads inflate the layout detached, attach it themselves when
 * asked, and pass the root to bind. bind looks up twelve child views by ID in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first missing ID. The root is reachable only through getRoot, as there is no
 * separate public field for it.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

/**
 * Only bind creates instances, so each public field holds a view that was found, with the type
 * declared for it.
 */
public final class ActivitySystemPermissionManagementBinding implements ViewBinding {
  /**
   * Kept apart from the public fields because the root has no lookup of its own; getRoot exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPasswordNext;

  @NonNull
  public final LinearLayout llItemAlbumAccessPermission;

  @NonNull
  public final LinearLayout llItemCameraAccessPermission;

  @NonNull
  public final LinearLayout llItemLocationInformation;

  @NonNull
  public final LinearLayout llItemMicrophonePermission;

  @NonNull
  public final LinearLayout llItemShearPlateReading;

  @NonNull
  public final Switch switchShearPlateReading;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvAlbumAccessPermission;

  @NonNull
  public final AppCompatTextView tvCameraAccessPermission;

  @NonNull
  public final AppCompatTextView tvLocationInformation;

  @NonNull
  public final AppCompatTextView tvMicrophonePermissionText;

  /**
   * Private, so construction always goes through bind's null checks.
   */
  private ActivitySystemPermissionManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPasswordNext,
      @NonNull LinearLayout llItemAlbumAccessPermission,
      @NonNull LinearLayout llItemCameraAccessPermission,
      @NonNull LinearLayout llItemLocationInformation,
      @NonNull LinearLayout llItemMicrophonePermission,
      @NonNull LinearLayout llItemShearPlateReading, @NonNull Switch switchShearPlateReading,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvAlbumAccessPermission,
      @NonNull AppCompatTextView tvCameraAccessPermission,
      @NonNull AppCompatTextView tvLocationInformation,
      @NonNull AppCompatTextView tvMicrophonePermissionText) {
    this.rootView = rootView;
    this.ivPasswordNext = ivPasswordNext;
    this.llItemAlbumAccessPermission = llItemAlbumAccessPermission;
    this.llItemCameraAccessPermission = llItemCameraAccessPermission;
    this.llItemLocationInformation = llItemLocationInformation;
    this.llItemMicrophonePermission = llItemMicrophonePermission;
    this.llItemShearPlateReading = llItemShearPlateReading;
    this.switchShearPlateReading = switchShearPlateReading;
    this.tbTitle = tbTitle;
    this.tvAlbumAccessPermission = tvAlbumAccessPermission;
    this.tvCameraAccessPermission = tvCameraAccessPermission;
    this.tvLocationInformation = tvLocationInformation;
    this.tvMicrophonePermissionText = tvMicrophonePermissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the return value is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_system_permission_management, parent, false);
    if (attachToParent) {
      // Attaching here instead of in inflate keeps root bound to the layout; a true attachToParent
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call while id
    // still holds the ID that failed.
    missingId: {
      id = R.id.iv_password_next;
      // findChildViewById searches beneath rootView and returns null when no view has the ID.
      AppCompatImageView ivPasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordNext == null) {
        break missingId;
      }

      id = R.id.ll_item_album_access_permission;
      LinearLayout llItemAlbumAccessPermission = ViewBindings.findChildViewById(rootView, id);
      if (llItemAlbumAccessPermission == null) {
        break missingId;
      }

      id = R.id.ll_item_camera_access_permission;
      LinearLayout llItemCameraAccessPermission = ViewBindings.findChildViewById(rootView, id);
      if (llItemCameraAccessPermission == null) {
        break missingId;
      }

      id = R.id.ll_item_location_information;
      LinearLayout llItemLocationInformation = ViewBindings.findChildViewById(rootView, id);
      if (llItemLocationInformation == null) {
        break missingId;
      }

      id = R.id.ll_item_microphone_permission;
      LinearLayout llItemMicrophonePermission = ViewBindings.findChildViewById(rootView, id);
      if (llItemMicrophonePermission == null) {
        break missingId;
      }

      id = R.id.ll_item_shear_plate_reading;
      LinearLayout llItemShearPlateReading = ViewBindings.findChildViewById(rootView, id);
      if (llItemShearPlateReading == null) {
        break missingId;
      }

      id = R.id.switch_shear_plate_reading;
      // A view under this ID that is not a Switch fails the assignment with ClassCastException
      // rather than reaching the null check.
      Switch switchShearPlateReading = ViewBindings.findChildViewById(rootView, id);
      if (switchShearPlateReading == null) {
        break missingId;
      }

      id = R.id.tb_title;
      // Lookups proceed in this fixed order, so when several views are missing only the earliest
      // one is reported.
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_album_access_permission;
      AppCompatTextView tvAlbumAccessPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumAccessPermission == null) {
        break missingId;
      }

      id = R.id.tv_camera_access_permission;
      AppCompatTextView tvCameraAccessPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAccessPermission == null) {
        break missingId;
      }

      id = R.id.tv_location_information;
      AppCompatTextView tvLocationInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInformation == null) {
        break missingId;
      }

      id = R.id.tv_microphone_permission_text;
      AppCompatTextView tvMicrophonePermissionText = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophonePermissionText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySystemPermissionManagementBinding((LinearLayout) rootView, ivPasswordNext,
          llItemAlbumAccessPermission, llItemCameraAccessPermission, llItemLocationInformation,
          llItemMicrophonePermission, llItemShearPlateReading, switchShearPlateReading, tbTitle,
          tvAlbumAccessPermission, tvCameraAccessPermission, tvLocationInformation,
          tvMicrophonePermissionText);
    }
    // Reached only through a break, so id holds the failing ID. Example: if
    // switch_shear_plate_reading is absent, the first six lookups succeed, id is left at
    // R.id.switch_shear_plate_reading, and getResourceName renders it in the
    // "package:id/switch_shear_plate_reading" form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, so the error tells which view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
