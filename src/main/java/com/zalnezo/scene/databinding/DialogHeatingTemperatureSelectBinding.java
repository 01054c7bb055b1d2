/*
 * Inflates the dialog_heating_temperature_select layout and resolves nine required descendants of
 * its ConstraintLayout root into typed public fields, so callers reach them without repeated
 * findViewById calls. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. As a result, bind either returns a binding with every field set or throws,
 * and no field is null on a returned instance. The fields refer to views inside the one inflated
 * tree, and getRoot returns that tree's top view for placing in a dialog or parent.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.seekbar.RangeSeekBar;
import com.zalnezo.scene.R;

public final class DialogHeatingTemperatureSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemAdd;

  @NonNull
  public final AppCompatImageView ivItemMinus;

  @NonNull
  public final RangeSeekBar seekBarSelect;

  @NonNull
  public final AppCompatTextView tvEndTemperature;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemOk;

  @NonNull
  public final AppCompatTextView tvStartTemperature;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private DialogHeatingTemperatureSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemAdd, @NonNull AppCompatImageView ivItemMinus,
      @NonNull RangeSeekBar seekBarSelect, @NonNull AppCompatTextView tvEndTemperature,
      @NonNull TextView tvItemCancel, @NonNull TextView tvItemOk,
      @NonNull AppCompatTextView tvStartTemperature, @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivItemAdd = ivItemAdd;
    this.ivItemMinus = ivItemMinus;
    this.seekBarSelect = seekBarSelect;
    this.tvEndTemperature = tvEndTemperature;
    this.tvItemCancel = tvItemCancel;
    this.tvItemOk = tvItemOk;
    this.tvStartTemperature = tvStartTemperature;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeatingTemperatureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to resolve the root's layout_
    // attributes against, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeatingTemperatureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so parent still supplies layout params for the
    // root while this method decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_heating_temperature_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeatingTemperatureSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_item_add;
      // findChildViewById searches the root's descendants, and its generic result is cast on
      // assignment, so a view with this ID but another class throws ClassCastException instead of
      // breaking out.
      AppCompatImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.iv_item_minus;
      AppCompatImageView ivItemMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMinus == null) {
        break missingId;
      }

      id = R.id.seekBar_select;
      RangeSeekBar seekBarSelect = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSelect == null) {
        break missingId;
      }

      id = R.id.tv_end_temperature;
      AppCompatTextView tvEndTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTemperature == null) {
        break missingId;
      }

      id = R.id.tv_item_cancel;
      TextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_ok;
      TextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      id = R.id.tv_start_temperature;
      AppCompatTextView tvStartTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHeatingTemperatureSelectBinding((ConstraintLayout) rootView, ivItemAdd,
          ivItemMinus, seekBarSelect, tvEndTemperature, tvItemCancel, tvItemOk, tvStartTemperature,
          tvTemperature, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv_item_ok is absent after iv_item_add through tv_item_cancel were found, the message ends
    // with the resource name of tv_item_ok in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
