/*
 * Gives an activity typed, non-null references to the views of the activity_bind_mobile_phone
 * layout. Either inflate overload expands the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each child by ID and calls the private constructor only after
 * every lookup has succeeded, so a holder never exists with a field left unset. The root
 * ConstraintLayout is kept twice, as rootView behind getRoot and as the public main field, because
 * bind casts the same root view for both.
 */
package com.zalnezo.mine.databinding;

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

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

public final class ActivityBindMobilePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBindPhoneIcon;

  @NonNull
  public final LinearLayout llBindPhoneHint;

  /**
   * Same object as the root, not a separate child; bind fills it by casting rootView rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBindPhone;

  @NonNull
  public final AppCompatTextView tvBindPhoneHint;

  @NonNull
  public final AppCompatTextView tvModifyMobilePhone;

  private ActivityBindMobilePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBindPhoneIcon, @NonNull LinearLayout llBindPhoneHint,
      @NonNull ConstraintLayout main, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBindPhone, @NonNull AppCompatTextView tvBindPhoneHint,
      @NonNull AppCompatTextView tvModifyMobilePhone) {
    this.rootView = rootView;
    this.ivBindPhoneIcon = ivBindPhoneIcon;
    this.llBindPhoneHint = llBindPhoneHint;
    this.main = main;
    this.titleBar = titleBar;
    this.tvBindPhone = tvBindPhone;
    this.tvBindPhoneHint = tvBindPhoneHint;
    this.tvModifyMobilePhone = tvModifyMobilePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below: inflating with true would make inflate return the
    // parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_bind_mobile_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobilePhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves the block with id still holding the ID that failed. For example, a missing
    // ll_bind_phone_hint leaves R.id.ll_bind_phone_hint for the message below.
    missingId: {
      id = R.id.iv_bind_phone_icon;
      AppCompatImageView ivBindPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneIcon == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone_hint;
      LinearLayout llBindPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhoneHint == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout fails here with ClassCastException,
      // after the first two lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      AppCompatTextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_hint;
      AppCompatTextView tvBindPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_modify_mobile_phone;
      AppCompatTextView tvModifyMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyMobilePhone == null) {
        break missingId;
      }

      return new ActivityBindMobilePhoneBinding((ConstraintLayout) rootView, ivBindPhoneIcon,
          llBindPhoneHint, main, titleBar, tvBindPhone, tvBindPhoneHint, tvModifyMobilePhone);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the error
    // names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
