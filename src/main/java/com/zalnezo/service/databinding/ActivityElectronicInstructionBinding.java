/*
 * Holds typed references to the views of the activity_electronic_instruction layout: a
 * ConstraintLayout root, a TitleBar and a BaseWebView. Both inflate overloads end in bind, which
 * can also wrap a root inflated elsewhere. bind throws before construction if either child is
 * missing, so every returned instance has all fields set.
 */
package com.zalnezo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.base.base.BaseWebView;
import com.zalnezo.common.view.TitleBar;
import com.zalnezo.service.R;

public final class ActivityElectronicInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webView;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private ActivityElectronicInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root but is not attached here; attachment happens in
    // the next step. A null parent leaves the root without parent layout params.
    View root = inflater.inflate(R.layout.activity_electronic_instruction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicInstructionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityElectronicInstructionBinding((ConstraintLayout) rootView, titleBar,
          webView);
    }
    // id still holds the lookup that failed: if title_bar is found but web_view is not, the
    // message names web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
