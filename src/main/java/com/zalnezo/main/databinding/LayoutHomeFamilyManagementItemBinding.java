/*
 * Holds the ConstraintLayout root of layout_home_family_management_item together with a family
 * icon image and a family name text, using androidx view binding. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up both children by id, fails on the first one
 * that is absent, and only then calls the private constructor.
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

public final class LayoutHomeFamilyManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFamilyIcon;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  private LayoutHomeFamilyManagementItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomeFamilyManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFamilyManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it afterwards
    // and only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_family_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFamilyManagementItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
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

      // Casting the root means bind only accepts a view whose root is a ConstraintLayout; any
      // other root type throws ClassCastException.
      return new LayoutHomeFamilyManagementItemBinding((ConstraintLayout) rootView, ivFamilyIcon,
          tvFamilyName);
    }
    // For example, a root missing iv_family_icon stops at the first check, so the message names
    // iv_family_icon even if tv_family_name is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
