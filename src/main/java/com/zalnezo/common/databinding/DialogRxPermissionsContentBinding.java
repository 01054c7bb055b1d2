/*
 * Binds the dialog_rx_permissions_content layout, whose ConstraintLayout root carries a single
 * text view exposed as tvRxpermissionsContent. inflate builds the tree and delegates to bind,
 * which checks that this one child exists before constructing the binding.
 */
package com.zalnezo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.R;

@SuppressWarnings("unused")
public final class DialogRxPermissionsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRxpermissionsContent;

  private DialogRxPermissionsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRxpermissionsContent) {
    this.rootView = rootView;
    this.tvRxpermissionsContent = tvRxpermissionsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogRxPermissionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogRxPermissionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rx_permissions_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogRxPermissionsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_rxpermissions_content;
      // With one required child, the failure path below can only ever report
      // tv_rxpermissions_content.
      AppCompatTextView tvRxpermissionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRxpermissionsContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRxPermissionsContentBinding((ConstraintLayout) rootView,
          tvRxpermissionsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
