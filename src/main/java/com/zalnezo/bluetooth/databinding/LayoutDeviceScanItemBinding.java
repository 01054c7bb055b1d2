/*
 * Gives typed access to the row in layout_device_scan_item: a LinearLayout root with an image view
 * and a name text view beneath it. Both inflate overloads end in bind, which looks up the two
 * children in order. bind then either constructs the binding or throws, so no instance ever holds
 * a null view field.
 */
package com.zalnezo.bluetooth.databinding;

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

import com.zalnezo.bluetooth.R;

public final class LayoutDeviceScanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceScanImage;

  @NonNull
  public final AppCompatTextView tvDeviceScanName;

  private LayoutDeviceScanItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceScanImage, @NonNull AppCompatTextView tvDeviceScanName) {
    this.rootView = rootView;
    this.ivDeviceScanImage = ivDeviceScanImage;
    this.tvDeviceScanName = tvDeviceScanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the row is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the row's own root, which is
    // what bind must receive. The optional attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceScanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each search. When a search returns null, the break keeps that
    // id, and the code below turns it into a resource name for the exception text.
    missingId: {
      id = R.id.iv_device_scan_image;
      AppCompatImageView ivDeviceScanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceScanImage == null) {
        break missingId;
      }

      id = R.id.tv_device_scan_name;
      AppCompatTextView tvDeviceScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceScanName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, even when both
      // children were found.
      return new LayoutDeviceScanItemBinding((LinearLayout) rootView, ivDeviceScanImage,
          tvDeviceScanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
