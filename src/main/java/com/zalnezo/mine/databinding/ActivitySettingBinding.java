/*
 * Declares the typed view fields for the activity_setting layout on top of the data-binding
 * runtime, while a concrete subclass performs the actual mapping of views to fields. Every inflate
 * and bind overload funnels into ViewDataBinding and passes R.layout.activity_setting, so the
 * runtime can build the binding for that layout. The overloads without a component supply
 * DataBindingUtil's default one. Fields are set once in the constructor and never reassigned.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

/**
 * Abstract because instances are produced by the runtime through a subclass, never constructed
 * directly.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountAndSecurity;

  @NonNull
  public final ConstraintLayout clSettingAboutWrigleyIntellects;

  @NonNull
  public final ConstraintLayout clSettingNotificationSettings;

  @NonNull
  public final ConstraintLayout clSettingPersonalInformation;

  @NonNull
  public final ConstraintLayout clSettingPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clSettingThirdPartyInformation;

  @NonNull
  public final ConstraintLayout clSystemPermissionManagement;

  @NonNull
  public final TitleBar tbSettingTitle;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass shown
   * passes 0.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccountAndSecurity,
      ConstraintLayout clSettingAboutWrigleyIntellects,
      ConstraintLayout clSettingNotificationSettings,
      ConstraintLayout clSettingPersonalInformation,
      ConstraintLayout clSettingPrivacyAgreement,
      ConstraintLayout clSettingThirdPartyInformation,
      ConstraintLayout clSystemPermissionManagement, TitleBar tbSettingTitle,
      AppCompatTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountAndSecurity = clAccountAndSecurity;
    this.clSettingAboutWrigleyIntellects = clSettingAboutWrigleyIntellects;
    this.clSettingNotificationSettings = clSettingNotificationSettings;
    this.clSettingPersonalInformation = clSettingPersonalInformation;
    this.clSettingPrivacyAgreement = clSettingPrivacyAgreement;
    this.clSettingThirdPartyInformation = clSettingThirdPartyInformation;
    this.clSystemPermissionManagement = clSystemPermissionManagement;
    this.tbSettingTitle = tbSettingTitle;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument form stays the single
    // inflation path for a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and adds it there only when attachToRoot is
    // true, then returns the binding the runtime builds for that layout ID.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form with no parent and no attachment, again using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the view against the layout ID; the cast assumes the result is this
    // layout's binding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
