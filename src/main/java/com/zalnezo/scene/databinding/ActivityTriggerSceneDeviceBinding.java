/*
 * Holds typed references to the views of the activity_trigger_scene_device layout: a RecyclerView,
 * a TitleBar and an AppCompatTextView under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up each required child by id and builds an instance only when all three are
 * found. Callers then use the public final fields and pass getRoot to whatever shows the layout.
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
 * View binding for the layout resource file:
 * <p>
 * res/layout/activity_trigger_scene_device.xml
 * <p>
 * To reference this class from code, use:
 * <pre>
 * import com.zalnezo.scene.databinding.ActivityTriggerSceneDeviceBinding;
 * </pre>
 */
public final class ActivityTriggerSceneDeviceBinding implements ViewBinding {
  /**
   * The root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * The element, identified by the <code>tv_item_ok</code> id resource.
   */
  @NonNull
  public final AppCompatTextView tvItemOk;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the same view tree.
   */
  private ActivityTriggerSceneDeviceBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTriggerSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriggerSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and the addView
    // below decides attachment; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_trigger_scene_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriggerSceneDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names
      // rv_content_list first, then tb_title, then tv_item_ok.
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

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even after every child was found.
      return new ActivityTriggerSceneDeviceBinding((ConstraintLayout) rootView, rvContentList,
          tbTitle, tvItemOk);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
