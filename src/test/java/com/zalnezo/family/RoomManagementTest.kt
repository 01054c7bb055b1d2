/*
 * Checks the room screen: add, rename, delete, reorder, and a guest being refused. rooms reads the
 * backend in its stored sort order. The owner test compares this order after each step, including
 * a drag made directly through the adapter. The device seeded in 客厅 shows that deleting a room
 * frees its devices.
 */
package com.zalnezo.family

import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedFamily
import com.zalnezo.backend.seedRoom
import com.zalnezo.family.FamilyApp.backend
import com.zalnezo.family.FamilyApp.click
import com.zalnezo.family.FamilyApp.openFamilies
import com.zalnezo.family.adapter.RoomManagementAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rooms - add, rename, delete, sort; a guest is refused. */
@RunWith(RobolectricTestRunner::class)
class RoomManagementTest {

    @Before
    fun start() = FamilyApp.reset()

    private fun rooms(homeId: String) = synchronized(backend.tables) {
        // sort is stored as text and parsed to an int, so "10" sorts after "9".
        backend.table("rooms").filter { it["homeId"] == homeId }.sortedBy { (it["sort"] as String).toInt() }.map { it["roomName"] }
    }

    @Test
    fun ownerAddsRenamesDeletesAndSortsRooms() {
        val owner = FamilyApp.userWithoutFamily("13800000071")
        val homeId = backend.seedFamily(owner, "我的家")
        val living = backend.seedRoom(homeId, "客厅")
        backend.seedDevice(homeId, living, "台灯")
        backend.seedRoom(homeId, "书房")
        val app = FamilyApp.login("13800000071").openFamilies()
        // The family screen counts the two seeded rooms.
        assertTrue(app.describe(), app.texts().contains("2个房间"))
        app.tap("房间管理")
        // 客厅 holds the seeded 台灯, so the room screen shows 1个设备.
        assertTrue(app.describe(), app.activity is RoomManagementActivity && app.texts().contains("1个设备"))

        // A new room is added at the end of the order.
        app.tap("新建房间").type("@id/et_roomname", "卧室").tap("确定")
        assertEquals(listOf("客厅", "书房", "卧室"), rooms(homeId))
        // Renaming keeps the room's place.
        app.tap("卧室").type("@id/et_roomname", "主卧").tap("确定")
        assertEquals(listOf("客厅", "书房", "主卧"), rooms(homeId))
        assertTrue(app.texts().contains("主卧"))

        // The first delete icon belongs to 客厅, which is confirmed with 继续删除.
        app.tap("编辑").tap("@id/iv_room_delete_icon").tap("继续删除")
        assertEquals(listOf("书房", "主卧"), rooms(homeId))
        // No device still points at the deleted room.
        assertTrue(synchronized(backend.tables) { backend.table("devices").none { it["roomId"] == living } })

        // A drag moves 主卧 to the top; "完成" saves the order.
        val screen = app.activity as RoomManagementActivity
        (screen.mBinding.rvRoomManagement.adapter as RoomManagementAdapter).onItemMove(1, 0)
        // onItemMove(1, 0) moved 主卧 from index 1 to 0; the order is saved only on 完成.
        app.tap("完成")
        assertEquals(listOf("主卧", "书房"), rooms(homeId))
        app.back()
        // Back on the family screen, the count is still two.
        assertTrue(app.describe(), app.texts().contains("2个房间"))
    }

    @Test
    fun aGuestCannotEditRooms() {
        val guest = FamilyApp.userWithoutFamily("13800000072")
        val homeId = backend.seedFamily(FamilyApp.user("13800000073"), "赵家")
        backend.seedRoom(homeId, "客厅")
        FamilyApp.addMember(homeId, guest, "2")
        val app = FamilyApp.login("13800000072").openFamilies().tap("房间管理")
        app.tap("新建房间")
        assertEquals("当前权限不能编辑房间信息", app.toast())
        app.tap("编辑")
        assertEquals("当前权限不能编辑房间信息", app.toast())
        app.tap("客厅")
        assertEquals("当前权限不能编辑房间信息", app.toast())
        // Three refusals leave the rooms unchanged.
        assertEquals(listOf("客厅"), rooms(homeId))
    }
}
