/*
 * Inflates the dialog_select_scene_icon layout and resolves four required descendants of its
 * LinearLayout root into typed fields: an AppCompatImageView, a RecyclerView and two
 * AppCompatTextViews. Both inflate overloads end in bind, which alone calls the private
 * constructor, so a returned binding has every field set or bind throws instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

public final class DialogSelectSceneIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemClose;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final AppCompatTextView tvConditionTitle;

  /**
   * The lookup in bind casts to AppCompatTextView, so the element with ID tv_item_ok in this
   * layout must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvItemOk;

  private DialogSelectSceneIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivItemClose, @NonNull RecyclerView rvContentList,
      @NonNull AppCompatTextView tvConditionTitle, @NonNull AppCompatTextView tvItemOk) {
    this.rootView = rootView;
    this.ivItemClose = ivItemClose;
    this.rvContentList = rvContentList;
    this.tvConditionTitle = tvConditionTitle;
    this.tvItemOk = tvItemOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSceneIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with its layout_ attributes unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSceneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflating with attach true
    // would return the parent rather than the layout's root. The addView below does the attaching,
    // so bind always receives the root itself.
    View root = inflater.inflate(R.layout.dialog_select_scene_icon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSceneIconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_item_close;
      // A null result leaves the block with id still naming iv_item_close, which is then the ID
      // reported.
      AppCompatImageView ivItemClose = ViewBindings.findChildViewById(rootView, id);
      if (ivItemClose == null) {
        break missingId;
      }

      id = R.id.rv_content_list;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      AppCompatTextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_ok;
      AppCompatTextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, which is why the constructor can take every
      // view as non-null; the cast of rootView to LinearLayout is the final check.
      return new DialogSelectSceneIconBinding((LinearLayout) rootView, ivItemClose, rvContentList,
          tvConditionTitle, tvItemOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
