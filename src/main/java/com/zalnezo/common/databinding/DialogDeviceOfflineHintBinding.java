/*
 * Wraps the dialog_device_offline_hint layout: a root ConstraintLayout holding two image views and
 * three text views. inflate builds the tree from the layout resource and defers to bind, which
 * resolves each child by id and refuses to build the holder if any one is absent. Once built, the
 * public final fields give direct, fixed access to the widgets.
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

public final class DialogDeviceOfflineHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceOfflineIcon;

  @NonNull
  public final AppCompatImageView ivItemClose;

  @NonNull
  public final AppCompatTextView tvHintContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  private DialogDeviceOfflineHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceOfflineIcon, @NonNull AppCompatImageView ivItemClose,
      @NonNull AppCompatTextView tvHintContent, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.ivDeviceOfflineIcon = ivDeviceOfflineIcon;
    this.ivItemClose = ivItemClose;
    this.tvHintContent = tvHintContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same view bind was called with, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogDeviceOfflineHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceOfflineHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does. A true attachToParent with a
    // null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_device_offline_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceOfflineHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in order, and the first null ends the search; missing both iv_item_close and
    // tv_yes reports only iv_item_close.
    missingId: {
      id = R.id.iv_device_offline_icon;
      AppCompatImageView ivDeviceOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOfflineIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_close;
      AppCompatImageView ivItemClose = ViewBindings.findChildViewById(rootView, id);
      if (ivItemClose == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      AppCompatTextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new DialogDeviceOfflineHintBinding((ConstraintLayout) rootView, ivDeviceOfflineIcon,
          ivItemClose, tvHintContent, tvTitle, tvYes);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
