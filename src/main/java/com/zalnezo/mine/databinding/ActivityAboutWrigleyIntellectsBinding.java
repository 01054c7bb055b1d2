/*
 * Holds typed references to the views of the activity_about_wrigley_intellects layout, so callers
 * need not search the view tree again. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up four required child ids in a fixed order and builds the
 * binding only when every one is found, with the root treated as a ConstraintLayout. The first id
 * that is not found ends the search and raises a NullPointerException that names that resource.
 */
package com.zalnezo.mine.databinding;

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

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

public final class ActivityAboutWrigleyIntellectsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Callers reach it only through getRoot, for example to pass it to
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconApplogo;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvAppVersionName;

  @NonNull
  public final AppCompatTextView tvItemAllUpgrade;

  private ActivityAboutWrigleyIntellectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconApplogo, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvAppVersionName, @NonNull AppCompatTextView tvItemAllUpgrade) {
    this.rootView = rootView;
    this.ivIconApplogo = ivIconApplogo;
    this.tbTitle = tbTitle;
    this.tvAppVersionName = tvAppVersionName;
    this.tvItemAllUpgrade = tvItemAllUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutWrigleyIntellectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no container supplies layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutWrigleyIntellectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params to the
    // root, and attaching happens separately below. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_wrigley_intellects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutWrigleyIntellectsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when any check breaks out of this block id still holds the
    // view that was missing and the error below can name it.
    missingId: {
      id = R.id.iv_icon_applogo;
      AppCompatImageView ivIconApplogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApplogo == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      AppCompatTextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      id = R.id.tv_item_all_upgrade;
      AppCompatTextView tvItemAllUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllUpgrade == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityAboutWrigleyIntellectsBinding((ConstraintLayout) rootView, ivIconApplogo,
          tbTitle, tvAppVersionName, tvItemAllUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
