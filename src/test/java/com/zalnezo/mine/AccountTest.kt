/*
 * Account-and-security flows, each starting from a HomeSession login. They cover setting a new
 * password and logging in with it, masking the phone in the list, and changing the phone with an
 * SMS code. passwordLogin and enterCode drive the login and code screens, and the app's toasts
 * tell the outcome of each step.
 */
package com.zalnezo.mine

import com.zalnezo.backend.seedUser
import com.zalnezo.backend.smsCode
import com.zalnezo.main.HomeSession
import com.zalnezo.network.manager.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun setPasswordThenItLogsIn() {
        val app = HomeSession().login().accountAndSecurity().tap("登录密码")
            .type("@id/et_set_password", "newpw888").type("@id/et_set_password2", "newpw889").tap("确定")
        assertEquals("请确定密码输入一致!", app.toast())
        app.type("@id/et_set_password2", "newpw888").tap("确定")
        assertEquals("密码设置成功！", app.toast())
        app.back().tap("退出登录").passwordLogin("13900000001", "pw123456")
        // The seed password is refused after the change, and retyping only the password field with
        // the new one logs in.
        assertEquals("账号或密码错误", app.toast())
        app.type("@id/et_password", "newpw888").tap("@id/tv_login")
        assertEquals("登录成功", app.toast())
    }

    @Test
    fun onlyTheMiddleFourDigitsOfThePhoneAreMasked() {
        val app = HomeSession("13900000000").login().accountAndSecurity()
        // For 13900000000 the masked form keeps 139 and 0000 and hides the four digits between
        // them.
        assertTrue(app.describe(), app.texts().contains("139****0000"))
    }

    @Test
    fun changePhoneLogsOutAndTheNewPhoneLogsIn() {
        val s = HomeSession()
        s.backend.seedUser("13900000077")
        val app = s.login().accountAndSecurity()
        assertTrue(app.describe(), app.texts().contains("139****0001"))
        app.tap("139****0001").tap("更换手机号").type("@id/et_new_phone", "13900000077").tap("获取验证码")
        // 13900000077 already belongs to a seeded user, so the app refuses it before any code is
        // sent.
        assertEquals("该手机号已经注册！", app.toast())
        app.type("@id/et_new_phone", "13900000002").tap("获取验证码")
        // The number screen asked for the code; the code screen only counts down to a resend.
        assertEquals(1, s.backend.table("sms").count { it["phone"] == "13900000002" })
        app.enterCode(s.backend.smsCode("13900000002")!!)
        // A changed phone ends the login, and the stored token is emptied.
        assertEquals("", TokenManager.getToken())
        assertEquals("13900000002", s.user["phone"])
        // The phone screens close; back on the main screen, the app asks for a new login.
        assertEquals("AccountAndSecurityActivity", app.activity!!.javaClass.simpleName)
        // Two backs lead from the account screen to the login screen, where the unchanged password
        // works with the new number.
        app.back().back().passwordLogin("13900000002", "pw123456")
        assertEquals(app.describe(), "登录成功", app.toast())
    }
}
