/*
 * Turns the activity_recommended_scenarios layout into a set of typed, final view fields so
 * callers need no findViewById calls of their own. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called on a tree inflated elsewhere. It looks up
 * each required child by ID in a fixed order and only then calls the private constructor. If any
 * lookup comes back null it throws a NullPointerException naming that ID, so a binding that is
 * returned has every field set.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.recyclerview.SwipeRecyclerView;
import com.zalnezo.common.view.TitleBar;
import com.zalnezo.scene.R;

public final class ActivityRecommendedScenariosBinding implements ViewBinding {
  /**
   * Private and final; callers reach it only through getRoot, the one accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectLayoutTop;

  @NonNull
  public final AppCompatImageView ivItemSelectOk;

  @NonNull
  public final AppCompatImageView ivSceneBgImage;

  @NonNull
  public final LinearLayout llItemDelete;

  @NonNull
  public final LinearLayout llItemSelectTime;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SwipeRecyclerView rvExecuteList;

  @NonNull
  public final SwipeRecyclerView rvTriggerList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvItemFound;

  @NonNull
  public final AppCompatTextView tvItemSelectNumber;

  @NonNull
  public final AppCompatTextView tvSceneBgContent;

  @NonNull
  public final AppCompatTextView tvSceneBgTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null. The arguments are positional and many share a type, such as the five
   * AppCompatTextView ones. A swap here or in bind still compiles but wires the wrong view to a
   * field.
   */
  private ActivityRecommendedScenariosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectLayoutTop, @NonNull AppCompatImageView ivItemSelectOk,
      @NonNull AppCompatImageView ivSceneBgImage, @NonNull LinearLayout llItemDelete,
      @NonNull LinearLayout llItemSelectTime, @NonNull NestedScrollView nsv,
      @NonNull SwipeRecyclerView rvExecuteList, @NonNull SwipeRecyclerView rvTriggerList,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvItemFound,
      @NonNull AppCompatTextView tvItemSelectNumber, @NonNull AppCompatTextView tvSceneBgContent,
      @NonNull AppCompatTextView tvSceneBgTitle, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clSelectLayoutTop = clSelectLayoutTop;
    this.ivItemSelectOk = ivItemSelectOk;
    this.ivSceneBgImage = ivSceneBgImage;
    this.llItemDelete = llItemDelete;
    this.llItemSelectTime = llItemSelectTime;
    this.nsv = nsv;
    this.rvExecuteList = rvExecuteList;
    this.rvTriggerList = rvTriggerList;
    this.tbTitle = tbTitle;
    this.tvItemFound = tvItemFound;
    this.tvItemSelectNumber = tvItemSelectNumber;
    this.tvSceneBgContent = tvSceneBgContent;
    this.tvSceneBgTitle = tvSceneBgTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedScenariosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout_ attributes on the layout's root
    // element have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. parent is passed only so
    // the root's layout attributes resolve against it. Attaching is left to addView below, which
    // means the value handed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recommended_scenarios, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedScenariosBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup fails and control breaks out of the
    // labelled block, id still holds the ID that was not found.
    int id;
    // Any break skips the constructor call and falls through to the error path after the block.
    // Lookups run in field order and stop at the first miss. If both iv_item_select_ok and tv_time
    // were absent, only iv_item_select_ok would be reported.
    missingId: {
      id = R.id.cl_select_layout_top;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID.
      ConstraintLayout clSelectLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (clSelectLayoutTop == null) {
        break missingId;
      }

      id = R.id.iv_item_select_ok;
      AppCompatImageView ivItemSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelectOk == null) {
        break missingId;
      }

      id = R.id.iv_scene_bg_image;
      AppCompatImageView ivSceneBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneBgImage == null) {
        break missingId;
      }

      id = R.id.ll_item_delete;
      LinearLayout llItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (llItemDelete == null) {
        break missingId;
      }

      id = R.id.ll_item_select_time;
      LinearLayout llItemSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llItemSelectTime == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_execute_list;
      SwipeRecyclerView rvExecuteList = ViewBindings.findChildViewById(rootView, id);
      if (rvExecuteList == null) {
        break missingId;
      }

      id = R.id.rv_trigger_list;
      SwipeRecyclerView rvTriggerList = ViewBindings.findChildViewById(rootView, id);
      if (rvTriggerList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_found;
      AppCompatTextView tvItemFound = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFound == null) {
        break missingId;
      }

      id = R.id.tv_item_select_number;
      AppCompatTextView tvItemSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectNumber == null) {
        break missingId;
      }

      id = R.id.tv_scene_bg_content;
      AppCompatTextView tvSceneBgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneBgContent == null) {
        break missingId;
      }

      id = R.id.tv_scene_bg_title;
      AppCompatTextView tvSceneBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneBgTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, even if every child was found.
      return new ActivityRecommendedScenariosBinding((ConstraintLayout) rootView, clSelectLayoutTop,
          ivItemSelectOk, ivSceneBgImage, llItemDelete, llItemSelectTime, nsv, rvExecuteList,
          rvTriggerList, tbTitle, tvItemFound, tvItemSelectNumber, tvSceneBgContent, tvSceneBgTitle,
          tvTime);
    }
    // getResourceName yields the package-qualified name, for example one ending in id/tv_time, so
    // the message shows the ID's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
