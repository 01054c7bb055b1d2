/*
 * Binds the scene-log-execute layout, whose root is a LinearLayout holding two text views and one
 * plain View. The inflate overloads inflate the layout detached, attach it to the parent only when
 * asked, and pass the root to bind. bind finds each child by id and casts the root to
 * LinearLayout. It throws NullPointerException naming the first absent id.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

public final class LayoutSceneLogExecuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvJudgeSuccess;

  @NonNull
  public final AppCompatTextView tvSceneName;

  @NonNull
  public final View vOne;

  private LayoutSceneLogExecuteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvJudgeSuccess, @NonNull AppCompatTextView tvSceneName,
      @NonNull View vOne) {
    this.rootView = rootView;
    this.tvJudgeSuccess = tvJudgeSuccess;
    this.tvSceneName = tvSceneName;
    this.vOne = vOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneLogExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gives the root no container layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneLogExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_scene_log_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneLogExecuteBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_judge_success;
      AppCompatTextView tvJudgeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      AppCompatTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.v_one;
      // v_one is typed as a plain View, so any view class with that id satisfies the check.
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to LinearLayout, so a ConstraintLayout root
      // would throw ClassCastException.
      return new LayoutSceneLogExecuteBinding((LinearLayout) rootView, tvJudgeSuccess, tvSceneName,
          vOne);
    }
    // The failed id is turned into its resource name, for example one ending in id/v_one when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
