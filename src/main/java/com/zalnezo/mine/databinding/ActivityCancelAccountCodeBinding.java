/*
 * Resolves the views of the activity_cancel_account_code layout, including the VerificationView
 * vvCode, into final typed fields. inflate expands the layout without attaching it, adds it to the
 * parent only on request, then defers to bind. bind finds each required child beneath the root and
 * constructs the holder only after all five are present. The root ConstraintLayout is exposed both
 * through getRoot and as main, both taken from the same cast.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.common.view.VerificationView;
import com.zalnezo.mine.R;

public final class ActivityCancelAccountCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clANewCode;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvANewCode;

  @NonNull
  public final AppCompatTextView tvBindPhoneHint;

  @NonNull
  public final VerificationView vvCode;

  /**
   * Private, so every instance comes from bind with each field non-null.
   */
  private ActivityCancelAccountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clANewCode, @NonNull ConstraintLayout main,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvANewCode,
      @NonNull AppCompatTextView tvBindPhoneHint, @NonNull VerificationView vvCode) {
    this.rootView = rootView;
    this.clANewCode = clANewCode;
    this.main = main;
    this.titleBar = titleBar;
    this.tvANewCode = tvANewCode;
    this.tvBindPhoneHint = tvBindPhoneHint;
    this.vvCode = vvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which is what bind
    // must receive; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_cancel_account_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return with id naming the failed lookup. If vv_code is missing, id is
    // R.id.vv_code and the message reports it.
    missingId: {
      id = R.id.cl_a_new_code;
      ConstraintLayout clANewCode = ViewBindings.findChildViewById(rootView, id);
      if (clANewCode == null) {
        break missingId;
      }

      // Cast without a check: a non-ConstraintLayout root throws ClassCastException here, once
      // cl_a_new_code has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_a_new_code;
      AppCompatTextView tvANewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvANewCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_hint;
      AppCompatTextView tvBindPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.vv_code;
      VerificationView vvCode = ViewBindings.findChildViewById(rootView, id);
      if (vvCode == null) {
        break missingId;
      }

      return new ActivityCancelAccountCodeBinding((ConstraintLayout) rootView, clANewCode, main,
          titleBar, tvANewCode, tvBindPhoneHint, vvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
