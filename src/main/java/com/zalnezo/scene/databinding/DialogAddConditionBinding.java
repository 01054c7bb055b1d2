/*
 * Holds typed references to the views of the dialog_add_condition layout: one AppCompatImageView,
 * three LinearLayout items and one AppCompatTextView, all under a ConstraintLayout root. Inflation
 * goes through inflate, which always ends in bind, and bind is the only place an instance is
 * built. bind searches the given root for each id in a fixed order and either returns a fully
 * populated binding or throws, so a caller never sees a partly bound object. getRoot hands back
 * the same root view that bind received.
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
 * res/layout/dialog_add_condition.xml
 * <p>
 * To reference this class from code, use:
 * <pre>
 * import com.zalnezo.scene.databinding.DialogAddConditionBinding;
 * </pre>
 */
public final class DialogAddConditionBinding implements ViewBinding {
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
   * The element, identified by the <code>ll_item_device_change</code> id resource.
   */
  @NonNull
  public final LinearLayout llItemDeviceChange;

  /**
   * The element, identified by the <code>ll_item_manual_execution</code> id resource.
   */
  @NonNull
  public final LinearLayout llItemManualExecution;

  /**
   * The element, identified by the <code>ll_item_time_select</code> id resource.
   */
  @NonNull
  public final LinearLayout llItemTimeSelect;

  /**
   * The element, identified by the <code>tv_condition_title</code> id resource.
   */
  @NonNull
  public final AppCompatTextView tvConditionTitle;

  /**
   * Private; every argument is non-null because bind breaks out before construction whenever a
   * lookup returns null.
   */
  private DialogAddConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemClose, @NonNull LinearLayout llItemDeviceChange,
      @NonNull LinearLayout llItemManualExecution, @NonNull LinearLayout llItemTimeSelect,
      @NonNull AppCompatTextView tvConditionTitle) {
    this.rootView = rootView;
    this.ivItemClose = ivItemClose;
    this.llItemDeviceChange = llItemDeviceChange;
    this.llItemManualExecution = llItemManualExecution;
    this.llItemTimeSelect = llItemTimeSelect;
    this.tvConditionTitle = tvConditionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not a copy, so adding it to a window or dialog also shows
    // every view held in the fields.
    return rootView;
  }

  @NonNull
  public static DialogAddConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the root takes layout params from it
    // without being added; attaching happens only through the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so if both iv_item_close and tv_condition_title are absent the
      // error names iv_item_close.
      id = R.id.iv_item_close;
      AppCompatImageView ivItemClose = ViewBindings.findChildViewById(rootView, id);
      if (ivItemClose == null) {
        break missingId;
      }

      id = R.id.ll_item_device_change;
      LinearLayout llItemDeviceChange = ViewBindings.findChildViewById(rootView, id);
      if (llItemDeviceChange == null) {
        break missingId;
      }

      id = R.id.ll_item_manual_execution;
      LinearLayout llItemManualExecution = ViewBindings.findChildViewById(rootView, id);
      if (llItemManualExecution == null) {
        break missingId;
      }

      id = R.id.ll_item_time_select;
      LinearLayout llItemTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llItemTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      AppCompatTextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast then requires the bound view itself
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new DialogAddConditionBinding((ConstraintLayout) rootView, ivItemClose,
          llItemDeviceChange, llItemManualExecution, llItemTimeSelect, tvConditionTitle);
    }
    // The id still holds the lookup that failed, and its resource name, such as the
    // package-qualified id entry, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
