/*
 * Ties the message notification layout to typed view fields. The inflate methods build the view
 * tree from R.layout.layout_message_notification and pass its root to bind. bind looks up five
 * child views by id and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. A binding is produced only with every field set; if any lookup fails, bind throws
 * instead of returning a partial binding.
 */
package com.zalnezo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.news.R;

public final class LayoutMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageImage;

  @NonNull
  public final AppCompatTextView tvMessageContent;

  @NonNull
  public final AppCompatTextView tvMessageDate;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  /**
   * Typed only as View, so a caller that needs a narrower widget type must cast it.
   */
  @NonNull
  public final View vReadLabel;

  private LayoutMessageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessageImage, @NonNull AppCompatTextView tvMessageContent,
      @NonNull AppCompatTextView tvMessageDate, @NonNull AppCompatTextView tvMessageTitle,
      @NonNull View vReadLabel) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageTitle = tvMessageTitle;
    this.vReadLabel = vReadLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done by hand on the next line, which calls addView on parent, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMessageNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. Lookups run in the order image, content, date, title, read label. For example, a root
    // lacking both date and title reports the date id.
    missingId: {
      id = R.id.iv_message_image;
      AppCompatImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      AppCompatTextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      AppCompatTextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_read_label;
      View vReadLabel = ViewBindings.findChildViewById(rootView, id);
      if (vReadLabel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root fails here with
      // ClassCastException even when all five children are found.
      return new LayoutMessageNotificationBinding((ConstraintLayout) rootView, ivMessageImage,
          tvMessageContent, tvMessageDate, tvMessageTitle, vReadLabel);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
