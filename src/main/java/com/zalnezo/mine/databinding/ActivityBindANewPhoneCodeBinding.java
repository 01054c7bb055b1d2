/*
 * Wraps the views of the activity_bind_a_new_phone_code layout, including a VerificationView, in
 * typed final fields. inflate creates the tree and passes its root to bind. bind searches for five
 * child ids in order and fails fast with a NullPointerException on the first one absent. main
 * needs no search because it is the root cast to ConstraintLayout, so main and the value from
 * getRoot are the same object.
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

public final class ActivityBindANewPhoneCodeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. main refers to it as well.
   */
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

  private ActivityBindANewPhoneCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBindANewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindANewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params, even though attaching is deferred to the
    // addView below. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_bind_a_new_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindANewPhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this block reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.cl_a_new_code;
      ConstraintLayout clANewCode = ViewBindings.findChildViewById(rootView, id);
      if (clANewCode == null) {
        break missingId;
      }

      // The root itself serves as main. This cast runs after the first lookup, so a root of the
      // wrong type throws ClassCastException only when cl_a_new_code is present.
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

      // The last required view. Only after it is found does construction proceed.
      id = R.id.vv_code;
      VerificationView vvCode = ViewBindings.findChildViewById(rootView, id);
      if (vvCode == null) {
        break missingId;
      }

      return new ActivityBindANewPhoneCodeBinding((ConstraintLayout) rootView, clANewCode, main,
          titleBar, tvANewCode, tvBindPhoneHint, vvCode);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
