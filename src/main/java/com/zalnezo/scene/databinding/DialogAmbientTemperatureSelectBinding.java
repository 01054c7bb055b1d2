package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.wheelview.view.WheelView;
import com.zalnezo.scene.R;

/**
 * View binding for the layout resource file:
 * <p>
 * res/layout/dialog_ambient_temperature_select.xml
 * <p>
 * To reference this class from code, use:
 * <pre>
 * import com.zalnezo.scene.databinding.DialogAmbientTemperatureSelectBinding;
 * </pre>
 */
public final class DialogAmbientTemperatureSelectBinding implements ViewBinding {
  /**
   * The root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element, identified by the <code>ll_data_layout</code> id resource.
   */
  @NonNull
  public final LinearLayout llDataLayout;

  /**
   * The element, identified by the <code>tv_item_cancel</code> id resource.
   */
  @NonNull
  public final TextView tvItemCancel;

  /**
   * The element, identified by the <code>tv_item_ok</code> id resource.
   */
  @NonNull
  public final TextView tvItemOk;

  /**
   * The element, identified by the <code>tv_title</code> id resource.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The element, identified by the <code>wv_left</code> id resource.
   */
  @NonNull
  public final WheelView wvLeft;

  /**
   * The element, identified by the <code>wv_right</code> id resource.
   */
  @NonNull
  public final WheelView wvRight;

  /**
   * Private; reachable only through bind(), which passes six views it has already found, so all
   * fields are non-null.
   */
  private DialogAmbientTemperatureSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDataLayout, @NonNull TextView tvItemCancel,
      @NonNull TextView tvItemOk, @NonNull AppCompatTextView tvTitle, @NonNull WheelView wvLeft,
      @NonNull WheelView wvRight) {
    this.rootView = rootView;
    this.llDataLayout = llDataLayout;
    this.tvItemCancel = tvItemCancel;
    this.tvItemOk = tvItemOk;
    this.tvTitle = tvTitle;
    this.wvLeft = wvLeft;
    this.wvRight = wvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmbientTemperatureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmbientTemperatureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind() casts; with true, inflate()
    // would return parent instead.
    View root = inflater.inflate(R.layout.dialog_ambient_temperature_select, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmbientTemperatureSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves its id in id and exits the block; the order here decides which id
    // is reported when several views are missing.
    missingId: {
      id = R.id.ll_data_layout;
      LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_cancel;
      // tv_item_cancel and tv_item_ok are typed as plain TextView, so any TextView subclass in the
      // layout is accepted; a non-TextView throws ClassCastException here.
      TextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_ok;
      TextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_left;
      WheelView wvLeft = ViewBindings.findChildViewById(rootView, id);
      if (wvLeft == null) {
        break missingId;
      }

      id = R.id.wv_right;
      WheelView wvRight = ViewBindings.findChildViewById(rootView, id);
      if (wvRight == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout, otherwise ClassCastException.
      return new DialogAmbientTemperatureSelectBinding((ConstraintLayout) rootView, llDataLayout,
          tvItemCancel, tvItemOk, tvTitle, wvLeft, wvRight);
    }
    // Builds a readable name such as package:id/wv_right for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
