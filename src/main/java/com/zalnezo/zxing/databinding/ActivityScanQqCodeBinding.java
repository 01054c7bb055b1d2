/*
 * View binding for the scanner layout: inflate turns the layout into views and passes the root to
 * bind, and bind finds the flashlight icon, the picture-selection icon and the camera preview by
 * id. A binding is built only when all three are present; otherwise bind throws an exception that
 * names the first missing id. The public fields then hold those views, and getRoot returns the
 * LinearLayout the layout starts with.
 */
package com.zalnezo.zxing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.zxing.R;

/**
 * View binding for activity_scan_qq_code: the QR code scanner (ScanQrCodeActivity).
 */
public final class ActivityScanQqCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlashlight;

  @NonNull
  public final AppCompatImageView ivItemPictureSelection;

  @NonNull
  public final PreviewView previewView;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has checked
   * are non-null.
   */
  private ActivityScanQqCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFlashlight, @NonNull AppCompatImageView ivItemPictureSelection,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivItemPictureSelection = ivItemPictureSelection;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQqCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQqCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.activity_scan_qq_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQqCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and id still holds the id that was
    // being looked up, so the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.iv_flashlight;
      AppCompatImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_item_picture_selection;
      AppCompatImageView ivItemPictureSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPictureSelection == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityScanQqCodeBinding((LinearLayout) rootView, ivFlashlight,
          ivItemPictureSelection, previewView);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
