/*
 * Binds the root and three children of the activity_change_the_avatar layout to final typed
 * fields. inflate expands the layout unattached, adds it to the parent only when asked, and then
 * hands the root to bind. bind finds the image view, title bar and text view by ID and creates the
 * holder only when all three exist. The root ConstraintLayout appears both as rootView behind
 * getRoot and as the public main field.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

public final class ActivityChangeTheAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChangeAvatar;

  /**
   * Not a looked-up child: bind fills it with the same root view it stores as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvModifyMobilePhone;

  private ActivityChangeTheAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChangeAvatar, @NonNull ConstraintLayout main,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvModifyMobilePhone) {
    this.rootView = rootView;
    this.ivChangeAvatar = ivChangeAvatar;
    this.main = main;
    this.titleBar = titleBar;
    this.tvModifyMobilePhone = tvModifyMobilePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTheAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTheAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind requires; parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_change_the_avatar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTheAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup, break skips the return and leaves id set. A missing
    // tv_modify_mobile_phone gives a message naming that ID.
    missingId: {
      id = R.id.iv_change_avatar;
      AppCompatImageView ivChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAvatar == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type throws ClassCastException once
      // iv_change_avatar has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_modify_mobile_phone;
      AppCompatTextView tvModifyMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyMobilePhone == null) {
        break missingId;
      }

      return new ActivityChangeTheAvatarBinding((ConstraintLayout) rootView, ivChangeAvatar, main,
          titleBar, tvModifyMobilePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
