/*
 * Creates, edits and deletes scenes through CreateSceneActivity against a reset backend, then
 * checks what the scenes table stores: type, conditions, actions, icon, period and value rules.
 * Devices are seeded with a product code. seedProductScene gives each product code the property,
 * with enum ids or number ranges, that its condition or action picker lists. Stored
 * conditionVoList and actionVoList are read as lists of maps in the order the steps added them.
 * seedDoorAndLamp supplies the shared door sensor and lamp for most tests.
 */
package com.zalnezo.scene

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.rallerex.app.AppDriver
import com.zalnezo.backend.Backend
import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedProductScene
import com.zalnezo.backend.seedRoom
import com.zalnezo.backend.seedSceneIcon
import com.zalnezo.backend.seedUser
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.network.manager.TokenManager
import com.zalnezo.scene.activity.CreateSceneActivity
import com.zalnezo.scene.activity.ExecuteSceneDeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneCreateTest {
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
    fun aManualTriggerMakesAManualSceneWithoutConditions() {
        val me = backend.seedUser("13800000016")
        val home = backend.table("families").first()["homeId"] as String
        val lamp = backend.seedDevice(home, backend.seedRoom(home, "客厅"), "台灯", "LAMP")
        // The lamp's property is seeded with the enum id "on", which the stored device action must
        // carry as productScenePropertyId.
        backend.seedProductScene("LAMP", "2", mapOf("name" to "开关", "propertyType" to "1",
            "propertyEnumVoList" to listOf(mapOf("id" to "on", "productSceneId" to "ps1", "name" to "打开"))))
        val app = AppDriver().loginToScenes("13800000016").tap("创建场景")
        assertTrue(app.describe(), app.activity is CreateSceneActivity)
        // Choosing 手动执行 as the trigger makes the scene manual, so no conditionVoList may be
        // stored.
        app.type("@id/et_scene_name", "离家").tap("+ 添加条件").tap("手动执行")
        app.tap("+ 添加执行任务").tap("控制设备").tap("台灯")
        assertTrue(app.describe(), app.activity is ExecuteSceneDeviceActivity)
        // The first 确定 confirms the value, the second the device action, which returns to the
        // create screen.
        app.tap("开关").tap("打开").tap("确定").tap("确定")
        assertTrue(app.describe(), app.activity is CreateSceneActivity)
        // This scene is seeded while the create screen is open, and the scene picker must still
        // list it.
        val away = backend.seedScene(me, home, "回家", "1")
        app.tap("+ 添加执行任务").tap("选择场景").tap("回家").tapTitleRight(icon = true)
        // tv_item_found saves; the scene action's stored doSceneId must equal the seeded scene's
        // id.
        app.tap("@id/tv_item_found")

        // Filtered by name because the seeded 回家 row is in the table too.
        val scene = backend.table("scenes").single { it["name"] == "离家" }
        assertEquals("1", scene["type"])
        val actions = (scene["actionVoList"] as List<*>).map { it as Map<*, *> }
        // Actions keep their added order: the device action at index 0, the scene action at index
        // 1.
        assertEquals(away, (actions[1]["sceneVo"] as Map<*, *>)["doSceneId"])
        val device = actions[0]["deviceVo"] as Map<*, *>
        assertEquals(lamp, device["deviceId"])
        assertEquals("on", device["productScenePropertyId"])
        assertEquals(null, scene["conditionVoList"])
        assertTrue(app.describe(), app.texts().containsAll(listOf("手动场景", "离家")))
    }

    /** The family's door sensor (a condition) and lamp (an action) in the living room; returns their ids. */
    private fun seedDoorAndLamp(): Pair<String, String> {
        // The family created with the test's user; after the reset it is the only one.
        val home = backend.table("families").first()["homeId"] as String
        val room = backend.seedRoom(home, "客厅")
        val door = backend.seedDevice(home, room, "门磁", "DOOR")
        val lamp = backend.seedDevice(home, room, "台灯", "LAMP")
        backend.seedProductScene("DOOR", "1", mapOf("name" to "门状态", "propertyType" to "1",
            "propertyEnumVoList" to listOf(mapOf("id" to "open", "productSceneId" to "ps0", "name" to "开门"))))
        backend.seedProductScene("LAMP", "2", mapOf("name" to "开关", "propertyType" to "1",
            "propertyEnumVoList" to listOf(mapOf("id" to "on", "productSceneId" to "ps1", "name" to "打开"))))
        return door to lamp
    }

    @Test
    fun anAutomationWithADeviceConditionATimerADelayAndADeviceActionIsStoredListedEditedAndDeleted() {
        backend.seedUser("13800000018")
        val (door, lamp) = seedDoorAndLamp()
        val app = AppDriver().loginToScenes("13800000018").tap("创建场景").type("@id/et_scene_name", "夜间")
        // The door's enum value 开门 is confirmed, then tv_item_ok adds the device condition to the
        // scene.
        app.tap("+ 添加条件").tap("设备状态变化时").tap("门磁").tap("门状态").tap("开门").tap("确定").tap("@id/tv_item_ok")
        // A timer condition accepted at its default time; the stored time is only checked for its
        // shape, ending in ":00" seconds.
        app.tap("+ 添加条件").tap("定时").tap("@id/tv_item_ok")
        // The seconds wheel moved three rows gives the stored delayTime "3".
        app.tap("+ 添加执行任务").tap("延时").tapWheel("@id/wv_second", 3).tap("确定")
        app.tap("+ 添加执行任务").tap("控制设备").tap("台灯").tap("开关").tap("打开").tap("确定").tap("@id/tv_item_ok")
        assertTrue(app.describe(), app.activity is CreateSceneActivity)
        app.tap("@id/tv_item_found")

        val scene = backend.table("scenes").single()
        // A scene with conditions is stored with type "0", while the manual scene above had "1".
        assertEquals("0", scene["type"])
        val conditions = (scene["conditionVoList"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf("0", "1"), conditions.map { it["type"] })
        assertEquals(door, (conditions[0]["deviceVo"] as Map<*, *>)["deviceId"])
        assertTrue(((conditions[1]["timeVo"] as Map<*, *>)["time"] as String).matches(Regex(".+ \\d\\d:\\d\\d:00")))
        val actions = (scene["actionVoList"] as List<*>).map { it as Map<*, *> }
        // The delay action stores type "2" and the device action "0", in the order they were
        // added.
        assertEquals(listOf("2", "0"), actions.map { it["type"] })
        assertEquals("3", (actions[0]["delayVo"] as Map<*, *>)["delayTime"])
        assertEquals(lamp, (actions[1]["deviceVo"] as Map<*, *>)["deviceId"])
        assertTrue(app.describe(), app.texts().containsAll(listOf("自动场景", "夜间")))

        // Opening the listed scene edits it: renaming and saving must keep a single row that still
        // holds both actions.
        app.tap("夜间").type("@id/et_scene_name", "深夜").tap("@id/tv_item_found")
        val edited = backend.table("scenes").single()
        assertEquals("深夜", edited["name"])
        assertEquals(2, (edited["actionVoList"] as List<*>).size)
        app.longTap("深夜").tap("继续删除")
        assertTrue(backend.table("scenes").isEmpty())
    }

    @Test
    fun theChosenIconAndAPeriodThatIsNotWholeDayAreStored() {
        backend.seedUser("13800000019")
        seedDoorAndLamp()
        // Two icons are seeded; the second becomes the picker's position 1, so its id must be
        // stored as iconId.
        backend.seedSceneIcon("${backend.url}a.png")
        val moon = backend.seedSceneIcon("${backend.url}b.png")
        val app = AppDriver().loginToScenes("13800000019").tap("创建场景").type("@id/et_scene_name", "夜灯")
        app.tap("+ 添加条件").tap("设备状态变化时").tap("门磁").tap("门状态").tap("开门").tap("确定").tap("@id/tv_item_ok")
        app.tap("+ 添加执行任务").tap("控制设备").tap("台灯").tap("开关").tap("打开").tap("确定").tap("@id/tv_item_ok")
        app.tap("@id/iv_item_icon_select")
        // The icon is picked by clicking the dialog list's item at adapter position 1 directly.
        app.dialog!!.findViewById<RecyclerView>(R.id.rv_content_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.settle().tap("@id/tv_item_ok")
        // Tapping the whole-day row turns whole day off; the stored period is then 00:00:00 to
        // 23:59:00 with wholeDay "false".
        app.tap("@id/ll_item_select_time").tap("@id/cl_item_whole_day").tap("@id/tv_item_ok")
        assertTrue(app.describe(), app.activity is CreateSceneActivity)
        app.tap("@id/tv_item_found")

        val scene = backend.table("scenes").single()
        assertEquals(moon, scene["iconId"])
        assertEquals("false", scene["wholeDay"])
        assertTrue(scene["beginTime"].toString(), scene["beginTime"].toString().endsWith(" 00:00:00"))
        assertTrue(scene["endTime"].toString(), scene["endTime"].toString().endsWith(" 23:59:00"))
    }

    @Test
    fun anEditedSceneLosesAConditionBySwipeMenuAndAnActionByMultiSelect() {
        backend.seedUser("13800000020")
        seedDoorAndLamp()
        val app = AppDriver().loginToScenes("13800000020").tap("创建场景").type("@id/et_scene_name", "夜间")
        app.tap("+ 添加条件").tap("设备状态变化时").tap("门磁").tap("门状态").tap("开门").tap("确定").tap("@id/tv_item_ok")
        app.tap("+ 添加条件").tap("定时").tap("@id/tv_item_ok")
        app.tap("+ 添加执行任务").tap("延时").tapWheel("@id/wv_second", 3).tap("确定")
        app.tap("+ 添加执行任务").tap("控制设备").tap("台灯").tap("开关").tap("打开").tap("确定").tap("@id/tv_item_ok")
        app.tap("@id/tv_item_found").tap("夜间")
        // The timer condition is the trigger list's second child; a leftward drag on it opens its
        // swipe menu.
        val triggers = app.activity!!.findViewById<RecyclerView>(R.id.rv_trigger_list)
        val row = triggers.getChildAt(1)
        val y = row.top + row.height / 2f
        val w = triggers.width.toFloat()
        // Builds a touch at the row's vertical centre; down is the gesture's down time and stays
        // the same for all events of one gesture.
        fun touch(action: Int, x: Float, t: Long, down: Long = 0) =
            triggers.dispatchTouchEvent(MotionEvent.obtain(down, t, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, w - 10, 0)
        // Ten moves of 40 px each carry the touch 400 px left over 100 ms, and the up lands at w -
        // 410.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, w - 10 - i * 40, i * 10L)
        touch(MotionEvent.ACTION_UP, w - 410, 110)
        app.settle()
        // A second gesture from 1000 ms taps near the right edge of the swiped row, where the
        // opened menu's delete is expected.
        touch(MotionEvent.ACTION_DOWN, w - 10, 1000, 1000)
        touch(MotionEvent.ACTION_UP, w - 10, 1050, 1000)
        // A long tap on the delay action starts multi-select, ll_item_delete removes it, and
        // tv_item_found saves the edit.
        app.settle().longTap("3秒后执行").tap("@id/ll_item_delete").tap("@id/tv_item_found")

        val scene = backend.table("scenes").single()
        // Only the device condition and the device action may remain.
        assertEquals(listOf("0"), (scene["conditionVoList"] as List<*>).map { (it as Map<*, *>)["type"] })
        assertEquals(listOf("0"), (scene["actionVoList"] as List<*>).map { (it as Map<*, *>)["type"] })
    }

    @Test
    fun theRoomFilterShowsOnlyThatRoomsDevices() {
        backend.seedUser("13800000021")
        val home = backend.table("families").first()["homeId"] as String
        backend.seedDevice(home, backend.seedRoom(home, "客厅"), "门磁", "DOOR")
        backend.seedDevice(home, backend.seedRoom(home, "卧室"), "台灯", "LAMP")
        // Before filtering, both rooms' devices must be listed.
        val app = AppDriver().loginToScenes("13800000021").tap("创建场景").tap("+ 添加条件").tap("设备状态变化时")
        assertTrue(app.describe(), app.texts().containsAll(listOf("门磁", "台灯")))
        // The title's right item opens the room filter; choosing 卧室 must hide the door sensor from
        // the other room.
        app.tapTitleRight().tap("卧室").tap("@id/tv_item_ok")
        assertTrue(app.describe(), app.texts().contains("台灯") && !app.texts().contains("门磁"))
    }

    @Test
    fun aTemperatureRuleAndATimerOnChosenWeekdaysAreStored() {
        backend.seedUser("13800000022")
        val (_, lamp) = seedDoorAndLamp()
        val home = backend.table("families").first()["homeId"] as String
        backend.seedDevice(home, null, "温度计", "THERMO")
        // Number type "1" with a 16 to 30 range gives the rule and value wheels; the stored
        // valueRuleType must be "1" and the value "17".
        backend.seedProductScene("THERMO", "1", mapOf("name" to "环境温度", "propertyType" to "0", "unit" to "℃",
            "propertyNumberVo" to mapOf("id" to "temp", "productSceneId" to "ps2", "type" to "1", "minNumber" to "16", "maxNumber" to "30")))
        backend.seedDevice(home, null, "热水器", "HEATER")
        // Number type "0" starts at 40 with a 30 to 42 range, giving the plus and minus stepper
        // used below.
        backend.seedProductScene("HEATER", "1", mapOf("name" to "水温", "propertyType" to "0", "unit" to "℃",
            "propertyNumberVo" to mapOf("id" to "water", "productSceneId" to "ps3", "type" to "0", "number" to "40", "minNumber" to "30", "maxNumber" to "42")))
        val app = AppDriver().loginToScenes("13800000022").tap("创建场景").type("@id/et_scene_name", "升温")
        // The rule wheel starts at 等于 and the value wheel at the minimum: one row down each gives 大于 17.
        app.tap("+ 添加条件").tap("设备状态变化时").tap("温度计").tap("环境温度")
        app.tapWheel("@id/wv_left", 1).tapWheel("@id/wv_right", 1).tap("@id/tv_item_ok")
        assertTrue(app.describe(), app.texts().contains("大于17℃"))
        app.tap("@id/tv_item_ok")
        // The plain value starts at the property's number and stops at its maximum: three steps up from 40 give 42.
        app.tap("+ 添加条件").tap("设备状态变化时").tap("热水器").tap("水温")
        app.tap("@id/iv_item_add").tap("@id/iv_item_add").tap("@id/iv_item_add").tap("@id/tv_item_ok")
        // Three presses from 40 would reach 43, but the value stops at the maximum, so 42 is shown
        // and stored.
        assertTrue(app.describe(), app.texts().contains("42℃"))
        app.tap("@id/tv_item_ok")
        // A custom repeat with no weekday chosen must be refused with a toast.
        app.tap("+ 添加条件").tap("定时").tap("@id/cl_item_repeat").tap("自定义").tap("@id/tv_item_ok")
        assertEquals("请选择星期！", app.toast())
        // v_three and v_one are tapped out of order, yet the stored weeks must read "2,4" with
        // repeatType "4".
        app.tap("@id/v_three").tap("@id/v_one").tap("@id/tv_item_ok").tap("@id/tv_item_ok")
        app.tap("+ 添加执行任务").tap("控制设备").tap("台灯").tap("开关").tap("打开").tap("确定").tap("@id/tv_item_ok")
        app.tap("@id/tv_item_found")

        // The three conditions are stored in the order added: temperature rule, water value,
        // timer.
        val conditions = backend.table("scenes").single()["conditionVoList"] as List<Map<*, *>>
        val rule = conditions[0]["deviceVo"] as Map<*, *>
        assertEquals(listOf("temp", "17", "1"), listOf(rule["productScenePropertyId"], rule["value"], rule["valueRuleType"]))
        val water = conditions[1]["deviceVo"] as Map<*, *>
        assertEquals(listOf("water", "42"), listOf(water["productScenePropertyId"], water["value"]))
        val timer = conditions[2]["timeVo"] as Map<*, *>
        assertEquals(listOf("4", "2,4"), listOf(timer["repeatType"], timer["weeks"]))
        assertEquals(lamp, ((backend.table("scenes").single()["actionVoList"] as List<Map<*, *>>)[0]["deviceVo"] as Map<*, *>)["deviceId"])
    }
}
