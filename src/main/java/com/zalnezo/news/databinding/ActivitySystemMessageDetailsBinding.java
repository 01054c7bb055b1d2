/*
 * Wraps one view tree whose root must be a LinearLayout and exposes seven descendants as final
 * fields: an image view, a nested LinearLayout, a TitleBar and four text views. Both inflate
 * overloads inflate the layout and delegate to bind, which resolves the ids in a fixed order and
 * throws, naming the first missing one, before any binding exists. Unlike the
 * ConstraintLayout-rooted bindings here, getRoot returns a LinearLayout.
 */
package com.zalnezo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.news.R;

public final class ActivitySystemMessageDetailsBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the other bindings' roots, so a layout whose top view is changed to
   * another class makes the cast in bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A second LinearLayout below the root, found by its own id; it is never the same object as
   * rootView, because only descendants are searched.
   */
  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvItemOk;

  @NonNull
  public final AppCompatTextView tvItemRefuse;

  private ActivitySystemMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llButtonLayout,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvItemOk,
      @NonNull AppCompatTextView tvItemRefuse) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llButtonLayout = llButtonLayout;
    this.tbTitle = tbTitle;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvItemOk = tvItemOk;
    this.tvItemRefuse = tvItemRefuse;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes stay unapplied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the inflated LinearLayout rather
    // than the parent, which bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_system_message_details, parent, false);
    // Manual attachment follows, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so it still holds the failed lookup's id after a break.
    int id;
    missingId: {
      // Lookups stop at the first null, so only one id is reported even if several views are
      // absent.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_button_layout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_ok;
      AppCompatTextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      id = R.id.tv_item_refuse;
      AppCompatTextView tvItemRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRefuse == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded; the cast is the sole check on the root's own
      // type.
      return new ActivitySystemMessageDetailsBinding((LinearLayout) rootView, ivImage,
          llButtonLayout, tbTitle, tvContent, tvDate, tvItemOk, tvItemRefuse);
    }
    // Worked case: if tv_item_refuse is absent, the first six lookups succeed, and the message
    // ends with that view's qualified name in package:id/tv_item_refuse form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
