/*
 * Holds typed references to the four views of the after-sale progress fragment layout: an
 * empty-state image, a hint text, a pull-to-refresh container and the list inside it. Each inflate
 * or bind overload without a component argument forwards to its counterpart, passing
 * DataBindingUtil.getDefaultComponent(). That counterpart hands this layout's id to the
 * ViewDataBinding static helpers. A concrete subclass fills the public fields through the
 * protected constructor, and callers then read them directly.
 */
package com.zalnezo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnezo.service.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAftersaleProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  /**
   * Only subclasses call this, with views already found in the inflated hierarchy; they are stored
   * as given. The base class keeps the component, the root and the count of observed fields.
   */
  protected FragmentAftersaleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvContentList,
      AppCompatTextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.rvContentList = rvContentList;
    this.tvEmptyHint = tvEmptyHint;
  }

  @NonNull
  public static FragmentAftersaleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_aftersale_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAftersaleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<FragmentAftersaleProgressBinding>inflateInternal(inflater, R.layout.fragment_aftersale_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAftersaleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_aftersale_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAftersaleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached, so the caller must add it to a view tree.
    return ViewDataBinding.<FragmentAftersaleProgressBinding>inflateInternal(inflater, R.layout.fragment_aftersale_progress, null, false, component);
  }

  public static FragmentAftersaleProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAftersaleProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static base-class bind builds the binding for this layout id from an already inflated
    // view. The cast narrows the general ViewDataBinding result to this type.
    return (FragmentAftersaleProgressBinding)bind(component, view, R.layout.fragment_aftersale_progress);
  }
}
