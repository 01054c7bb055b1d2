/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: click callback of
 * a custom view added to the authorization page with JVerifyUIConfig.Builder.addCustomView.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface CustomViewClickCallback {
    void onClicked(Context context, View view);
}
