/*
 * Declares the data-binding form of the activity_account_and_security layout as fourteen public
 * view references plus static factories. No factory calls a constructor here. Every inflate path
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind path ends in
 * ViewDataBinding.bind with the same id, so the data-binding runtime creates the concrete object.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent and then
 * take the same route as the deprecated overloads that accept one explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

public abstract class ActivityAccountAndSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserPassword;

  @NonNull
  public final ConstraintLayout clUserPhone;

  @NonNull
  public final ConstraintLayout clUserWx;

  @NonNull
  public final AppCompatImageView ivPasswordNext;

  @NonNull
  public final AppCompatImageView ivPhoneNext;

  @NonNull
  public final AppCompatImageView ivWxNext;

  @NonNull
  public final TitleBar tbSettingTitle;

  @NonNull
  public final AppCompatTextView tvItemConfirmCancellation;

  @NonNull
  public final AppCompatTextView tvUserPassword;

  @NonNull
  public final AppCompatTextView tvUserPasswordTitle;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  @NonNull
  public final AppCompatTextView tvUserPhoneTitle;

  @NonNull
  public final AppCompatTextView tvUserWx;

  @NonNull
  public final AppCompatTextView tvUserWxTitle;

  /**
   * Subclasses hand in views they have already located under the root. The component, root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ActivityAccountAndSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserPassword, ConstraintLayout clUserPhone, ConstraintLayout clUserWx,
      AppCompatImageView ivPasswordNext, AppCompatImageView ivPhoneNext,
      AppCompatImageView ivWxNext, TitleBar tbSettingTitle,
      AppCompatTextView tvItemConfirmCancellation, AppCompatTextView tvUserPassword,
      AppCompatTextView tvUserPasswordTitle, AppCompatTextView tvUserPhone,
      AppCompatTextView tvUserPhoneTitle, AppCompatTextView tvUserWx,
      AppCompatTextView tvUserWxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // A subclass must pass arguments in exactly this order. There are three ConstraintLayouts,
    // three image views and seven text views, and views of the same type can be swapped without
    // any compile error, which would bind the wrong widget to a field.
    this.clUserPassword = clUserPassword;
    this.clUserPhone = clUserPhone;
    this.clUserWx = clUserWx;
    this.ivPasswordNext = ivPasswordNext;
    this.ivPhoneNext = ivPhoneNext;
    this.ivWxNext = ivWxNext;
    this.tbSettingTitle = tbSettingTitle;
    this.tvItemConfirmCancellation = tvItemConfirmCancellation;
    this.tvUserPassword = tvUserPassword;
    this.tvUserPasswordTitle = tvUserPasswordTitle;
    this.tvUserPhone = tvUserPhone;
    this.tvUserPhoneTitle = tvUserPhoneTitle;
    this.tvUserWx = tvUserWx;
    this.tvUserWxTitle = tvUserWxTitle;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component, so a default set through DataBindingUtil applies
    // to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which layout to inflate and which binding to build for it.
    // root and attachToRoot are forwarded exactly as given.
    return ViewDataBinding.<ActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.activity_account_and_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no container supplies layout params, and the new root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach set to false.
    return ViewDataBinding.<ActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.activity_account_and_security, null, false, component);
  }

  public static ActivityAccountAndSecurityBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAndSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityAccountAndSecurityBinding)bind(component, view, R.layout.activity_account_and_security);
  }
}
