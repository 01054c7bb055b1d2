/*
 * Inflates the dialog_time_repeat layout and resolves thirty-two required descendants of its
 * ConstraintLayout root into typed public fields. These are five AppCompatImageViews, six
 * ConstraintLayouts, ten text views, seven LinearLayouts and four plain Views. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so a returned
 * binding has all thirty-two fields set. If any lookup fails, bind throws and no binding is made.
 * Each field refers to a view inside the one inflated tree, and getRoot hands back its top view.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

public final class DialogTimeRepeatBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five select-icon fields are AppCompatImageViews looked up by their own IDs. Each must
   * exist in the layout whatever its visibility, since findViewById ignores visibility.
   */
  @NonNull
  public final AppCompatImageView ivCustomSelectIcon;

  @NonNull
  public final AppCompatImageView ivEverydaySelectIcon;

  @NonNull
  public final AppCompatImageView ivLegalHolidaysSelectIcon;

  @NonNull
  public final AppCompatImageView ivOnceOnlySelectIcon;

  @NonNull
  public final AppCompatImageView ivWorkdaySelectIcon;

  /**
   * The six ConstraintLayout fields, including llItemDate, are each cast to ConstraintLayout on
   * lookup. Changing one of these elements to another layout type in the layout file makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llItemCustomLayout;

  @NonNull
  public final ConstraintLayout llItemDate;

  @NonNull
  public final ConstraintLayout llItemEverydayLayout;

  @NonNull
  public final ConstraintLayout llItemLegalHolidaysLayout;

  @NonNull
  public final ConstraintLayout llItemOnceOnlyLayout;

  @NonNull
  public final ConstraintLayout llItemWorkdayLayout;

  /**
   * The text fields are plain TextViews except tvTitle. tvTitle is typed AppCompatTextView, so its
   * element needs that class or a subclass.
   */
  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemOk;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * The seven LinearLayout fields are cast to LinearLayout on lookup, so each element with these
   * IDs must be one.
   */
  @NonNull
  public final LinearLayout vFive;

  @NonNull
  public final LinearLayout vFour;

  /**
   * vLine1 through vLine4 are typed only as View, so any widget class with these IDs satisfies
   * bind. Their lookups can fail only by absence, never by cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final LinearLayout vOne;

  @NonNull
  public final LinearLayout vSix;

  @NonNull
  public final LinearLayout vSun;

  @NonNull
  public final LinearLayout vThree;

  @NonNull
  public final LinearLayout vTwo;

  /**
   * Takes the root plus all thirty-two children in the same order as the field declarations. bind
   * passes them by position, and many share a type such as TextView, so a swapped argument still
   * compiles. Adding a view means updating the fields, this signature and that call together.
   */
  private DialogTimeRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCustomSelectIcon,
      @NonNull AppCompatImageView ivEverydaySelectIcon,
      @NonNull AppCompatImageView ivLegalHolidaysSelectIcon,
      @NonNull AppCompatImageView ivOnceOnlySelectIcon,
      @NonNull AppCompatImageView ivWorkdaySelectIcon,
      @NonNull ConstraintLayout llItemCustomLayout, @NonNull ConstraintLayout llItemDate,
      @NonNull ConstraintLayout llItemEverydayLayout,
      @NonNull ConstraintLayout llItemLegalHolidaysLayout,
      @NonNull ConstraintLayout llItemOnceOnlyLayout,
      @NonNull ConstraintLayout llItemWorkdayLayout, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvItemCancel, @NonNull TextView tvItemOk,
      @NonNull TextView tvOne, @NonNull TextView tvSix, @NonNull TextView tvSun,
      @NonNull TextView tvThree, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTwo,
      @NonNull LinearLayout vFive, @NonNull LinearLayout vFour, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull LinearLayout vOne,
      @NonNull LinearLayout vSix, @NonNull LinearLayout vSun, @NonNull LinearLayout vThree,
      @NonNull LinearLayout vTwo) {
    this.rootView = rootView;
    this.ivCustomSelectIcon = ivCustomSelectIcon;
    this.ivEverydaySelectIcon = ivEverydaySelectIcon;
    this.ivLegalHolidaysSelectIcon = ivLegalHolidaysSelectIcon;
    this.ivOnceOnlySelectIcon = ivOnceOnlySelectIcon;
    this.ivWorkdaySelectIcon = ivWorkdaySelectIcon;
    this.llItemCustomLayout = llItemCustomLayout;
    this.llItemDate = llItemDate;
    this.llItemEverydayLayout = llItemEverydayLayout;
    this.llItemLegalHolidaysLayout = llItemLegalHolidaysLayout;
    this.llItemOnceOnlyLayout = llItemOnceOnlyLayout;
    this.llItemWorkdayLayout = llItemWorkdayLayout;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvItemCancel = tvItemCancel;
    this.tvItemOk = tvItemOk;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvSun = tvSun;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.vFive = vFive;
    this.vFour = vFour;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vOne = vOne;
    this.vSix = vSix;
    this.vSun = vSun;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached, and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's own root rather than the parent, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_time_repeat, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeRepeatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so at any break id names exactly the view that
      // was not found.
      id = R.id.iv_custom_select_icon;
      // The generic result is cast to AppCompatImageView on assignment, so a view with this ID of
      // an unrelated class throws ClassCastException rather than breaking out.
      AppCompatImageView ivCustomSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomSelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_everyday_select_icon;
      AppCompatImageView ivEverydaySelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEverydaySelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_legal_holidays_select_icon;
      AppCompatImageView ivLegalHolidaysSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLegalHolidaysSelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_once_only_select_icon;
      AppCompatImageView ivOnceOnlySelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOnceOnlySelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_workday_select_icon;
      AppCompatImageView ivWorkdaySelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkdaySelectIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_custom_layout;
      ConstraintLayout llItemCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemCustomLayout == null) {
        break missingId;
      }

      // If ll_item_date and tv_sun were both absent, the block breaks here and only ll_item_date
      // is named. The tv_sun problem would surface only after ll_item_date is restored.
      id = R.id.ll_item_date;
      ConstraintLayout llItemDate = ViewBindings.findChildViewById(rootView, id);
      if (llItemDate == null) {
        break missingId;
      }

      id = R.id.ll_item_everyday_layout;
      ConstraintLayout llItemEverydayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemEverydayLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_legal_holidays_layout;
      ConstraintLayout llItemLegalHolidaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemLegalHolidaysLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_once_only_layout;
      ConstraintLayout llItemOnceOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemOnceOnlyLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_workday_layout;
      ConstraintLayout llItemWorkdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemWorkdayLayout == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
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

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This is the only text lookup assigned to AppCompatTextView; the others accept any
      // TextView.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.v_five;
      LinearLayout vFive = ViewBindings.findChildViewById(rootView, id);
      if (vFive == null) {
        break missingId;
      }

      id = R.id.v_four;
      LinearLayout vFour = ViewBindings.findChildViewById(rootView, id);
      if (vFour == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // A View local means no subclass cast happens, so any widget carrying v_line1 passes.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_one;
      LinearLayout vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_six;
      LinearLayout vSix = ViewBindings.findChildViewById(rootView, id);
      if (vSix == null) {
        break missingId;
      }

      id = R.id.v_sun;
      LinearLayout vSun = ViewBindings.findChildViewById(rootView, id);
      if (vSun == null) {
        break missingId;
      }

      id = R.id.v_three;
      LinearLayout vThree = ViewBindings.findChildViewById(rootView, id);
      if (vThree == null) {
        break missingId;
      }

      id = R.id.v_two;
      // v_two is the last lookup; once it succeeds, control falls through to the constructor call
      // instead of reaching the throw below.
      LinearLayout vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The cast of rootView is the last check
      // and throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogTimeRepeatBinding((ConstraintLayout) rootView, ivCustomSelectIcon,
          ivEverydaySelectIcon, ivLegalHolidaysSelectIcon, ivOnceOnlySelectIcon,
          ivWorkdaySelectIcon, llItemCustomLayout, llItemDate, llItemEverydayLayout,
          llItemLegalHolidaysLayout, llItemOnceOnlyLayout, llItemWorkdayLayout, tvFive, tvFour,
          tvItemCancel, tvItemOk, tvOne, tvSix, tvSun, tvThree, tvTitle, tvTwo, vFive, vFour, vLine1,
          vLine2, vLine3, vLine4, vOne, vSix, vSun, vThree, vTwo);
    }
    // Runs only after a break. If v_line3 were missing, the message would end with its
    // package:id/v_line3 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout mismatch, so
    // the message is the only place the missing ID appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
