/*
 * Declares the binding type for the family management popup layout, holding its RecyclerView.
 * Every inflate and bind overload funnels into the library's internal inflate or bind with the
 * popup_family_family_management layout, which returns the concrete binding for that layout. The
 * two-step overloads fill in DataBindingUtil's default component; the deprecated ones let the
 * caller pass a component explicitly.
 */
package com.zalnezo.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnezo.family.R;

public abstract class PopupFamilyFamilyManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the concrete subclass with the root view, the number of observed local fields and
   * the resolved RecyclerView.
   */
  protected PopupFamilyFamilyManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupFamilyFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFamilyFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<PopupFamilyFamilyManagementBinding>inflateInternal(inflater, R.layout.popup_family_family_management, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFamilyFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFamilyFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout parameters.
    return ViewDataBinding.<PopupFamilyFamilyManagementBinding>inflateInternal(inflater, R.layout.popup_family_family_management, null, false, component);
  }

  public static PopupFamilyFamilyManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFamilyFamilyManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout; the cast assumes the library maps this
    // layout to a PopupFamilyFamilyManagementBinding subclass.
    return (PopupFamilyFamilyManagementBinding)bind(component, view, R.layout.popup_family_family_management);
  }
}
