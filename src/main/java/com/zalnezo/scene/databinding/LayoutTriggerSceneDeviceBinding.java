/*
 * Binds three child views of layout_trigger_scene_device to typed fields under a LinearLayout
 * root. inflate loads the layout detached, optionally adds it to the parent, and calls bind. bind
 * finds the children one by one by ID. The first one missing aborts with a NullPointerException
 * that names its resource, so a binding is never built with a null field.
 */
package com.zalnezo.scene.databinding;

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

import com.zalnezo.scene.R;

public final class LayoutTriggerSceneDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectIcon;

  @NonNull
  public final AppCompatTextView tvDeviceActionName;

  @NonNull
  public final AppCompatTextView tvSelectData;

  private LayoutTriggerSceneDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectIcon, @NonNull AppCompatTextView tvDeviceActionName,
      @NonNull AppCompatTextView tvSelectData) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.tvDeviceActionName = tvDeviceActionName;
    this.tvSelectData = tvSelectData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTriggerSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriggerSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; attachment happens only through addView below.
    View root = inflater.inflate(R.layout.layout_trigger_scene_device, parent, false);
    // parent must be non-null when attachToParent is true, despite @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriggerSceneDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path. If iv_select_icon is found but
    // tv_device_action_name is not, id holds R.id.tv_device_action_name and the third lookup is
    // never tried.
    missingId: {
      id = R.id.iv_select_icon;
      AppCompatImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_action_name;
      AppCompatTextView tvDeviceActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceActionName == null) {
        break missingId;
      }

      id = R.id.tv_select_data;
      AppCompatTextView tvSelectData = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutTriggerSceneDeviceBinding((LinearLayout) rootView, ivSelectIcon,
          tvDeviceActionName, tvSelectData);
    }
    // getResourceName turns the failing integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
