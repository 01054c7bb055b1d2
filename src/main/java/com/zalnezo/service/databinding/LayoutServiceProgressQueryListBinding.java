/*
 * Gives typed access to the views of the layout_service_progress_query_list layout: a LinearLayout
 * root holding one AppCompatImageView and four AppCompatTextViews. Inflation always routes through
 * bind, which resolves the five ids one after another and only creates an instance once every view
 * exists. A missing view aborts the binding with a NullPointerException carrying that view's
 * resource name, so a caller never gets a binding with a null field.
 */
package com.zalnezo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.service.R;

public final class LayoutServiceProgressQueryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTypeOne;

  @NonNull
  public final AppCompatTextView tvTypeTwo;

  /**
   * Private so instances come only from bind, after each argument has been checked for null.
   */
  private LayoutServiceProgressQueryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceIcon, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTypeOne,
      @NonNull AppCompatTextView tvTypeTwo) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeTwo = tvTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceProgressQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceProgressQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflation never attaches; attaching happens below and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_service_progress_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceProgressQueryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order here fixes which id is reported when several are missing: with tv_status and
    // tv_type_two both absent, the exception names tv_status, and views already found are
    // discarded.
    missingId: {
      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      AppCompatTextView tvTypeOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_type_two;
      AppCompatTextView tvTypeTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new LayoutServiceProgressQueryListBinding((LinearLayout) rootView, ivDeviceIcon,
          tvName, tvStatus, tvTypeOne, tvTypeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
