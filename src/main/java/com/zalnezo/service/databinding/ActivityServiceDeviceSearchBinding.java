/*
 * Holds typed references to seven views of the activity_service_device_search layout, whose root
 * is a LinearLayout: a ConstraintLayout, a nested LinearLayout, a ClearEditText, a RecyclerView
 * and three text views. inflate builds the view tree and hands its root to bind, and bind may also
 * be called alone on an existing root view. An instance exists only once every lookup in bind has
 * succeeded, so callers can use the fields without null checks.
 */
package com.zalnezo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.base.weights.ClearEditText;
import com.zalnezo.service.R;

public final class ActivityServiceDeviceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistoryLayout;

  @NonNull
  public final LinearLayout clLayoutDeviceName;

  @NonNull
  public final ClearEditText etDeviceName;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvItemCancel;

  @NonNull
  public final AppCompatTextView tvItemClearTheHistory;

  /**
   * Private; reached only from bind once all seven lookups have returned views.
   */
  private ActivityServiceDeviceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistoryLayout, @NonNull LinearLayout clLayoutDeviceName,
      @NonNull ClearEditText etDeviceName, @NonNull RecyclerView rvDevices,
      @NonNull AppCompatTextView tvEmptyHint, @NonNull AppCompatTextView tvItemCancel,
      @NonNull AppCompatTextView tvItemClearTheHistory) {
    this.rootView = rootView;
    this.clHistoryLayout = clHistoryLayout;
    this.clLayoutDeviceName = clLayoutDeviceName;
    this.etDeviceName = etDeviceName;
    this.rvDevices = rvDevices;
    this.tvEmptyHint = tvEmptyHint;
    this.tvItemCancel = tvItemCancel;
    this.tvItemClearTheHistory = tvItemClearTheHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects; parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_service_device_search, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDeviceSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each lookup overwrites id before testing the result, so the break always leaves the
      // failing id in place.
      id = R.id.cl_history_layout;
      ConstraintLayout clHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryLayout == null) {
        break missingId;
      }

      id = R.id.cl_layout_device_name;
      LinearLayout clLayoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutDeviceName == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      ClearEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      AppCompatTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_item_cancel;
      AppCompatTextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_clear_the_history;
      AppCompatTextView tvItemClearTheHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClearTheHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // was found.
      return new ActivityServiceDeviceSearchBinding((LinearLayout) rootView, clHistoryLayout,
          clLayoutDeviceName, etDeviceName, rvDevices, tvEmptyHint, tvItemCancel,
          tvItemClearTheHistory);
    }
    // Example: if only tv_item_clear_the_history is absent, the first six lookups pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a mismatched layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
