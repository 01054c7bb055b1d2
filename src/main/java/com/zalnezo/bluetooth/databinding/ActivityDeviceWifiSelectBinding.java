/*
 * Binds the activity_device_wifi_select layout to typed fields for twelve child views: two
 * selection rows, a password ClearEditText with a check icon, an error hint row, a TitleBar and
 * several text views. Either inflate overload creates the tree and passes its root to bind. bind
 * looks the twelve ids up in a fixed order and calls the private constructor only if all were
 * found. If an id is missing, it throws, naming that id. The binding holds only final references,
 * and getRoot exposes the ConstraintLayout root.
 */
package com.zalnezo.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.base.weights.ClearEditText;
import com.zalnezo.bluetooth.R;
import com.zalnezo.common.view.TitleBar;

public final class ActivityDeviceWifiSelectBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clLayoutSelectWifiname;

  @NonNull
  public final LinearLayout clLayoutSelectWifipassword;

  @NonNull
  public final ClearEditText etWifipassword;

  @NonNull
  public final AppCompatImageView ivItemCheckWifipassword;

  @NonNull
  public final LinearLayout llSelectWifiErrorHint;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvDeviceWifiTopHint;

  @NonNull
  public final AppCompatTextView tvDeviceWifiTopHint2;

  @NonNull
  public final AppCompatTextView tvItemLastStep;

  @NonNull
  public final AppCompatTextView tvItemNext;

  /**
   * This field alone among the text fields is typed as a plain TextView. Its lookup therefore
   * accepts a TextView of any subclass, while the others must be AppCompatTextView.
   */
  @NonNull
  public final TextView tvItemSelectWifiname;

  @NonNull
  public final AppCompatTextView tvWifiname;

  /**
   * Private, so a binding exists only once bind has found all twelve views. Each field is then
   * non-null for the binding's whole life.
   */
  private ActivityDeviceWifiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clLayoutSelectWifiname,
      @NonNull LinearLayout clLayoutSelectWifipassword, @NonNull ClearEditText etWifipassword,
      @NonNull AppCompatImageView ivItemCheckWifipassword,
      @NonNull LinearLayout llSelectWifiErrorHint, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvDeviceWifiTopHint, @NonNull AppCompatTextView tvDeviceWifiTopHint2,
      @NonNull AppCompatTextView tvItemLastStep, @NonNull AppCompatTextView tvItemNext,
      @NonNull TextView tvItemSelectWifiname, @NonNull AppCompatTextView tvWifiname) {
    this.rootView = rootView;
    this.clLayoutSelectWifiname = clLayoutSelectWifiname;
    this.clLayoutSelectWifipassword = clLayoutSelectWifipassword;
    this.etWifipassword = etWifipassword;
    this.ivItemCheckWifipassword = ivItemCheckWifipassword;
    this.llSelectWifiErrorHint = llSelectWifiErrorHint;
    this.tbTitle = tbTitle;
    this.tvDeviceWifiTopHint = tvDeviceWifiTopHint;
    this.tvDeviceWifiTopHint2 = tvDeviceWifiTopHint2;
    this.tvItemLastStep = tvItemLastStep;
    this.tvItemNext = tvItemNext;
    this.tvItemSelectWifiname = tvItemSelectWifiname;
    this.tvWifiname = tvWifiname;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get ConstraintLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWifiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and false. No parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceWifiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root and not the parent. The
    // parent is passed only so the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_device_wifi_select, parent, false);
    // parent is dereferenced when this is true, so the caller must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceWifiSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and id is overwritten before each one. A break therefore leaves
    // id holding the first view that could not be found, and the lookups after it are not
    // attempted.
    missingId: {
      id = R.id.cl_layout_select_wifiname;
      LinearLayout clLayoutSelectWifiname = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutSelectWifiname == null) {
        break missingId;
      }

      id = R.id.cl_layout_select_wifipassword;
      LinearLayout clLayoutSelectWifipassword = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutSelectWifipassword == null) {
        break missingId;
      }

      id = R.id.et_wifipassword;
      // The generic lookup is assigned to ClearEditText. A plain EditText under et_wifipassword
      // would throw ClassCastException rather than break with a null.
      ClearEditText etWifipassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifipassword == null) {
        break missingId;
      }

      id = R.id.iv_item_check_wifipassword;
      AppCompatImageView ivItemCheckWifipassword = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheckWifipassword == null) {
        break missingId;
      }

      id = R.id.ll_select_wifi_error_hint;
      LinearLayout llSelectWifiErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWifiErrorHint == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_wifi_top_hint;
      AppCompatTextView tvDeviceWifiTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceWifiTopHint == null) {
        break missingId;
      }

      // tv_device_wifi_top_hint2 is a separate id from tv_device_wifi_top_hint. The layout must
      // declare both, or the block stops here and reports the missing one.
      id = R.id.tv_device_wifi_top_hint2;
      AppCompatTextView tvDeviceWifiTopHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceWifiTopHint2 == null) {
        break missingId;
      }

      id = R.id.tv_item_last_step;
      AppCompatTextView tvItemLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLastStep == null) {
        break missingId;
      }

      id = R.id.tv_item_next;
      AppCompatTextView tvItemNext = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNext == null) {
        break missingId;
      }

      id = R.id.tv_item_select_wifiname;
      // Assigned to TextView, so an AppCompatTextView or any other TextView under this id also
      // passes.
      TextView tvItemSelectWifiname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectWifiname == null) {
        break missingId;
      }

      id = R.id.tv_wifiname;
      AppCompatTextView tvWifiname = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiname == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root throws
      // ClassCastException here even with all twelve ids present.
      return new ActivityDeviceWifiSelectBinding((ConstraintLayout) rootView, clLayoutSelectWifiname,
          clLayoutSelectWifipassword, etWifipassword, ivItemCheckWifipassword, llSelectWifiErrorHint,
          tbTitle, tvDeviceWifiTopHint, tvDeviceWifiTopHint2, tvItemLastStep, tvItemNext,
          tvItemSelectWifiname, tvWifiname);
    }
    // getResourceName turns the failed int id into a package:type/entry string. For example, if
    // tv_item_next was the first view not found, the string ends in id/tv_item_next.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name after a fixed prefix, so the message points at the first
    // absent view and not at any later ones.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
