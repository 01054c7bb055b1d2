package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.scene.R;

/**
 * View binding for the layout resource file:
 * <p>
 * res/layout/activity_select_scene.xml
 * <p>
 * To reference this class from code, use:
 * <pre>
 * import com.zalnezo.scene.databinding.ActivitySelectSceneBinding;
 * </pre>
 */
public final class ActivitySelectSceneBinding implements ViewBinding {
  /**
   * The root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element, identified by the <code>ll_empty_layout</code> id resource.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  /**
   * The element, identified by the <code>rv_content_list</code> id resource.
   */
  @NonNull
  public final RecyclerView rvContentList;

  /**
   * The element, identified by the <code>tb_title</code> id resource.
   */
  @NonNull
  public final TitleBar tbTitle;

  /**
   * Only reached from bind() once all three views are found, so the fields are never null.
   */
  private ActivitySelectSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull RecyclerView rvContentList,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.rvContentList = rvContentList;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate() is told not to attach so it returns the layout's root, not the parent; the root
    // still picks up layout params from parent.
    View root = inflater.inflate(R.layout.activity_select_scene, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSceneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in order ll_empty_layout, rv_content_list, tb_title; the first null leaves its id
    // in id and skips to the throw.
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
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

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivitySelectSceneBinding((ConstraintLayout) rootView, llEmptyLayout,
          rvContentList, tbTitle);
    }
    // Reported as a resource name, e.g. package:id/tb_title, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
