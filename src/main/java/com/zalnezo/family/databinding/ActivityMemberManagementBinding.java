/*
 * Gives typed access to the views of the member-management layout: name, permission and visibility
 * rows, their arrows, the title bar and the remove-member text. inflate builds the tree and
 * delegates to bind. bind resolves each required id in a fixed order and builds the binding only
 * if all of them resolve. Otherwise it throws before any object exists. References are final and
 * set once in the constructor.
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

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.family.R;

/**
 * Instances are created only through bind, and each holds non-null references to views in one
 * inflated tree.
 */
public final class ActivityMemberManagementBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; every other field is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFamilyItemMemberName;

  @NonNull
  public final ConstraintLayout clFamilyItemMemberPermissions;

  @NonNull
  public final ConstraintLayout clFamilyItemVisiblePermission;

  @NonNull
  public final ConstraintLayout clFamilyLayout;

  /**
   * Both views with cl_ title ids are typed as text views, so bind needs AppCompatTextView at
   * those ids, not a layout class.
   */
  @NonNull
  public final AppCompatTextView clFamilyMemberPermissionsTitle;

  @NonNull
  public final AppCompatTextView clFamilyVisiblePermissionTitle;

  @NonNull
  public final AppCompatImageView ivFamilyMemberPermissionsNext;

  @NonNull
  public final AppCompatImageView ivFamilyNameNext;

  @NonNull
  public final AppCompatImageView ivRoomManagementNext;

  /**
   * Same tb_title id as the other screens' bindings; the lookup is confined to this root, so there
   * is no clash.
   */
  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvFamilyMemberName;

  @NonNull
  public final AppCompatTextView tvFamilyMemberNameTitle;

  @NonNull
  public final AppCompatTextView tvFamilyMemberPermissions;

  @NonNull
  public final AppCompatTextView tvFamilyVisiblePermission;

  @NonNull
  public final AppCompatTextView tvItemRemoveMember;

  /**
   * Called from bind alone, after all fifteen lookups succeeded, so none of these arguments can be
   * null.
   */
  private ActivityMemberManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFamilyItemMemberName,
      @NonNull ConstraintLayout clFamilyItemMemberPermissions,
      @NonNull ConstraintLayout clFamilyItemVisiblePermission,
      @NonNull ConstraintLayout clFamilyLayout,
      @NonNull AppCompatTextView clFamilyMemberPermissionsTitle,
      @NonNull AppCompatTextView clFamilyVisiblePermissionTitle,
      @NonNull AppCompatImageView ivFamilyMemberPermissionsNext,
      @NonNull AppCompatImageView ivFamilyNameNext,
      @NonNull AppCompatImageView ivRoomManagementNext, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvFamilyMemberName,
      @NonNull AppCompatTextView tvFamilyMemberNameTitle,
      @NonNull AppCompatTextView tvFamilyMemberPermissions,
      @NonNull AppCompatTextView tvFamilyVisiblePermission,
      @NonNull AppCompatTextView tvItemRemoveMember) {
    this.rootView = rootView;
    this.clFamilyItemMemberName = clFamilyItemMemberName;
    this.clFamilyItemMemberPermissions = clFamilyItemMemberPermissions;
    this.clFamilyItemVisiblePermission = clFamilyItemVisiblePermission;
    this.clFamilyLayout = clFamilyLayout;
    this.clFamilyMemberPermissionsTitle = clFamilyMemberPermissionsTitle;
    this.clFamilyVisiblePermissionTitle = clFamilyVisiblePermissionTitle;
    this.ivFamilyMemberPermissionsNext = ivFamilyMemberPermissionsNext;
    this.ivFamilyNameNext = ivFamilyNameNext;
    this.ivRoomManagementNext = ivRoomManagementNext;
    this.tbTitle = tbTitle;
    this.tvFamilyMemberName = tvFamilyMemberName;
    this.tvFamilyMemberNameTitle = tvFamilyMemberNameTitle;
    this.tvFamilyMemberPermissions = tvFamilyMemberPermissions;
    this.tvFamilyVisiblePermission = tvFamilyVisiblePermission;
    this.tvItemRemoveMember = tvItemRemoveMember;
  }

  /**
   * Always the view that bind was given, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root view ends up without parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent must be supplied whenever
   * attaching is requested.
   */
  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here so the inflater returns the layout's top view rather than parent;
    // parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.activity_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failed lookup leaves the new view already attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all the listed ids, whether or not
   * inflate built it.
   */
  @NonNull
  public static ActivityMemberManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break from any check skips the return and falls through to the exception, with id still
    // set to the id being looked up. Example: if cl_family_layout is missing, the first three ids
    // resolve, id is R.id.cl_family_layout at the break, and the message names it.
    missingId: {
      id = R.id.cl_family_item_member_name;
      // null means no view with this id was found under rootView; a view of another class fails
      // with ClassCastException on assignment instead.
      ConstraintLayout clFamilyItemMemberName = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyItemMemberName == null) {
        break missingId;
      }

      id = R.id.cl_family_item_member_permissions;
      ConstraintLayout clFamilyItemMemberPermissions = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyItemMemberPermissions == null) {
        break missingId;
      }

      id = R.id.cl_family_item_visible_permission;
      ConstraintLayout clFamilyItemVisiblePermission = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyItemVisiblePermission == null) {
        break missingId;
      }

      id = R.id.cl_family_layout;
      ConstraintLayout clFamilyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyLayout == null) {
        break missingId;
      }

      // Shares this id with the invite screen's layout; here it is again resolved only under this
      // root.
      id = R.id.cl_family_member_permissions_title;
      AppCompatTextView clFamilyMemberPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyMemberPermissionsTitle == null) {
        break missingId;
      }

      id = R.id.cl_family_visible_permission_title;
      AppCompatTextView clFamilyVisiblePermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyVisiblePermissionTitle == null) {
        break missingId;
      }

      id = R.id.iv_family_member_permissions_next;
      AppCompatImageView ivFamilyMemberPermissionsNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMemberPermissionsNext == null) {
        break missingId;
      }

      id = R.id.iv_family_name_next;
      AppCompatImageView ivFamilyNameNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyNameNext == null) {
        break missingId;
      }

      id = R.id.iv_room_management_next;
      AppCompatImageView ivRoomManagementNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomManagementNext == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_member_name;
      AppCompatTextView tvFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberName == null) {
        break missingId;
      }

      id = R.id.tv_family_member_name_title;
      AppCompatTextView tvFamilyMemberNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_member_permissions;
      AppCompatTextView tvFamilyMemberPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberPermissions == null) {
        break missingId;
      }

      id = R.id.tv_family_visible_permission;
      AppCompatTextView tvFamilyVisiblePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyVisiblePermission == null) {
        break missingId;
      }

      id = R.id.tv_item_remove_member;
      AppCompatTextView tvItemRemoveMember = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemoveMember == null) {
        break missingId;
      }

      // Reached only once every required view was found; the cast throws if the inflated root is
      // not a ConstraintLayout.
      return new ActivityMemberManagementBinding((ConstraintLayout) rootView,
          clFamilyItemMemberName, clFamilyItemMemberPermissions, clFamilyItemVisiblePermission,
          clFamilyLayout, clFamilyMemberPermissionsTitle, clFamilyVisiblePermissionTitle,
          ivFamilyMemberPermissionsNext, ivFamilyNameNext, ivRoomManagementNext, tbTitle,
          tvFamilyMemberName, tvFamilyMemberNameTitle, tvFamilyMemberPermissions,
          tvFamilyVisiblePermission, tvItemRemoveMember);
    }
    // Resolves the id that failed into its full resource name, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids after the failing one were never tried, so only that one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
