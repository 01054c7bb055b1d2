/*
 * Runs a manual scene, toggles an automation and deletes a scene through the scene list. Before
 * each test the backend is reset and one user gets two scenes: 回家 of type "1" with a 5-second
 * delay action, and 起床 of type "0". The scene helper looks a scene up by name in the backend table
 * and returns null once it is deleted.
 */
package com.zalnezo.scene

import com.rallerex.app.AppDriver
import com.zalnezo.backend.Backend
import com.zalnezo.backend.seedUser
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.network.manager.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Running a manual scene, switching an automation, deleting a scene. */
@RunWith(RobolectricTestRunner::class)
class SceneActionsTest {
    private val backend = Backend.instance
    /**
     * Set in start to the user's family id, which the run test expects as the log's groupId.
     */
    private lateinit var home: String

    @Before
    fun start() {
        backend.reset()
        PrivacyManager.saveSetPrivacy(true)
        TokenManager.saveToken("")
        val me = backend.seedUser("13800000012")
        home = backend.table("families").first()["homeId"] as String
        backend.seedScene(me, home, "回家", "1", mapOf("type" to "2", "delayVo" to mapOf("delayTime" to "5")))
        backend.seedScene(me, home, "起床", "0")
    }

    private fun scene(name: String) = backend.table("scenes").firstOrNull { it["name"] == name }

    /** Consent stays in storage, which the next test's app reads as it starts. */
    @After
    fun end() = PrivacyManager.saveSetPrivacy(false)

    @Test
    fun runsAManualScene() {
        // Only 回家 is expected to offer 执行, so one tap must produce exactly one log row.
        AppDriver().loginToScenes("13800000012").tap("执行")
        val log = backend.table("sceneLogs").single()
        assertEquals("回家", log["title"])
        assertEquals(home, log["groupId"])
    }

    @Test
    fun switchesAnAutomationOffAndOn() {
        // The switch is expected only on 起床; the first tap must store useStatus false and the
        // second true again.
        val app = AppDriver().loginToScenes("13800000012").tap("@id/cl_item_switch_on")
        assertEquals(false, scene("起床")!!["useStatus"])
        app.tap("@id/cl_item_switch_on")
        assertEquals(true, scene("起床")!!["useStatus"])
    }

    @Test
    fun deletesASceneAfterConfirming() {
        val app = AppDriver().loginToScenes("13800000012").longTap("起床")
        assertTrue(app.texts().contains("删除场景起床，是否继续？"))
        // Cancelling the confirmation must leave the scene stored.
        app.tap("取消")
        assertTrue(scene("起床") != null)
        app.longTap("起床").tap("继续删除")
        assertEquals(null, scene("起床"))
        assertFalse(app.describe(), app.texts().contains("起床"))
        // With the only automation gone the 自动场景 heading must disappear while the manual scene
        // stays listed.
        assertFalse(app.texts().contains("自动场景"))
        assertTrue(app.texts().contains("回家"))
    }
}
