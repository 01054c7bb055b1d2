/*
 * Wraps the inflated activity_login_other_bind_phone layout and holds its six required children:
 * the phone and code fields, the tv_code, get-code and one-key-login texts, and the cl_login_code
 * container. Both inflate overloads end in bind, which resolves the children one at a time and
 * throws at the first absent id with its resource name. Callers afterwards use getRoot and the
 * public fields.
 */
package com.zalnezo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.login.R;

/**
 * View binding for activity_login_other_bind_phone: the screen that binds a phone to a new WeChat
 * account (LoginOtherBindPhoneActivity).
 */
public final class ActivityLoginOtherBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a ConstraintLayout; a view with this id of another class fails binding with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clLoginCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvOneKeyLogin;

  /**
   * Private: bind is the only caller and runs it after all six lookups succeed, so every field is
   * non-null.
   */
  private ActivityLoginOtherBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLoginCode, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvOneKeyLogin) {
    this.rootView = rootView;
    this.clLoginCode = clLoginCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvOneKeyLogin = tvOneKeyLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOtherBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOtherBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.activity_login_other_bind_phone, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOtherBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    // Any failed lookup breaks out to the throw below. The checks run cl_login_code first and
    // tv_one_key_login last, so with both et_phone and tv_code absent the message names et_phone.
    missingId: {
      id = R.id.cl_login_code;
      ConstraintLayout clLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (clLoginCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // tv_code is a separate required text from tv_get_code; both must be present for binding to
      // succeed.
      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      AppCompatTextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root view isn't a LinearLayout.
      return new ActivityLoginOtherBindPhoneBinding((LinearLayout) rootView, clLoginCode, etCode,
          etPhone, tvCode, tvGetCode, tvOneKeyLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
