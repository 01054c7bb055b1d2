/*
 * Requests account cancellation, which needs the agreement checkbox and the SMS code, and checks
 * that the backend user is flagged. A fresh launch then opens on the wait screen, which back does
 * not leave. Withdrawing there clears the flag and reaches MainActivity.
 */
package com.zalnezo.mine

import com.rallerex.app.AppDriver
import com.zalnezo.backend.smsCode
import com.zalnezo.main.HomeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelAccountTest {

    @Test
    fun cancelTheAccountThenWithdrawTheRequestFromTheWaitScreenShownAtStart() {
        val s = HomeSession()
        val app = s.login().accountAndSecurity().tap("注销账号").tap("确认注销")
        assertEquals("请先阅读并接受以上内容", app.toast())
        // "000000" is sent as a wrong code, and the right one is read from the backend's sms rows
        // for the seed phone.
        app.tap("@id/cb_agreement").tap("确认注销").enterCode("000000")
        assertEquals("验证码错误", app.toast())
        app.enterCode(s.backend.smsCode("13900000001")!!)
        assertEquals(true, s.user["isLogOutApply"])
        // The wait screen shows the user's crtTime as the submission time.
        assertTrue(app.describe(), app.texts().contains("提交时间：" + s.user["crtTime"]))

        val again = AppDriver().launch()
        // Start-up reads the pending request and opens the wait screen instead of the home tab.
        assertEquals("CancelAccountWaitActivity", again.activity!!.javaClass.simpleName)
        again.back()
        assertEquals("CancelAccountWaitActivity", again.activity!!.javaClass.simpleName)
        again.tap("撤回申请")
        assertEquals(false, s.user["isLogOutApply"])
        assertEquals("MainActivity", again.activity!!.javaClass.simpleName)
    }
}
