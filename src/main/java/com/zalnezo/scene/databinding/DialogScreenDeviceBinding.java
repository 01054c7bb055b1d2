/*
 * Inflates the dialog_screen_device layout and resolves four required descendants of its
 * LinearLayout root into typed fields: a RecyclerView, two TextViews and an AppCompatTextView.
 * Both inflate overloads lead to bind, and bind alone calls the private constructor. A returned
 * binding therefore has every field set; otherwise bind throws.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

public final class DialogScreenDeviceBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top element must be a LinearLayout
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogScreenDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoomList, @NonNull TextView tvItemCancel, @NonNull TextView tvItemOk,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvRoomList = rvRoomList;
    this.tvItemCancel = tvItemCancel;
    this.tvItemOk = tvItemOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_screen_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_room_list;
      RecyclerView rvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        // Leaves the labeled block at once while id still holds R.id.rv_room_list, so the later
        // lookups are skipped and that name appears in the exception.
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

      return new DialogScreenDeviceBinding((LinearLayout) rootView, rvRoomList, tvItemCancel,
          tvItemOk, tvTitle);
    }
    // getResourceName turns the integer ID back into a readable package:id/entry name. For
    // example, a missing tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
