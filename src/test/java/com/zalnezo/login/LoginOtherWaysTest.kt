/*
 * Covers carrier one-key login, WeChat login with and without a bound phone, and logout. Carrier
 * state is set on JVerificationInterface, and the WeChat result is set through
 * WXEntryActivity.install. The backend issues the token or code that each path exchanges. Every
 * test starts logged out with an empty backend.
 */
package com.zalnezo.login

import cn.jiguang.verifysdk.api.JVerificationInterface
import com.rallerex.app.AppDriver
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import com.zalnezo.backend.Backend
import com.zalnezo.backend.carrierToken
import com.zalnezo.backend.seedUser
import com.zalnezo.backend.smsCode
import com.zalnezo.backend.weChatCode
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.login.login.LoginCodeActivity
import com.zalnezo.login.login.LoginOtherBindPhoneActivity
import com.zalnezo.main.MainActivity
import com.zalnezo.network.manager.TokenManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginOtherWaysTest {

    /**
     * Clears the backend, accepts privacy and empties the token, so each test starts logged out.
     */
    @Before
    fun start() {
        Backend.instance.reset()
        PrivacyManager.saveSetPrivacy(true)
        TokenManager.saveToken("")
        // ARouter inits once per JVM and keeps the first test's Application, where the
        // context-less navigation() to Settings would start its activity unseen.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /**
     * Turns the carrier off and drops its token, so later tests start without one-key login.
     */
    @After
    fun noCarrier() {
        JVerificationInterface.setCarrierAvailable(false)
        JVerificationInterface.setLoginToken(null)
    }

    @Test
    fun oneKeyLoginExchangesTheCarrierToken() {
        JVerificationInterface.setCarrierAvailable(true)
        // The backend issues a token for this phone, which the one-key login exchanges.
        JVerificationInterface.setLoginToken(Backend.instance.carrierToken("13800000011"))
        // One-key login skips the code screen and goes straight home.
        val app = AppDriver().launch().tap("请登录")
        assertTrue(app.describe(), app.activity is MainActivity)
        assertTrue(TokenManager.isLogin)
        assertTrue(app.describe(), app.texts().contains("我的家"))
    }

    @Test
    fun oneKeyTokenTheServerRefusesLeavesTheUserLoggedOut() {
        JVerificationInterface.setCarrierAvailable(true)
        val app = AppDriver().launch().tap("请登录")
        assertEquals("一键登录失败", app.toast())
        assertFalse(TokenManager.isLogin)
    }

    @Test
    fun newWeChatUserBindsAPhone() {
        // The backend issues a WeChat code that stands for openId wx-open-1.
        WXEntryActivity.install(Backend.instance.weChatCode("wx-open-1"))
        // Without the agreement box ticked, the WeChat tap asks 同意并继续 first.
        val app = AppDriver().launch().tap("请登录").tap("@id/iv_login_wx").tap("同意并继续")
        // No user has this openId yet, so a phone must be bound.
        assertTrue(app.describe(), app.activity is LoginOtherBindPhoneActivity)
        app.type("@id/et_phone", "13800000012").tap("获取验证码")
        app.type("@id/et_code", Backend.instance.smsCode("13800000012")!!).tap("绑定并登录")
        assertTrue(app.describe(), app.activity is MainActivity)
        assertTrue(TokenManager.isLogin)
        // Binding created a single user, carrying the WeChat openId.
        assertEquals("wx-open-1", Backend.instance.table("users").single()["openId"])
    }

    @Test
    fun boundWeChatUserLogsInDirectlyAndACancelStaysOnTheCodeScreen() {
        Backend.instance.seedUser("13800000013")["openId"] = "wx-open-2"
        // A null code plays a WeChat cancel.
        WXEntryActivity.install(null)
        val app = AppDriver().launch().tap("请登录").tap("@id/cb_agreement").tap("@id/iv_login_wx")
        assertEquals("用户取消登录", app.toast())
        assertTrue(app.describe(), app.activity is LoginCodeActivity)

        // This user already has openId wx-open-2, so the login needs no binding.
        WXEntryActivity.install(Backend.instance.weChatCode("wx-open-2"))
        app.tap("@id/iv_login_wx")
        assertTrue(app.describe(), app.activity is MainActivity)
        assertTrue(TokenManager.isLogin)
    }

    @Test
    fun logoutFromSettingsClearsTheTokenAndResetsTheTabs() {
        val app = AppDriver().launch().tap("请登录")
        app.type("@id/et_phone", "13800000014").tap("@id/cb_agreement").tap("获取验证码")
        app.type("@id/et_code", Backend.instance.smsCode("13800000014")!!).tap("@id/tv_login")
        assertTrue(TokenManager.isLogin)
        // Mine, then settings, then logout.
        app.tap("@id/navi_mine").tap("@id/ll_item_more_settings").tap("退出登录")
        assertFalse(TokenManager.isLogin)
        assertTrue(app.describe(), app.activity is LoginCodeActivity)
        // After backing out of the code screen, home asks the user to log in again.
        app.back().tap("@id/navi_home")
        assertTrue(app.describe(), app.texts().contains("请登录"))
    }
}
