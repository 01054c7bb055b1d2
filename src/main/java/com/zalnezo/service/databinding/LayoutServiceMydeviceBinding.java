/*
 * Gives typed access to the views of the layout_service_mydevice layout: a ConstraintLayout root
 * plus a LinearLayout, a RecyclerView and two AppCompatTextViews in final fields. Both inflate
 * overloads end in bind, which looks the four children up by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the missing view's resource name.
 */
package com.zalnezo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.service.R;

public final class LayoutServiceMydeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView rvMydevice;

  @NonNull
  public final AppCompatTextView tvFamily;

  @NonNull
  public final AppCompatTextView tvItemStatus;

  private LayoutServiceMydeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView rvMydevice,
      @NonNull AppCompatTextView tvFamily, @NonNull AppCompatTextView tvItemStatus) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.rvMydevice = rvMydevice;
    this.tvFamily = tvFamily;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceMydeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceMydeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so parent only supplies layout params during
    // inflation; attachToParent true therefore needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_service_mydevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceMydeviceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, with id left at the
    // missing view; e.g. if tv_family is absent, the message names tv_family and tv_item_status is
    // never looked up.
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rv_mydevice;
      RecyclerView rvMydevice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMydevice == null) {
        break missingId;
      }

      id = R.id.tv_family;
      AppCompatTextView tvFamily = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      AppCompatTextView tvItemStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new LayoutServiceMydeviceBinding((ConstraintLayout) rootView, llContentLayout,
          rvMydevice, tvFamily, tvItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
