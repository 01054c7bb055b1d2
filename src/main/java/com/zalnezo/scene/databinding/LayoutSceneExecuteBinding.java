/*
 * Gives typed access to the seven child views of the scene-execute layout. It looks up the same
 * ids, in the same order, as LayoutSceneConditionBinding, and differs only in the layout resource
 * it inflates. Creating a binding always goes through bind, either directly or from inflate. bind
 * either returns an instance with all seven fields set or throws before creating one. The root is
 * exposed through getRoot as a ConstraintLayout, so callers can add it to a container or hand it
 * to a screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

public final class LayoutSceneExecuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemDeviceIconSelect;

  @NonNull
  public final AppCompatImageView ivSceneDeviceImage;

  @NonNull
  public final AppCompatImageView ivSceneMoreHint;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llItemAdd;

  @NonNull
  public final AppCompatTextView tvSceneContent;

  @NonNull
  public final AppCompatTextView tvSceneName;

  private LayoutSceneExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemDeviceIconSelect,
      @NonNull AppCompatImageView ivSceneDeviceImage, @NonNull AppCompatImageView ivSceneMoreHint,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llItemAdd,
      @NonNull AppCompatTextView tvSceneContent, @NonNull AppCompatTextView tvSceneName) {
    this.rootView = rootView;
    this.ivItemDeviceIconSelect = ivItemDeviceIconSelect;
    this.ivSceneDeviceImage = ivSceneDeviceImage;
    this.ivSceneMoreHint = ivSceneMoreHint;
    this.llContentLayout = llContentLayout;
    this.llItemAdd = llItemAdd;
    this.tvSceneContent = tvSceneContent;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the result has no parent and no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind runs on this layout's own root rather than on the
    // parent it was added to. Attaching afterwards requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_scene_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneExecuteBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each step stores the id before its lookup, so a break always leaves id pointing at the view
    // that was not found. For example, if only ll_item_add is absent, the first four lookups
    // succeed and id is R.id.ll_item_add when the block exits.
    missingId: {
      id = R.id.iv_item_device_icon_select;
      AppCompatImageView ivItemDeviceIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceIconSelect == null) {
        break missingId;
      }

      id = R.id.iv_scene_device_image;
      AppCompatImageView ivSceneDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneDeviceImage == null) {
        break missingId;
      }

      id = R.id.iv_scene_more_hint;
      AppCompatImageView ivSceneMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneMoreHint == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_add;
      LinearLayout llItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (llItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_scene_content;
      AppCompatTextView tvSceneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneContent == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      AppCompatTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException from
      // this cast.
      return new LayoutSceneExecuteBinding((ConstraintLayout) rootView, ivItemDeviceIconSelect,
          ivSceneDeviceImage, ivSceneMoreHint, llContentLayout, llItemAdd, tvSceneContent,
          tvSceneName);
    }
    // Resolving the name through the root's resources turns the int into a readable name such as
    // one ending in id/ll_item_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
