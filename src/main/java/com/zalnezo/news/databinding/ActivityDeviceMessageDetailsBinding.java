/*
 * Gives typed access to the views of the device message details screen, whose root is a
 * LinearLayout. inflate builds the tree without attaching it, adds it to the parent if asked, and
 * passes the root to bind. bind looks up five required children by id in a fixed order. The first
 * one missing ends the search and is reported by resource name; otherwise all five go to the
 * private constructor.
 */
package com.zalnezo.news.databinding;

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

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.news.R;

public final class ActivityDeviceMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDeviceContent;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  /**
   * Private, so every instance comes from bind after all five views were found non-null.
   */
  private ActivityDeviceMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceImage, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDeviceContent,
      @NonNull AppCompatTextView tvDeviceType) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.tbTitle = tbTitle;
    this.tvDate = tvDate;
    this.tvDeviceContent = tvDeviceContent;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps root as the layout's own
    // top view, which bind and its root cast need. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_device_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMessageDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the id that was just not found, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.iv_device_image;
      AppCompatImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_content;
      AppCompatTextView tvDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceContent == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // The cast holds only while the layout's top view is a LinearLayout.
      return new ActivityDeviceMessageDetailsBinding((LinearLayout) rootView, ivDeviceImage,
          tbTitle, tvDate, tvDeviceContent, tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
