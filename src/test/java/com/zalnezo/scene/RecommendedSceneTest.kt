/*
 * Checks that adding a recommended scene depends on the family owning a device of the
 * recommendation's category. The recommendation holds one action on category C1. With no such
 * device, adding is refused with a toast and no scene is stored. After a device is set to C1 in
 * the backend, the added scene stores the recommendation id and that device's id. Each test resets
 * the shared Backend and stores consent and an empty token before the app starts.
 */
package com.zalnezo.scene

import com.rallerex.app.AppDriver
import com.zalnezo.backend.Backend
import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedRecommendation
import com.zalnezo.backend.seedUser
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.network.manager.TokenManager
import com.zalnezo.scene.activity.RecommendedScenariosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendedSceneTest {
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
    fun addsARecommendationOnlyWhenTheFamilyHasItsDevice() {
        backend.seedUser("13800000017")
        // seedUser also creates a family; after the reset the first families row is that user's
        // home.
        val home = backend.table("families").first()["homeId"] as String
        val recommendation = backend.seedRecommendation("居家", mapOf("name" to "回家模式", "desc" to "到家开灯",
            "actionVoList" to listOf(mapOf("type" to "0", "deviceVo" to mapOf("categoryId" to "C1", "deviceTagName" to "灯",
                "devicePropertyName" to "开关", "devicePropertyDesc" to "打开", "productScenePropertyId" to "on")))))
        val app = AppDriver().loginToScenes("13800000017").tap("推荐场景")
        assertTrue(app.describe(), app.texts().containsAll(listOf("居家", "回家模式")))
        app.tap("回家模式")
        assertTrue(app.describe(), app.activity is RecommendedScenariosActivity)
        app.tap("添加场景")
        assertEquals("场景设备缺失，无法使用", app.toast())
        assertTrue(backend.table("scenes").isEmpty())

        val lamp = backend.seedDevice(home, null, "客厅灯", "LAMP")
        // The seeded device's categoryId is overwritten in the table so that it matches the
        // recommendation's C1 action.
        backend.table("devices").first { it["deviceId"] == lamp }["categoryId"] = "C1"
        // Leaving and reopening the details reloads them, so the newly seeded lamp is taken into
        // account.
        app.back().tap("回家模式").tap("添加场景")
        val scene = backend.table("scenes").single()
        assertEquals(recommendation, scene["recommendId"])
        assertEquals(lamp, ((scene["actionVoList"] as List<*>).single() as Map<*, *>).let { (it["deviceVo"] as Map<*, *>)["deviceId"] })
        app.tap("我的场景")
        assertTrue(app.describe(), app.texts().contains("回家模式"))
    }
}
