/*
 * Binds the activity_device_success layout to seven typed fields: a name input row and its
 * ClearEditText, a RecyclerView, a TitleBar and three text views. inflate creates the tree and
 * passes its root to bind. bind resolves the ids one after another and builds the binding only
 * when none is missing. The binding keeps the final references and nothing else, and getRoot
 * returns the ConstraintLayout root.
 */
package com.zalnezo.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.base.weights.ClearEditText;
import com.zalnezo.bluetooth.R;
import com.zalnezo.common.view.TitleBar;

public final class ActivityDeviceSuccessBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot, which hands it back with the ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clLayoutDeviceName;

  @NonNull
  public final ClearEditText etDeviceName;

  @NonNull
  public final RecyclerView rvSelectRoom;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvDeviceTopHint;

  @NonNull
  public final AppCompatTextView tvItemComplete;

  @NonNull
  public final AppCompatTextView tvRoomTopHint;

  /**
   * Called only by bind at the end of a successful lookup chain, so no argument reaching it is
   * null.
   */
  private ActivityDeviceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clLayoutDeviceName, @NonNull ClearEditText etDeviceName,
      @NonNull RecyclerView rvSelectRoom, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvDeviceTopHint, @NonNull AppCompatTextView tvItemComplete,
      @NonNull AppCompatTextView tvRoomTopHint) {
    this.rootView = rootView;
    this.clLayoutDeviceName = clLayoutDeviceName;
    this.etDeviceName = etDeviceName;
    this.rvSelectRoom = rvSelectRoom;
    this.tbTitle = tbTitle;
    this.tvDeviceTopHint = tvDeviceTopHint;
    this.tvItemComplete = tvItemComplete;
    this.tvRoomTopHint = tvRoomTopHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's layout params unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root itself. That root is
    // what bind needs to search.
    View root = inflater.inflate(R.layout.activity_device_success, parent, false);
    // Adding the view by hand needs a non-null parent whenever the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order below decides which id is reported. If both rv_select_room and tv_room_top_hint
    // are absent, the message names rv_select_room, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.cl_layout_device_name;
      // This view is held as a LinearLayout despite its prefix. A view of a different class under
      // this id throws ClassCastException on assignment.
      LinearLayout clLayoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutDeviceName == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      ClearEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.rv_select_room;
      RecyclerView rvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectRoom == null) {
        break missingId;
      }

      // tb_title is the same R.id used by other layouts. The search is limited to the views under
      // this rootView, so a TitleBar from another screen is never picked up.
      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_top_hint;
      AppCompatTextView tvDeviceTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTopHint == null) {
        break missingId;
      }

      id = R.id.tv_item_complete;
      AppCompatTextView tvItemComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvItemComplete == null) {
        break missingId;
      }

      id = R.id.tv_room_top_hint;
      AppCompatTextView tvRoomTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTopHint == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root throws
      // ClassCastException here after all seven lookups have passed.
      return new ActivityDeviceSuccessBinding((ConstraintLayout) rootView, clLayoutDeviceName,
          etDeviceName, rvSelectRoom, tbTitle, tvDeviceTopHint, tvItemComplete, tvRoomTopHint);
    }
    // id still holds the last value assigned before the break. getResourceName maps it to its full
    // resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
