/*
 * Holds typed references to the views of the activity_set_login_password layout so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout detached and then hand
 * the root to bind. bind looks up each required child by ID in a fixed order and either builds the
 * binding or throws naming the first ID it could not find. The root is kept twice: as rootView,
 * returned by getRoot, and as the public field main, which is the cast root rather than a
 * looked-up child.
 */
package com.zalnezo.mine.databinding;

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
import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

/**
 * Instances come only from bind, so once a binding exists every public field refers to a view that
 * was found.
 */
public final class ActivitySetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetPassword;

  @NonNull
  public final ConstraintLayout clSetPassword2;

  @NonNull
  public final ClearEditText etSetPassword;

  @NonNull
  public final ClearEditText etSetPassword2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvSetLoginTitle;

  @NonNull
  public final AppCompatTextView tvSetPasswordOk;

  /**
   * Private, so the only way to an instance runs through the checks in bind.
   */
  private ActivitySetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetPassword, @NonNull ConstraintLayout clSetPassword2,
      @NonNull ClearEditText etSetPassword, @NonNull ClearEditText etSetPassword2,
      @NonNull ConstraintLayout main, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvSetLoginTitle, @NonNull AppCompatTextView tvSetPasswordOk) {
    this.rootView = rootView;
    this.clSetPassword = clSetPassword;
    this.clSetPassword2 = clSetPassword2;
    this.etSetPassword = etSetPassword;
    this.etSetPassword2 = etSetPassword2;
    this.main = main;
    this.titleBar = titleBar;
    this.tvSetLoginTitle = tvSetLoginTitle;
    this.tvSetPasswordOk = tvSetPasswordOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true returns the parent, not the
    // layout's own top view; attaching by hand afterwards keeps root pointing at the layout.
    View root = inflater.inflate(R.layout.activity_set_login_password, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the shared
    // error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.cl_set_password;
      // findChildViewById searches beneath rootView and returns null when nothing has the ID; a
      // view of another type under that ID fails the assignment with ClassCastException.
      ConstraintLayout clSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clSetPassword == null) {
        break missingId;
      }

      id = R.id.cl_set_password2;
      ConstraintLayout clSetPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (clSetPassword2 == null) {
        break missingId;
      }

      id = R.id.et_set_password;
      ClearEditText etSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSetPassword == null) {
        break missingId;
      }

      id = R.id.et_set_password2;
      ClearEditText etSetPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etSetPassword2 == null) {
        break missingId;
      }

      // main is not looked up: the root itself is used, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_set_login_title;
      AppCompatTextView tvSetLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_password_ok;
      AppCompatTextView tvSetPasswordOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordOk == null) {
        break missingId;
      }

      return new ActivitySetLoginPasswordBinding((ConstraintLayout) rootView, clSetPassword,
          clSetPassword2, etSetPassword, etSetPassword2, main, titleBar, tvSetLoginTitle,
          tvSetPasswordOk);
    }
    // Example: if et_set_password2 is absent, the first three lookups succeed, id is left at
    // R.id.et_set_password2, and getResourceName turns it into the "package:id/et_set_password2"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
