/*
 * Binds the layout_equipment_model_item tree into typed, non-null fields: a LinearLayout root with
 * an image view and two text views, one for the device name and one for the device type. inflate
 * builds the tree and passes its root to bind, and bind can also be given a tree that already
 * exists. bind checks the three children in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws an exception naming the first id it did not find.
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

public final class LayoutEquipmentModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  private LayoutEquipmentModelItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEquipmentModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent, so it gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquipmentModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item's own root, which bind
    // needs. A parent, if given, only shapes the layout params, and the optional addView needs
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_equipment_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquipmentModelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: image, name, then type. If tv_device_name is missing,
    // tv_device_type is never searched, and id is left holding tv_device_name.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutEquipmentModelItemBinding((LinearLayout) rootView, ivDeviceImage,
          tvDeviceName, tvDeviceType);
    }
    // Turns the id of the first missing view into its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
