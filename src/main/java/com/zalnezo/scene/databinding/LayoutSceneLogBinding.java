/*
 * Binds the scene-log layout, whose children are two images, a linear layout, a RecyclerView and
 * two text views. inflate creates the view hierarchy detached and only adds it to the parent on
 * request, and then hands the root to bind. bind checks each id in field order, casts the root to
 * ConstraintLayout and builds an immutable binding. The first missing view ends construction with
 * a NullPointerException that carries its resource name.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

public final class LayoutSceneLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final AppCompatTextView tvSceneName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private LayoutSceneLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView rvLog,
      @NonNull AppCompatTextView tvSceneName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivLogIcon = ivLogIcon;
    this.ivRightIcon = ivRightIcon;
    this.llContentLayout = llContentLayout;
    this.rvLog = rvLog;
    this.tvSceneName = tvSceneName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent. The
    // manual addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scene_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneLogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups go in field order: iv_log_icon, iv_right_icon, ll_content_layout, rv_log,
    // tv_scene_name, tv_status. Only the first one that fails is reported.
    missingId: {
      id = R.id.iv_log_icon;
      AppCompatImageView ivLogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLogIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rv_log;
      // rv_log must resolve to a RecyclerView in the layout for this assignment to hold.
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      AppCompatTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new LayoutSceneLogBinding((ConstraintLayout) rootView, ivLogIcon, ivRightIcon,
          llContentLayout, rvLog, tvSceneName, tvStatus);
    }
    // The resource name makes the error readable, for example one ending in id/tv_status when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
