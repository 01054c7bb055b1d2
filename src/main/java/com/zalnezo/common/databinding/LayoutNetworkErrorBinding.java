/*
 * Binds the layout_network_error layout, whose LinearLayout root holds an error icon ImageView and
 * an error message TextView. inflate builds the view and passes the root to bind, which confirms
 * both children exist before wrapping them.
 */
package com.zalnezo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.R;

@SuppressWarnings("unused")
public final class LayoutNetworkErrorBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns this layout's concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorMessage;

  private LayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErrorIcon, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the message, so if both are absent the error names iv_error_icon.
    missingId: {
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new LayoutNetworkErrorBinding((LinearLayout) rootView, ivErrorIcon, tvErrorMessage);
    }
    // Builds the exception message from the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
