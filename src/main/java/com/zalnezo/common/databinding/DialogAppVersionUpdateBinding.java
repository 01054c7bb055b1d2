/*
 * Wraps the dialog_app_version_update layout in a holder for its root ConstraintLayout, one image
 * view and four text views. Both inflate overloads build the view tree and pass it to bind, which
 * finds each child by id and throws on the first one absent. Callers then reach the widgets
 * through public final fields that never change after construction.
 */
package com.zalnezo.common.databinding;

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

import com.zalnezo.common.R;

public final class DialogAppVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceOfflineIcon;

  @NonNull
  public final AppCompatTextView tvHintContent;

  @NonNull
  public final AppCompatTextView tvItemQuit;

  @NonNull
  public final AppCompatTextView tvItemUpgrade;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAppVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceOfflineIcon, @NonNull AppCompatTextView tvHintContent,
      @NonNull AppCompatTextView tvItemQuit, @NonNull AppCompatTextView tvItemUpgrade,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeviceOfflineIcon = ivDeviceOfflineIcon;
    this.tvHintContent = tvHintContent;
    this.tvItemQuit = tvItemQuit;
    this.tvItemUpgrade = tvItemUpgrade;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogAppVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false and the view is added by hand afterwards, so
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppVersionUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several ids are missing the error names the earliest;
    // with both tv_item_quit and tv_title absent, it reports tv_item_quit.
    missingId: {
      id = R.id.iv_device_offline_icon;
      AppCompatImageView ivDeviceOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOfflineIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      AppCompatTextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_item_quit;
      AppCompatTextView tvItemQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuit == null) {
        break missingId;
      }

      id = R.id.tv_item_upgrade;
      AppCompatTextView tvItemUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogAppVersionUpdateBinding((ConstraintLayout) rootView, ivDeviceOfflineIcon,
          tvHintContent, tvItemQuit, tvItemUpgrade, tvTitle);
    }
    // getResourceName turns the int id into its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
