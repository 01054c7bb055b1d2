/*
 * Hosts two progress-list fragments in a swipeable ViewPager2 with a TabLayout header. initTab
 * fills a SparseArray of fragments and the mProjectTabs title list at the same indices, then
 * attaches a TabLayoutMediator that names each tab from mProjectTabs. It then opens the page given
 * by the "tab" extra. The selected tab is drawn with a bold custom TextView, which is removed
 * again when the tab is unselected. Overscroll glow is tinted white through an item decoration,
 * and the mediator is detached in onDestroy.
 */
package com.zalnezo.service.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalnezo.base.adapter.ViewPage2FragmentAdapter
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.common.model.ProjectTabItem
import com.zalnezo.service.databinding.ActivityServiceProgressQueryBinding
import com.zalnezo.service.viewmodel.ServiceViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/service/activity/ServiceProgressQueryActivity")
class ServiceProgressQueryActivity :
    BaseMvvmActivity<ActivityServiceProgressQueryBinding, ServiceViewModel>() {
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    /**
     * Page fragments keyed by position and handed to the pager adapter; keys must run from 0
     * upward and line up with mProjectTabs.
     */
    private val mArrayTabFragments = SparseArray<Fragment>()
    /**
     * Tab titles indexed by the same positions as mArrayTabFragments; the mediator reads
     * mProjectTabs[position], so every page needs an entry here.
     */
    private val mProjectTabs: ArrayList<ProjectTabItem> = arrayListOf()
    private var mTabLayoutMediator: TabLayoutMediator? = null
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ServiceProgressQueryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = com.zalnezo.base.utils.getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = com.zalnezo.base.utils.getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        initTab()
    }

    private fun initTab() {
        val fragment01 = AfterSaleProgressFragment()
        mArrayTabFragments.append(0, fragment01)
        mProjectTabs.add(0, ProjectTabItem(0, "售后服务"))

        val fragment06 =  ConsumableProgressFragment()
        mArrayTabFragments.append(1, fragment06)
        mProjectTabs.add(1, ProjectTabItem(1, "耗材订单"))

        mFragmentAdapter = ViewPage2FragmentAdapter(
            supportFragmentManager,
            lifecycle,
            mArrayTabFragments,
        )
        mBinding.viewPager.adapter = mFragmentAdapter
        mBinding.viewPager.isUserInputEnabled = true
        // With two pages, a limit of 2 keeps both fragments alive once created, so switching tabs
        // does not rebuild them.
        mBinding.viewPager.offscreenPageLimit = mArrayTabFragments.size()
        mTabLayoutMediator = TabLayoutMediator(
            mBinding.tabHome,
            mBinding.viewPager,
        ) { tab, position ->
            tab.text = mProjectTabs[position].name
        }
        // Attaching creates one tab per adapter page, so it must come after the adapter is set and
        // mProjectTabs is filled.
        mTabLayoutMediator!!.attach()
        mBinding.tabHome.addOnTabSelectedListener(tabSelectedCall)
        // Tab 0 is selected by default without a selection callback having run, so it is styled
        // here by hand; if the extra then moves to tab 1, the listener clears tab 0 and styles tab
        // 1.
        setTabTextSize(mBinding.tabHome.getTabAt(0))
        // ConsumableProgressFragment.start opens the screen at its tab.
        mBinding.viewPager.setCurrentItem(intent.getIntExtra("tab", 0), false)

        // The white colour is applied later, on each draw, by the decoration that this call
        // installs.
        mBinding.viewPager.setEdgeEffectColor(ContextCompat.getColor(this,android.R.color.white))
    }

    /**
     * Builds a fresh bold 20dp TextView in the dark colour, copies the tab's current text into it
     * and installs it as the tab's customView; a null tab leaves the view unused.
     */
    private fun setTabTextSize(tabFirst: TabLayout.Tab?) {
        val tabTextView = TextView(this)
        tabTextView.typeface = Typeface.DEFAULT_BOLD
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        tabTextView.setTextColor(
            ContextCompat.getColor(this, com.zalnezo.common.R.color.color_2D2D2D)
        )
        tabTextView.text = tabFirst?.text
        tabFirst?.customView = tabTextView
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        // Detaching unlinks the TabLayout from the pager and adapter when the screen is destroyed.
        mTabLayoutMediator?.detach()
    }

    /**
     * The pager's first child is its internal RecyclerView. The glow objects may still be null
     * before the first overscroll, so onDraw sets their colour again on every draw instead of only
     * once.
     */
    private fun ViewPager2.setEdgeEffectColor(color: Int) {
        (getChildAt(0) as RecyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val eLeft = parent.getEdgeEffectLeft()
                eLeft?.color = color
                val eRight = parent.getEdgeEffectRight()
                eRight?.color = color
                super.onDraw(c, parent, state)
            }
        })

    }

    //获取左边的
    private fun RecyclerView.getEdgeEffectLeft() = try {
        // Reads RecyclerView's private mLeftGlow field by reflection; any exception, including a
        // missing field or a failed cast, returns null, and the caller then skips colouring.
        val cls = RecyclerView::class.java
        val field = cls.getDeclaredField("mLeftGlow")
        field.isAccessible = true
        field?.get(this) as EdgeEffect?
    } catch (e:Exception){
        null
    }

    //获取右边的
    private fun RecyclerView.getEdgeEffectRight() = try {
        // Same reflective read as getEdgeEffectLeft, but for the mRightGlow field.
        val cls = RecyclerView::class.java
        val field = cls.getDeclaredField("mRightGlow")
        field.isAccessible = true
        field?.get(this) as EdgeEffect?
    } catch (e:Exception){
        null
    }

    /**
     * 监听tab选中
     */
    private val tabSelectedCall = object : TabLayout.OnTabSelectedListener {
        // Gives the newly selected tab the bold custom view.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            setTabTextSize(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Dropping the custom view returns the tab to TabLayout's default text style.
            tab?.customView = null
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
    private fun initListener() {}

}
