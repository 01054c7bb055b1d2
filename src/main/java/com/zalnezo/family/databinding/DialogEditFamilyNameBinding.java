/*
 * Gives typed access to the dialog_edit_family_name layout: a ClearEditText, three text views, a
 * plain View and the ConstraintLayout root. inflate produces the root and passes it to bind. bind
 * fetches all five children by id and returns a binding only when none is absent. Callers read the
 * public fields and getRoot; nothing here reads or writes the views' contents.
 */
package com.zalnezo.family.databinding;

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
import com.zalnezo.family.R;

public final class DialogEditFamilyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ClearEditText from a base module. bind needs a view of that class under
   * et_family_name, or the generic assignment fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText etFamilyName;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * findChildViewById is generic and takes the declared type. Since this field is a plain View,
   * any view class under view_line_top is accepted.
   */
  @NonNull
  public final View viewLineTop;

  private DialogEditFamilyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etFamilyName, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.etFamilyName = etFamilyName;
    this.tvNo = tvNo;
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
  public static DialogEditFamilyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this path never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFamilyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. With attachToRoot false, the returned view
    // stays the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_edit_family_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFamilyNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_no, tv_title and tv_yes use the same id names as the member-name dialog. Each lookup
    // searches only below rootView, so equal ids in other layouts do not interfere.
    missingId: {
      id = R.id.et_family_name;
      ClearEditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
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

      return new DialogEditFamilyNameBinding((ConstraintLayout) rootView, etFamilyName, tvNo,
          tvTitle, tvYes, viewLineTop);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
