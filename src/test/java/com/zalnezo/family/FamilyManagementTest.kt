/*
 * Checks the family management screen for an owner and for a guest, through the FamilyApp helpers.
 * Before each test, reset clears the backend and the stored token. Each test seeds users and
 * families, logs in by SMS code and opens Mine, then 我的家庭. After each UI step the backend tables
 * are read back to confirm the change. Role "2" is the guest role, shown as 访客.
 */
package com.zalnezo.family

import com.zalnezo.backend.seedFamily
import com.zalnezo.family.FamilyApp.backend
import com.zalnezo.family.FamilyApp.click
import com.zalnezo.family.FamilyApp.openFamilies
import com.zalnezo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The family management screen - create, switch, rename, dissolve, leave. */
@RunWith(RobolectricTestRunner::class)
class FamilyManagementTest {

    @Before
    fun start() = FamilyApp.reset()

    @Test
    fun ownerCreatesSwitchesRenamesAndDissolvesAFamily() {
        // user gives the owner the default family 我的家, so the new family becomes the second.
        val owner = FamilyApp.user("13800000031")
        val app = FamilyApp.login("13800000031").openFamilies()
        assertTrue(app.describe(), app.activity is FamilyManagementActivity)
        // The only family cannot be dissolved.
        assertFalse(app.texts().contains("解散家庭"))

        // The add icon in the title bar has neither text nor id, so it is clicked as a view.
        app.click((app.activity as FamilyManagementActivity).mBinding.titleBar.rightIconView)
        app.type("@id/et_family_name", "新家").tap("确定")
        // families follows the table order, so a new family comes last.
        assertEquals(listOf("我的家", "新家"), FamilyApp.families(owner))
        assertEquals("新家", (app.activity as FamilyManagementActivity).mBinding.tvFamilyManagementFamilyname.text.toString())
        // With two families, dissolving is offered now.
        assertTrue(app.describe(), app.texts().contains("解散家庭"))

        // The switcher lists both families; choosing one shows it.
        val screen = app.activity as FamilyManagementActivity
        app.tap("@id/tv_family_management_familyname")
        // The switcher popup exists only after the tap; `!!` fails the test if it does not.
        val popup = screen.familyFamilyManagementPopup!!.contentView
        // find locates the row's text, and clickable climbs to the parent that takes the click.
        app.click(FamilyApp.clickable(FamilyApp.find(popup, "我的家")!!))
        assertEquals("我的家", screen.mBinding.tvFamilyFamilyName.text.toString())
        app.tap("@id/tv_family_management_familyname")
        // Switching back to 新家 makes the rename and dissolve below act on it.
        app.click(FamilyApp.clickable(FamilyApp.find(popup, "新家")!!))

        app.tap("家庭名称").type("@id/et_family_name", "度假屋").tap("确定")
        assertEquals(listOf("我的家", "度假屋"), FamilyApp.families(owner))
        // The rename reloads the family list after the edit's answer.
        repeat(40) { if (screen.mBinding.tvFamilyFamilyName.text.toString() != "度假屋") { Thread.sleep(50); app.settle() } }
        // The loop above polls at most 40 times, 50 ms apart, so about two seconds, before this
        // check.
        assertEquals("度假屋", screen.mBinding.tvFamilyFamilyName.text.toString())

        app.tap("解散家庭").tap("确认解散")
        // Only the default family is left.
        assertEquals(listOf("我的家"), FamilyApp.families(owner))
        assertTrue(app.describe(), app.activity is MainActivity)
        app.tap("@id/navi_home")
        assertTrue(app.describe(), app.texts().contains("我的家"))
    }

    @Test
    fun aGuestCannotRenameOrInviteButLeaves() {
        // The guest has no family of their own, so 张家 is the one shown.
        val guest = FamilyApp.userWithoutFamily("13800000032")
        val homeId = backend.seedFamily(FamilyApp.user("13800000033"), "张家")
        FamilyApp.addMember(homeId, guest, "2")
        val app = FamilyApp.login("13800000032").openFamilies()
        // Nicknames are 用户 plus the last four digits of the phone, hence 用户0033 and 用户0032.
        assertTrue(app.describe(), app.texts().containsAll(listOf("张家", "用户0033", "创建者", "用户0032", "访客", "退出家庭")))

        app.tap("家庭名称")
        assertEquals("创建者才能修改家庭名称！", app.toast())
        // A refused rename must not open the edit dialog.
        assertNull(app.dialog)
        app.tap("邀请家人")
        assertEquals("当前权限不能邀请家人！", app.toast())
        assertTrue(app.activity is FamilyManagementActivity)

        app.tap("退出家庭").tap("退出")
        // Leaving deletes the guest's members row.
        assertNull(FamilyApp.member(homeId, guest))
        assertFalse(app.activity is FamilyManagementActivity)
    }
}
