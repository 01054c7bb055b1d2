/*
 * Gives typed access to the room-management layout's list, title bar and add-room text. inflate
 * builds the tree and bind resolves the three required views. bind throws, naming the first absent
 * id, when any of them is missing.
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

public final class ActivityRoomManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView for the rooms; this binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvRoomManagement;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvRoomItemRoomNew;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private ActivityRoomManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoomManagement, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvRoomItemRoomNew) {
    this.rootView = rootView;
    this.rvRoomManagement = rvRoomManagement;
    this.tbTitle = tbTitle;
    this.tvRoomItemRoomNew = tvRoomItemRoomNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent; attaching is done below, but only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_room_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Example: if tb_title is missing, the list lookup succeeds, the second check breaks out with
    // id equal to R.id.tb_title, and the exception names that resource.
    missingId: {
      id = R.id.rv_room_management;
      RecyclerView rvRoomManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomManagement == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_item_room_new;
      AppCompatTextView tvRoomItemRoomNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomItemRoomNew == null) {
        break missingId;
      }

      // Reached only after all three lookups found their views; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityRoomManagementBinding((ConstraintLayout) rootView, rvRoomManagement,
          tbTitle, tvRoomItemRoomNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
