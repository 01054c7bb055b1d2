/*
 * Walks the third-party account screen through bind, unbind and a refused bind, checking both the
 * switch on screen and the openId stored on the session's user. Another seeded user already owns
 * "wx-taken", so binding with that openId must raise the server's toast and leave the user's
 * openId null.
 */
package com.zalnezo.mine

import android.widget.CompoundButton
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import com.zalnezo.backend.seedUser
import com.zalnezo.backend.weChatCode
import com.zalnezo.main.HomeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeChatBindingTest {

    @Test
    fun bindAndUnbindWeChatAndAWeChatOfAnotherAccountIsRefused() {
        val s = HomeSession()
        s.backend.seedUser("13900000055")["openId"] = "wx-taken"
        val app = s.login().accountAndSecurity().tap("第三方账号")
        fun switch() = app.activity!!.findViewById<CompoundButton>(R.id.switch_on)
        assertFalse(switch().isChecked)

        // A backend-made code for the wanted openId is installed before each bind; the assertions
        // expect that openId to end up on the user.
        WXEntryActivity.install(s.backend.weChatCode("wx-mine"))
        app.tap("@id/switch_on").tap("绑定")
        assertEquals("wx-mine", s.user["openId"])
        // The switch is read again after leaving and reopening the screen, so the checked state
        // reflects the stored binding.
        app.back().tap("第三方账号")
        assertEquals(true, switch().isChecked)

        app.tap("@id/switch_on").tap("解绑")
        assertNull(s.user["openId"])
        assertFalse(switch().isChecked)

        WXEntryActivity.install(s.backend.weChatCode("wx-taken"))
        app.tap("@id/switch_on").tap("绑定")
        assertEquals("该微信已绑定其他账号", app.toast())
        assertNull(s.user["openId"])
    }
}
