package com.zalnezo.common.utils

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalnezo.base.toast.Toaster

/**
 * Starts a WeChat sign-in. The answer comes back to com.rallerex.app.wxapi.WXEntryActivity,
 * which posts the authorisation code on "key_livedata_bus_code".
 */
class WeChatLoginUtils(activity: Activity) {

    /**
     * Must be the id WXEntryActivity handles responses with, or WeChat's answer is not matched.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, true).apply {
        registerApp(WECHAT_APP_ID)
    }

    /**
     * Asks WeChat for a user-info authorisation. Without the WeChat app nothing is sent and the
     * user is told so.
     */
    fun sendWeChatAuthRequest() {
        if (!api.isWXAppInstalled) {
            Toaster.show("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // state comes back unchanged in the response; a fresh value per request.
        req.state = "wechat_login_${System.currentTimeMillis()}"
        if (!api.sendReq(req)) {
            Toaster.show("微信登录请求发送失败")
        }
    }

    private companion object {
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
