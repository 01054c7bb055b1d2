/*
 * Checks system message details for family invitations and the device message details against
 * seeded backend data. Invitations come from families owned by other seeded users. Acceptance is
 * checked through the backend's member role for the session user, refusal through its absence, and
 * a withdrawn invitation through the server's toast. Device messages carry a deviceId in their
 * extra map, either a seeded device in a seeded room or an id the backend does not know.
 */
package com.zalnezo.news

import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedFamily
import com.zalnezo.backend.seedInvitation
import com.zalnezo.backend.seedMessage
import com.zalnezo.backend.seedRoom
import com.zalnezo.backend.seedUser
import com.zalnezo.backend.memberRole
import com.zalnezo.main.HomeSession
import com.zalnezo.main.MainActivity
import com.zalnezo.news.activity.DeviceMessageDetailsActivity
import com.zalnezo.news.activity.MessageNotificationActivity
import com.zalnezo.news.activity.SystemMessageDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A family invitation answered from its message; a device message's details. */
@RunWith(RobolectricTestRunner::class)
class MessageDetailsTest {

    @Test
    fun anAcceptedInvitationJoinsTheFamilyAndARefusedOneDoesNot() {
        val session = HomeSession("13900000291")
        val backend = session.backend
        val zhao = backend.seedFamily(backend.seedUser("13900000292"), "赵家")
        val qian = backend.seedFamily(backend.seedUser("13900000293"), "钱家")
        backend.seedInvitation(session.user, zhao, "赵家邀请你加入")
        backend.seedInvitation(session.user, qian, "钱家邀请你加入")
        val app = session.login().tap("@id/iv_home_item_message")

        // Refusing returns straight to the message list, and no member role may exist for that
        // family afterwards.
        app.tap("钱家邀请你加入").tap("拒绝")
        assertTrue(app.describe(), app.activity is MessageNotificationActivity)
        assertNull(backend.memberRole(qian, session.user))
        app.tap("赵家邀请你加入").tap("同意")
        // Acceptance adds the user with role "2"; reopening the same invitation must no longer
        // offer 同意.
        assertEquals("2", backend.memberRole(zhao, session.user))
        app.tap("赵家邀请你加入")
        assertFalse(app.describe(), app.texts().contains("同意"))

        // After two backs the home screen must list the joined family's name.
        app.back().back()
        assertTrue(app.describe(), app.activity is MainActivity)
        assertTrue(app.describe(), app.texts().contains("赵家"))
    }

    @Test
    fun anInvitationWithdrawnMeanwhileIsRefusedWithTheServersMessage() {
        val session = HomeSession("13900000295")
        val backend = session.backend
        val sun = backend.seedFamily(backend.seedUser("13900000296"), "孙家")
        backend.seedInvitation(session.user, sun, "孙家邀请你加入")
        val app = session.login().tap("@id/iv_home_item_message").tap("孙家邀请你加入")
        // Clearing the invites table while the details are open withdraws the invitation behind
        // the screen's back; accepting must then fail with the server's message, stay on the
        // details screen and add no member role.
        backend.table("invites").clear()
        app.tap("同意")
        assertEquals("邀请已失效", app.toast())
        assertTrue(app.describe(), app.activity is SystemMessageDetailsActivity)
        assertNull(backend.memberRole(sun, session.user))
    }

    @Test
    fun aDeviceMessageShowsItsDeviceRoomAndHomeOrThatTheDeviceIsGone() {
        val session = HomeSession("13900000294")
        val backend = session.backend
        val lock = backend.seedDevice(session.homeId, backend.seedRoom(session.homeId, "玄关"), "门锁")
        backend.seedMessage(session.user, session.homeId, "1", "门锁告警", mapOf("deviceId" to lock))
        // "gone" matches no seeded device, which the details screen must report as 设备已删除.
        backend.seedMessage(session.user, session.homeId, "1", "灯离线", mapOf("deviceId" to "gone"))
        val app = session.login().tap("@id/iv_home_item_message").tap("门锁告警")
        assertTrue(app.describe(), app.activity is DeviceMessageDetailsActivity)
        // The details line joins device, room and home names with " | ", the last being the
        // session home's name.
        assertTrue(app.describe(), app.texts().contains("门锁 | 玄关 | 我的家"))
        app.back().tap("灯离线")
        assertTrue(app.describe(), app.texts().contains("设备已删除"))
    }
}
