/*
 * Holds typed references to the six child views of the layout_my_autometic_execution layout, so
 * callers reach them without repeated id lookups. Either inflate overload reads the layout and
 * passes its root to bind. bind can also be called directly on a view inflated elsewhere. bind
 * finds every required child by id and builds the holder, or throws if any child is missing, so a
 * returned instance never has a null public field.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.main.R;

public final class LayoutMyAutometicExecutionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed ConstraintLayout because bind casts the
   * given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemLayout;

  @NonNull
  public final ConstraintLayout clItemSwitchOn;

  @NonNull
  public final AppCompatImageView ivSceneIcon;

  @NonNull
  public final Switch switchOn;

  @NonNull
  public final AppCompatTextView tvSceneIsnew;

  @NonNull
  public final AppCompatTextView tvSceneName;

  private LayoutMyAutometicExecutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLayout, @NonNull ConstraintLayout clItemSwitchOn,
      @NonNull AppCompatImageView ivSceneIcon, @NonNull Switch switchOn,
      @NonNull AppCompatTextView tvSceneIsnew, @NonNull AppCompatTextView tvSceneName) {
    this.rootView = rootView;
    this.clItemLayout = clItemLayout;
    this.clItemSwitchOn = clItemSwitchOn;
    this.ivSceneIcon = ivSceneIcon;
    this.switchOn = switchOn;
    this.tvSceneIsnew = tvSceneIsnew;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAutometicExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAutometicExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the root passed to bind
    // is the layout itself and not the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_my_autometic_execution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAutometicExecutionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, a layout without switch_on passes three checks, exits at the fourth, and
    // reports R.id.switch_on.
    missingId: {
      id = R.id.cl_item_layout;
      ConstraintLayout clItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (clItemLayout == null) {
        break missingId;
      }

      id = R.id.cl_item_switch_on;
      ConstraintLayout clItemSwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (clItemSwitchOn == null) {
        break missingId;
      }

      id = R.id.iv_scene_icon;
      AppCompatImageView ivSceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneIcon == null) {
        break missingId;
      }

      id = R.id.switch_on;
      Switch switchOn = ViewBindings.findChildViewById(rootView, id);
      if (switchOn == null) {
        break missingId;
      }

      id = R.id.tv_scene_isnew;
      AppCompatTextView tvSceneIsnew = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneIsnew == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      AppCompatTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutMyAutometicExecutionBinding((ConstraintLayout) rootView, clItemLayout,
          clItemSwitchOn, ivSceneIcon, switchOn, tvSceneIsnew, tvSceneName);
    }
    // getResourceName turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
