/*
 * Gives typed access to the layout_family_item_user layout, which holds an image view and two text
 * views inside a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the
 * three ids in order and returns a binding only when every view is present; otherwise it throws
 * with the first missing id.
 */
package com.zalnezo.family.databinding;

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

import com.zalnezo.family.R;

public final class LayoutFamilyItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root. bind does not touch its image.
   */
  @NonNull
  public final AppCompatImageView ivFamilyUserImage;

  @NonNull
  public final AppCompatTextView tvFamilyUserName;

  /**
   * This is a second text view under its own id. It is distinct from tvFamilyUserName even though
   * both share the same class.
   */
  @NonNull
  public final AppCompatTextView tvFamilyUserType;

  private LayoutFamilyItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFamilyUserImage, @NonNull AppCompatTextView tvFamilyUserName,
      @NonNull AppCompatTextView tvFamilyUserType) {
    this.rootView = rootView;
    this.ivFamilyUserImage = ivFamilyUserImage;
    this.tvFamilyUserName = tvFamilyUserName;
    this.tvFamilyUserType = tvFamilyUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the item's own top view; attaching to the parent happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_family_item_user, parent, false);
    // Only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyItemUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If tv_family_user_name is missing, id holds R.id.tv_family_user_name at the break and
    // tv_family_user_type is never checked.
    missingId: {
      id = R.id.iv_family_user_image;
      AppCompatImageView ivFamilyUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyUserImage == null) {
        break missingId;
      }

      id = R.id.tv_family_user_name;
      AppCompatTextView tvFamilyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyUserName == null) {
        break missingId;
      }

      id = R.id.tv_family_user_type;
      AppCompatTextView tvFamilyUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyUserType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element has that class.
      return new LayoutFamilyItemUserBinding((ConstraintLayout) rootView, ivFamilyUserImage,
          tvFamilyUserName, tvFamilyUserType);
    }
    // Maps the failing id to its resource name so the NullPointerException message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
