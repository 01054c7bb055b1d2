/*
 * Binds the image preview layout, keeping its root LinearLayout, an image view and a title bar as
 * final fields. Each inflate overload hands the new tree to bind, which resolves the two children
 * by id and builds the object only when both exist. Nothing is cached or observed; the fields are
 * plain references fixed at construction.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.main.R;

/**
 * View binding for activity_image_preview: the image preview screen (ImagePreviewActivity).
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a layout whose root has another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final TitleBar titleBar;

  private ActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPreview, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_preview;
      // The image view is searched first, so if both children are missing the error names
      // iv_preview and title_bar is never looked up.
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every argument is non-null here, since each failed lookup leaves the labelled block before
      // this line.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, ivPreview, titleBar);
    }
    // id still holds whichever lookup failed, so the message names that view, e.g. one ending in
    // id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
