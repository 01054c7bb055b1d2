/*
 * Declares the views of the fragment_service layout as nineteen public final fields, along with
 * the entry points that produce a binding for that layout. The inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal. The bind overloads obtain a binding for a
 * hierarchy that already exists. Overloads that take no component pass DataBindingUtil's default
 * component. The protected constructor only stores the views it receives, so a subclass decides
 * which view goes into which field.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnezo.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentServiceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clItemCustomerServiceHotline;

  @NonNull
  public final ConstraintLayout clItemOnlineCustomerService;

  @NonNull
  public final ConstraintLayout clItemVideoCustomerService;

  @NonNull
  public final ConstraintLayout clServiceLayout;

  @NonNull
  public final ConstraintLayout clServiceMydeviceLayout;

  @NonNull
  public final AppCompatImageView ivHotlineServiceImg;

  @NonNull
  public final AppCompatImageView ivItemInstall;

  @NonNull
  public final AppCompatImageView ivItemMaintain;

  @NonNull
  public final AppCompatImageView ivItemParts;

  @NonNull
  public final AppCompatImageView ivItemSpecification;

  @NonNull
  public final AppCompatImageView ivServiceImg;

  @NonNull
  public final AppCompatImageView ivVideoServiceImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMydeviceList;

  @NonNull
  public final AppCompatTextView tvItemDeviceAll;

  @NonNull
  public final AppCompatTextView tvItemProgressSquery;

  /**
   * Typed as LinearLayout, unlike the other tv-prefixed fields, so callers get LinearLayout
   * methods and not text-view methods.
   */
  @NonNull
  public final LinearLayout tvServiceItemone;

  @NonNull
  public final AppCompatTextView tvServiceMydeviceTitle;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  /**
   * A subclass must pass the views in exactly this order. Neighbouring parameters share a type, so
   * a swapped pair still compiles but wires the wrong view into a field. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemCustomerServiceHotline,
      ConstraintLayout clItemOnlineCustomerService, ConstraintLayout clItemVideoCustomerService,
      ConstraintLayout clServiceLayout, ConstraintLayout clServiceMydeviceLayout,
      AppCompatImageView ivHotlineServiceImg, AppCompatImageView ivItemInstall,
      AppCompatImageView ivItemMaintain, AppCompatImageView ivItemParts,
      AppCompatImageView ivItemSpecification, AppCompatImageView ivServiceImg,
      AppCompatImageView ivVideoServiceImg, SmartRefreshLayout refreshLayout,
      RecyclerView rvMydeviceList, AppCompatTextView tvItemDeviceAll,
      AppCompatTextView tvItemProgressSquery, LinearLayout tvServiceItemone,
      AppCompatTextView tvServiceMydeviceTitle, AppCompatTextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCustomerServiceHotline = clItemCustomerServiceHotline;
    this.clItemOnlineCustomerService = clItemOnlineCustomerService;
    this.clItemVideoCustomerService = clItemVideoCustomerService;
    this.clServiceLayout = clServiceLayout;
    this.clServiceMydeviceLayout = clServiceMydeviceLayout;
    this.ivHotlineServiceImg = ivHotlineServiceImg;
    this.ivItemInstall = ivItemInstall;
    this.ivItemMaintain = ivItemMaintain;
    this.ivItemParts = ivItemParts;
    this.ivItemSpecification = ivItemSpecification;
    this.ivServiceImg = ivServiceImg;
    this.ivVideoServiceImg = ivVideoServiceImg;
    this.refreshLayout = refreshLayout;
    this.rvMydeviceList = rvMydeviceList;
    this.tvItemDeviceAll = tvItemDeviceAll;
    this.tvItemProgressSquery = tvItemProgressSquery;
    this.tvServiceItemone = tvServiceItemone;
    this.tvServiceMydeviceTitle = tvServiceMydeviceTitle;
    this.tvServiceTitle = tvServiceTitle;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. When attachToParent is false, parent may be null and the root
    // comes back unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to create for it;
    // the type argument only sets the return type.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToParent false, but with a
    // component chosen by the caller.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view) {
    // For a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick or reuse the binding for the view; the cast assumes that
    // binding is a FragmentServiceBinding.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
