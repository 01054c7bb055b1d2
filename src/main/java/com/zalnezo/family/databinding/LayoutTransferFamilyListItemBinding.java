/*
 * Holds the views of one row in the family transfer list: a member image, a selection icon and a
 * name label. inflate creates the row from its layout and, when asked, adds it to the given parent
 * before passing the root to bind. bind finds the three children by ID and throws with the first
 * missing one's resource name, so a returned binding always has all fields set.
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

public final class LayoutTransferFamilyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMemberImage;

  @NonNull
  public final AppCompatImageView ivMemberSelect;

  @NonNull
  public final AppCompatTextView tvMemberName;

  /**
   * Private constructor called only by bind once all three views are found.
   */
  private LayoutTransferFamilyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMemberImage, @NonNull AppCompatImageView ivMemberSelect,
      @NonNull AppCompatTextView tvMemberName) {
    this.rootView = rootView;
    this.ivMemberImage = ivMemberImage;
    this.ivMemberSelect = ivMemberSelect;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferFamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters while attachToRoot stays false; with attachToParent
    // true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_transfer_family_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferFamilyListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return, leaving id as the ID whose lookup failed. For example, if
    // only the select icon is absent, the image lookup passes and the break happens with
    // R.id.iv_member_select in id.
    missingId: {
      id = R.id.iv_member_image;
      AppCompatImageView ivMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberImage == null) {
        break missingId;
      }

      id = R.id.iv_member_select;
      AppCompatImageView ivMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberSelect == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      AppCompatTextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException for any other
      // root type.
      return new LayoutTransferFamilyListItemBinding((ConstraintLayout) rootView, ivMemberImage,
          ivMemberSelect, tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
