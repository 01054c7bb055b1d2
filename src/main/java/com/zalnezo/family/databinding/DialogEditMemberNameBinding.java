/*
 * Binds the dialog_edit_member_name layout's edit field, three text views and divider view to
 * final fields next to its ConstraintLayout root. Callers either inflate through one of the two
 * inflate overloads or pass an existing root to bind. bind resolves the five ids one after another
 * and stops at the first miss, throwing with that id's resource name. A returned binding therefore
 * never has a null field.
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

public final class DialogEditMemberNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ClearEditText, so the view under et_member_name must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etMemberName;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Kept as a plain View, so the view under view_line_top may be of any class.
   */
  @NonNull
  public final View viewLineTop;

  private DialogEditMemberNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etMemberName, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.etMemberName = etMemberName;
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
  public static DialogEditMemberNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMemberNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then adding the view by hand, keeps root as the layout's top view
    // instead of the parent.
    View root = inflater.inflate(R.layout.dialog_edit_member_name, parent, false);
    // When this flag is true, parent has to be non-null, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMemberNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If tv_yes is missing, the lookups for et_member_name, tv_no and tv_title succeed, id is left
    // at R.id.tv_yes, and view_line_top is never looked up.
    missingId: {
      id = R.id.et_member_name;
      ClearEditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogEditMemberNameBinding((ConstraintLayout) rootView, etMemberName, tvNo,
          tvTitle, tvYes, viewLineTop);
    }
    // Converts the failing int id into its resource name so the exception names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
