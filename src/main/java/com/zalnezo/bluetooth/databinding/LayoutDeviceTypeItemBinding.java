/*
 * Turns an inflated layout_device_type_item tree into an object with typed, non-null fields: a
 * ConstraintLayout root, a device-type image and a device-type name. inflate creates the tree and
 * passes its root to bind. bind checks both children in order before calling the private
 * constructor, and otherwise throws with the missing id's name.
 */
package com.zalnezo.bluetooth.databinding;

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

import com.zalnezo.bluetooth.R;

public final class LayoutDeviceTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceTypeImage;

  @NonNull
  public final AppCompatTextView tvDeviceTypeName;

  /**
   * Private, so bind is the only way to get an instance, and bind passes in only views it has
   * already checked for null.
   */
  private LayoutDeviceTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceTypeImage, @NonNull AppCompatTextView tvDeviceTypeName) {
    this.rootView = rootView;
    this.ivDeviceTypeImage = ivDeviceTypeImage;
    this.tvDeviceTypeName = tvDeviceTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachToRoot true it returns the
    // parent instead of the item root. addView below does the attaching, and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_device_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block works as a forward jump: the first missing child breaks out and skips
    // construction, and the code after the block throws.
    missingId: {
      id = R.id.iv_device_type_image;
      AppCompatImageView ivDeviceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTypeImage == null) {
        break missingId;
      }

      id = R.id.tv_device_type_name;
      AppCompatTextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      return new LayoutDeviceTypeItemBinding((ConstraintLayout) rootView, ivDeviceTypeImage,
          tvDeviceTypeName);
    }
    // If the image is found but the name view is not, id still holds tv_device_type_name. The
    // message then ends with its full package:id/tv_device_type_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
