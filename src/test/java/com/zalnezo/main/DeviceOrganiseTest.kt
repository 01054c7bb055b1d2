/*
 * Covers moving a device into a newly made room, pinning a device to the top and drag-sorting the
 * home grid. order() reads the saved order straight from the backend, not from the screen, by
 * sorting device rows on their "sort" field. The drag test finds item views by walking the view
 * tree from the window's decor view. It feeds one gesture of MotionEvents to the RecyclerView and
 * idles the main looper between events so the drag logic sees time pass.
 */
package com.zalnezo.main

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedRoom
import com.zalnezo.main.ui.DeviceSelectRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceOrganiseTest {

    /**
     * "sort" is held as a numeric string: every device row needs one, since a missing or
     * non-string value fails the cast and a non-numeric one fails toInt.
     */
    private fun HomeSession.order(): List<Any?> =
        backend.table("devices").sortedBy { (it["sort"] as String).toInt() }.map { it["deviceTagName"] }

    @Test
    fun moveDeviceToANewRoom() {
        val s = HomeSession()
        s.backend.seedRoom(s.homeId, "客厅")
        val heater = s.backend.seedDevice(s.homeId, null, "热水器")
        val app = s.login().longPress("热水器").tap("移动设备")
        assertTrue(app.describe(), app.activity is DeviceSelectRoomActivity && app.texts().contains("客厅"))
        app.tap("确定")
        // Confirming with no room chosen is refused with a toast, and the room screen stays open.
        assertEquals("请选择移动房间", app.toast())
        // A room created here joins the selectable list on the same screen.
        app.tap("新建房间").type("@id/et_roomname", "书房").tap("确定")
        assertTrue(app.describe(), app.texts().contains("书房"))
        app.tap("书房").tap("确定")
        assertTrue(app.describe(), app.activity is MainActivity)
        // The new room is looked up by name, and first() takes the earliest match, so the name is
        // expected to be unique in rooms.
        val study = s.backend.table("rooms").first { it["roomName"] == "书房" }["roomId"]
        assertEquals(study, s.device(heater)!!["roomId"])
        assertTrue(app.describe(), app.texts().contains("书房"))
    }

    @Test
    fun pinToTopIsSaved() {
        val s = HomeSession()
        listOf("甲", "乙", "丙").forEach { s.backend.seedDevice(s.homeId, null, it) }
        val app = s.login().longPress("丙").tap("置顶")
        // Seeded as 甲, 乙, 丙: pinning 丙 puts it first and keeps 甲 before 乙.
        assertEquals(listOf("丙", "甲", "乙"), s.order())
        assertTrue(app.describe(), app.texts().indexOf("丙") < app.texts().indexOf("甲"))
    }

    @Test
    fun dragSortIsSavedWhenEditingEnds() {
        val s = HomeSession()
        listOf("甲", "乙", "丙").forEach { s.backend.seedDevice(s.homeId, null, it) }
        // The first long press starts editing; in editing, a finger held on 乙 starts the drag and moves it onto 甲.
        val app = s.login().longPress("乙")
        // Finds the shown TextView with this exact text, then climbs parents until the direct
        // parent is the RecyclerView, giving the item view whose bounds are in grid coordinates.
        fun tile(name: String): View {
            fun find(v: View): View? = if (v is TextView && v.text == name && v.isShown) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            // The non-null assertion fails the test if no shown text matches the name.
            var v = find(app.activity!!.window.decorView)!!
            while (v.parent !is RecyclerView) v = v.parent as View
            return v
        }
        val from = tile("乙")
        val to = tile("甲")
        val grid = from.parent as RecyclerView
        // Every event shares this down time, as the events of one gesture must.
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) {
            grid.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
            // Idling 50 ms after each event lets posted work and time checks in the touch handling
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val x = from.left + from.width / 2f
        val y = from.top + from.height / 2f
        touch(MotionEvent.ACTION_DOWN, x, y)
        // Holding the finger still for one second of looper time passes the long-press delay that
        // starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // dx goes from 乙's centre to 10 px left of 甲's centre: with 甲 at left 0 and 乙 at left 300,
        // dx is -310 and the five moves step by -62.
        val dx = to.left - from.left - 10f
        (1..5).forEach { touch(MotionEvent.ACTION_MOVE, x + dx * it / 5, y) }
        touch(MotionEvent.ACTION_UP, x + dx, y)
        // Tapping the check icon ends editing, and the new order is saved at that point.
        app.frame().tap("@id/iv_item_main_check")
        // Only 乙 and 甲 swap places, and 丙 keeps its place.
        assertEquals(listOf("乙", "甲", "丙"), s.order())
        assertTrue(app.describe(), app.texts().indexOf("乙") < app.texts().indexOf("甲"))
    }
}
