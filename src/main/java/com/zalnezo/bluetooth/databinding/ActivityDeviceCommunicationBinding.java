/*
 * Binds the activity_device_communication layout to thirty typed child-view fields plus its
 * LinearLayout root. Both inflate overloads funnel into bind, which walks the children by id one
 * at a time and, only when every lookup returns a view, passes all thirty-one references to the
 * private constructor in one call. A single absent id aborts the whole binding with a
 * NullPointerException naming that id, so no partly filled instance can exist. The instance holds
 * no other state; every field refers to a view inside the same inflated tree as getRoot.
 */
package com.zalnezo.bluetooth.databinding;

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

import com.zalnezo.bluetooth.R;
import com.zalnezo.common.view.CircularProgressBar;
import com.zalnezo.common.view.TitleBar;

public final class ActivityDeviceCommunicationBinding implements ViewBinding {
  /**
   * The layout root; bind casts whatever view it is given to LinearLayout, so a tree whose root
   * has another class throws ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are final and set once in the constructor, so they keep
   * pointing at the same views for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivBleConnectStart;

  @NonNull
  public final AppCompatImageView ivBluetoothDeviceErrorHint;

  @NonNull
  public final AppCompatImageView ivDeviceBindingStart;

  @NonNull
  public final AppCompatImageView ivDeviceNetworkingStart;

  @NonNull
  public final LinearLayout llBleConnectLayout;

  @NonNull
  public final LinearLayout llBleLayout;

  @NonNull
  public final LinearLayout llDeviceBindingLayout;

  @NonNull
  public final LinearLayout llDeviceNetworkingLayout;

  @NonNull
  public final LinearLayout llEmptyLayout;

  /**
   * Six LinearLayout fields share the ll_error_layout prefix, one unnumbered and five numbered 1
   * to 5, each bound to its own id, so bind looks them up separately and any one missing stops the
   * binding.
   */
  @NonNull
  public final LinearLayout llErrorLayout;

  @NonNull
  public final LinearLayout llErrorLayout1;

  @NonNull
  public final LinearLayout llErrorLayout2;

  @NonNull
  public final LinearLayout llErrorLayout3;

  @NonNull
  public final LinearLayout llErrorLayout4;

  @NonNull
  public final LinearLayout llErrorLayout5;

  @NonNull
  public final CircularProgressBar pbProgressBar;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvBleConnectContent;

  @NonNull
  public final AppCompatTextView tvDeviceBindingContent;

  @NonNull
  public final AppCompatTextView tvDeviceNetworkingContent;

  @NonNull
  public final AppCompatTextView tvDeviceWifiTopHint;

  @NonNull
  public final AppCompatTextView tvDeviceWifiTopHint2;

  /**
   * tvErrorContent1 to tvErrorContent5 match the numbered error layouts only by name; this class
   * makes no link between a text view and a layout.
   */
  @NonNull
  public final AppCompatTextView tvErrorContent1;

  @NonNull
  public final AppCompatTextView tvErrorContent2;

  @NonNull
  public final AppCompatTextView tvErrorContent3;

  @NonNull
  public final AppCompatTextView tvErrorContent4;

  @NonNull
  public final AppCompatTextView tvErrorContent5;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvItemBleRetry;

  @NonNull
  public final AppCompatTextView tvItemOpenBle;

