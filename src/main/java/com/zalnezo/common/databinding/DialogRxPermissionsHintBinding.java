/*
 * Binds the dialog_rx_permissions_hint layout: a ConstraintLayout root with title, content, yes
 * and no text views and a top divider view. Its fields match the presentation-clause dialog except
 * that the body text is tvRxpermissionsContent. inflate produces the root and passes it to bind,
 * which looks the five children up in order and builds no binding unless all are found.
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
public final class DialogRxPermissionsHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvRxpermissionsContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  @NonNull
  public final View viewLineTop;

  private DialogRxPermissionsHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvRxpermissionsContent,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvRxpermissionsContent = tvRxpermissionsContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogRxPermissionsHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogRxPermissionsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so bind always receives
    // this layout's root; parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_rx_permissions_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogRxPermissionsHintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the ID just tried; for example,
    // if tv_title and tv_yes are both absent, only tv_title is reported because it is checked
    // first.
    missingId: {
      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rxpermissions_content;
      AppCompatTextView tvRxpermissionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRxpermissionsContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new DialogRxPermissionsHintBinding((ConstraintLayout) rootView, tvNo,
          tvRxpermissionsContent, tvTitle, tvYes, viewLineTop);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
