/*
 * Checks SMS-code login and password login. Each test empties the backend and the token. The codes
 * come from the backend, and success is judged by TokenManager.isLogin and the screens shown.
 */
package com.zalnezo.login

import com.rallerex.app.AppDriver
import com.zalnezo.backend.Backend
import com.zalnezo.backend.seedUser
import com.zalnezo.backend.smsCode
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.login.login.LoginActivity
import com.zalnezo.login.login.LoginCodeActivity
import com.zalnezo.main.MainActivity
import com.zalnezo.network.manager.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun start() {
        Backend.instance.reset()
        PrivacyManager.saveSetPrivacy(true)
        TokenManager.saveToken("")
    }

    @Test
    fun smsCodeLoginStoresTheTokenAndHomeShowsTheFamily() {
        val app = AppDriver().launch().tap("请登录")
        assertTrue(app.describe(), app.activity is LoginCodeActivity)
        app.type("@id/et_phone", "13800000001").tap("@id/cb_agreement").tap("获取验证码")
        // Sending a code starts the countdown shown on the button.
        assertTrue(app.texts().contains("59秒后重新获取"))

        app.type("@id/et_code", "000000").tap("@id/tv_login")
        assertEquals("验证码错误", app.toast())
        // A wrong code gives a toast and stores no token.
        assertFalse(TokenManager.isLogin)

        app.type("@id/et_code", Backend.instance.smsCode("13800000001")!!).tap("@id/tv_login")
        assertTrue(app.activity is MainActivity)
        assertTrue(TokenManager.isLogin)
        assertTrue(app.describe(), app.texts().contains("我的家"))
        app.tap("@id/navi_mine")
        // The nickname is 用户 plus the last four digits of the phone.
        assertTrue(app.texts().contains("用户0001"))
    }

    @Test
    fun passwordLoginFromTheCodeScreen() {
        // This user is seeded with the password secret1.
        Backend.instance.seedUser("13800000002", "secret1")
        val app = AppDriver().launch().tap("请登录").tap("密码登录")
        assertTrue(app.describe(), app.activity is LoginActivity)
        app.type("@id/et_phone", "13800000002").type("@id/et_password", "wrong").tap("@id/cb_agreement").tap("@id/tv_login")
        assertEquals("账号或密码错误", app.toast())
        // Only the password is typed again; the phone number and the ticked agreement stay.
        app.type("@id/et_password", "secret1").tap("@id/tv_login")
        assertTrue(app.describe(), app.activity is MainActivity)
        assertTrue(TokenManager.isLogin)
    }
}
