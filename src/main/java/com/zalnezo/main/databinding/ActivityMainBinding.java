/*
 * Binds the main screen layout, exposing nine children as final fields: a BottomNavigationView, a
 * ConstraintLayout, an image view, a text view and five LinearLayouts. inflate creates the tree
 * and passes its root to bind, which looks up the children one by one in the order of the fields
 * and stops at the first that is absent. Only when all nine are found does the private constructor
 * run, so a live instance always has every field set. The class keeps no state beyond these
 * references and does no work after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnezo.main.R;

/**
 * View binding for activity_main: the main screen (MainActivity). The NavHostFragment container
 * nav_host_fragment_activity_main is looked up by id, not through this class.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same view object that bind received; bind casts it, so the layout root must be a LinearLayout
   * or ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMainSelectDevice;

  @NonNull
  public final AppCompatImageView ivItemMainCheck;

  @NonNull
  public final LinearLayout llItemMainDeleteDevice;

  @NonNull
  public final LinearLayout llItemMainMobileDevice;

  @NonNull
  public final LinearLayout llItemMainRename;

  @NonNull
  public final LinearLayout llItemMainTop;

  @NonNull
  public final LinearLayout llMainBottomLayout;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final AppCompatTextView tvMainSelectDeviceNumber;

  /**
   * Private so instances come only from bind, which passes arguments in the same order as its
   * lookups; adding a view means changing the fields, this signature, bind and the final
   * constructor call together.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMainSelectDevice, @NonNull AppCompatImageView ivItemMainCheck,
      @NonNull LinearLayout llItemMainDeleteDevice, @NonNull LinearLayout llItemMainMobileDevice,
      @NonNull LinearLayout llItemMainRename, @NonNull LinearLayout llItemMainTop,
      @NonNull LinearLayout llMainBottomLayout, @NonNull BottomNavigationView navView,
      @NonNull AppCompatTextView tvMainSelectDeviceNumber) {
    this.rootView = rootView;
    this.clMainSelectDevice = clMainSelectDevice;
    this.ivItemMainCheck = ivItemMainCheck;
    this.llItemMainDeleteDevice = llItemMainDeleteDevice;
    this.llItemMainMobileDevice = llItemMainMobileDevice;
    this.llItemMainRename = llItemMainRename;
    this.llItemMainTop = llItemMainTop;
    this.llMainBottomLayout = llMainBottomLayout;
    this.navView = navView;
    this.tvMainSelectDeviceNumber = tvMainSelectDeviceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent; the single-argument overload never sets it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and each failure jumps straight to the throw, so only the first
      // missing id is ever reported and later ones are not searched.
      id = R.id.cl_main_select_device;
      // findChildViewById walks the descendants of rootView, not rootView itself, so a view nested
      // several levels deep is still found.
      ConstraintLayout clMainSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (clMainSelectDevice == null) {
        break missingId;
      }

      id = R.id.iv_item_main_check;
      AppCompatImageView ivItemMainCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMainCheck == null) {
        break missingId;
      }

      id = R.id.ll_item_main_delete_device;
      LinearLayout llItemMainDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (llItemMainDeleteDevice == null) {
        break missingId;
      }

      id = R.id.ll_item_main_mobile_device;
      LinearLayout llItemMainMobileDevice = ViewBindings.findChildViewById(rootView, id);
      if (llItemMainMobileDevice == null) {
        break missingId;
      }

      id = R.id.ll_item_main_rename;
      LinearLayout llItemMainRename = ViewBindings.findChildViewById(rootView, id);
      if (llItemMainRename == null) {
        break missingId;
      }

      id = R.id.ll_item_main_top;
      LinearLayout llItemMainTop = ViewBindings.findChildViewById(rootView, id);
      if (llItemMainTop == null) {
        break missingId;
      }

      id = R.id.ll_main_bottom_layout;
      LinearLayout llMainBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainBottomLayout == null) {
        break missingId;
      }

      // The bottom navigation view is required like the rest; a layout variant without nav_view
      // makes bind throw even though all earlier views were found.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_main_select_device_number;
      AppCompatTextView tvMainSelectDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSelectDeviceNumber == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups have passed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityMainBinding((LinearLayout) rootView, clMainSelectDevice, ivItemMainCheck,
          llItemMainDeleteDevice, llItemMainMobileDevice, llItemMainRename, llItemMainTop,
          llMainBottomLayout, navView, tvMainSelectDeviceNumber);
    }
    // getResourceName returns the package:type/entry form; e.g. a layout lacking only
    // tv_main_select_device_number produces a message ending in id/tv_main_select_device_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
