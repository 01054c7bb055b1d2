/*
 * Wraps the inflated activity_login_code layout and keeps references to its eight required
 * children: the phone and code fields, the get-code and login texts, the agreement checkbox, the
 * iv_login_wx image, the title bar and the cl_login_code container. Both inflate overloads end in
 * bind, which looks each child up by id once and stops at the first absent one with a
 * NullPointerException naming its resource. Afterwards callers read the public fields and use
 * getRoot as the content view.
 */
package com.zalnezo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.login.R;

/**
 * View binding for activity_login_code: the SMS code login screen (LoginCodeActivity).
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  /**
   * Bound as a ConstraintLayout, so a view with this id of another type fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clLoginCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivLoginWx;

  /**
   * Typed as the project's TitleBar, so the layout's title_bar view must be that class for binding
   * to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  /**
   * Private: only bind constructs it, after every lookup has succeeded, so no field is null.
   */
  private ActivityLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull ConstraintLayout clLoginCode,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivLoginWx, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvLogin) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.clLoginCode = clLoginCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLoginWx = ivLoginWx;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_* attributes yield no LayoutParams and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    // A break from any failed lookup jumps past the return to the throw, with id still naming that
    // lookup. For example, if et_code and tv_login are both absent, the error names et_code, the
    // earlier check.
    missingId: {
      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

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

      id = R.id.iv_login_wx;
      AppCompatImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root isn't a LinearLayout.
      return new ActivityLoginCodeBinding((LinearLayout) rootView, cbAgreement, clLoginCode, etCode,
          etPhone, ivLoginWx, titleBar, tvGetCode, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
