/*
 * Holds typed references to the eleven child views of the activity_equipment_service layout under
 * its ConstraintLayout root: three ConstraintLayouts, two image views, a NestedScrollView, a
 * RecyclerView, a TitleBar and three text views. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly on an existing root. bind
 * resolves the ids in a fixed order and stops at the first one it cannot find, so a returned
 * instance never holds a null view.
 */
package com.zalnezo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.service.R;

public final class ActivityEquipmentServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemImmediateRepair;

  @NonNull
  public final ConstraintLayout clItemSpecification;

  @NonNull
  public final ConstraintLayout clOneLayout;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rvConsumable;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvConsumable;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  /**
   * Private; the only caller is bind, after every lookup has returned a view.
   */
  private ActivityEquipmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemImmediateRepair,
      @NonNull ConstraintLayout clItemSpecification, @NonNull ConstraintLayout clOneLayout,
      @NonNull AppCompatImageView ivDeviceIcon, @NonNull AppCompatImageView ivEmpty,
      @NonNull NestedScrollView nsScroll, @NonNull RecyclerView rvConsumable,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvConsumable,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvEmptyHint) {
    this.rootView = rootView;
    this.clItemImmediateRepair = clItemImmediateRepair;
    this.clItemSpecification = clItemSpecification;
    this.clOneLayout = clOneLayout;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivEmpty = ivEmpty;
    this.nsScroll = nsScroll;
    this.rvConsumable = rvConsumable;
    this.tbTitle = tbTitle;
    this.tvConsumable = tvConsumable;
    this.tvDeviceName = tvDeviceName;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false the inflater returns the layout root itself rather than the
    // parent, which is what bind needs; the optional attach follows.
    View root = inflater.inflate(R.layout.activity_equipment_service, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one, starting
      // with cl_item_immediate_repair, is reported.
      id = R.id.cl_item_immediate_repair;
      ConstraintLayout clItemImmediateRepair = ViewBindings.findChildViewById(rootView, id);
      if (clItemImmediateRepair == null) {
        break missingId;
      }

      id = R.id.cl_item_specification;
      ConstraintLayout clItemSpecification = ViewBindings.findChildViewById(rootView, id);
      if (clItemSpecification == null) {
        break missingId;
      }

      id = R.id.cl_one_layout;
      ConstraintLayout clOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOneLayout == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rv_consumable;
      RecyclerView rvConsumable = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumable == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_consumable;
      AppCompatTextView tvConsumable = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumable == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      AppCompatTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityEquipmentServiceBinding((ConstraintLayout) rootView,
          clItemImmediateRepair, clItemSpecification, clOneLayout, ivDeviceIcon, ivEmpty, nsScroll,
          rvConsumable, tbTitle, tvConsumable, tvDeviceName, tvEmptyHint);
    }
    // id holds the last value assigned before the break: with ten views found and tv_empty_hint
    // missing, the message names tv_empty_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so a layout missing any of these ids fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
