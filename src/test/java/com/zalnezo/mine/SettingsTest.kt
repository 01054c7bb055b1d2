/*
 * Drives the logged-in app from the mine tab into 更多设置 and checks where each legal entry leads.
 * Each tap is expected to open a page whose intent carries a "url" extra ending in a fixed
 * agreement path, and back returns to the list before the next entry.
 */
package com.zalnezo.mine

import com.zalnezo.main.HomeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun settingsOpenTheLegalPagesAndAbout() {
        val app = HomeSession().login().tap("@id/navi_mine").tap("更多设置")
        // Reads the "url" extra of whichever activity is current when called, so it must follow
        // each tap; the !! fails the test if the extra is absent.
        fun page() = app.activity!!.intent.getStringExtra("url")
        assertTrue(app.tap("个人信息").let { page() }!!.endsWith("/h5/agreement/userInfo-list.html"))
        assertTrue(app.back().tap("第三方信息共享清单").let { page() }!!.endsWith("/h5/agreement/share-list.html"))
        app.back().tap("协议与隐私")
        assertTrue(app.tap("隐私政策").let { page() }!!.endsWith("/h5/agreement/privacy-policy.html"))
        assertTrue(app.back().tap("软件许可及用户服务协议").let { page() }!!.endsWith("/h5/agreement/user-policy.html"))
        // The two policies sit one level deeper under 协议与隐私, so two backs are needed before 关于我们,
        // whose texts must include the installed versionName.
        app.back().back().tap("关于我们")
        assertTrue(app.describe(), app.texts().contains(app.activity!!.packageManager.getPackageInfo(app.activity!!.packageName, 0).versionName))
        assertEquals("AboutWrigleyIntellectsActivity", app.activity!!.javaClass.simpleName)
    }
}
