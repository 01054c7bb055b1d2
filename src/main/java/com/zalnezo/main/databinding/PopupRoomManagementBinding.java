/*
 * Declares the binding type for the room management popup layout, exposing its LinearLayout row
 * and RecyclerView as final fields that subclasses fill in through the protected constructor. The
 * static inflate and bind methods are the entry points. The variants without a component argument
 * fill in the default component from DataBindingUtil, and every inflating path goes through
 * inflateInternal with the popup_room_management layout.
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

public abstract class PopupRoomManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemRoomManagement;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the room popup subclass
   * passes 0.
   */
  protected PopupRoomManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemRoomManagement, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemRoomManagement = llItemRoomManagement;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoomManagementBinding>inflateInternal(inflater, R.layout.popup_room_management, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached, and LayoutInflater
    // applies no container layout params to it.
    return ViewDataBinding.<PopupRoomManagementBinding>inflateInternal(inflater, R.layout.popup_room_management, null, false, component);
  }

  public static PopupRoomManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated popup_room_management layout; the result is cast
    // to this type.
    return (PopupRoomManagementBinding)bind(component, view, R.layout.popup_room_management);
  }
}
