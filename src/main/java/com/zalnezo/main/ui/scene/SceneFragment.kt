/*
 * Shows a two-page scene screen: a ViewPager2 holding two child fragments, linked to a TabLayout,
 * plus two header buttons that both require login. initView builds the tabs and then the
 * listeners. initData copies the device list from the activity-scoped shared view model into
 * mDevices, and that list is passed to the add-device popup when the popup is first built. The
 * selected tab is drawn with a bold custom TextView, and an unselected tab drops it. On every draw
 * pass, the pager's edge glow is recoloured by reading RecyclerView's private glow fields through
 * reflection.
 */
package com.zalnezo.main.ui.scene

import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.base.adapter.ViewPage2FragmentAdapter
import com.zalnezo.base.base.BaseMvvmFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.common.R
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.ProjectTabItem
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.main.databinding.FragmentSceneBinding
import com.zalnezo.main.popw.AddDevicePopup
import com.zalnezo.main.ui.home.viewmodel.HomeViewModel
import com.zalnezo.main.viewmodel.SharedDevicesViewModel
import com.zalnezo.network.manager.TokenManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import razerdp.basepopup.BasePopupWindow

class SceneFragment : BaseMvvmFragment<FragmentSceneBinding, HomeViewModel>() {
    // 自定义Popup
    var addDevicePopup: AddDevicePopup? = null

    // ViewPager2的Adapter
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null

    // TabLayoutMediator实例
    private var mTabLayoutMediator: TabLayoutMediator? = null

    // 共享viewmodel
    private val sharedViewModel: SharedDevicesViewModel by activityViewModels()

    // Fragment数组
    private val mArrayTabFragments = SparseArray<Fragment>()

    // ProjectTabItems
    private val mProjectTabs: MutableList<ProjectTabItem> = ArrayList()

    // sharedViewModel数据
    private val mDevices: MutableList<Devices> = ArrayList()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTab()
        initListener()
    }

    override fun initData() {
        // The fragment itself is the lifecycle owner. A null emission leaves the current list
        // untouched, and each non-null emission replaces the contents of the same list object
        // rather than assigning a new one.
        sharedViewModel.devicesLiveData.observe(this) { devices ->
            devices?.let {
                mDevices.clear()
                mDevices.addAll(it)
            }

        }
    }

    private fun initListener() {
        // 场景日志
        mBinding?.ivItemSceneLogs?.onClick {
            if (!TokenManager.isLogin()) {
                LoginServiceProvider.login(requireContext())
                return@onClick
            }
            ARouter.getInstance()
                .build("/scene/activity/SceneLogActivity")
                .navigation()
        }
        // 添加设备按钮
        mBinding?.ivItemSceneAdd?.onClick {
            if (!TokenManager.isLogin()) {
                LoginServiceProvider.login(requireContext())
                return@onClick
            }
            // The popup is built once and then reused, so it keeps the list reference it received
            // on the first tap.
            if (addDevicePopup == null) {
                addDevicePopup = AddDevicePopup(requireContext(), mDevices)
            }
            addDevicePopup?.run {
                this.setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )
                // With the gravity modes set above, this places the popup against the right and
                // bottom sides of the add button, which is the anchor passed below.
                this.setPopupGravity(Gravity.RIGHT or Gravity.BOTTOM)
                // 参照的anchorView
                this.showPopupWindow(mBinding?.ivItemSceneAdd)
            }

        }
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        mArrayTabFragments.run {
            // Keys 0 and 1 match the indices in mProjectTabs, which the mediator reads by position
            // to label each tab. The two collections must stay in the same order and have the same
            // length.
            append(0, MySceneFragment())
            mProjectTabs.add(0, ProjectTabItem(0, "我的场景"))
            append(1, PromotionScenarioFragment())
            mProjectTabs.add(1, ProjectTabItem(1, "推荐场景"))
        }
        // 初始化Adapter
        if (activity != null) {
            // If the fragment is not attached to an activity, the adapter stays null and the pager
            // is given no adapter.
            mFragmentAdapter =
                ViewPage2FragmentAdapter(childFragmentManager, lifecycle, mArrayTabFragments)
        }
        // 绑定ViewPager2和TabLayout
        mBinding?.run {
            viewPager.adapter = mFragmentAdapter
            viewPager.isUserInputEnabled = true
            // The limit equals the page count, which is 2, so both pages stay created while either
            // one is shown.
            viewPager.offscreenPageLimit = mArrayTabFragments.size()
            mTabLayoutMediator = TabLayoutMediator(
                tabHome, viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = mProjectTabs[position].name
            }
            mTabLayoutMediator?.attach()
            tabHome.addOnTabSelectedListener(tabSelectedCall)
            // Tab 0 is styled directly because the selection listener is added only after attach
            // has already selected the first tab.
            setTabTextSize(tabHome.getTabAt(0))

            //设置ViewPage2的滑动到边缘的指示器颜色
            setEdgeEffectColor(
                viewPager,
                ContextCompat.getColor(requireActivity(), android.R.color.white)
            )
        }
    }

    /**
     * Tab切换监听
     */
    private val tabSelectedCall: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabTextSize(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Removing the custom view makes the tab fall back to its plain text rendering.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

    /**
     * 设置options选项Text新式
     */
    private fun setTabTextSize(tabFirst: TabLayout.Tab?) {
        // A new TextView is built on every selection. Its text is copied from the tab, so it
        // relies on the mediator having already set the label.
        val textView = TextView(requireContext())
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2D2D2D))
        textView.text = tabFirst?.text
        tabFirst?.customView = textView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the mediator unregisters its listeners on the pager and the tab layout.
        mTabLayoutMediator?.detach()
    }

    /**
     * 采用反射获取Viewpager2中RecyclerView的EdgeEffect mLeftGlow和 mRightGlow，并把边缘指示器设置为color颜色
     *
     * @param viewPager2
     * @param color
     */
    private fun setEdgeEffectColor(viewPager2: ViewPager2, color: Int) {
        // Assumes the pager's first child is its internal RecyclerView. The cast throws if the
        // layout differs.
        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Because this runs on every draw pass, the colour is applied again whenever the glow
            // objects exist. A null result from either lookup is simply skipped.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                getEdgeEffectLeft(parent)?.setColor(color)
                getEdgeEffectRight(parent)?.setColor(color)
                super.onDraw(c, parent, state)
            }
        })
    }

    private fun getEdgeEffectLeft(recyclerView: RecyclerView): EdgeEffect? {
        var edgeEffect: EdgeEffect? = null
        // Any failure is swallowed and null is returned. This covers a missing field, denied
        // access, or a field that holds null, which makes the non-null cast throw.
        try {
            val leftEdge = RecyclerView::class.java.getDeclaredField("mLeftGlow")
            leftEdge.isAccessible = true
            edgeEffect = leftEdge[recyclerView] as EdgeEffect
        } catch (e: java.lang.Exception) {
        }
        return edgeEffect
    }

    private fun getEdgeEffectRight(recyclerView: RecyclerView): EdgeEffect? {
        var edgeEffect: EdgeEffect? = null
        try {
            // Same lookup as the left edge, using the right-side field, with the same fallback to
            // null when anything fails.
            val mRightEdge = RecyclerView::class.java.getDeclaredField("mRightGlow")
            mRightEdge.isAccessible = true
            edgeEffect = mRightEdge[recyclerView] as EdgeEffect
        } catch (e: java.lang.Exception) {
        }
        return edgeEffect
    }

}
