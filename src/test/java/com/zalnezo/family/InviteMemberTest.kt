/*
 * Checks the invite screen's roles through FamilyApp helpers and the invites table. Opening the
 * screen already creates a guest invite for the QR code. Picking a role creates a new invite.
 * Inviting by phone needs a registered user. An admin is kept to guest invites.
 */
package com.zalnezo.family

import com.zalnezo.backend.seedFamily
import com.zalnezo.family.FamilyApp.backend
import com.zalnezo.family.FamilyApp.openFamilies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invite a member by QR code or phone, with a role. */
@RunWith(RobolectricTestRunner::class)
class InviteMemberTest {

    @Before
    fun start() = FamilyApp.reset()

    /**
     * Copies each invite row while holding the backend lock, so later changes cannot alter the
     * list being checked.
     */
    private fun invites() = synchronized(backend.tables) { backend.table("invites").map { it.toMap() } }

    @Test
    fun ownerInvitesAnAdminByQrCodeAndByPhone() {
        FamilyApp.user("13800000041")
        val friend = FamilyApp.user("13800000042")
        val app = FamilyApp.login("13800000041").openFamilies().tap("邀请家人")
        val screen = app.activity as InviteFamilyActivity
        // The QR code is created for a guest with all devices, and drawn.
        assertEquals(listOf("2"), invites().map { it["role"] })
        // Polls about two seconds, 40 times 50 ms, for the QR image to be drawn.
        repeat(40) { if (screen.mBinding.ivQrCode.drawable == null) { Thread.sleep(50); app.settle() } }
        assertNotNull(screen.mBinding.ivQrCode.drawable)

        app.tap("成员身份").tap("管理员").tap("确定")
        assertTrue(app.texts().contains("管理员"))
        // The role change added a new invite with role "1", so it is the last row.
        assertEquals("1", invites().last()["role"])

        app.type("@id/et_new_phone", "13800000099").tap("邀请")
        // An unregistered number gets a toast and creates no success.
        assertEquals("该手机号未注册", app.toast())
        app.type("@id/et_new_phone", "13800000042").tap("邀请")
        assertEquals("邀请成功！", app.toast())
        val invite = invites().last()
        // The phone invite carries the friend's user id, the chosen role "1" and deviceIdsAll
        // true.
        assertEquals(listOf(friend["id"], "1", true), listOf(invite["userId"], invite["role"], invite["deviceIdsAll"]))
        assertTrue(app.describe(), app.activity is FamilyManagementActivity)
    }

    @Test
    fun anAdminInvitesOnlyGuests() {
        val admin = FamilyApp.userWithoutFamily("13800000043")
        val homeId = backend.seedFamily(FamilyApp.user("13800000044"), "李家")
        // Role "1" makes this user an admin of 李家.
        FamilyApp.addMember(homeId, admin, "1")
        val app = FamilyApp.login("13800000043").openFamilies().tap("邀请家人")
        assertTrue(app.describe(), app.activity is InviteFamilyActivity)
        app.tap("成员身份")
        assertEquals("当前权限不能设置成员权限！", app.toast())
        app.tap("可见设备")
        assertEquals("当前权限不能设置成员权限！", app.toast())
        // Both refusals left only the first invite, so no role change was saved.
        assertEquals(listOf("2"), invites().map { it["role"] })
    }
}
