/*
 * Gives typed access to the activity_add_device layout: its ConstraintLayout root and eleven child
 * views, each held in a final field. Both inflate overloads end in bind, which looks up each child
 * by id and calls the private constructor only after all eleven are found. A missing id makes bind
 * throw instead, so any instance that exists has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.bluetooth.R;
import com.zalnezo.common.view.TitleBar;

public final class ActivityAddDeviceBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemScanTheCode;

  /**
   * Declared as LinearLayout although its name starts with cl; bind assigns the lookup result to
   * this type, so the view under cl_item_select_device_add must be a LinearLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout clItemSelectDeviceAdd;

  @NonNull
  public final AppCompatImageView ivBluetoothDeviceScan;

  @NonNull
  public final LinearLayout llBluetoothLayout;

  @NonNull
  public final LinearLayout llBluetoothScanLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvDevicesType;

  @NonNull
  public final RecyclerView rvScanDevices;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvAddDeviceScanTitle;

  @NonNull
  public final AppCompatTextView tvItemOpenBle;

  /**
   * Called only from bind once every lookup has returned non-null, which is what the NonNull
   * annotations on the fields rely on.
   */
  private ActivityAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemScanTheCode, @NonNull LinearLayout clItemSelectDeviceAdd,
      @NonNull AppCompatImageView ivBluetoothDeviceScan, @NonNull LinearLayout llBluetoothLayout,
      @NonNull LinearLayout llBluetoothScanLayout, @NonNull LinearLayout llTopLayout,
      @NonNull RecyclerView rvDevicesType, @NonNull RecyclerView rvScanDevices,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvAddDeviceScanTitle,
      @NonNull AppCompatTextView tvItemOpenBle) {
    this.rootView = rootView;
    this.clItemScanTheCode = clItemScanTheCode;
    this.clItemSelectDeviceAdd = clItemSelectDeviceAdd;
    this.ivBluetoothDeviceScan = ivBluetoothDeviceScan;
    this.llBluetoothLayout = llBluetoothLayout;
    this.llBluetoothScanLayout = llBluetoothScanLayout;
    this.llTopLayout = llTopLayout;
    this.rvDevicesType = rvDevicesType;
    this.rvScanDevices = rvScanDevices;
    this.tbTitle = tbTitle;
    this.tvAddDeviceScanTitle = tvAddDeviceScanTitle;
    this.tvItemOpenBle = tvItemOpenBle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no ViewGroup to build layout
   * params for the root from.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make the inflater return
    // the parent instead of the layout root that bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so after a break the variable holds exactly the id
    // that failed; reaching the end of the block means all eleven lookups succeeded.
    missingId: {
      id = R.id.cl_item_scan_the_code;
      ConstraintLayout clItemScanTheCode = ViewBindings.findChildViewById(rootView, id);
      if (clItemScanTheCode == null) {
        break missingId;
      }

      id = R.id.cl_item_select_device_add;
      LinearLayout clItemSelectDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (clItemSelectDeviceAdd == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_device_scan;
      AppCompatImageView ivBluetoothDeviceScan = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothDeviceScan == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth_layout;
      LinearLayout llBluetoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothLayout == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth_scan_layout;
      LinearLayout llBluetoothScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothScanLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_devices_type;
      RecyclerView rvDevicesType = ViewBindings.findChildViewById(rootView, id);
      if (rvDevicesType == null) {
        break missingId;
      }

      id = R.id.rv_scan_devices;
      RecyclerView rvScanDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDevices == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_device_scan_title;
      AppCompatTextView tvAddDeviceScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_open_ble;
      AppCompatTextView tvItemOpenBle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpenBle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to ConstraintLayout is the last check
      // on the root's class.
      return new ActivityAddDeviceBinding((ConstraintLayout) rootView, clItemScanTheCode,
          clItemSelectDeviceAdd, ivBluetoothDeviceScan, llBluetoothLayout, llBluetoothScanLayout,
          llTopLayout, rvDevicesType, rvScanDevices, tbTitle, tvAddDeviceScanTitle, tvItemOpenBle);
    }
    // Turns the failing numeric id into its resource name, in the form package:type/entry; a
    // missing tv_item_open_ble, for example, gives a name ending in id/tv_item_open_ble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
