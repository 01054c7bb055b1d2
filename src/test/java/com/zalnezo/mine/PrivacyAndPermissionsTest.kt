/*
 * Covers withdrawing privacy consent and the system permission overview. The first test checks the
 * backend flag, the cleared local consent and token, and the toast, all before the app's delayed
 * exit runs. The second grants only the camera and reads the first eight texts as name and state
 * pairs. It opens the app details settings from a row and turns on the clipboard switch, which is
 * saved in shared preferences.
 */
package com.zalnezo.mine

import android.Manifest
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.widget.CompoundButton
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.main.HomeSession
import com.zalnezo.network.manager.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrivacyAndPermissionsTest {

    @Test
    fun withdrawConsentTellsTheServerAndClearsConsentAndLogin() {
        val s = HomeSession()
        // The system's permission controller, which takes the revoke request, does not answer in Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.permission.PermissionControllerService")
        val app = s.login().tap("@id/navi_mine").tap("更多设置").tap("协议与隐私").tap("撤回隐私协议授权").tap("确认撤回")
        // The app clears consent and login 0.5 s after the tap and ends itself 3 s later (left pending here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The backend user's privacyWithdrawn is set to "2" after withdrawal.
        assertEquals("2", s.user["privacyWithdrawn"])
        assertEquals(false, PrivacyManager.getSetPrivacy())
        // The login token is emptied along with the consent.
        assertEquals("", TokenManager.getToken())
        assertEquals("已撤回隐私授权，App 即将退出", app.toast())
    }

    @Test
    fun permissionOverviewShowsGrantsOpensAppSettingsAndKeepsTheClipboardSwitch() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val app = HomeSession().login().tap("@id/navi_mine").tap("更多设置").tap("系统权限管理")
        // Rows come in screen order as name then state, and only the camera shows as allowed.
        assertEquals(app.describe(), listOf("相机权限", "已允许", "相册权限", "已拒绝", "位置信息", "已拒绝", "麦克风权限", "已拒绝"),
            app.texts().take(8))
        app.tap("相机权限")
        // app.external holds the intents sent to other apps, and a permission row opens this
        // package's details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.external.last().action)
        assertEquals("package:" + context.packageName, app.external.last().data.toString())
        app.tap("读取剪切板")
        assertTrue(app.activity!!.findViewById<CompoundButton>(R.id.switch_shear_plate_reading).isChecked)
        // The switch writes "clipboard_enable" in "privacy_switch", and false as the default makes
        // a true read prove the write.
        assertTrue(context.getSharedPreferences("privacy_switch", Context.MODE_PRIVATE).getBoolean("clipboard_enable", false))
    }
}
