/*
 * Gives typed access to the image, title and content views of the layout_promotion_scenario
 * layout. inflate builds the hierarchy and delegates to bind. bind looks up the three children
 * under the root in order and constructs the holder only when all are present. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.main.R;

public final class LayoutPromotionScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSceneImage;

  @NonNull
  public final AppCompatTextView tvSceneContent;

  @NonNull
  public final AppCompatTextView tvSceneTitle;

  /**
   * Only bind calls this, and only with non-null views, which keeps the NonNull promises on the
   * public fields.
   */
  private LayoutPromotionScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSceneImage, @NonNull AppCompatTextView tvSceneContent,
      @NonNull AppCompatTextView tvSceneTitle) {
    this.rootView = rootView;
    this.ivSceneImage = ivSceneImage;
    this.tvSceneContent = tvSceneContent;
    this.tvSceneTitle = tvSceneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_promotion_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionScenarioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor. For example, if
    // iv_scene_image exists but tv_scene_content does not, id ends as R.id.tv_scene_content and
    // the error names it.
    missingId: {
      id = R.id.iv_scene_image;
      AppCompatImageView ivSceneImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneImage == null) {
        break missingId;
      }

      id = R.id.tv_scene_content;
      AppCompatTextView tvSceneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneContent == null) {
        break missingId;
      }

      id = R.id.tv_scene_title;
      AppCompatTextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutPromotionScenarioBinding((ConstraintLayout) rootView, ivSceneImage,
          tvSceneContent, tvSceneTitle);
    }
    // getResourceName converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
