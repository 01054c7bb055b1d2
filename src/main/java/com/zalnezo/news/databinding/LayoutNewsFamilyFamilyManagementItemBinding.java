/*
 * Binds a family list item layout to its icon and name views. inflate creates the view tree from
 * R.layout.layout_news_family_family_management_item and passes its root to bind. bind finds both
 * children by id and wraps them with the root. The binding exists only when both views are
 * present; otherwise bind throws with the missing id's resource name.
 */
package com.zalnezo.news.databinding;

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

import com.zalnezo.news.R;

public final class LayoutNewsFamilyFamilyManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFamilyIcon;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  private LayoutNewsFamilyFamilyManagementItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNewsFamilyFamilyManagementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFamilyFamilyManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the root is returned unattached and added by hand
    // below. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_family_family_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFamilyFamilyManagementItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The icon is searched before the name. If both are absent, the icon's id is the one reported,
    // because the first failed lookup breaks out with id still set to it.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutNewsFamilyFamilyManagementItemBinding((ConstraintLayout) rootView,
          ivFamilyIcon, tvFamilyName);
    }
    // Reached only through a break, so id is always the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
