/*
 * Binds the dialog_presentation_clause layout, keeping typed references to its ConstraintLayout
 * root, four text views and a top divider. inflate creates the view tree and hands its root to
 * bind, and callers that already hold a tree call bind directly. bind resolves each child by ID in
 * a fixed order and throws on the first one absent, so a finished binding never holds a null
 * field.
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
public final class DialogPresentationClauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvPrivacyContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  @NonNull
  public final View viewLineTop;

  private DialogPresentationClauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvPrivacyContent,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvPrivacyContent = tvPrivacyContent;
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
  public static DialogPresentationClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogPresentationClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind gets the layout's own
    // root, not the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_presentation_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogPresentationClauseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: a null lookup breaks out with id still naming the
    // view that failed, and only a complete set reaches the return below.
    missingId: {
      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      AppCompatTextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogPresentationClauseBinding((ConstraintLayout) rootView, tvNo,
          tvPrivacyContent, tvTitle, tvYes, viewLineTop);
    }
    // getResourceName turns the failing integer ID into its resource name, so a missing tv_yes is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
