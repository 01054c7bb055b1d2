/*
 * Binds the activity_set_up_visible_devices layout to typed fields so callers can reach its views
 * without repeated lookups. Both inflate overloads inflate the layout and then call bind, and a
 * root that is already inflated can be passed to bind directly. bind checks seven child ids in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws, naming the
 * first id that is absent. The private constructor sets every reference once, and none of them
 * change afterwards.
 */
package com.zalnezo.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.family.R;

public final class ActivitySetUpVisibleDevicesBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * The two RecyclerViews are found under separate ids. The binding only exposes them and sets no
   * adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rvInvisibleDevice;

  @NonNull
  public final RecyclerView rvVisibleDevice;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvInvisibleDeviceTitle;

  @NonNull
  public final AppCompatTextView tvVisibleDeviceTitle;

  private ActivitySetUpVisibleDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvInvisibleDevice, @NonNull RecyclerView rvVisibleDevice,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvInvisibleDeviceTitle,
      @NonNull AppCompatTextView tvVisibleDeviceTitle) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.nsv = nsv;
    this.rvInvisibleDevice = rvInvisibleDevice;
    this.rvVisibleDevice = rvVisibleDevice;
    this.tbTitle = tbTitle;
    this.tvInvisibleDeviceTitle = tvInvisibleDeviceTitle;
    this.tvVisibleDeviceTitle = tvVisibleDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpVisibleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpVisibleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies layout params here, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_set_up_visible_devices, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpVisibleDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if ll_empty_layout is found but nsv is not, id still holds R.id.nsv at the
    // break, so the message reports nsv and the remaining lookups never run.
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_invisible_device;
      RecyclerView rvInvisibleDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvisibleDevice == null) {
        break missingId;
      }

      id = R.id.rv_visible_device;
      RecyclerView rvVisibleDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvVisibleDevice == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_invisible_device_title;
      AppCompatTextView tvInvisibleDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_visible_device_title;
      AppCompatTextView tvVisibleDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleDeviceTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivitySetUpVisibleDevicesBinding((ConstraintLayout) rootView, llEmptyLayout, nsv,
          rvInvisibleDevice, rvVisibleDevice, tbTitle, tvInvisibleDeviceTitle,
          tvVisibleDeviceTitle);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
