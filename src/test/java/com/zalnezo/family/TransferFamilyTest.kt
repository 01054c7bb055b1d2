/*
 * Checks handing a family to another member. The owner has two families, so keeping one is
 * possible. The heir is picked from the transfer list, which leaves out the owner. After the
 * transfer the heir has role "0", the owner has left 别墅, and the app returns home.
 */
package com.zalnezo.family

import com.zalnezo.backend.seedFamily
import com.zalnezo.family.FamilyApp.backend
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

/** Transfer the ownership of a family. */
@RunWith(RobolectricTestRunner::class)
class TransferFamilyTest {

    @Before
    fun start() = FamilyApp.reset()

    @Test
    fun ownerHandsAFamilyToAMember() {
        val owner = FamilyApp.userWithoutFamily("13800000061")
        // The transfer below acts on 别墅, the family seeded first.
        val villa = backend.seedFamily(owner, "别墅")
        backend.seedFamily(owner, "我的家")
        val heir = FamilyApp.userWithoutFamily("13800000062").also { FamilyApp.addMember(villa, it, "2") }
        val app = FamilyApp.login("13800000061").openFamilies().tap("转让家庭")
        assertTrue(app.describe(), app.activity is TransferFamilyListActivity)
        assertFalse("oneself is not offered", app.texts().contains("用户0061"))

        app.tap("确认转让")
        // Confirming without a pick gives a toast.
        assertEquals("请选择移交的成员！", app.toast())
        app.tap("用户0062").tap("确认转让")
        // The heir now has role "0".
        assertEquals("0", FamilyApp.member(villa, heir)!!["role"])
        assertNull(FamilyApp.member(villa, owner))
        // The owner keeps only 我的家.
        assertEquals(listOf("我的家"), FamilyApp.families(owner))
        assertTrue(app.describe(), app.activity is MainActivity)
    }
}
