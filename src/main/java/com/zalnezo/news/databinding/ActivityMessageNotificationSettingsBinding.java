/*
 * Wraps one view tree whose root must be a ConstraintLayout and exposes eleven of its descendant
 * views as final, typed fields, so callers need no repeated lookups or casts. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also be called directly on
 * a tree inflated elsewhere. bind resolves every id in a fixed order and calls the private
 * constructor only when all eleven views were found. Nothing is reassigned after construction, so
 * a binding describes only the tree it was built from.
 */
package com.zalnezo.news.databinding;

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
import com.zalnezo.news.R;

public final class ActivityMessageNotificationSettingsBinding implements ViewBinding {
  /**
   * Holds the very object bind received, narrowed by bind's cast; getRoot returns it with its
   * ConstraintLayout type, so callers can set it as content or add it to a parent without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemEndTime;

  @NonNull
  public final ConstraintLayout clItemNoDisturbing;

  @NonNull
  public final ConstraintLayout clItemStartTime;

  @NonNull
  public final AppCompatImageView ivEndTiemNext;

  @NonNull
  public final AppCompatImageView ivStartTimeNext;

  /**
   * Typed as the platform Switch, so the view carrying this id in the layout must be a Switch or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchOnDisturbing;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvEndTimeTitle;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartTimeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before the fields are set.
   */
  private ActivityMessageNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemEndTime, @NonNull ConstraintLayout clItemNoDisturbing,
      @NonNull ConstraintLayout clItemStartTime, @NonNull AppCompatImageView ivEndTiemNext,
      @NonNull AppCompatImageView ivStartTimeNext, @NonNull Switch switchOnDisturbing,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvEndTimeTitle, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStartTimeTitle) {
    this.rootView = rootView;
    this.clItemEndTime = clItemEndTime;
    this.clItemNoDisturbing = clItemNoDisturbing;
    this.clItemStartTime = clItemStartTime;
    this.ivEndTiemNext = ivEndTiemNext;
    this.ivStartTimeNext = ivStartTimeNext;
    this.switchOnDisturbing = switchOnDisturbing;
    this.tbTitle = tbTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root have no container to
   * be resolved against; use the three-argument overload when the container is known.
   */
  @NonNull
  public static ActivityMessageNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root that bind must receive; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_message_notification_settings, parent, false);
    // Attaching by hand gives the same tree as attachToRoot true while keeping root in hand; a
    // true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first view not found, so only that one is
      // reported even when later ones are also absent.
      id = R.id.cl_item_end_time;
      ConstraintLayout clItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clItemEndTime == null) {
        break missingId;
      }

      id = R.id.cl_item_no_disturbing;
      ConstraintLayout clItemNoDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (clItemNoDisturbing == null) {
        break missingId;
      }

      id = R.id.cl_item_start_time;
      ConstraintLayout clItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clItemStartTime == null) {
        break missingId;
      }

      id = R.id.iv_end_tiem_next;
      AppCompatImageView ivEndTiemNext = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTiemNext == null) {
        break missingId;
      }

      id = R.id.iv_start_time_next;
      AppCompatImageView ivStartTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTimeNext == null) {
        break missingId;
      }

      id = R.id.switch_on_disturbing;
      Switch switchOnDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (switchOnDisturbing == null) {
        break missingId;
      }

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

      // The root itself is never searched by the lookups, only cast here, so a tree whose top view
      // is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // exception.
      return new ActivityMessageNotificationSettingsBinding((ConstraintLayout) rootView,
          clItemEndTime, clItemNoDisturbing, clItemStartTime, ivEndTiemNext, ivStartTimeNext,
          switchOnDisturbing, tbTitle, tvEndTime, tvEndTimeTitle, tvStartTime, tvStartTimeTitle);
    }
    // Worked case: if tv_end_time is absent, the first seven lookups succeed, id still holds that
    // view's id at the break, and the message reads "Missing required view with ID: " followed by
    // its qualified name in package:id/tv_end_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
