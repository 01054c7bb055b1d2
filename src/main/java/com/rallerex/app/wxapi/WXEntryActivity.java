/*
 * Receives the result of a WeChat login request: onCreate builds the SDK API object and hands it
 * the launching intent, and the SDK then calls back onResp on this activity. On success, the auth
 * code is posted on the shared LiveDataBus channel "key_livedata_bus_code" for any observer.
 * Denial, cancel or any other error shows a toast instead. Every auth outcome closes the activity,
 * while responses of other types are ignored.
 */
package com.rallerex.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.zalnezo.base.toast.Toaster;
import com.zalnezo.base.utils.LiveDataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // IWXAPI 是第三方app和微信通信的openapi接口

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent needs wxApi already assigned; it reads the intent and dispatches to onReq
        // or onResp with this activity as the handler.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        if(baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toaster.show("用户拒绝授权");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toaster.show("用户取消登录");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // This cast holds only because the type check above limits this branch to
                    // COMMAND_SENDAUTH responses.
                    String code = ((SendAuth.Resp) baseResp).code;
                    LiveDataBus.get().with("key_livedata_bus_code").postValue(code);
                    finish();
                    break;
                default:
                    Toaster.show("登录失败");
                    finish();
                    break;
            }
        }
    }
}
