/*
 * Declares the data-binding type for the popup_family_management layout, exposing a LinearLayout
 * and a RecyclerView as final fields. All inflate overloads converge on
 * ViewDataBinding.inflateInternal with this layout id. The forms without a component look up
 * DataBindingUtil.getDefaultComponent() first. bind delegates to ViewDataBinding's bind with the
 * same layout id and casts the result, so the concrete binding object is supplied by the data
 * binding library.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnezo.main.R;

public abstract class PopupFamilyManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemFamilyManagement;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed through to the superclass, which sizes its tracking of observed
   * fields from it.
   */
  protected PopupFamilyManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemFamilyManagement, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemFamilyManagement = llItemFamilyManagement;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create. The root and attach flag are
    // handed through unchanged.
    return ViewDataBinding.<PopupFamilyManagementBinding>inflateInternal(inflater, R.layout.popup_family_management, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forwards a null root and attachToRoot false, so the inflated view is not added to any
    // container.
    return ViewDataBinding.<PopupFamilyManagementBinding>inflateInternal(inflater, R.layout.popup_family_management, null, false, component);
  }

  public static PopupFamilyManagementBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFamilyManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the superclass maps to popup_family_management. It fails with
    // ClassCastException if that binding is not this type.
    return (PopupFamilyManagementBinding)bind(component, view, R.layout.popup_family_management);
  }
}
