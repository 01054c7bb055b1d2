/*
 * Binds the activity_execute_scene_device layout. inflate loads the layout and passes its root to
 * bind. bind finds a RecyclerView, a TitleBar and an AppCompatTextView by id, then builds the
 * binding with the root cast to ConstraintLayout. If any id is absent, bind throws a
 * NullPointerException naming it rather than returning a partial binding.
 */
package com.zalnezo.scene.databinding;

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
import com.zalnezo.scene.R;

/**
 * View binding for the activity_execute_scene_device layout.
 */
public final class ActivityExecuteSceneDeviceBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvItemOk;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ActivityExecuteSceneDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContentList, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvItemOk) {
    this.rootView = rootView;
    this.rvContentList = rvContentList;
    this.tbTitle = tbTitle;
    this.tvItemOk = tvItemOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExecuteSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecuteSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. attachToParent set to true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_execute_scene_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecuteSceneDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported. If rv_content_list and tv_item_ok are both
    // missing, the message names rv_content_list.
    missingId: {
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

      id = R.id.tv_item_ok;
      AppCompatTextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityExecuteSceneDeviceBinding((ConstraintLayout) rootView, rvContentList,
          tbTitle, tvItemOk);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
