/*
 * Wraps the view tree of the activity_equipment_ownership layout and gives callers typed, non-null
 * fields for five of its child views. inflate builds the tree and passes its root to bind, and
 * callers may also call bind on a tree that already exists. Both paths end in the private
 * constructor. bind throws as soon as one lookup fails, so no binding is ever built from a tree
 * that lacks one of the views.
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

public final class ActivityEquipmentOwnershipBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the root to ConstraintLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final LinearLayout llBleLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvItemOpenBle;

  @NonNull
  public final AppCompatTextView tvScanDevice;

  private ActivityEquipmentOwnershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceImage, @NonNull LinearLayout llBleLayout,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvItemOpenBle,
      @NonNull AppCompatTextView tvScanDevice) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.llBleLayout = llBleLayout;
    this.tbTitle = tbTitle;
    this.tvItemOpenBle = tvItemOpenBle;
    this.tvScanDevice = tvScanDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToRoot true it would return the parent,
    // and bind would then get the wrong root. addView below does the attaching instead, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_equipment_ownership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentOwnershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first view not found. For
    // example, if iv_device_image is found but ll_ble_layout is not, the later three lookups are
    // skipped and the message names ll_ble_layout.
    missingId: {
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

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children were found.
      return new ActivityEquipmentOwnershipBinding((ConstraintLayout) rootView, ivDeviceImage,
          llBleLayout, tbTitle, tvItemOpenBle, tvScanDevice);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
