/*
 * Binds the views of the activity_device_reset_prompt layout to typed fields so callers can use
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up ten child views by id in a fixed order and passes them, with the root, to
 * the private constructor. The result holds only final view references and no other state. A
 * missing view makes bind throw, so a partial binding is never returned.
 */
package com.zalnezo.bluetooth.databinding;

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

import com.zalnezo.bluetooth.R;
import com.zalnezo.common.view.TitleBar;

public final class ActivityDeviceResetPromptBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, which returns it with
   * its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDataLayout;

  @NonNull
  public final ConstraintLayout clDeviceImageLayout;

  @NonNull
  public final AppCompatImageView ivBluetoothIcon;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final LinearLayout llBleLayout;

  @NonNull
  public final LinearLayout llContentHintLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvDeviceResetTopHint;

  @NonNull
  public final AppCompatTextView tvItemOpenBle;

  @NonNull
  public final AppCompatTextView tvScanDevice;

  /**
   * The constructor is private, so a binding only comes from bind after every lookup has
   * succeeded, and no argument is null here.
   */
  private ActivityDeviceResetPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataLayout, @NonNull ConstraintLayout clDeviceImageLayout,
      @NonNull AppCompatImageView ivBluetoothIcon, @NonNull AppCompatImageView ivDeviceImage,
      @NonNull LinearLayout llBleLayout, @NonNull LinearLayout llContentHintLayout,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvDeviceResetTopHint,
      @NonNull AppCompatTextView tvItemOpenBle, @NonNull AppCompatTextView tvScanDevice) {
    this.rootView = rootView;
    this.clDataLayout = clDataLayout;
    this.clDeviceImageLayout = clDeviceImageLayout;
    this.ivBluetoothIcon = ivBluetoothIcon;
    this.ivDeviceImage = ivDeviceImage;
    this.llBleLayout = llBleLayout;
    this.llContentHintLayout = llContentHintLayout;
    this.tbTitle = tbTitle;
    this.tvDeviceResetTopHint = tvDeviceResetTopHint;
    this.tvItemOpenBle = tvItemOpenBle;
    this.tvScanDevice = tvScanDevice;
  }

  /**
   * This narrows the return type of ViewBinding.getRoot, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityDeviceResetPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceResetPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. This way
    // bind receives the new layout root, not the parent that inflate returns when it attaches. The
    // parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_device_reset_prompt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceResetPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if tb_title is the first view not found, the lookups after it are skipped and the
    // message names tb_title, even if tv_scan_device is missing too.
    missingId: {
      id = R.id.cl_data_layout;
      // The generic result is assigned to the declared type. A view of another class under this id
      // therefore fails with ClassCastException rather than a null.
      ConstraintLayout clDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDataLayout == null) {
        break missingId;
      }

      id = R.id.cl_device_image_layout;
      ConstraintLayout clDeviceImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceImageLayout == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_icon;
      AppCompatImageView ivBluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_image;
      AppCompatImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.ll_ble_layout;
      LinearLayout llBleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBleLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_hint_layout;
      LinearLayout llContentHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentHintLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_reset_top_hint;
      AppCompatTextView tvDeviceResetTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceResetTopHint == null) {
        break missingId;
      }

      id = R.id.tv_item_open_ble;
      AppCompatTextView tvItemOpenBle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpenBle == null) {
        break missingId;
      }

      id = R.id.tv_scan_device;
      AppCompatTextView tvScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDevice == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root throws
      // ClassCastException here even when all ten ids were found.
      return new ActivityDeviceResetPromptBinding((ConstraintLayout) rootView, clDataLayout,
          clDeviceImageLayout, ivBluetoothIcon, ivDeviceImage, llBleLayout, llContentHintLayout,
          tbTitle, tvDeviceResetTopHint, tvItemOpenBle, tvScanDevice);
    }
    // getResourceName turns the int id into its package:type/entry name, ending in id/tb_title in
    // the example above, which the message appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
