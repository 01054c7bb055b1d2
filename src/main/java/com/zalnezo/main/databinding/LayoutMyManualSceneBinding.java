/*
 * Binds the layout_my_manual_scene layout to five typed view fields plus its ConstraintLayout
 * root. The inflate overloads create the view hierarchy and hand its root to bind. bind resolves
 * each child by id in a fixed order and either builds the holder or throws, naming the first child
 * it could not find. Every field is final and set once in the private constructor, so the
 * references never change after bind returns.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.main.R;

public final class LayoutMyManualSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemLayout;

  @NonNull
  public final AppCompatImageView ivSceneIcon;

  @NonNull
  public final AppCompatTextView tvItemExecute;

  @NonNull
  public final AppCompatTextView tvSceneIsnew;

  @NonNull
  public final AppCompatTextView tvSceneName;

  /**
   * Private, so bind is the only path that creates instances, and only after every lookup has
   * returned a view.
   */
  private LayoutMyManualSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLayout, @NonNull AppCompatImageView ivSceneIcon,
      @NonNull AppCompatTextView tvItemExecute, @NonNull AppCompatTextView tvSceneIsnew,
      @NonNull AppCompatTextView tvSceneName) {
    this.rootView = rootView;
    this.clItemLayout = clItemLayout;
    this.ivSceneIcon = ivSceneIcon;
    this.tvItemExecute = tvItemExecute;
    this.tvSceneIsnew = tvSceneIsnew;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyManualSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only if asked. A true attachToParent with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_my_manual_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyManualSceneBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the id whose lookup
    // returned null. For example, a missing tv_item_execute stops at the third check.
    missingId: {
      id = R.id.cl_item_layout;
      ConstraintLayout clItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (clItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_scene_icon;
      AppCompatImageView ivSceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_execute;
      AppCompatTextView tvItemExecute = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExecute == null) {
        break missingId;
      }

      id = R.id.tv_scene_isnew;
      AppCompatTextView tvSceneIsnew = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneIsnew == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      AppCompatTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutMyManualSceneBinding((ConstraintLayout) rootView, clItemLayout, ivSceneIcon,
          tvItemExecute, tvSceneIsnew, tvSceneName);
    }
    // The message is built from the resource name of the failed id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
