/*
 * Wraps the service device search item layout, a LinearLayout root with a device image and text
 * views for device name and type. inflate builds the view tree and passes its root to bind. bind
 * locates the three children by id in sequence and constructs the binding only when all exist;
 * otherwise it throws, naming the first id not found.
 */
package com.zalnezo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.service.R;

public final class LayoutServiceDeviceSearchItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  private LayoutServiceDeviceSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceImage, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceType) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceDeviceSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceDeviceSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: an attaching inflate would return the parent rather than this item's
    // root, so bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_service_device_search_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceDeviceSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are looked up in a fixed order: image, then name, then type. With the name and the
    // type both absent, the exception names tv_device_name.
    missingId: {
      id = R.id.iv_device_image;
      AppCompatImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new LayoutServiceDeviceSearchItemBinding((LinearLayout) rootView, ivDeviceImage,
          tvDeviceName, tvDeviceType);
    }
    // Resolves the failing id to its resource name. An id unknown to the view's resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
