/*
 * Declares the data-binding type for the family management popup, whose only exposed view is a
 * RecyclerView. Each inflate overload routes to ViewDataBinding.inflateInternal with
 * R.layout.popup_news_family_family_management. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind goes through ViewDataBinding's bind with the same
 * layout id and casts the result to this type.
 */
package com.zalnezo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnezo.news.R;

public abstract class PopupNewsFamilyFamilyManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The subclass passes 0.
   */
  protected PopupNewsFamilyFamilyManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupNewsFamilyFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNewsFamilyFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupNewsFamilyFamilyManagementBinding>inflateInternal(inflater, R.layout.popup_news_family_family_management, parent, attachToParent, component);
  }

  @NonNull
  public static PopupNewsFamilyFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNewsFamilyFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, the same as the parent-taking overload called
    // with null and false.
    return ViewDataBinding.<PopupNewsFamilyFamilyManagementBinding>inflateInternal(inflater, R.layout.popup_news_family_family_management, null, false, component);
  }

  public static PopupNewsFamilyFamilyManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNewsFamilyFamilyManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns a general binding type for the
    // given layout id.
    return (PopupNewsFamilyFamilyManagementBinding)bind(component, view, R.layout.popup_news_family_family_management);
  }
}
