/*
 * Binds the room picker layout, holding its root LinearLayout, a RecyclerView and two
 * AppCompatTextView children as final fields. inflate builds the view tree and passes it to bind,
 * which fetches the three children by id in a fixed order and throws on the first one it cannot
 * find. The object does nothing more than carry those references, so every field is non-null once
 * an instance exists.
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

import com.zalnezo.main.R;

/**
 * View binding for activity_device_select_room: the room picker (DeviceSelectRoomActivity).
 */
public final class ActivityDeviceSelectRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectRoomContent;

  @NonNull
  public final AppCompatTextView tvItemNewRoom;

  @NonNull
  public final AppCompatTextView tvItemSelectRoomOk;

  private ActivityDeviceSelectRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectRoomContent, @NonNull AppCompatTextView tvItemNewRoom,
      @NonNull AppCompatTextView tvItemSelectRoomOk) {
    this.rootView = rootView;
    this.rvSelectRoomContent = rvSelectRoomContent;
    this.tvItemNewRoom = tvItemNewRoom;
    this.tvItemSelectRoomOk = tvItemSelectRoomOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout_* values on the root are ignored rather than resolved;
    // use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps its layout_* attributes resolved against parent. The
    // root is attached manually when requested.
    View root = inflater.inflate(R.layout.activity_device_select_room, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSelectRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.rv_select_room_content;
      // ViewBindings.findChildViewById searches only beneath rootView, so an id on the root itself
      // is not matched, and a root that is not a ViewGroup makes this first lookup fail.
      RecyclerView rvSelectRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectRoomContent == null) {
        break missingId;
      }

      id = R.id.tv_item_new_room;
      AppCompatTextView tvItemNewRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewRoom == null) {
        break missingId;
      }

      id = R.id.tv_item_select_room_ok;
      AppCompatTextView tvItemSelectRoomOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectRoomOk == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast still fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceSelectRoomBinding((LinearLayout) rootView, rvSelectRoomContent,
          tvItemNewRoom, tvItemSelectRoomOk);
    }
    // Names the first absent view; e.g. if only tv_item_select_room_ok is missing, the first two
    // lookups pass and the message ends in id/tv_item_select_room_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
