/*
 * Binds the my scenes layout: two RecyclerViews, a SmartRefreshLayout, an empty-state
 * LinearLayout, three text views and a nested LayoutNetworkErrorBinding for the included error
 * layout. bind resolves these by id in field order, turning the include's root into its own
 * binding before moving on, and throws on the first view it cannot find. Each instance holds only
 * references fixed at construction, all non-null.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnezo.common.databinding.LayoutNetworkErrorBinding;
import com.zalnezo.main.R;

/**
 * View binding for fragment_my_scene: the "my scenes" page (MySceneFragment). layoutError is the
 * included layout_network_error.
 */
public final class FragmentMySceneBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout root must have that type or
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view carrying id layout_error, reached
   * through this object's own getRoot.
   */
  @NonNull
  public final LayoutNetworkErrorBinding layoutError;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAutomaticScene;

  @NonNull
  public final RecyclerView rvManualScenario;

  @NonNull
  public final AppCompatTextView tvAutoTitle;

  @NonNull
  public final AppCompatTextView tvItemCreatScene;

  @NonNull
  public final AppCompatTextView tvManualTitle;

  private FragmentMySceneBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetworkErrorBinding layoutError, @NonNull LinearLayout llEmptyLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAutomaticScene,
      @NonNull RecyclerView rvManualScenario, @NonNull AppCompatTextView tvAutoTitle,
      @NonNull AppCompatTextView tvItemCreatScene, @NonNull AppCompatTextView tvManualTitle) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.llEmptyLayout = llEmptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvAutomaticScene = rvAutomaticScene;
    this.rvManualScenario = rvManualScenario;
    this.tvAutoTitle = tvAutoTitle;
    this.tvItemCreatScene = tvItemCreatScene;
    this.tvManualTitle = tvManualTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_* attributes on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.fragment_my_scene, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySceneBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.layout_error;
      // Kept as a plain View because it is only handed on to the nested bind, which checks the
      // included layout's contents.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The <include> carries this id, so its root is bound as the included layout.
      LayoutNetworkErrorBinding binding_layoutError = LayoutNetworkErrorBinding.bind(layoutError);

      // If the nested bind throws, the exception leaves this method before ll_empty_layout is
      // searched, so that error is reported instead of the missing-view message below.
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      // findChildViewById walks all descendants of the root, so this view and the lists are found
      // whatever their nesting.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_automatic_scene;
      RecyclerView rvAutomaticScene = ViewBindings.findChildViewById(rootView, id);
      if (rvAutomaticScene == null) {
        break missingId;
      }

      id = R.id.rv_manual_scenario;
      RecyclerView rvManualScenario = ViewBindings.findChildViewById(rootView, id);
      if (rvManualScenario == null) {
        break missingId;
      }

      id = R.id.tv_auto_title;
      AppCompatTextView tvAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_creat_scene;
      AppCompatTextView tvItemCreatScene = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCreatScene == null) {
        break missingId;
      }

      id = R.id.tv_manual_title;
      AppCompatTextView tvManualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManualTitle == null) {
        break missingId;
      }

      // Every argument has passed its lookup; the root cast is the last step that can still fail.
      return new FragmentMySceneBinding((LinearLayout) rootView, binding_layoutError, llEmptyLayout,
          refreshLayout, rvAutomaticScene, rvManualScenario, tvAutoTitle, tvItemCreatScene,
          tvManualTitle);
    }
    // id holds the first failed lookup; e.g. a layout missing only tv_manual_title gives a message
    // ending in id/tv_manual_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
