/*
 * Binds the activity_device_search layout, whose root is a LinearLayout, to typed fields for six
 * child views: a history container, an input row with a ClearEditText, a RecyclerView and two text
 * views. inflate builds the tree and forwards its root to bind. bind looks up each id in turn and
 * constructs the binding only once all six are found. If an id is missing, bind ends with a
 * NullPointerException naming it.
 */
package com.zalnezo.bluetooth.databinding;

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
import com.zalnezo.bluetooth.R;

public final class ActivityDeviceSearchBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout here, so getRoot and bind both depend on the layout's top
   * element being one.
   */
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
  public final AppCompatTextView tvItemCancel;

  @NonNull
  public final AppCompatTextView tvItemClearTheHistory;

  /**
   * Reached only from bind, once every view has been found, so each field is non-null for the
   * binding's whole life.
   */
  private ActivityDeviceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistoryLayout, @NonNull LinearLayout clLayoutDeviceName,
      @NonNull ClearEditText etDeviceName, @NonNull RecyclerView rvDevices,
      @NonNull AppCompatTextView tvItemCancel, @NonNull AppCompatTextView tvItemClearTheHistory) {
    this.rootView = rootView;
    this.clHistoryLayout = clHistoryLayout;
    this.clLayoutDeviceName = clLayoutDeviceName;
    this.etDeviceName = etDeviceName;
    this.rvDevices = rvDevices;
    this.tvItemCancel = tvItemCancel;
    this.tvItemClearTheHistory = tvItemClearTheHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so that bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_device_search, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The views are checked in field order. The first absent id stops the block, and the ids after
    // it are never tried.
    missingId: {
      id = R.id.cl_history_layout;
      ConstraintLayout clHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryLayout == null) {
        break missingId;
      }

      id = R.id.cl_layout_device_name;
      // Despite its cl prefix, this view is read as a LinearLayout. The layout must declare it as
      // one, or the assignment throws ClassCastException.
      LinearLayout clLayoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutDeviceName == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      // The field is typed ClearEditText, so the view under et_device_name must be that class or a
      // subclass.
      ClearEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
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

      // This cast only succeeds when the view given to bind is a LinearLayout, which inflate
      // guarantees for this layout's root.
      return new ActivityDeviceSearchBinding((LinearLayout) rootView, clHistoryLayout,
          clLayoutDeviceName, etDeviceName, rvDevices, tvItemCancel, tvItemClearTheHistory);
    }
    // Reached only through a break, so id is the one that was not found. Its resource name, such
    // as one ending in id/rv_devices, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
