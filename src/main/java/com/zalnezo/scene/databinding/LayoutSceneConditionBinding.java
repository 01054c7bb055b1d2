/*
 * Holds typed references to the seven child views of the scene-condition layout: three images, two
 * linear layouts and two text views. inflate builds the layout detached and then may add it to the
 * parent. Both inflate overloads, like outside callers with a ready view, end in bind. bind
 * resolves the ids one after another in a fixed order and creates the instance through the private
 * constructor, so every public field is non-null once a binding exists. If any id is absent, bind
 * throws and no instance is created.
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

public final class LayoutSceneConditionBinding implements ViewBinding {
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

  private LayoutSceneConditionBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSceneConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container until something adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps a single path. parent still shapes
    // the layout parameters during inflation, but attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_scene_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneConditionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The checks run in field order, so when several views are missing only the first one reached
    // is reported, starting with iv_item_device_icon_select.
    missingId: {
      id = R.id.iv_item_device_icon_select;
      // The lookup searches the descendants of rootView for the id; a view the layout lacks comes
      // back null and leaves the block with id still set.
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

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new LayoutSceneConditionBinding((ConstraintLayout) rootView, ivItemDeviceIconSelect,
          ivSceneDeviceImage, ivSceneMoreHint, llContentLayout, llItemAdd, tvSceneContent,
          tvSceneName);
    }
    // id still holds the lookup that failed, so the message names that exact view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
