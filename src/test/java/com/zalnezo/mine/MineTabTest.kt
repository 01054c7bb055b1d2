/*
 * Seeds a second family, a mine-tab banner and a nickname, then checks what the mine tab shows. It
 * opens each entry in turn and goes back to the tab between them, and it checks the virtual
 * experience grid's size and the banner on return.
 */
package com.zalnezo.mine

import com.zalnezo.backend.seedBanner
import com.zalnezo.backend.seedFamily
import com.zalnezo.main.HomeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Test
    fun mineTabShowsUserFamiliesBannerAndOpensItsEntries() {
        val s = HomeSession()
        s.backend.seedFamily(s.user, "父母家")
        s.backend.seedBanner("my_banner", "会员活动", "")
        // The nickname is set before login, so the tab reads it on first load.
        s.user["nickName"] = "小明"
        val app = s.login().tap("@id/navi_mine")
        // "2个家庭" counts the default family plus 父母家.
        assertTrue(app.describe(), app.texts().containsAll(listOf("小明", "管理个人信息", "2个家庭")))
        assertTrue(app.activity!!.findViewById<android.view.View>(com.zalnezo.main.R.id.banner_mine).isShown)
        assertEquals("UserInfoActivity", app.tap("小明").activity!!.javaClass.simpleName)
        assertEquals("FamilyManagementActivity", app.back().tap("我的家庭").activity!!.javaClass.simpleName)
        assertEquals("SettingActivity", app.back().tap("更多设置").activity!!.javaClass.simpleName)
        assertEquals("VirtualExperienceActivity", app.back().tap("虚拟体验").activity!!.javaClass.simpleName)
        val grid = app.activity!!.findViewById<androidx.recyclerview.widget.RecyclerView>(com.zalnezo.main.R.id.rv_virtual_experience)
        // The virtual experience grid has six items, and childCount above zero shows that some
        // were laid out.
        assertEquals(6, grid.adapter!!.itemCount)
        assertTrue(grid.childCount > 0)
        // The mine banner is visible again after returning from the grid.
        assertTrue(app.back().activity!!.findViewById<android.view.View>(com.zalnezo.main.R.id.banner_mine).isShown)
    }
}
