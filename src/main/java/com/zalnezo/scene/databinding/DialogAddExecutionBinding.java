/*
 * Holds typed references to the views of the dialog_add_execution layout: an AppCompatImageView,
 * three LinearLayout rows and an AppCompatTextView inside a ConstraintLayout root. Both inflate
 * overloads end in bind, so every instance, however it is created, has passed the same presence
 * checks. bind tries the five ids one after another and either builds the binding with all of them
 * or throws naming the first id it could not find. Only getRoot exposes the root view; the child
 * views are the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

/**
 * View binding for the layout resource file:
 * <p>
 * res/layout/dialog_add_execution.xml
 * <p>
 * To reference this class from code, use:
 * <pre>
 * import com.zalnezo.scene.databinding.DialogAddExecutionBinding;
 * </pre>
 */
public final class DialogAddExecutionBinding implements ViewBinding {
  /**
   * The root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element, identified by the <code>iv_item_close</code> id resource.
   */
  @NonNull
  public final AppCompatImageView ivItemClose;

  /**
   * The element, identified by the <code>ll_item_delay</code> id resource.
   */
  @NonNull
  public final LinearLayout llItemDelay;

  /**
   * The element, identified by the <code>ll_item_device_select</code> id resource.
   */
  @NonNull
  public final LinearLayout llItemDeviceSelect;

  /**
   * The element, identified by the <code>ll_item_scene_selection</code> id resource.
   */
  @NonNull
  public final LinearLayout llItemSceneSelection;

  /**
   * The element, identified by the <code>tv_condition_title</code> id resource.
   */
  @NonNull
  public final AppCompatTextView tvConditionTitle;

  /**
   * Private, and reached only from bind, which has confirmed every argument is present before
   * calling it.
   */
  private DialogAddExecutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemClose, @NonNull LinearLayout llItemDelay,
      @NonNull LinearLayout llItemDeviceSelect, @NonNull LinearLayout llItemSceneSelection,
      @NonNull AppCompatTextView tvConditionTitle) {
    this.rootView = rootView;
    this.ivItemClose = ivItemClose;
    this.llItemDelay = llItemDelay;
    this.llItemDeviceSelect = llItemDeviceSelect;
    this.llItemSceneSelection = llItemSceneSelection;
    this.tvConditionTitle = tvConditionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the exact view bind was given, so it is what callers set as dialog or window
    // content.
    return rootView;
  }

  @NonNull
  public static DialogAddExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout params while leaving
    // attachment to the addView that follows; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_add_execution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddExecutionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a break, it still holds the id that was
      // missing when the error message is built.
      id = R.id.iv_item_close;
      AppCompatImageView ivItemClose = ViewBindings.findChildViewById(rootView, id);
      if (ivItemClose == null) {
        break missingId;
      }

      id = R.id.ll_item_delay;
      LinearLayout llItemDelay = ViewBindings.findChildViewById(rootView, id);
      if (llItemDelay == null) {
        break missingId;
      }

      id = R.id.ll_item_device_select;
      LinearLayout llItemDeviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (llItemDeviceSelect == null) {
        break missingId;
      }

      id = R.id.ll_item_scene_selection;
      LinearLayout llItemSceneSelection = ViewBindings.findChildViewById(rootView, id);
      if (llItemSceneSelection == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      AppCompatTextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogAddExecutionBinding((ConstraintLayout) rootView, ivItemClose, llItemDelay,
          llItemDeviceSelect, llItemSceneSelection, tvConditionTitle);
    }
    // Resolves the failing id to its resource name so the NullPointerException message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
