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

/**
 * View binding for the layout resource file:
 * <p>
 * res/layout/dialog_device_action_select.xml
 * <p>
 * To reference this class from code, use:
 * <pre>
 * import com.zalnezo.scene.databinding.DialogDeviceActionSelectBinding;
 * </pre>
 */
public final class DialogDeviceActionSelectBinding implements ViewBinding {
  /**
   * The root element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element, identified by the <code>rv_content_list</code> id resource.
   */
  @NonNull
  public final RecyclerView rvContentList;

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
   * The root here is a LinearLayout; bind() is the only caller and has null-checked each view
   * before passing it.
   */
  private DialogDeviceActionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContentList, @NonNull TextView tvItemCancel,
      @NonNull TextView tvItemOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvContentList = rvContentList;
    this.tvItemCancel = tvItemCancel;
    this.tvItemOk = tvItemOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as LinearLayout to match the layout's root element.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflated root, not parent, is returned; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_device_action_select, parent, false);
    // A null parent with this flag set fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceActionSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup leaves its id in id and breaks to the throw; later views are not
    // checked.
    missingId: {
      id = R.id.rv_content_list;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogDeviceActionSelectBinding((LinearLayout) rootView, rvContentList,
          tvItemCancel, tvItemOk, tvTitle);
    }
    // Resource name such as package:id/tv_title, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
