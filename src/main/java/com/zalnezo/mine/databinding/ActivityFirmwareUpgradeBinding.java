/*
 * Collects the views of the activity_firmware_upgrade layout (a RecyclerView, a LinearLayout, a
 * title bar and three text views) into final typed fields. inflate expands the layout unattached,
 * optionally adds it to the given parent, then defers to bind. bind looks up all six children by
 * ID and builds the holder only when each one is present. Unlike the other view-binding holders in
 * this package, it keeps no main field, so the root ConstraintLayout is reachable only through
 * getRoot.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

public final class ActivityFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final RecyclerView rvUpgradeList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvItemAllUpgrade;

  @NonNull
  public final AppCompatTextView tvUpgradeHint;

  @NonNull
  public final AppCompatTextView tvUpgradeHint2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull RecyclerView rvUpgradeList,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvItemAllUpgrade,
      @NonNull AppCompatTextView tvUpgradeHint, @NonNull AppCompatTextView tvUpgradeHint2) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.rvUpgradeList = rvUpgradeList;
    this.tbTitle = tbTitle;
    this.tvItemAllUpgrade = tvItemAllUpgrade;
    this.tvUpgradeHint = tvUpgradeHint;
    this.tvUpgradeHint2 = tvUpgradeHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the returned view is the layout root that bind casts;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being tried, so a break leaves the failed one for the message. For
    // example, a missing tv_upgrade_hint2 reports that ID after the first five lookups have
    // succeeded.
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_upgrade_list;
      RecyclerView rvUpgradeList = ViewBindings.findChildViewById(rootView, id);
      if (rvUpgradeList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_all_upgrade;
      AppCompatTextView tvItemAllUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_hint;
      AppCompatTextView tvUpgradeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeHint == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_hint2;
      AppCompatTextView tvUpgradeHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeHint2 == null) {
        break missingId;
      }

      // The root is cast only here, at the end, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six children were found.
      return new ActivityFirmwareUpgradeBinding((ConstraintLayout) rootView, llEmptyLayout,
          rvUpgradeList, tbTitle, tvItemAllUpgrade, tvUpgradeHint, tvUpgradeHint2);
    }
    // getResourceName gives the readable package:type/name form of the ID for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
