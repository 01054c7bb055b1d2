/*
 * Gives typed access to the views of the activity_third_party_account layout. The inflate
 * overloads inflate it detached, attach it if asked, and pass the root to bind. bind looks up four
 * children by ID in order, takes the root itself as main, and throws naming the first ID it cannot
 * find.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

/**
 * Created only through bind, so every public field refers to a view that was found.
 */
public final class ActivityThirdPartyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserHead;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Switch switchOn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  private ActivityThirdPartyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserHead, @NonNull ConstraintLayout main,
      @NonNull Switch switchOn, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.clUserHead = clUserHead;
    this.main = main;
    this.switchOn = switchOn;
    this.titleBar = titleBar;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_party_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and leaves id at the ID that was not
    // found.
    missingId: {
      id = R.id.cl_user_head;
      ConstraintLayout clUserHead = ViewBindings.findChildViewById(rootView, id);
      if (clUserHead == null) {
        break missingId;
      }

      // main is the cast root, not a looked-up child, so it and getRoot return the same view; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.switch_on;
      Switch switchOn = ViewBindings.findChildViewById(rootView, id);
      if (switchOn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // rootView and main are passed the same object.
      return new ActivityThirdPartyAccountBinding((ConstraintLayout) rootView, clUserHead, main,
          switchOn, titleBar, tvUserInfo);
    }
    // Example: if switch_on is absent, cl_user_head was found, id stays R.id.switch_on, and the
    // message names it in "package:id/switch_on" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
