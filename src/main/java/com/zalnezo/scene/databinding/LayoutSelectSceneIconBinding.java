/*
 * Binds the icon image and the selection view of layout_select_scene_icon to typed fields. inflate
 * loads the layout, attaches it only on request and then delegates to bind. bind resolves both
 * children by ID, in order, and requires a ConstraintLayout root.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

public final class LayoutSelectSceneIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View vSelectIcon;

  private LayoutSelectSceneIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull View vSelectIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.vSelectIcon = vSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSceneIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSceneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so the returned root is the inflated layout
    // itself either way.
    View root = inflater.inflate(R.layout.layout_select_scene_icon, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSceneIconBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the constructor with id still set to the missing view's ID;
    // it is turned into a resource name for the exception.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.v_select_icon;
      // Declared as a plain View, so any view type carrying v_select_icon satisfies the lookup.
      View vSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (vSelectIcon == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a ConstraintLayout.
      return new LayoutSelectSceneIconBinding((ConstraintLayout) rootView, ivIcon, vSelectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
