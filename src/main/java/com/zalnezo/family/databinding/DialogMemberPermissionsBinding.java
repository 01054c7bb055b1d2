/*
 * Wraps the dialog_member_permissions layout. Alongside the root, it exposes two ConstraintLayout
 * rows, their two image views and three text views as final fields. bind walks the seven ids in a
 * fixed order and throws for the first one it cannot find. Both inflate overloads delegate to bind
 * after inflating, so a binding from either path has every field non-null.
 */
package com.zalnezo.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.family.R;

public final class DialogMemberPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are nested ConstraintLayouts found by id under the root. They are separate from the root
   * field, which is the view passed to bind itself.
   */
  @NonNull
  public final ConstraintLayout clItemAdministrator;

  @NonNull
  public final ConstraintLayout clItemCaller;

  /**
   * The image views are looked up independently of the rows. bind checks only that each id exists
   * somewhere under the root, not that an icon sits inside a particular row.
   */
  @NonNull
  public final AppCompatImageView ivAdministratorIcon;

  @NonNull
  public final AppCompatImageView ivCallerIcon;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvSexChooseHint;

  @NonNull
  public final AppCompatTextView tvYes;

  private DialogMemberPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAdministrator, @NonNull ConstraintLayout clItemCaller,
      @NonNull AppCompatImageView ivAdministratorIcon, @NonNull AppCompatImageView ivCallerIcon,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvSexChooseHint,
      @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.clItemAdministrator = clItemAdministrator;
    this.clItemCaller = clItemCaller;
    this.ivAdministratorIcon = ivAdministratorIcon;
    this.ivCallerIcon = ivCallerIcon;
    this.tvNo = tvNo;
    this.tvSexChooseHint = tvSexChooseHint;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the dialog root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without making inflate return the
    // parent instead of the dialog root.
    View root = inflater.inflate(R.layout.dialog_member_permissions, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if cl_item_caller is absent, the check for cl_item_administrator has already
    // passed and id equals R.id.cl_item_caller when the block is left. The five later ids are not
    // checked.
    missingId: {
      id = R.id.cl_item_administrator;
      ConstraintLayout clItemAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (clItemAdministrator == null) {
        break missingId;
      }

      id = R.id.cl_item_caller;
      ConstraintLayout clItemCaller = ViewBindings.findChildViewById(rootView, id);
      if (clItemCaller == null) {
        break missingId;
      }

      id = R.id.iv_administrator_icon;
      AppCompatImageView ivAdministratorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdministratorIcon == null) {
        break missingId;
      }

      id = R.id.iv_caller_icon;
      AppCompatImageView ivCallerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerIcon == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sex_choose_hint;
      AppCompatTextView tvSexChooseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSexChooseHint == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogMemberPermissionsBinding((ConstraintLayout) rootView, clItemAdministrator,
          clItemCaller, ivAdministratorIcon, ivCallerIcon, tvNo, tvSexChooseHint, tvYes);
    }
    // getResourceName gives the package:type/entry form of the id. An id unknown to these
    // resources makes this line throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
