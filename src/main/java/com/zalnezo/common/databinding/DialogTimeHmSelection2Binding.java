/*
 * Binds the dialog_time_hm_selection2 layout, giving typed access to two WheelView pickers, wvH
 * and wvM, a title, cancel and ok text views, and the LinearLayout around the data area. inflate
 * creates the view tree and forwards its root to bind. bind finds the six children by ID in
 * declaration order, throws naming the first missing one, and otherwise wraps the ConstraintLayout
 * root with them.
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
public final class DialogTimeHmSelection2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDataLayout;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WheelView wvH;

  @NonNull
  public final WheelView wvM;

  private DialogTimeHmSelection2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDataLayout, @NonNull TextView tvItemCancel,
      @NonNull TextView tvItemOk, @NonNull AppCompatTextView tvTitle, @NonNull WheelView wvH,
      @NonNull WheelView wvM) {
    this.rootView = rootView;
    this.llDataLayout = llDataLayout;
    this.tvItemCancel = tvItemCancel;
    this.tvItemOk = tvItemOk;
    this.tvTitle = tvTitle;
    this.wvH = wvH;
    this.wvM = wvM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogTimeHmSelection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogTimeHmSelection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_hm_selection2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DialogTimeHmSelection2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw, with id holding the ID that was not found.
    missingId: {
      id = R.id.ll_data_layout;
      // findChildViewById returns a generic type, so a view of another class under this ID throws
      // ClassCastException at this assignment rather than taking the missing-view path.
      LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The hour and minute wheels are checked last, so they are reported missing only if every
      // earlier view exists.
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

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogTimeHmSelection2Binding((ConstraintLayout) rootView, llDataLayout,
          tvItemCancel, tvItemOk, tvTitle, wvH, wvM);
    }
    // Converts the failed ID to its resource name; for example, a missing wv_m is reported under
    // that name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
