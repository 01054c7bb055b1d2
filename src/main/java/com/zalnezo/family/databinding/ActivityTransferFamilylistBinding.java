/*
 * Binds the four required children of the activity_transfer_familylist layout, plus its
 * ConstraintLayout root, to final fields. Both inflate overloads go through bind. bind looks up
 * each id under the root in declaration order and either builds the binding or throws for the
 * first id it cannot find. The class holds references only and adds no behaviour of its own.
 */
package com.zalnezo.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.family.R;

public final class ActivityTransferFamilylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * List view found under rv_family_user_list. No adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvFamilyUserList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvItemMoveFamilyOk;

  @NonNull
  public final AppCompatTextView tvMoveMemberHint;

  private ActivityTransferFamilylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFamilyUserList, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvItemMoveFamilyOk, @NonNull AppCompatTextView tvMoveMemberHint) {
    this.rootView = rootView;
    this.rvFamilyUserList = rvFamilyUserList;
    this.tbTitle = tbTitle;
    this.tvItemMoveFamilyOk = tvItemMoveFamilyOk;
    this.tvMoveMemberHint = tvMoveMemberHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferFamilylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferFamilylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. With
    // true, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_transfer_familylist, parent, false);
    // This is the manual attach path, and parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferFamilylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported. If both tb_title and tv_move_member_hint are
    // missing, id is R.id.tb_title when the block is left.
    missingId: {
      id = R.id.rv_family_user_list;
      RecyclerView rvFamilyUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyUserList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_move_family_ok;
      AppCompatTextView tvItemMoveFamilyOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoveFamilyOk == null) {
        break missingId;
      }

      id = R.id.tv_move_member_hint;
      AppCompatTextView tvMoveMemberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveMemberHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityTransferFamilylistBinding((ConstraintLayout) rootView, rvFamilyUserList,
          tbTitle, tvItemMoveFamilyOk, tvMoveMemberHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
