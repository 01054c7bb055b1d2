/*
 * Declares the data-binding type for the popup_add_device layout, exposing its three text views as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. The overloads without a component fetch DataBindingUtil.getDefaultComponent() first. bind
 * goes through ViewDataBinding's own bind with the same layout id and casts the result. The
 * concrete object and its binding logic come from the data binding library and a subclass, not
 * from this abstract type.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.main.R;

public abstract class PopupAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPopAddDevice;

  @NonNull
  public final AppCompatTextView tvPopCreateScene;

  @NonNull
  public final AppCompatTextView tvPopSweep;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks.
   * PopupAddDeviceBindingImpl passes 0.
   */
  protected PopupAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPopAddDevice, AppCompatTextView tvPopCreateScene,
      AppCompatTextView tvPopSweep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopAddDevice = tvPopAddDevice;
    this.tvPopCreateScene = tvPopCreateScene;
    this.tvPopSweep = tvPopSweep;
  }

  @NonNull
  public static PopupAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds. The generic type only
    // fixes the return type.
    return ViewDataBinding.<PopupAddDeviceBinding>inflateInternal(inflater, R.layout.popup_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAddDeviceBinding>inflateInternal(inflater, R.layout.popup_add_device, null, false, component);
  }

  /**
   * Not annotated NonNull, unlike the inflate methods, because the result comes from the
   * superclass lookup rather than a fresh inflation.
   */
  public static PopupAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for popup_add_device is a PopupAddDeviceBinding.
    return (PopupAddDeviceBinding)bind(component, view, R.layout.popup_add_device);
  }
}
