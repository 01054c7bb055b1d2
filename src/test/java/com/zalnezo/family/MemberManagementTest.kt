/*
 * Checks the member list and member pages under the role rules. Owner and admin tests seed members
 * straight into the table. They open the family screen and tap members by their default nicknames,
 * 用户 plus the last four digits. Edits are read back from the members row. Role "1" is admin and
 * "2" is guest.
 */
package com.zalnezo.family

import com.zalnezo.backend.seedFamily
import com.zalnezo.family.FamilyApp.backend
import com.zalnezo.family.FamilyApp.openFamilies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Members - list, rename, role, remove, with the role rules. */
@RunWith(RobolectricTestRunner::class)
class MemberManagementTest {

    @Before
    fun start() = FamilyApp.reset()

    @Test
    fun ownerRenamesPromotesAndRemovesAMember() {
        val owner = FamilyApp.user("13800000051")
        val guest = FamilyApp.userWithoutFamily("13800000052")
        // The owner's default family is found through its members row.
        val homeId = synchronized(backend.tables) { backend.table("members").first { it["userId"] == owner["id"] }["homeId"] as String }
        FamilyApp.addMember(homeId, guest, "2")
        // 更多 opens the full member list.
        val app = FamilyApp.login("13800000051").openFamilies().tap("更多")
        assertTrue(app.describe(), app.activity is FamilyMemberListActivity)
        app.tap("用户0052")
        assertTrue(app.describe(), app.activity is MemberManagementActivity && app.texts().contains("访客"))

        app.tap("成员名称").type("@id/et_member_name", "小明").tap("确定")
        // The new name is kept on the members row, not on the user.
        assertEquals("小明", FamilyApp.member(homeId, guest)!!["nickName"])
        app.tap("成员身份").tap("管理员").tap("确定")
        assertEquals("1", FamilyApp.member(homeId, guest)!!["role"])
        assertTrue(app.texts().containsAll(listOf("小明", "管理员")))

        app.tap("移除成员")
        assertNull(FamilyApp.member(homeId, guest))
        // Removing returns to the member list the page was opened from.
        assertTrue(app.describe(), app.activity is FamilyMemberListActivity)
        assertFalse(app.texts().contains("小明"))
    }

    @Test
    fun anAdminRemovesGuestsButNotAdminsAndEditsNobody() {
        val admin = FamilyApp.userWithoutFamily("13800000053")
        val homeId = backend.seedFamily(FamilyApp.user("13800000054"), "王家")
        FamilyApp.addMember(homeId, admin, "1")
        // A second admin is added, to show that admins cannot remove each other.
        val other = FamilyApp.userWithoutFamily("13800000055").also { FamilyApp.addMember(homeId, it, "1") }
        val guest = FamilyApp.userWithoutFamily("13800000056").also { FamilyApp.addMember(homeId, it, "2") }
        val app = FamilyApp.login("13800000053").openFamilies()

        // The owner's page offers no remove to an admin.
        app.tap("用户0054")
        assertFalse(app.describe(), app.texts().contains("移除成员"))
        app.back().tap("用户0055")
        assertFalse(app.describe(), app.texts().contains("移除成员"))
        app.tap("成员名称")
        assertEquals("当前权限不能修改成员名称！", app.toast())
        app.tap("成员身份")
        assertEquals("当前权限不能修改成员权限！", app.toast())
        // An admin's own page offers no remove either.
        app.back().tap("用户0053")
        assertFalse("not oneself", app.texts().contains("移除成员"))

        // This time the member is opened from the family screen itself, so removing returns there.
        app.back().tap("用户0056").tap("移除成员")
        assertNull(FamilyApp.member(homeId, guest))
        // The other admin's role is untouched.
        assertEquals("1", FamilyApp.member(homeId, other)!!["role"])
        assertTrue(app.activity is FamilyManagementActivity)
        assertFalse(app.texts().contains("用户0056"))
    }
}
