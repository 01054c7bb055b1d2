/*
 * Wraps the inflated dialog_privacy layout with references to its three required texts: the
 * privacy content and the yes and no choices. Both inflate overloads end in bind, which resolves
 * each by id and throws at the first missing one with its resource name.
 */
package com.zalnezo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.login.R;

/**
 * View binding for dialog_privacy: the privacy consent dialog (PrivacyDialog).
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvPrivacyContent;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Private, so bind is the only path in and the three fields are non-null once constructed.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvPrivacyContent, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes give no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    // Checks run tv_no, then tv_privacy_content, then tv_yes. A miss breaks to the throw, so with
    // tv_privacy_content and tv_yes both absent the message names tv_privacy_content.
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

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, tvNo, tvPrivacyContent, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
