/*
 * Binds the message notification screen: a ConstraintLayout root with a title bar, a
 * SmartRefreshLayout pull-to-refresh container, a content list, an empty-state layout, a switch
 * hint and three text actions. inflate inflates the layout unattached, adds it to the parent if
 * asked, and passes it to bind, which fetches all eight children by id. Any absent child stops
 * bind with a NullPointerException that names that id; otherwise the private constructor stores
 * the views in final fields.
 */
package com.zalnezo.news.databinding;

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
import com.zalnezo.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final LinearLayout llMessageSwitchHint;

  /**
   * Typed as SmartRefreshLayout, so the view at refresh_layout must be one, or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvItemClearMessage;

  @NonNull
  public final AppCompatTextView tvItemFamilySelect;

  @NonNull
  public final AppCompatTextView tvItemRead;

  /**
   * Only bind calls this, after every argument has been found. The fields are final, so a binding
   * never points at other views later.
   */
  private ActivityMessageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull LinearLayout llMessageSwitchHint,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContentList,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvItemClearMessage,
      @NonNull AppCompatTextView tvItemFamilySelect, @NonNull AppCompatTextView tvItemRead) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.llMessageSwitchHint = llMessageSwitchHint;
    this.refreshLayout = refreshLayout;
    this.rvContentList = rvContentList;
    this.tbTitle = tbTitle;
    this.tvItemClearMessage = tvItemClearMessage;
    this.tvItemFamilySelect = tvItemFamilySelect;
    this.tvItemRead = tvItemRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs; with true it
    // would return the parent. addView then carries out attachToParent, so a null parent with true
    // throws.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null skips the rest. For example, with
    // refresh_layout absent, ll_empty_layout and ll_message_switch_hint are found, then the third
    // lookup breaks out and the error names refresh_layout.
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_message_switch_hint;
      LinearLayout llMessageSwitchHint = ViewBindings.findChildViewById(rootView, id);
      if (llMessageSwitchHint == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content_list;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_clear_message;
      AppCompatTextView tvItemClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClearMessage == null) {
        break missingId;
      }

      id = R.id.tv_item_family_select;
      AppCompatTextView tvItemFamilySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilySelect == null) {
        break missingId;
      }

      id = R.id.tv_item_read;
      AppCompatTextView tvItemRead = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRead == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityMessageNotificationBinding((ConstraintLayout) rootView, llEmptyLayout,
          llMessageSwitchHint, refreshLayout, rvContentList, tbTitle, tvItemClearMessage,
          tvItemFamilySelect, tvItemRead);
    }
    // bind throws here rather than returning null, so callers get either a non-null binding or an
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
