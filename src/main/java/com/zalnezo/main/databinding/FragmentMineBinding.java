/*
 * Binds the mine tab layout, holding eleven children as final fields: a HomeBannerView, a
 * SmartRefreshLayout, two ConstraintLayouts, three LinearLayouts, an image view and three text
 * views. Both inflate overloads pass the new tree to bind, which resolves each child by id in
 * field order and throws on the first miss. An instance is built only after every lookup succeeds,
 * so no field is ever null, and it holds no state beyond these references.
 */
package com.zalnezo.main.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnezo.main.R;
import com.zalnezo.main.banner.HomeBannerView;

/**
 * View binding for fragment_mine: the "mine" tab (MineFragment).
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so the layout root must
   * have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeBannerView bannerMine;

  @NonNull
  public final ConstraintLayout clItemMineFamily;

  @NonNull
  public final ConstraintLayout clUserHead;

  @NonNull
  public final AppCompatImageView ivMineHead;

  @NonNull
  public final LinearLayout llItemFirmwareUpgrade;

  @NonNull
  public final LinearLayout llItemMoreSettings;

  @NonNull
  public final LinearLayout llItemVirtualExperience;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvMineDesc;

  @NonNull
  public final AppCompatTextView tvMineFamilyNumber;

  @NonNull
  public final AppCompatTextView tvMineName;

  /**
   * Private so instances come only from bind; arguments follow the same order as the lookups
   * there, and all three places must change together when a view is added or removed.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull HomeBannerView bannerMine,
      @NonNull ConstraintLayout clItemMineFamily, @NonNull ConstraintLayout clUserHead,
      @NonNull AppCompatImageView ivMineHead, @NonNull LinearLayout llItemFirmwareUpgrade,
      @NonNull LinearLayout llItemMoreSettings, @NonNull LinearLayout llItemVirtualExperience,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvMineDesc,
      @NonNull AppCompatTextView tvMineFamilyNumber, @NonNull AppCompatTextView tvMineName) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.clItemMineFamily = clItemMineFamily;
    this.clUserHead = clUserHead;
    this.ivMineHead = ivMineHead;
    this.llItemFirmwareUpgrade = llItemFirmwareUpgrade;
    this.llItemMoreSettings = llItemMoreSettings;
    this.llItemVirtualExperience = llItemVirtualExperience;
    this.refreshLayout = refreshLayout;
    this.tvMineDesc = tvMineDesc;
    this.tvMineFamilyNumber = tvMineFamilyNumber;
    this.tvMineName = tvMineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    missingId: {
      // banner_mine is searched first; a failure at any step jumps straight to the throw, so later
      // ids are never looked up and only the first missing one is reported.
      id = R.id.banner_mine;
      // findChildViewById searches below rootView, not the root itself, and returns null when the
      // root is not a ViewGroup, which makes this first lookup fail.
      HomeBannerView bannerMine = ViewBindings.findChildViewById(rootView, id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.cl_item_mine_family;
      ConstraintLayout clItemMineFamily = ViewBindings.findChildViewById(rootView, id);
      if (clItemMineFamily == null) {
        break missingId;
      }

      id = R.id.cl_user_head;
      ConstraintLayout clUserHead = ViewBindings.findChildViewById(rootView, id);
      if (clUserHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      AppCompatImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ll_item_firmware_upgrade;
      LinearLayout llItemFirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llItemFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_item_more_settings;
      LinearLayout llItemMoreSettings = ViewBindings.findChildViewById(rootView, id);
      if (llItemMoreSettings == null) {
        break missingId;
      }

      id = R.id.ll_item_virtual_experience;
      LinearLayout llItemVirtualExperience = ViewBindings.findChildViewById(rootView, id);
      if (llItemVirtualExperience == null) {
        break missingId;
      }

      // The search walks nested children, so it finds the other views whether they sit inside the
      // refresh layout or beside it.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_mine_desc;
      AppCompatTextView tvMineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_family_number;
      AppCompatTextView tvMineFamilyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFamilyNumber == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      AppCompatTextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass; a root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, bannerMine, clItemMineFamily,
          clUserHead, ivMineHead, llItemFirmwareUpgrade, llItemMoreSettings,
          llItemVirtualExperience, refreshLayout, tvMineDesc, tvMineFamilyNumber, tvMineName);
    }
    // getResourceName returns package:type/entry, so a layout missing only tv_mine_name gives a
    // message ending in id/tv_mine_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
