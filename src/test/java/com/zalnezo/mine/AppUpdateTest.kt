/*
 * Seeds an app version on the backend and launches the app without logging in. For a newer version
 * the app shows the update dialog, downloads the seeded bytes into arrow.apk in the external cache
 * and hands the file to the installer with an ACTION_VIEW intent. For the same version the dialog
 * does not appear.
 */
package com.zalnezo.mine

import android.content.Intent
import com.rallerex.app.AppDriver
import com.zalnezo.backend.seedAppVersion
import com.zalnezo.main.HomeSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        val s = HomeSession()
        val apk = "APK-2.0.0".toByteArray()
        s.backend.seedAppVersion("2.0.0", apk)
        val context = RuntimeEnvironment.getApplication()
        // Allowing install requests lets the flow reach the installer intent without stopping at
        // that permission.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val app = AppDriver().launch()
        assertTrue(app.describe(), app.texts().containsAll(listOf("发现新版本", "新版本2.0.0")))
        app.tap("立即更新")
        val file = File(context.externalCacheDir, "arrow.apk")
        val until = System.currentTimeMillis() + 10000
        // The download runs off the main thread: this waits up to 10 s of real time for the
        // install intent, settling every 100 ms.
        while (app.external.none { it.action == Intent.ACTION_VIEW } && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            app.settle()
        }
        // The saved file must hold exactly the seeded bytes.
        assertArrayEquals(apk, file.readBytes())
        val install = app.external.last { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install URI is served through a FileProvider with this authority.
        assertEquals("com.rallerex.app.fileProvider", install.data!!.authority)
    }

    @Test
    fun theSameVersionShowsNothing() {
        val s = HomeSession()
        // A version equal to the installed one gets no update dialog.
        s.backend.seedAppVersion("1.0.0", ByteArray(1))
        val app = AppDriver().launch()
        assertFalse(app.describe(), app.texts().contains("发现新版本"))
    }
}
