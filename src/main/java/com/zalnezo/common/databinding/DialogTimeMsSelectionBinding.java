/*
 * Binds the dialog_time_ms_selection layout: minute and second WheelView pickers, a condition
 * title, cancel and ok text views, and a LinearLayout data area, all under a ConstraintLayout
 * root. Unlike the hour/minute dialogs, the title field is tvConditionTitle and the wheels are
 * wvMinute and wvSecond. inflate builds the tree and calls bind, which checks each of the six IDs
 * in turn and throws on the first absent one, so the returned binding always has every field set.
 */
package com.zalnezo.common.databinding;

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

import com.zalnezo.common.R;
import com.zalnezo.common.wheelview.view.WheelView;

@SuppressWarnings("unused")
public final class DialogTimeMsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDataLayout;

  @NonNull
  public final AppCompatTextView tvConditionTitle;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemOk;

  @NonNull
  public final WheelView wvMinute;

  @NonNull
  public final WheelView wvSecond;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogTimeMsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDataLayout, @NonNull AppCompatTextView tvConditionTitle,
      @NonNull TextView tvItemCancel, @NonNull TextView tvItemOk, @NonNull WheelView wvMinute,
      @NonNull WheelView wvSecond) {
    this.rootView = rootView;
    this.llDataLayout = llDataLayout;
    this.tvConditionTitle = tvConditionTitle;
    this.tvItemCancel = tvItemCancel;
    this.tvItemOk = tvItemOk;
    this.wvMinute = wvMinute;
    this.wvSecond = wvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogTimeMsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogTimeMsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so bind always sees the layout's own
    // root; true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_time_ms_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogTimeMsSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failing lookup; for example, a layout lacking both wv_minute
    // and wv_second reports only wv_minute, since it is checked first.
    missingId: {
      id = R.id.ll_data_layout;
      LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      AppCompatTextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_cancel;
      TextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_ok;
      TextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      id = R.id.wv_minute;
      WheelView wvMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvMinute == null) {
        break missingId;
      }

      id = R.id.wv_second;
      WheelView wvSecond = ViewBindings.findChildViewById(rootView, id);
      if (wvSecond == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new DialogTimeMsSelectionBinding((ConstraintLayout) rootView, llDataLayout,
          tvConditionTitle, tvItemCancel, tvItemOk, wvMinute, wvSecond);
    }
    // The thrown message carries the resource name of the missing ID rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