  /**
   * Private and called only from bind after all thirty lookups succeed; arguments are positional
   * and many share a type, so swapping two LinearLayout or AppCompatTextView arguments would still
   * compile and bind the wrong views.
   */
  private ActivityDeviceCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBleConnectStart,
      @NonNull AppCompatImageView ivBluetoothDeviceErrorHint,
      @NonNull AppCompatImageView ivDeviceBindingStart,
      @NonNull AppCompatImageView ivDeviceNetworkingStart, @NonNull LinearLayout llBleConnectLayout,
      @NonNull LinearLayout llBleLayout, @NonNull LinearLayout llDeviceBindingLayout,
      @NonNull LinearLayout llDeviceNetworkingLayout, @NonNull LinearLayout llEmptyLayout,
      @NonNull LinearLayout llErrorLayout, @NonNull LinearLayout llErrorLayout1,
      @NonNull LinearLayout llErrorLayout2, @NonNull LinearLayout llErrorLayout3,
      @NonNull LinearLayout llErrorLayout4, @NonNull LinearLayout llErrorLayout5,
      @NonNull CircularProgressBar pbProgressBar, @NonNull TitleBar tbTitle,
      @NonNull AppCompatTextView tvBleConnectContent,
      @NonNull AppCompatTextView tvDeviceBindingContent,
      @NonNull AppCompatTextView tvDeviceNetworkingContent,
      @NonNull AppCompatTextView tvDeviceWifiTopHint,
      @NonNull AppCompatTextView tvDeviceWifiTopHint2, @NonNull AppCompatTextView tvErrorContent1,
      @NonNull AppCompatTextView tvErrorContent2, @NonNull AppCompatTextView tvErrorContent3,
      @NonNull AppCompatTextView tvErrorContent4, @NonNull AppCompatTextView tvErrorContent5,
      @NonNull AppCompatTextView tvErrorTitle, @NonNull AppCompatTextView tvItemBleRetry,
      @NonNull AppCompatTextView tvItemOpenBle) {
    this.rootView = rootView;
    this.ivBleConnectStart = ivBleConnectStart;
    this.ivBluetoothDeviceErrorHint = ivBluetoothDeviceErrorHint;
    this.ivDeviceBindingStart = ivDeviceBindingStart;
    this.ivDeviceNetworkingStart = ivDeviceNetworkingStart;
    this.llBleConnectLayout = llBleConnectLayout;
    this.llBleLayout = llBleLayout;
    this.llDeviceBindingLayout = llDeviceBindingLayout;
    this.llDeviceNetworkingLayout = llDeviceNetworkingLayout;
    this.llEmptyLayout = llEmptyLayout;
    this.llErrorLayout = llErrorLayout;
    this.llErrorLayout1 = llErrorLayout1;
    this.llErrorLayout2 = llErrorLayout2;
    this.llErrorLayout3 = llErrorLayout3;
    this.llErrorLayout4 = llErrorLayout4;
    this.llErrorLayout5 = llErrorLayout5;
    this.pbProgressBar = pbProgressBar;
    this.tbTitle = tbTitle;
    this.tvBleConnectContent = tvBleConnectContent;
    this.tvDeviceBindingContent = tvDeviceBindingContent;
    this.tvDeviceNetworkingContent = tvDeviceNetworkingContent;
    this.tvDeviceWifiTopHint = tvDeviceWifiTopHint;
    this.tvDeviceWifiTopHint2 = tvDeviceWifiTopHint2;
    this.tvErrorContent1 = tvErrorContent1;
    this.tvErrorContent2 = tvErrorContent2;
    this.tvErrorContent3 = tvErrorContent3;
    this.tvErrorContent4 = tvErrorContent4;
    this.tvErrorContent5 = tvErrorContent5;
    this.tvErrorTitle = tvErrorTitle;
    this.tvItemBleRetry = tvItemBleRetry;
    this.tvItemOpenBle = tvItemOpenBle;
  }

  /**
   * Returns the view bind received, already narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, then binds; the root's XML layout params have no
   * parent to be resolved against.
   */
  @NonNull
  public static ActivityDeviceCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // requires; attaching is done by hand just below with addView.
    View root = inflater.inflate(R.layout.activity_device_communication, parent, false);
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated from this layout, or any tree holding the same ids with the same
   * view classes.
   */
  @NonNull
  public static ActivityDeviceCommunicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out to the error path below,
    // while full success returns from inside, so code after the block runs only on failure.
    missingId: {
      // Lookups follow field order, so when several ids are missing the earliest is reported; if
      // both iv_ble_connect_start and tv_item_open_ble are absent, only iv_ble_connect_start is
      // named.
      id = R.id.iv_ble_connect_start;
      AppCompatImageView ivBleConnectStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBleConnectStart == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_device_error_hint;
      AppCompatImageView ivBluetoothDeviceErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothDeviceErrorHint == null) {
        break missingId;
      }

      id = R.id.iv_device_binding_start;
      AppCompatImageView ivDeviceBindingStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBindingStart == null) {
        break missingId;
      }

      id = R.id.iv_device_networking_start;
      AppCompatImageView ivDeviceNetworkingStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceNetworkingStart == null) {
        break missingId;
      }

      id = R.id.ll_ble_connect_layout;
      LinearLayout llBleConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBleConnectLayout == null) {
        break missingId;
      }

      id = R.id.ll_ble_layout;
      LinearLayout llBleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBleLayout == null) {
        break missingId;
      }

      id = R.id.ll_device_binding_layout;
      LinearLayout llDeviceBindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceBindingLayout == null) {
        break missingId;
      }

      id = R.id.ll_device_networking_layout;
      LinearLayout llDeviceNetworkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceNetworkingLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_error_layout;
      LinearLayout llErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout == null) {
        break missingId;
      }

      id = R.id.ll_error_layout1;
      LinearLayout llErrorLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_error_layout2;
      LinearLayout llErrorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_error_layout3;
      LinearLayout llErrorLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_error_layout4;
      LinearLayout llErrorLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_error_layout5;
      LinearLayout llErrorLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout5 == null) {
        break missingId;
      }

      // The lookup result is assigned to CircularProgressBar, so a different view class under
      // pb_progress_bar fails here with ClassCastException rather than with the missing-view
      // message.
      id = R.id.pb_progress_bar;
      CircularProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      // tb_title is the same id the add-device binding uses; resolving it against this rootView
      // keeps the two lookups apart.
      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_ble_connect_content;
      AppCompatTextView tvBleConnectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBleConnectContent == null) {
        break missingId;
      }

      id = R.id.tv_device_binding_content;
      AppCompatTextView tvDeviceBindingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBindingContent == null) {
        break missingId;
      }

      id = R.id.tv_device_networking_content;
      AppCompatTextView tvDeviceNetworkingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNetworkingContent == null) {
        break missingId;
      }

      id = R.id.tv_device_wifi_top_hint;
      AppCompatTextView tvDeviceWifiTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceWifiTopHint == null) {
        break missingId;
      }

      id = R.id.tv_device_wifi_top_hint2;
      AppCompatTextView tvDeviceWifiTopHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceWifiTopHint2 == null) {
        break missingId;
      }

      id = R.id.tv_error_content1;
      AppCompatTextView tvErrorContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent1 == null) {
        break missingId;
      }

      id = R.id.tv_error_content2;
      AppCompatTextView tvErrorContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent2 == null) {
        break missingId;
      }

      id = R.id.tv_error_content3;
      AppCompatTextView tvErrorContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent3 == null) {
        break missingId;
      }

      id = R.id.tv_error_content4;
      AppCompatTextView tvErrorContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent4 == null) {
        break missingId;
      }

      id = R.id.tv_error_content5;
      AppCompatTextView tvErrorContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent5 == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_ble_retry;
      AppCompatTextView tvItemBleRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBleRetry == null) {
        break missingId;
      }

      // Last of the thirty lookups; once this check passes, every local above is non-null.
      id = R.id.tv_item_open_ble;
      AppCompatTextView tvItemOpenBle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpenBle == null) {
        break missingId;
      }

      // The only return path: the cast to LinearLayout is the final check, and the argument order
      // must match the constructor's parameter order exactly.
      return new ActivityDeviceCommunicationBinding((LinearLayout) rootView, ivBleConnectStart,
          ivBluetoothDeviceErrorHint, ivDeviceBindingStart, ivDeviceNetworkingStart,
          llBleConnectLayout, llBleLayout, llDeviceBindingLayout, llDeviceNetworkingLayout,
          llEmptyLayout, llErrorLayout, llErrorLayout1, llErrorLayout2, llErrorLayout3,
          llErrorLayout4, llErrorLayout5, pbProgressBar, tbTitle, tvBleConnectContent,
          tvDeviceBindingContent, tvDeviceNetworkingContent, tvDeviceWifiTopHint,
          tvDeviceWifiTopHint2, tvErrorContent1, tvErrorContent2, tvErrorContent3, tvErrorContent4,
          tvErrorContent5, tvErrorTitle, tvItemBleRetry, tvItemOpenBle);
    }
    // id still holds the value written just before the failed lookup, so getResourceName yields
    // that view's name, such as one ending in id/tv_error_title when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a missing view surfaces
    // when inflate or bind runs, before the caller can read any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
