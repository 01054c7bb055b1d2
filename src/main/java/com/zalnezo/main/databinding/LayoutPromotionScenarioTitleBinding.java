/*
 * Wraps the layout_promotion_scenario_title layout, whose root is a LinearLayout holding a
 * RecyclerView and a title text view. inflate creates the views and passes the root to bind, which
 * resolves both children or throws. Callers get the list through rvUseTheToilet and must supply
 * its adapter and layout manager themselves, since nothing here configures it.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.main.R;

public final class LayoutPromotionScenarioTitleBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other item bindings, because bind
   * casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUseTheToilet;

  @NonNull
  public final AppCompatTextView tvUseTheToiletTitle;

  private LayoutPromotionScenarioTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUseTheToilet, @NonNull AppCompatTextView tvUseTheToiletTitle) {
    this.rootView = rootView;
    this.rvUseTheToilet = rvUseTheToilet;
    this.tvUseTheToiletTitle = tvUseTheToiletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionScenarioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionScenarioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. It is added manually only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_promotion_scenario_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionScenarioTitleBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order. If the RecyclerView is missing, the title is never searched and the
    // error names rv_use_the_toilet.
    missingId: {
      id = R.id.rv_use_the_toilet;
      RecyclerView rvUseTheToilet = ViewBindings.findChildViewById(rootView, id);
      if (rvUseTheToilet == null) {
        break missingId;
      }

      id = R.id.tv_use_the_toilet_title;
      AppCompatTextView tvUseTheToiletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTheToiletTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutPromotionScenarioTitleBinding((LinearLayout) rootView, rvUseTheToilet,
          tvUseTheToiletTitle);
    }
    // The failed id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
