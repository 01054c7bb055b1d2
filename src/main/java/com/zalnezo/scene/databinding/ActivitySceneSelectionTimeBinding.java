package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.common.wheelview.view.WheelView;
import com.zalnezo.scene.R;

/**
 * View binding for the layout resource file:
 * <p>
 * res/layout/activity_scene_selection_time.xml
 * <p>
 * To reference this class from code, use:
 * <pre>
 * import com.zalnezo.scene.databinding.ActivitySceneSelectionTimeBinding;
 * </pre>
 */
public final class ActivitySceneSelectionTimeBinding implements ViewBinding {
  /**
   * The root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element, identified by the <code>cl_item_repeat</code> id resource.
   */
  @NonNull
  public final ConstraintLayout clItemRepeat;

  /**
   * The element, identified by the <code>iv_repeat_next</code> id resource.
   */
  @NonNull
  public final AppCompatImageView ivRepeatNext;

  /**
   * The element, identified by the <code>ll_data_layout</code> id resource.
   */
  @NonNull
  public final LinearLayout llDataLayout;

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
   * The element, identified by the <code>tv_repeat</code> id resource.
   */
  @NonNull
  public final AppCompatTextView tvRepeat;

  /**
   * The element, identified by the <code>tv_repeat_title</code> id resource.
   */
  @NonNull
  public final AppCompatTextView tvRepeatTitle;

  /**
   * The element, identified by the <code>wv_h</code> id resource.
   */
  @NonNull
  public final WheelView wvH;

  /**
   * The element, identified by the <code>wv_m</code> id resource.
   */
  @NonNull
  public final WheelView wvM;

  /**
   * Only bind() calls this, after every view has been found, so each public field is non-null for
   * the life of the binding.
   */
  private ActivitySceneSelectionTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRepeat, @NonNull AppCompatImageView ivRepeatNext,
      @NonNull LinearLayout llDataLayout, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvItemOk, @NonNull AppCompatTextView tvRepeat,
      @NonNull AppCompatTextView tvRepeatTitle, @NonNull WheelView wvH, @NonNull WheelView wvM) {
    this.rootView = rootView;
    this.clItemRepeat = clItemRepeat;
    this.ivRepeatNext = ivRepeatNext;
    this.llDataLayout = llDataLayout;
    this.tbTitle = tbTitle;
    this.tvItemOk = tvItemOk;
    this.tvRepeat = tvRepeat;
    this.tvRepeatTitle = tvRepeatTitle;
    this.wvH = wvH;
    this.wvM = wvM;
  }

  /**
   * Returns the same view that bind() was given, typed as the layout's root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySceneSelectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneSelectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate() returns the layout's own root rather than the
    // parent, which bind() needs; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_scene_selection_time, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneSelectionTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; when one comes back null, id still holds that view's id and
    // control jumps to the throw below, so only the first missing view is reported.
    missingId: {
      id = R.id.cl_item_repeat;
      // A view found with this id but of another class fails at this assignment with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout clItemRepeat = ViewBindings.findChildViewById(rootView, id);
      if (clItemRepeat == null) {
        break missingId;
      }

      id = R.id.iv_repeat_next;
      AppCompatImageView ivRepeatNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatNext == null) {
        break missingId;
      }

      id = R.id.ll_data_layout;
      LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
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

      id = R.id.tv_repeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_title;
      AppCompatTextView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = R.id.wv_h;
      WheelView wvH = ViewBindings.findChildViewById(rootView, id);
      if (wvH == null) {
        break missingId;
      }

      id = R.id.wv_m;
      WheelView wvM = ViewBindings.findChildViewById(rootView, id);
      if (wvM == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySceneSelectionTimeBinding((ConstraintLayout) rootView, clItemRepeat,
          ivRepeatNext, llDataLayout, tbTitle, tvItemOk, tvRepeat, tvRepeatTitle, wvH, wvM);
    }
    // Turns the numeric id into a name of the form package:id/wv_h so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
