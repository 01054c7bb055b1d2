/*
 * Gives typed access to the views of the invite-family layout, so callers need no id lookups of
 * their own. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind finds every required child by id and hands them all to the private constructor at
 * once. A binding therefore exists only when every listed view was found; otherwise bind throws
 * and no instance is made. Apart from these final view references the object holds no state.
 */
package com.zalnezo.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.base.weights.ClearEditText;
import com.zalnezo.common.view.TitleBar;
import com.zalnezo.family.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityInviteFamilyBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFamilyItemMemberPermissions;

  @NonNull
  public final ConstraintLayout clFamilyItemVisibleDevice;

  /**
   * Typed as AppCompatTextView, so bind needs the view with id cl_family_member_permissions_title
   * to be a text view, not a layout.
   */
  @NonNull
  public final AppCompatTextView clFamilyMemberPermissionsTitle;

  @NonNull
  public final ConstraintLayout clPhoneLayout;

  @NonNull
  public final ConstraintLayout clQrCodeLayout;

  /**
   * Phone input field; bind requires the view at et_new_phone to be a ClearEditText or a subclass
   * of it.
   */
  @NonNull
  public final ClearEditText etNewPhone;

  @NonNull
  public final AppCompatImageView ivFamilyMemberPermissionsNext;

  @NonNull
  public final AppCompatImageView ivFamilyVisibleDeviceNext;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llPhoneTitleLayout;

  @NonNull
  public final LinearLayout llQrCodeTitleLayout;

  /**
   * The tb_title id is also looked up by the other bindings, each searching only under its own
   * root.
   */
  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvFamilyMemberPermissions;

  @NonNull
  public final AppCompatTextView tvFamilyVisibleDevice;

  @NonNull
  public final AppCompatTextView tvFamilyVisibleDeviceTitle;

  @NonNull
  public final AppCompatTextView tvItemInviteFamilyInvite;

  @NonNull
  public final AppCompatTextView tvItemInviteFamilyRefresh;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and
   * already sits in the tree under rootView.
   */
  private ActivityInviteFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFamilyItemMemberPermissions,
      @NonNull ConstraintLayout clFamilyItemVisibleDevice,
      @NonNull AppCompatTextView clFamilyMemberPermissionsTitle,
      @NonNull ConstraintLayout clPhoneLayout, @NonNull ConstraintLayout clQrCodeLayout,
      @NonNull ClearEditText etNewPhone, @NonNull AppCompatImageView ivFamilyMemberPermissionsNext,
      @NonNull AppCompatImageView ivFamilyVisibleDeviceNext, @NonNull AppCompatImageView ivQrCode,
      @NonNull LinearLayout llPhoneTitleLayout, @NonNull LinearLayout llQrCodeTitleLayout,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvFamilyMemberPermissions,
      @NonNull AppCompatTextView tvFamilyVisibleDevice,
      @NonNull AppCompatTextView tvFamilyVisibleDeviceTitle,
      @NonNull AppCompatTextView tvItemInviteFamilyInvite,
      @NonNull AppCompatTextView tvItemInviteFamilyRefresh) {
    this.rootView = rootView;
    this.clFamilyItemMemberPermissions = clFamilyItemMemberPermissions;
    this.clFamilyItemVisibleDevice = clFamilyItemVisibleDevice;
    this.clFamilyMemberPermissionsTitle = clFamilyMemberPermissionsTitle;
    this.clPhoneLayout = clPhoneLayout;
    this.clQrCodeLayout = clQrCodeLayout;
    this.etNewPhone = etNewPhone;
    this.ivFamilyMemberPermissionsNext = ivFamilyMemberPermissionsNext;
    this.ivFamilyVisibleDeviceNext = ivFamilyVisibleDeviceNext;
    this.ivQrCode = ivQrCode;
    this.llPhoneTitleLayout = llPhoneTitleLayout;
    this.llQrCodeTitleLayout = llQrCodeTitleLayout;
    this.tbTitle = tbTitle;
    this.tvFamilyMemberPermissions = tvFamilyMemberPermissions;
    this.tvFamilyVisibleDevice = tvFamilyVisibleDevice;
    this.tvFamilyVisibleDeviceTitle = tvFamilyVisibleDeviceTitle;
    this.tvItemInviteFamilyInvite = tvItemInviteFamilyInvite;
    this.tvItemInviteFamilyRefresh = tvItemInviteFamilyRefresh;
  }

  /**
   * Returns the same root on every call: the view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is built detached and the layout's root layout attributes get no
   * parent to produce LayoutParams from.
   */
  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to create matching
    // LayoutParams and returns the layout's own top view; passing true would return parent
    // instead, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_invite_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as rootView is a ConstraintLayout that
   * contains every required id.
   */
  @NonNull
  public static ActivityInviteFamilyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed. Example: if cl_phone_layout is absent, the first three
    // lookups succeed, id equals R.id.cl_phone_layout at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.cl_family_item_member_permissions;
      // findChildViewById returns null when no view with this id is found under rootView; the
      // result is then cast to the declared type, so a view of the wrong class fails with
      // ClassCastException rather than a missing-id error.
      ConstraintLayout clFamilyItemMemberPermissions = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyItemMemberPermissions == null) {
        break missingId;
      }

      id = R.id.cl_family_item_visible_device;
      ConstraintLayout clFamilyItemVisibleDevice = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyItemVisibleDevice == null) {
        break missingId;
      }

      id = R.id.cl_family_member_permissions_title;
      AppCompatTextView clFamilyMemberPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyMemberPermissionsTitle == null) {
        break missingId;
      }

      id = R.id.cl_phone_layout;
      ConstraintLayout clPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneLayout == null) {
        break missingId;
      }

      id = R.id.cl_qr_code_layout;
      ConstraintLayout clQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      ClearEditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.iv_family_member_permissions_next;
      AppCompatImageView ivFamilyMemberPermissionsNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMemberPermissionsNext == null) {
        break missingId;
      }

      id = R.id.iv_family_visible_device_next;
      AppCompatImageView ivFamilyVisibleDeviceNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyVisibleDeviceNext == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_phone_title_layout;
      LinearLayout llPhoneTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_qr_code_title_layout;
      LinearLayout llQrCodeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQrCodeTitleLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_member_permissions;
      AppCompatTextView tvFamilyMemberPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberPermissions == null) {
        break missingId;
      }

      id = R.id.tv_family_visible_device;
      AppCompatTextView tvFamilyVisibleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyVisibleDevice == null) {
        break missingId;
      }

      id = R.id.tv_family_visible_device_title;
      AppCompatTextView tvFamilyVisibleDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyVisibleDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_invite_family_invite;
      AppCompatTextView tvItemInviteFamilyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInviteFamilyInvite == null) {
        break missingId;
      }

      id = R.id.tv_item_invite_family_refresh;
      AppCompatTextView tvItemInviteFamilyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInviteFamilyRefresh == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityInviteFamilyBinding((ConstraintLayout) rootView,
          clFamilyItemMemberPermissions, clFamilyItemVisibleDevice, clFamilyMemberPermissionsTitle,
          clPhoneLayout, clQrCodeLayout, etNewPhone, ivFamilyMemberPermissionsNext,
          ivFamilyVisibleDeviceNext, ivQrCode, llPhoneTitleLayout, llQrCodeTitleLayout, tbTitle,
          tvFamilyMemberPermissions, tvFamilyVisibleDevice, tvFamilyVisibleDeviceTitle,
          tvItemInviteFamilyInvite, tvItemInviteFamilyRefresh);
    }
    // Turns the numeric id into its full resource name for the message, using rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
