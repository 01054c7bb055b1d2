/*
 * Checks the logged-in app's push wiring. The app stores its JPush registration id on the backend
 * user, and a screen-on broadcast adds at least one ping. JPushInterface.deliver hands the app
 * payloads with a category and type. Each payload follows a backend change, and the screen shows
 * whether the app reloaded that data.
 */
package com.zalnezo.main

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.zalnezo.backend.seedDevice
import com.zalnezo.scene.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeepAlivePushTest {

    @Test
    fun loggedInAppRegistersItsPushIdAndPingsOnScreenOn() {
        val s = HomeSession()
        val app = s.login()
        val id = JPushInterface.getRegistrationID(app.activity)
        // Registration finishes off the main thread: this polls up to 80 times at 50 ms each,
        // about 4 s, settling each time, until the user row holds an id.
        repeat(80) { if (s.user["registrationId"] == null) { Thread.sleep(50); app.settle() } }
        assertEquals(id, s.user["registrationId"])
        // The ping count is read as a baseline before the broadcast.
        val pings = s.user["pings"] as Int
        app.activity!!.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        app.settle()
        // The keep-alive timer may also ping meanwhile; the screen turning on must add one at least.
        assertTrue("pings $pings -> ${s.user["pings"]}", s.user["pings"] as Int > pings)
    }

    @Test
    fun pushMessagesReloadDevicesAndFamilies() {
        val s = HomeSession()
        val app = s.login()
        // The device is seeded after login, so it can appear only if the app reloads devices.
        s.backend.seedDevice(s.homeId, null, "热水器")
        JPushInterface.deliver(app.activity, """{"category":"1","type":"10"}""")
        // waitFor settles until the text shows, and describe() names the screen if it never does.
        assertTrue(app.waitFor("热水器").describe(), app.texts().contains("热水器"))
        s.backend.table("families").first { it["homeId"] == s.homeId }["homeName"] = "新家"
        JPushInterface.deliver(app.activity, """{"category":"0","type":"21"}""")
        // After category 0 type 21 the renamed family is not expected on screen.
        assertTrue(app.settle().describe(), !app.texts().contains("新家"))
        JPushInterface.deliver(app.activity, """{"category":"0","type":"22"}""")
        // After category 0 type 22 the new family name is expected to appear.
        assertTrue(app.waitFor("新家").describe(), app.texts().contains("新家"))
    }
}
