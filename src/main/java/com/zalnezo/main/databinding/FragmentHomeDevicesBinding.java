/*
 * Declares the data-binding type for R.layout.fragment_home_devices, holding two
 * ConstraintLayouts, a RecyclerView and an AppCompatTextView, all set once by the protected
 * constructor. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent(). They delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind with this layout id. Each
 * overload casts the result to this type. A subclass must provide the constructor arguments
 * because the class is abstract.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnezo.main.R;

public abstract class FragmentHomeDevicesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEditLayout;

    @NonNull
    public final ConstraintLayout clNewBanner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvNewBannerTitle;

    protected FragmentHomeDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clEditLayout, ConstraintLayout clNewBanner, RecyclerView recyclerView,
            AppCompatTextView tvNewBannerTitle) {
        // The component and local field count go to ViewDataBinding unchanged. The four views are
        // stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEditLayout = clEditLayout;
        this.clNewBanner = clNewBanner;
        this.recyclerView = recyclerView;
        this.tvNewBannerTitle = tvNewBannerTitle;
    }

    @NonNull
    public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only supplies LayoutParams and the
        // tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeDevicesBinding>inflateInternal(inflater, R.layout.fragment_home_devices, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is taken, so the result comes from inflateInternal with a null parent and
        // attach set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeDevicesBinding>inflateInternal(inflater, R.layout.fragment_home_devices, null, false, component);
    }

    @NonNull
    public static FragmentHomeDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeDevicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view must come from before the cast
        // to FragmentHomeDevicesBinding.
        return (FragmentHomeDevicesBinding)bind(component, view, R.layout.fragment_home_devices);
    }
}
