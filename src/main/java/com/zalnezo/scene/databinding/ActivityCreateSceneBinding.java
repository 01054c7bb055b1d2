/*
 * Binds the views of the activity_create_scene layout to typed fields. inflate loads the layout
 * and passes its root to bind. bind looks up fourteen required views by id and hands them to the
 * private constructor. Every field is final and is set once, so an instance always holds the views
 * found at bind time. A layout that lacks any listed id never yields a binding, because bind
 * throws instead.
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

import com.zalnezo.base.weights.ClearEditText;
import com.zalnezo.common.recyclerview.SwipeRecyclerView;
import com.zalnezo.common.view.TitleBar;
import com.zalnezo.scene.R;

/**
 * View binding for the activity_create_scene layout.
 */
public final class ActivityCreateSceneBinding implements ViewBinding {

  /**
   * The top view of the layout. Unlike the other views it is private and is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectLayoutTop;

  @NonNull
  public final ClearEditText etSceneName;

  @NonNull
  public final AppCompatImageView ivItemIconSelect;

  @NonNull
  public final AppCompatImageView ivItemSelectOk;

  @NonNull
  public final LinearLayout llItemDelete;

  @NonNull
  public final LinearLayout llItemSelectTime;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * The two SwipeRecyclerView lists are looked up separately, under rv_execute_list and
   * rv_trigger_list, so a layout missing either one fails bind.
   */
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
  public final AppCompatTextView tvSceneNameHint;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivityCreateSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectLayoutTop, @NonNull ClearEditText etSceneName,
      @NonNull AppCompatImageView ivItemIconSelect, @NonNull AppCompatImageView ivItemSelectOk,
      @NonNull LinearLayout llItemDelete, @NonNull LinearLayout llItemSelectTime,
      @NonNull NestedScrollView nsv, @NonNull SwipeRecyclerView rvExecuteList,
      @NonNull SwipeRecyclerView rvTriggerList, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvItemFound, @NonNull AppCompatTextView tvItemSelectNumber,
      @NonNull AppCompatTextView tvSceneNameHint, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clSelectLayoutTop = clSelectLayoutTop;
    this.etSceneName = etSceneName;
    this.ivItemIconSelect = ivItemIconSelect;
    this.ivItemSelectOk = ivItemSelectOk;
    this.llItemDelete = llItemDelete;
    this.llItemSelectTime = llItemSelectTime;
    this.nsv = nsv;
    this.rvExecuteList = rvExecuteList;
    this.rvTriggerList = rvTriggerList;
    this.tbTitle = tbTitle;
    this.tvItemFound = tvItemFound;
    this.tvItemSelectNumber = tvItemSelectNumber;
    this.tvSceneNameHint = tvSceneNameHint;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same object that bind cast to ConstraintLayout. The return type is narrowed from
   * the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always left to the addView call below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_create_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first miss. For example, if both
   * et_scene_name and tv_time are absent, the loop breaks at et_scene_name and the exception names
   * only that id.
   */
  @NonNull
  public static ActivityCreateSceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_select_layout_top;
      ConstraintLayout clSelectLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (clSelectLayoutTop == null) {
        break missingId;
      }

      id = R.id.et_scene_name;
      ClearEditText etSceneName = ViewBindings.findChildViewById(rootView, id);
      if (etSceneName == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_select;
      AppCompatImageView ivItemIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconSelect == null) {
        break missingId;
      }

      id = R.id.iv_item_select_ok;
      AppCompatImageView ivItemSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelectOk == null) {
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

      id = R.id.tv_scene_name_hint;
      AppCompatTextView tvSceneNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneNameHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. Casting rootView means bind also
      // requires the given root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityCreateSceneBinding((ConstraintLayout) rootView, clSelectLayoutTop,
          etSceneName, ivItemIconSelect, ivItemSelectOk, llItemDelete, llItemSelectTime, nsv,
          rvExecuteList, rvTriggerList, tbTitle, tvItemFound, tvItemSelectNumber, tvSceneNameHint,
          tvTime);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
