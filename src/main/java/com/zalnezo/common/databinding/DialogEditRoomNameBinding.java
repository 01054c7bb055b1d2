/*
 * Wraps the dialog_edit_room_name layout: a root ConstraintLayout with a ClearEditText from the
 * base module, three text views and a plain View. inflate creates the tree and calls bind, which
 * finds every child by id before constructing the holder and throws if one is absent. The public
 * final fields then expose those widgets for the holder's lifetime.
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

import com.zalnezo.base.weights.ClearEditText;
import com.zalnezo.common.R;

public final class DialogEditRoomNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etRoomname;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Typed as plain View, so any widget carrying the view_line_top id satisfies the lookup.
   */
  @NonNull
  public final View viewLineTop;

  private DialogEditRoomNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etRoomname, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.etRoomname = etRoomname;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogEditRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a true attachToParent needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_room_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRoomNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order sets which id the error names; with both tv_no and view_line_top absent, tv_no is
    // reported.
    missingId: {
      id = R.id.et_roomname;
      // The found view must be a ClearEditText; the assignment casts it to that type.
      ClearEditText etRoomname = ViewBindings.findChildViewById(rootView, id);
      if (etRoomname == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogEditRoomNameBinding((ConstraintLayout) rootView, etRoomname, tvNo, tvTitle,
          tvYes, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
