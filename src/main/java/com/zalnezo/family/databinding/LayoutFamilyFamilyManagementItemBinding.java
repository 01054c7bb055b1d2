/*
 * Binds the layout_family_family_management_item layout: one image view and one text view under a
 * ConstraintLayout root. inflate creates the root and hands it to bind. bind resolves both ids and
 * throws, naming the first missing one, if either is absent.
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

public final class LayoutFamilyFamilyManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both children must exist under the root, and their classes must match the declared types, or
   * bind fails.
   */
  @NonNull
  public final AppCompatImageView ivFamilyIcon;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  private LayoutFamilyFamilyManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFamilyIcon, @NonNull AppCompatTextView tvFamilyName) {
    this.rootView = rootView;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvFamilyName = tvFamilyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyFamilyManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. This suits a standalone inflation, and no layout params come from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyFamilyManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated item root itself reaches bind even when a parent is
    // given.
    View root = inflater.inflate(R.layout.layout_family_family_management_item, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyFamilyManagementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only two lookups, a missing iv_family_icon is reported even if tv_family_name is also
    // missing, because id is not advanced past the first failure.
    missingId: {
      id = R.id.iv_family_icon;
      AppCompatImageView ivFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new LayoutFamilyFamilyManagementItemBinding((ConstraintLayout) rootView, ivFamilyIcon,
          tvFamilyName);
    }
    // Builds the exception message from the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
