/*
 * Drives the scene screens as a family owner and as a guest, checking that running a scene writes
 * a log entry that the log screen lists and details, and that the owner can clear the logs. It
 * also checks that a guest's attempts to clear logs, delete a scene or save one are each refused
 * with a toast while the backend tables keep their rows. Each test resets the Backend and the
 * stored consent and token first, so seeded users, families and scenes start from nothing.
 */
package com.zalnezo.scene

import com.rallerex.app.AppDriver
import com.zalnezo.backend.Backend
import com.zalnezo.backend.seedUser
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.network.manager.TokenManager
import com.zalnezo.scene.activity.CreateSceneActivity
import com.zalnezo.scene.activity.SceneLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneLogTest {
    /**
     * start() resets this one instance before each test, so rows seeded by an earlier test never
     * reach the next.
     */
    private val backend = Backend.instance

    @Before
    fun start() {
        backend.reset()
        PrivacyManager.saveSetPrivacy(true)
        TokenManager.saveToken("")
    }

    /** Consent stays in storage, which the next test's app reads as it starts. */
    @After
    fun end() = PrivacyManager.saveSetPrivacy(false)

    @Test
    fun aRunSceneIsLoggedAndTheLogCanBeCleared() {
        val me = backend.seedUser("13800000013")
        val home = backend.table("families").first()["homeId"] as String
        // The scene carries one type-2 action with a delayVo of 5; the detail check for 延时 below
        // depends on this action being stored with the scene.
        backend.seedScene(me, home, "回家", "1", mapOf("type" to "2", "delayVo" to mapOf("delayTime" to "5")))
        val app = AppDriver().loginToScenes("13800000013").tap("执行").tap("@id/iv_item_scene_logs").waitFor("回家")
        assertTrue(app.describe(), app.activity is SceneLogActivity)
        assertTrue(app.describe(), app.texts().contains("回家"))
        app.tap("回家")
        assertTrue(app.describe(), app.texts().contains("延时"))
        app.tapTitleRight()
        // Clearing from the title bar must empty the backend's sceneLogs table, not only the list
        // on screen.
        assertTrue(backend.table("sceneLogs").isEmpty())
        assertTrue(app.describe(), app.texts().contains("暂无日志"))
    }

    @Test
    fun aGuestCannotClearLogsDeleteOrSaveScenes() {
        val owner = backend.seedUser("13800000014")
        val home = backend.table("families").first()["homeId"] as String
        val guest = backend.seedUser("13800000015")
        // seedUser leaves the guest with member rows of their own; these are dropped and one
        // role-2 row in the owner's home is added, so that home is the guest's only family.
        backend.table("members").removeAll { it["userId"] == guest["id"] }
        backend.table("members").add(mutableMapOf("homeId" to home, "userId" to guest["id"], "role" to "2"))
        backend.seedScene(owner, home, "回家", "1")
        val app = AppDriver().loginToScenes("13800000015").tap("执行")
        // A guest can still run a scene: the run adds exactly one log row, which the refused clear
        // below must leave in place.
        assertEquals(1, backend.table("sceneLogs").size)
        app.tap("@id/iv_item_scene_logs").tapTitleRight()
        assertEquals("当前家庭权限不能清空日志", app.toast())
        assertEquals(1, backend.table("sceneLogs").size)
        // back() returns to the scene list, where a long press on the row leads to the delete
        // confirmation; the guest's confirmation is refused and the scenes table keeps its single
        // row.
        app.back().longTap("回家").tap("继续删除")
        assertEquals("访客无操作权限", app.toast())
        assertEquals(1, backend.table("scenes").size)
        assertTrue(app.texts().contains("回家"))
        app.tap("回家")
        assertTrue(app.describe(), app.activity is CreateSceneActivity)
        app.tap("@id/tv_item_found")
        assertEquals("当前家庭权限不能编辑场景", app.toast())
    }
}
