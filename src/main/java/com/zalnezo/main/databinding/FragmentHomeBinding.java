/*
 * Declares the data-binding type for R.layout.fragment_home, holding nineteen view references that
 * are set once by the protected constructor. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated overloads that take
 * a component. Those call ViewDataBinding.inflateInternal or ViewDataBinding's static bind with
 * the fragment_home layout id and cast the result to this type. The class is abstract, so a
 * subclass supplies the constructor arguments and the binding behaviour.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnezo.main.R;
import com.zalnezo.main.banner.HomeBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so it takes part in the library's
 * rebind and component machinery.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final HomeBannerView bannerHome;

    @NonNull
    public final ConstraintLayout clHomeTabLayout;

    @NonNull
    public final ConstraintLayout clItemVirtualExperience;

    @NonNull
    public final CoordinatorLayout coordinatorToken;

    @NonNull
    public final AppCompatImageView ivHomeItemAdd;

    @NonNull
    public final AppCompatImageView ivHomeItemMessage;

    @NonNull
    public final AppCompatImageView ivHomeItemRoomManagement;

    @NonNull
    public final LinearLayout llHomeNologinLayout;

    @NonNull
    public final LinearLayout llHomeTabLayout;

    @NonNull
    public final LinearLayout llItemHomeDeviceAdd;

    @NonNull
    public final LinearLayout llItemRoomNameHint;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabHome;

    @NonNull
    public final AppCompatTextView tvHomeTopFamily;

    @NonNull
    public final View vHomeReadLabel;

    @NonNull
    public final View vHomeTabLayoutCover;

    @NonNull
    public final View vHoneMargin;

    @NonNull
    public final ViewPager2 viewPagerHome;

    /**
     * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. The view arguments
     * are stored as given, with no null check here.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarLayout, HomeBannerView bannerHome, ConstraintLayout clHomeTabLayout,
            ConstraintLayout clItemVirtualExperience, CoordinatorLayout coordinatorToken,
            AppCompatImageView ivHomeItemAdd, AppCompatImageView ivHomeItemMessage,
            AppCompatImageView ivHomeItemRoomManagement, LinearLayout llHomeNologinLayout,
            LinearLayout llHomeTabLayout, LinearLayout llItemHomeDeviceAdd,
            LinearLayout llItemRoomNameHint, SmartRefreshLayout refreshLayout, TabLayout tabHome,
            AppCompatTextView tvHomeTopFamily, View vHomeReadLabel, View vHomeTabLayoutCover,
            View vHoneMargin, ViewPager2 viewPagerHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.bannerHome = bannerHome;
        this.clHomeTabLayout = clHomeTabLayout;
        this.clItemVirtualExperience = clItemVirtualExperience;
        this.coordinatorToken = coordinatorToken;
        this.ivHomeItemAdd = ivHomeItemAdd;
        this.ivHomeItemMessage = ivHomeItemMessage;
        this.ivHomeItemRoomManagement = ivHomeItemRoomManagement;
        this.llHomeNologinLayout = llHomeNologinLayout;
        this.llHomeTabLayout = llHomeTabLayout;
        this.llItemHomeDeviceAdd = llItemHomeDeviceAdd;
        this.llItemRoomNameHint = llItemRoomNameHint;
        this.refreshLayout = refreshLayout;
        this.tabHome = tabHome;
        this.tvHomeTopFamily = tvHomeTopFamily;
        this.vHomeReadLabel = vHomeReadLabel;
        this.vHomeTabLayoutCover = vHomeTabLayoutCover;
        this.vHoneMargin = vHoneMargin;
        this.viewPagerHome = viewPagerHome;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false and a non-null
        // root, root only supplies LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to the binding and may be null.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent parameter, so it ends in the overload below with a null parent and attach
        // set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the inflated root stays detached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so views bound from an
        // existing tree behave like freshly inflated ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view must come from; the result is
        // cast to FragmentHomeBinding.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
