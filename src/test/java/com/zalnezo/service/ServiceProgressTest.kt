/*
 * Tests the progress query screen, whose ViewPager2 holds an after-sale tab and a consumable-order
 * tab. The first test seeds one order of each kind, checks each row's fields and the mini-program
 * path its tap records, then uses each fragment's start helper to reopen the screen at that tab.
 * The second test seeds eleven after-sale orders to check paging by ten through the
 * SmartRefreshLayout, then checks the empty hint on the consumable tab.
 */
package com.zalnezo.service

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import com.zalnezo.backend.seedAfterSale
import com.zalnezo.main.HomeSession
import com.zalnezo.service.activity.AfterSaleProgressFragment
import com.zalnezo.service.activity.ConsumableProgressFragment
import com.zalnezo.service.activity.ServiceProgressQueryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServiceProgressTest {

    @Test
    fun afterSaleAndConsumableOrdersOpenTheirMiniPrograms() {
        val s = HomeSession()
        // seedAfterSale's second argument decides the tab: "0" rows show under after-sale service
        // and "1" rows under consumable orders.
        val repair = s.backend.seedAfterSale(s.user, "0", "马桶", "A100",
            mapOf("productName" to "马桶T1", "typeName" to "维修", "statusName" to "待上门", "expectTime" to "2026-12-20"))
        s.backend.seedAfterSale(s.user, "1", "滤芯", "B200",
            mapOf("goodsQuantity" to "2", "payAmount" to "198", "statusName" to "已发货", "refundStatus" to "0", "storeId" to "S7"))
        WXEntryActivity.install(null)
        val app = s.login().tap("@id/navi_mine").tap("@id/navi_service").tap("进度查询")
        assertTrue(app.describe(), app.activity is ServiceProgressQueryActivity)
        assertTrue(app.describe(), app.texts().containsAll(listOf("售后服务", "耗材订单", "马桶T1", "维修", "待上门", "2026-12-20")))
        app.tap("马桶T1")
        // The path carries the phone, appActionCode 3, the appointment number A100 and the orderId
        // the backend gave the seeded row.
        assertEquals("/pages/index/index?externalAccount=${s.phone}&appActionCode=3&appointNo=A100&orderId=${repair["orderId"]}", miniProgramPath())

        app.tap("耗材订单")
        assertTrue(app.describe(), app.texts().containsAll(listOf("滤芯", "数量：2件", "订单号：B200", "￥198", "已发货")))
        app.tap("滤芯")
        assertEquals("package/my-orderInfo/my-orderInfo?order_no=B200&store_id=S7", miniProgramPath())

        // Each tab's start helper opens this screen at that tab.
        ConsumableProgressFragment.start(app.activity!!)
        // settle() lets the newly started screen come up before its pager's current page is read.
        assertEquals(1, app.settle().activity!!.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        AfterSaleProgressFragment.start(app.activity!!)
        assertEquals(0, app.settle().activity!!.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun ordersComeTenAPageAndAnEmptyTabShowsTheHint() {
        val s = HomeSession()
        repeat(11) { s.backend.seedAfterSale(s.user, "0", "马桶", "A$it", mapOf("productName" to "马桶$it")) }
        val app = s.login().tap("@id/navi_service").tap("进度查询")
        val pages = app.activity!!.findViewById<ViewPager2>(R.id.viewPager)
        // ViewPager2 keeps its pages in an inner RecyclerView, so the after-sale page is the item
        // view at adapter position 0 of the pager's first child.
        val page = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val list = page.findViewById<RecyclerView>(R.id.rv_content_list)
        assertEquals(10, list.adapter!!.itemCount)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // autoLoadMore starts a load as if the user had pulled up; idling the main looper for 2 s
        // lets its animation and request run before settle().
        refresh.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        app.settle()
        // Eleven orders at ten a page: the first page gave 10 rows and the second adds the
        // remaining 1.
        assertEquals(11, list.adapter!!.itemCount)
        // That was the last page: pulling up again starts no request.
        assertFalse(refresh.autoLoadMore())
        app.tap("耗材订单")
        assertTrue(app.describe(), app.texts().contains("暂无记录"))
    }
}
