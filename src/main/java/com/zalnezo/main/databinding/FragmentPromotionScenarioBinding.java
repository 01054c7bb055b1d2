/*
 * Binds the recommended scenes layout: an empty-state LinearLayout, a SmartRefreshLayout, one
 * RecyclerView and a nested LayoutNetworkErrorBinding for the included error layout. inflate hands
 * the tree to bind, which resolves each child by id in a fixed order, builds the nested binding
 * from the include's root, and throws on the first miss. A constructed instance holds only these
 * non-null references.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnezo.common.databinding.LayoutNetworkErrorBinding;
import com.zalnezo.main.R;

/**
 * View binding for fragment_promotion_scenario: the recommended scenes page
 * (PromotionScenarioFragment). layoutError is the included layout_network_error.
 */
public final class FragmentPromotionScenarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; the view with id layout_error is its root.
   */
  @NonNull
  public final LayoutNetworkErrorBinding layoutError;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUseTheToilet;

  private FragmentPromotionScenarioBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetworkErrorBinding layoutError, @NonNull LinearLayout llEmptyLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvUseTheToilet) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.llEmptyLayout = llEmptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvUseTheToilet = rvUseTheToilet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.fragment_promotion_scenario, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionScenarioBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.layout_error;
      // Typed as View because it is only passed on to the nested bind; findChildViewById searches
      // below the root, not the root itself.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The <include> carries this id, so its root is bound as the included layout.
      LayoutNetworkErrorBinding binding_layoutError = LayoutNetworkErrorBinding.bind(layoutError);

      // This lookup runs only after the nested bind returned; an exception from it leaves this
      // method before the remaining ids are searched.
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_use_the_toilet;
      RecyclerView rvUseTheToilet = ViewBindings.findChildViewById(rootView, id);
      if (rvUseTheToilet == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check and throws ClassCastException for any other
      // root type.
      return new FragmentPromotionScenarioBinding((LinearLayout) rootView, binding_layoutError,
          llEmptyLayout, refreshLayout, rvUseTheToilet);
    }
    // Names the first absent view; e.g. without rv_use_the_toilet the message ends in
    // id/rv_use_the_toilet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
