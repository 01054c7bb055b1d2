/*
 * Declares the typed view fields for the activity_user_info layout on top of the data-binding
 * runtime; a concrete subclass maps the views to these fields. Every inflate and bind overload
 * ends in a ViewDataBinding call that carries R.layout.activity_user_info, so the runtime can
 * build the binding for that layout. The overloads without a component use DataBindingUtil's
 * default component. Fields are assigned once in the constructor and never change.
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

/**
 * Abstract because instances come from the runtime through a subclass, not from direct
 * construction.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserHead;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final ConstraintLayout clUserSex;

  @NonNull
  public final AppCompatImageView ivNameNext;

  @NonNull
  public final AppCompatImageView ivSexNext;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameTitle;

  @NonNull
  public final AppCompatTextView tvUserSex;

  @NonNull
  public final AppCompatTextView tvUserSexTitle;

  /**
   * The first three parameters go straight to ViewDataBinding; the remaining twelve are stored in
   * declaration order.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserHead, ConstraintLayout clUserName, ConstraintLayout clUserSex,
      AppCompatImageView ivNameNext, AppCompatImageView ivSexNext,
      AppCompatImageView ivUserHead, TitleBar tbTitle, AppCompatTextView tvUserInfo,
      AppCompatTextView tvUserName, AppCompatTextView tvUserNameTitle,
      AppCompatTextView tvUserSex, AppCompatTextView tvUserSexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserHead = clUserHead;
    this.clUserName = clUserName;
    this.clUserSex = clUserSex;
    this.ivNameNext = ivNameNext;
    this.ivSexNext = ivSexNext;
    this.ivUserHead = ivUserHead;
    this.tbTitle = tbTitle;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvUserSex = tvUserSex;
    this.tvUserSexTitle = tvUserSexTitle;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument form holds the single
    // path that inflates into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adding it only when attachToRoot is true, and
    // returns the runtime's binding for this layout ID.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the returned root detached and give it no layout params from a
    // container.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against the layout ID; the cast assumes it returns this layout's
    // binding.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
