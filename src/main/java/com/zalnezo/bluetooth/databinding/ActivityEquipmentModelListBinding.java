/*
 * Binds the activity_equipment_model_list layout to three typed fields: an empty-state
 * LinearLayout, a RecyclerView and a TitleBar. inflate creates the tree and hands its root to
 * bind. bind resolves the three ids in order and constructs the binding only if all are present.
 * Otherwise it throws with the name of the first missing id.
 */
package com.zalnezo.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.bluetooth.R;
import com.zalnezo.common.view.TitleBar;

public final class ActivityEquipmentModelListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final RecyclerView rvDevicesList;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Only bind calls this, after all three lookups succeed, so none of the fields is ever null.
   */
  private ActivityEquipmentModelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull RecyclerView rvDevicesList,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.rvDevicesList = rvDevicesList;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentModelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done below instead, so bind searches the layout root
    // itself and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_equipment_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentModelListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the current lookup. If ll_empty_layout is absent, the block ends at once and
    // rv_devices_list and tb_title are never looked up.
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      // The RecyclerView is looked up by id only. Its adapter and layout manager are not set in
      // this class.
      id = R.id.rv_devices_list;
      RecyclerView rvDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevicesList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the view passed to bind to be one. A root of another
      // type throws ClassCastException here.
      return new ActivityEquipmentModelListBinding((ConstraintLayout) rootView, llEmptyLayout,
          rvDevicesList, tbTitle);
    }
    // Converts the failing id into its resource name for the exception text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
