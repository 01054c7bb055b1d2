package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnezo.main.R;

/**
 * Holds the views of fragment_scene that carry ids: the tab row with its two action icons and the
 * pager below it. FragmentSceneBindingImpl finds them by id and passes them to the constructor.
 */
public abstract class FragmentSceneBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivItemSceneAdd;

  @NonNull
  public final AppCompatImageView ivItemSceneLogs;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final TabLayout tabHome;

  /**
   * The id of this view is the camelCase viewPager, not view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order by field name, the order in which
   * FragmentSceneBindingImpl passes its bindings slots.
   */
  protected FragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemSceneAdd, AppCompatImageView ivItemSceneLogs,
      LinearLayout llTabLayout, TabLayout tabHome, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields tracked for change callbacks. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemSceneAdd = ivItemSceneAdd;
    this.ivItemSceneLogs = ivItemSceneLogs;
    this.llTabLayout = llTabLayout;
    this.tabHome = tabHome;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent, so parent must then be
    // non-null.
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are not applied by
    // LayoutInflater.
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, null, false, component);
  }

  @NonNull
  public static FragmentSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_scene (tag "layout/fragment_scene_0") for
    // the cast to hold.
    return (FragmentSceneBinding)bind(component, view, R.layout.fragment_scene);
  }
}
