/*
 * Base data binding for activity_cancel_account_wait, with public final fields for its title bar
 * and four text views plus static inflate and bind factories. Every factory passes this layout's
 * ID to ViewDataBinding.inflateInternal or bind. The data-binding runtime maps that ID to a
 * concrete subclass, such as ActivityCancelAccountWaitBindingImpl, and the result is cast back to
 * this type. The component-free overloads use DataBindingUtil.getDefaultComponent(), while the
 * deprecated overloads take the component directly.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

public abstract class ActivityCancelAccountWaitBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAccountDate;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvItemWithdrawAnApplication;

  @NonNull
  public final AppCompatTextView tvTitleHint;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observable
   * fields the runtime tracks, which is 0 for the Impl.
   */
  protected ActivityCancelAccountWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, AppCompatTextView tvAccountDate,
      AppCompatTextView tvContent, AppCompatTextView tvItemWithdrawAnApplication,
      AppCompatTextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAccountDate = tvAccountDate;
    this.tvContent = tvContent;
    this.tvItemWithdrawAnApplication = tvItemWithdrawAnApplication;
    this.tvTitleHint = tvTitleHint;
  }

  @NonNull
  public static ActivityCancelAccountWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<ActivityCancelAccountWaitBinding>inflateInternal(inflater, R.layout.activity_cancel_account_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityCancelAccountWaitBinding>inflateInternal(inflater, R.layout.activity_cancel_account_wait, null, false, component);
  }

  public static ActivityCancelAccountWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountWaitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; it relies on view being
    // inflated from activity_cancel_account_wait.
    return (ActivityCancelAccountWaitBinding)bind(component, view, R.layout.activity_cancel_account_wait);
  }
}
