/*
 * Binds the activity_scene_effective_period layout to sixteen typed fields. There are four
 * ConstraintLayout containers, three image views, a framework Switch, a TitleBar and seven text
 * views. inflate builds the tree and hands its root to bind. bind fetches each child by ID in
 * declaration order and builds the instance only when all sixteen are present; otherwise it throws
 * a NullPointerException carrying the missing ID's resource name. After construction the fields
 * never change, so they stay tied to the one tree passed to bind.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.scene.R;

public final class ActivitySceneEffectivePeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemEndTime;

  @NonNull
  public final ConstraintLayout clItemRepeat;

  @NonNull
  public final ConstraintLayout clItemStartTime;

  @NonNull
  public final ConstraintLayout clItemWholeDay;

  @NonNull
  public final AppCompatImageView ivEndTimeNext;

  @NonNull
  public final AppCompatImageView ivRepeatNext;

  @NonNull
  public final AppCompatImageView ivStartTimeNext;

  /**
   * This is android.widget.Switch, the platform class, not an AppCompat widget. The view declared
   * under switch_on must be that class or a subclass of it.
   */
  @NonNull
  public final Switch switchOn;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvEndTimeTitle;

  @NonNull
  public final AppCompatTextView tvItemOk;

  @NonNull
  public final AppCompatTextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvRepeatTitle;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartTimeTitle;

  /**
   * Seven AppCompatTextView parameters sit side by side at the end. Their order must match the
   * argument list in bind exactly, since a swap among them compiles cleanly.
   */
  private ActivitySceneEffectivePeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemEndTime, @NonNull ConstraintLayout clItemRepeat,
      @NonNull ConstraintLayout clItemStartTime, @NonNull ConstraintLayout clItemWholeDay,
      @NonNull AppCompatImageView ivEndTimeNext, @NonNull AppCompatImageView ivRepeatNext,
      @NonNull AppCompatImageView ivStartTimeNext, @NonNull Switch switchOn,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvEndTimeTitle, @NonNull AppCompatTextView tvItemOk,
      @NonNull AppCompatTextView tvRepeat, @NonNull AppCompatTextView tvRepeatTitle,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStartTimeTitle) {
    this.rootView = rootView;
    this.clItemEndTime = clItemEndTime;
    this.clItemRepeat = clItemRepeat;
    this.clItemStartTime = clItemStartTime;
    this.clItemWholeDay = clItemWholeDay;
    this.ivEndTimeNext = ivEndTimeNext;
    this.ivRepeatNext = ivRepeatNext;
    this.ivStartTimeNext = ivStartTimeNext;
    this.switchOn = switchOn;
    this.tbTitle = tbTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvItemOk = tvItemOk;
    this.tvRepeat = tvRepeat;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no parent for
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root even when attaching is requested.
    // Attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_scene_effective_period, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEffectivePeriodBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the error path after the block reads it.
    int id;
    // Lookups follow field order. If both switch_on and tv_repeat were missing, switch_on would be
    // reported, because it is checked first and the block exits there.
    missingId: {
      id = R.id.cl_item_end_time;
      ConstraintLayout clItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clItemEndTime == null) {
        break missingId;
      }

      id = R.id.cl_item_repeat;
      ConstraintLayout clItemRepeat = ViewBindings.findChildViewById(rootView, id);
      if (clItemRepeat == null) {
        break missingId;
      }

      id = R.id.cl_item_start_time;
      ConstraintLayout clItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clItemStartTime == null) {
        break missingId;
      }

      id = R.id.cl_item_whole_day;
      ConstraintLayout clItemWholeDay = ViewBindings.findChildViewById(rootView, id);
      if (clItemWholeDay == null) {
        break missingId;
      }

      id = R.id.iv_end_time_next;
      AppCompatImageView ivEndTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeNext == null) {
        break missingId;
      }

      id = R.id.iv_repeat_next;
      AppCompatImageView ivRepeatNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatNext == null) {
        break missingId;
      }

      id = R.id.iv_start_time_next;
      AppCompatImageView ivStartTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTimeNext == null) {
        break missingId;
      }

      id = R.id.switch_on;
      // findChildViewById is generic, so the cast to Switch happens at this assignment. A view
      // with this ID but of an unrelated class throws ClassCastException here rather than
      // returning null.
      Switch switchOn = ViewBindings.findChildViewById(rootView, id);
      if (switchOn == null) {
        break missingId;
      }

      // tb_title is also used by the other layouts bound here. Each lookup is limited to its own
      // rootView, so this finds only the title bar in this tree.
      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_title;
      AppCompatTextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_ok;
      AppCompatTextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_title;
      AppCompatTextView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      AppCompatTextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new ActivitySceneEffectivePeriodBinding((ConstraintLayout) rootView, clItemEndTime,
          clItemRepeat, clItemStartTime, clItemWholeDay, ivEndTimeNext, ivRepeatNext,
          ivStartTimeNext, switchOn, tbTitle, tvEndTime, tvEndTimeTitle, tvItemOk, tvRepeat,
          tvRepeatTitle, tvStartTime, tvStartTimeTitle);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
