/*
 * Holds typed references to the views of one family member list row, built either by inflating
 * that row layout or by wrapping a root view that is already inflated. Both inflate overloads end
 * in bind, which looks up four required child views by ID and throws with the first missing one's
 * resource name. The private constructor runs only after every lookup succeeds, so each public
 * field is set once and is never null. getRoot returns the top ConstraintLayout, which the caller
 * adds to its own container.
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

public final class LayoutFamilyMemberListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMemberImage;

  @NonNull
  public final AppCompatImageView ivRoomNextIcon;

  @NonNull
  public final AppCompatTextView tvMemberName;

  @NonNull
  public final AppCompatTextView tvMemberPower;

  /**
   * Reached only from bind, after all four views were found.
   */
  private LayoutFamilyMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMemberImage, @NonNull AppCompatImageView ivRoomNextIcon,
      @NonNull AppCompatTextView tvMemberName, @NonNull AppCompatTextView tvMemberPower) {
    this.rootView = rootView;
    this.ivMemberImage = ivMemberImage;
    this.ivRoomNextIcon = ivRoomNextIcon;
    this.tvMemberName = tvMemberName;
    this.tvMemberPower = tvMemberPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout parameters
    // from the parent without adding the view to it; the add happens below only when asked. With
    // attachToParent true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_family_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyMemberListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before it searches, so a break leaves id naming exactly the view
    // that was not found. The labeled block then skips the return and falls through to the throw.
    missingId: {
      id = R.id.iv_member_image;
      AppCompatImageView ivMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberImage == null) {
        break missingId;
      }

      id = R.id.iv_room_next_icon;
      AppCompatImageView ivRoomNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNextIcon == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      AppCompatTextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_power;
      AppCompatTextView tvMemberPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPower == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFamilyMemberListItemBinding((ConstraintLayout) rootView, ivMemberImage,
          ivRoomNextIcon, tvMemberName, tvMemberPower);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
