/*
 * Gives typed access to the views of the activity_bind_a_new_phone layout: an edit field, a title
 * bar, two text views and two ConstraintLayouts. After inflate builds the tree, bind looks up each
 * child id in turn, and a missing one aborts with a NullPointerException naming that id. The field
 * main is not looked up: it is the root itself, so main and getRoot return the same object.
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

import com.zalnezo.base.weights.ClearEditText;
import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

public final class ActivityBindANewPhoneBinding implements ViewBinding {
  /**
   * The inflated root. The public field main refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clANewPhone;

  @NonNull
  public final ClearEditText etNewPhone;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBindPhoneHint;

  @NonNull
  public final AppCompatTextView tvModifyMobilePhone;

  private ActivityBindANewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clANewPhone, @NonNull ClearEditText etNewPhone,
      @NonNull ConstraintLayout main, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBindPhoneHint, @NonNull AppCompatTextView tvModifyMobilePhone) {
    this.rootView = rootView;
    this.clANewPhone = clANewPhone;
    this.etNewPhone = etNewPhone;
    this.main = main;
    this.titleBar = titleBar;
    this.tvBindPhoneHint = tvBindPhoneHint;
    this.tvModifyMobilePhone = tvModifyMobilePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindANewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindANewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, and the separate addView below
    // attaches it only when asked. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_a_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindANewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.cl_a_new_phone;
      ConstraintLayout clANewPhone = ViewBindings.findChildViewById(rootView, id);
      if (clANewPhone == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      ClearEditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      return new ActivityBindANewPhoneBinding((ConstraintLayout) rootView, clANewPhone, etNewPhone,
          main, titleBar, tvBindPhoneHint, tvModifyMobilePhone);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
