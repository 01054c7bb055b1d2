/*
 * Wraps one view tree whose root must be a ConstraintLayout and exposes seventeen of its
 * descendants as final typed fields: six ConstraintLayout rows, three Switch views, one
 * LinearLayout, one image view, five text views and a TitleBar. Either inflate overload ends in
 * bind, which resolves each id in a fixed order and builds the binding only when all seventeen
 * exist; otherwise it throws, naming the first id it could not find. The fields never change after
 * construction, so a binding reflects only the tree it was bound to.
 */
package com.zalnezo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.news.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  /**
   * The same object passed to bind, returned by getRoot with its ConstraintLayout type; it is not
   * among the seventeen lookups, so its type is enforced only by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemDeviceNotification;

  @NonNull
  public final ConstraintLayout clItemDeviceNotificationManagement;

  /**
   * Its id also appears in the other settings layout bound by
   * ActivityMessageNotificationSettingsBinding; lookups search only beneath the given root, so the
   * same id in another tree never clashes.
   */
  @NonNull
  public final ConstraintLayout clItemNoDisturbing;

  @NonNull
  public final ConstraintLayout clItemSceneNotification;

  @NonNull
  public final ConstraintLayout clItemSceneNotificationManagement;

  @NonNull
  public final ConstraintLayout clReceiveSystemNotification;

  @NonNull
  public final AppCompatImageView ivNoDisturbingNext;

  /**
   * Must be a LinearLayout or a subclass in the layout, since the lookup result is cast to this
   * type on assignment.
   */
  @NonNull
  public final LinearLayout llDeviceNotificationLayout;

  /**
   * Each of the three Switch fields is bound to its own id, and bind checks them in the order
   * device, scene, system, which decides which one is named when more than one is missing.
   */
  @NonNull
  public final Switch switchOnDevice;

  @NonNull
  public final Switch switchOnScene;

  @NonNull
  public final Switch switchOnSystem;

  /**
   * Looked up by the same id used in the other bindings here; TitleBar is only known to be a View
   * subclass, because findChildViewById returns views.
   */
  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvDeviceNotificationTitle;

  @NonNull
  public final AppCompatTextView tvNoDisturbing;

  @NonNull
  public final AppCompatTextView tvNoDisturbingTitle;

  @NonNull
  public final AppCompatTextView tvSceneNotificationTitle;

  @NonNull
  public final AppCompatTextView tvSystematicNotificationTitle;

  /**
   * Parameters are positional and several share a type, so two swapped ConstraintLayout or
   * AppCompatTextView arguments would still compile; adding a view means changing the field, this
   * parameter list, the assignments and the call in bind together.
   */
  private ActivityNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemDeviceNotification,
      @NonNull ConstraintLayout clItemDeviceNotificationManagement,
      @NonNull ConstraintLayout clItemNoDisturbing,
      @NonNull ConstraintLayout clItemSceneNotification,
      @NonNull ConstraintLayout clItemSceneNotificationManagement,
      @NonNull ConstraintLayout clReceiveSystemNotification,
      @NonNull AppCompatImageView ivNoDisturbingNext,
      @NonNull LinearLayout llDeviceNotificationLayout, @NonNull Switch switchOnDevice,
      @NonNull Switch switchOnScene, @NonNull Switch switchOnSystem, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvDeviceNotificationTitle, @NonNull AppCompatTextView tvNoDisturbing,
      @NonNull AppCompatTextView tvNoDisturbingTitle,
      @NonNull AppCompatTextView tvSceneNotificationTitle,
      @NonNull AppCompatTextView tvSystematicNotificationTitle) {
    this.rootView = rootView;
    this.clItemDeviceNotification = clItemDeviceNotification;
    this.clItemDeviceNotificationManagement = clItemDeviceNotificationManagement;
    this.clItemNoDisturbing = clItemNoDisturbing;
    this.clItemSceneNotification = clItemSceneNotification;
    this.clItemSceneNotificationManagement = clItemSceneNotificationManagement;
    this.clReceiveSystemNotification = clReceiveSystemNotification;
    this.ivNoDisturbingNext = ivNoDisturbingNext;
    this.llDeviceNotificationLayout = llDeviceNotificationLayout;
    this.switchOnDevice = switchOnDevice;
    this.switchOnScene = switchOnScene;
    this.switchOnSystem = switchOnSystem;
    this.tbTitle = tbTitle;
    this.tvDeviceNotificationTitle = tvDeviceNotificationTitle;
    this.tvNoDisturbing = tvNoDisturbing;
    this.tvNoDisturbingTitle = tvNoDisturbingTitle;
    this.tvSceneNotificationTitle = tvSceneNotificationTitle;
    this.tvSystematicNotificationTitle = tvSystematicNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout root's layout_ attributes go unresolved
   * until the caller places the root in a container.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value makes LayoutInflater return the parent, and
    // bind needs the inflated root; the parent, when given, still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    // Attachment happens by hand after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so once a lookup breaks out, it still identifies that
    // lookup for the exception message.
    int id;
    missingId: {
      // Every lookup follows the same three steps: set id, search beneath rootView, break on null;
      // a new required view must keep this pattern, or a missing view would reach the constructor
      // as null.
      id = R.id.cl_item_device_notification;
      ConstraintLayout clItemDeviceNotification = ViewBindings.findChildViewById(rootView, id);
      if (clItemDeviceNotification == null) {
        break missingId;
      }

      id = R.id.cl_item_device_notification_management;
      ConstraintLayout clItemDeviceNotificationManagement = ViewBindings.findChildViewById(rootView, id);
      if (clItemDeviceNotificationManagement == null) {
        break missingId;
      }

      id = R.id.cl_item_no_disturbing;
      ConstraintLayout clItemNoDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (clItemNoDisturbing == null) {
        break missingId;
      }

      id = R.id.cl_item_scene_notification;
      ConstraintLayout clItemSceneNotification = ViewBindings.findChildViewById(rootView, id);
      if (clItemSceneNotification == null) {
        break missingId;
      }

      id = R.id.cl_item_scene_notification_management;
      ConstraintLayout clItemSceneNotificationManagement = ViewBindings.findChildViewById(rootView, id);
      if (clItemSceneNotificationManagement == null) {
        break missingId;
      }

      id = R.id.cl_receive_system_notification;
      ConstraintLayout clReceiveSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveSystemNotification == null) {
        break missingId;
      }

      id = R.id.iv_no_disturbing_next;
      AppCompatImageView ivNoDisturbingNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDisturbingNext == null) {
        break missingId;
      }

      id = R.id.ll_device_notification_layout;
      LinearLayout llDeviceNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceNotificationLayout == null) {
        break missingId;
      }

      id = R.id.switch_on_device;
      Switch switchOnDevice = ViewBindings.findChildViewById(rootView, id);
      if (switchOnDevice == null) {
        break missingId;
      }

      id = R.id.switch_on_scene;
      Switch switchOnScene = ViewBindings.findChildViewById(rootView, id);
      if (switchOnScene == null) {
        break missingId;
      }

      id = R.id.switch_on_system;
      Switch switchOnSystem = ViewBindings.findChildViewById(rootView, id);
      if (switchOnSystem == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_notification_title;
      AppCompatTextView tvDeviceNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_disturbing;
      AppCompatTextView tvNoDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDisturbing == null) {
        break missingId;
      }

      id = R.id.tv_no_disturbing_title;
      AppCompatTextView tvNoDisturbingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDisturbingTitle == null) {
        break missingId;
      }

      id = R.id.tv_scene_notification_title;
      AppCompatTextView tvSceneNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_systematic_notification_title;
      AppCompatTextView tvSystematicNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystematicNotificationTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the cast requires rootView itself
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityNotificationSettingsBinding((ConstraintLayout) rootView,
          clItemDeviceNotification, clItemDeviceNotificationManagement, clItemNoDisturbing,
          clItemSceneNotification, clItemSceneNotificationManagement, clReceiveSystemNotification,
          ivNoDisturbingNext, llDeviceNotificationLayout, switchOnDevice, switchOnScene,
          switchOnSystem, tbTitle, tvDeviceNotificationTitle, tvNoDisturbing, tvNoDisturbingTitle,
          tvSceneNotificationTitle, tvSystematicNotificationTitle);
    }
    // Worked case: if tv_no_disturbing is absent, the thirteen lookups before it succeed, the
    // fourteenth returns null, and the message ends with that id's qualified name in
    // package:id/tv_no_disturbing form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
