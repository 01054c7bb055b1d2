package com.zalnezo.main.ui.home

import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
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
import com.veltanor.main.viewmodel.SharedFamilysViewModel
import com.veltanor.main.viewmodel.SharedSelectFamilyViewModel
import com.zalnezo.base.adapter.ViewPage2FragmentAdapter
import com.zalnezo.base.base.BaseMvvmFragment
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.common.event.DeviceMessageEvent
import com.zalnezo.common.event.FamilyMessageEvent
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.Rooms
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.common.provider.MainServiceProvider
import com.zalnezo.main.R
import com.zalnezo.main.banner.HomeBannerAdapter
import com.zalnezo.main.databinding.FragmentHomeBinding
import com.zalnezo.main.popw.AddDevicePopup
import com.zalnezo.main.popw.FamilyManagementPopup
import com.zalnezo.main.popw.RoomManagementPopup
import com.zalnezo.main.ui.home.viewmodel.HomeViewModel
import com.zalnezo.main.viewmodel.SharedDevicesViewModel
import com.zalnezo.network.manager.TokenManager
import com.zalnezo.stater.dispatcher.DelayInitDispatcher
import com.zalnezo.stater.task.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>(), OnRefreshListener {

    var addDevicePopup: AddDevicePopup? = null
    var familyManagementPopup: FamilyManagementPopup? = null
    var roomManagementPopup: RoomManagementPopup? = null
    private var joinFamily = false

    // 已选家庭的索引
    private var selectFamilyPosition = 0

    // 已选房间的索引
    private var selectRoomPosition = 0
    private var selectFamily: Family? = null
    private val sharedViewModel: SharedDevicesViewModel by activityViewModels() //家下所有设备
    private val sharedSelectFamilyViewModel: SharedSelectFamilyViewModel by activityViewModels() //已选家庭
    private val sharedFamilyViewModel: SharedFamilysViewModel by activityViewModels() //家庭列表

    // TabLayout 选项卡
    private val mArrayTabFragments = SparseArray<Fragment>()

    // TabLayout配置
    private var mTabLayoutMediator: TabLayoutMediator? = null

    // TabLayout 选项卡 适配器
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    private val mRoomTabs = mutableListOf<Rooms>()
    private val mFamilys = mutableListOf<Family>()
    private val mDevices = mutableListOf<Devices>()

    // 当前家庭ID
    private var familyId: String? = ""

    private var oldFamilyId: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // 轮播图圆角
        ViewUtils.setClipViewCornerRadius(mBinding?.bannerHome, DisplayUtil.dpToPx(16))
        // 房间添加空设备圆角
        ViewUtils.setClipViewCornerRadius(mBinding?.llItemHomeDeviceAdd, DisplayUtil.dpToPx(16))
        //Listener
        initListener()
        mBinding?.refreshLayout?.setEnableRefresh(true)
        mBinding?.refreshLayout?.setEnableLoadMore(false)
        mBinding?.refreshLayout?.setOnRefreshListener(this)
        initTab()
        if (TokenManager.isLogin()) {
            mBinding?.clHomeTabLayout?.visible()
            mBinding?.llHomeNologinLayout?.gone()
            // 登录背景
            mBinding?.refreshLayout?.setBackgroundResource(R.mipmap.bg_home_login)
        } else {
            mBinding?.tvHomeTopFamily?.setText("请登录")
            mBinding?.clHomeTabLayout?.gone()
            mBinding?.llHomeNologinLayout?.visible()
            mBinding?.vHomeReadLabel?.gone()
            // 未登录背景
            mBinding?.refreshLayout?.setBackgroundResource(R.mipmap.bg_home_notlogin)
        }
    }

    private fun initListener() {
        mBinding?.apply {
            //遮盖层：编辑时拦截点击
            vHomeTabLayoutCover.onClick { }
            // 家
            tvHomeTopFamily.onClick {

                if (!TokenManager.isLogin()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                if (selectFamily == null) {
                    return@onClick
                }
                if (familyManagementPopup == null) {
                    familyManagementPopup = FamilyManagementPopup(requireContext())
                    familyManagementPopup?.setOnItemSelectFamilyCallback { v, i ->
                        selectFamilyPosition = i
                        sharedSelectFamilyViewModel.selectFamilyLiveData.postValue(v)
                        selectFamily = v
                        mBinding?.tvHomeTopFamily?.setText(selectFamily?.homeName)
                        selectFamily?.homeId?.let {
                            FamilyManager.saveFamilyId(it)
                            FamilyManager.saveFamilyRole(selectFamily?.role)
                            showLoading()
                            selectRoomPosition = 0
                            mViewModel.rooms(it)
                            mViewModel.devices(it)
                        }
                    }
                }
                familyManagementPopup?.showPopupWindow(mBinding?.tvHomeTopFamily)
                familyManagementPopup?.setData(mFamilys)
                familyManagementPopup?.setSelectPosition(selectFamily)
            }

            // 添加
            ivHomeItemAdd.onClick {
                if (!TokenManager.isLogin()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                if (addDevicePopup == null) {
                    addDevicePopup = AddDevicePopup(requireContext(), mDevices)
                }
                addDevicePopup?.setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )
                addDevicePopup?.setPopupGravity(Gravity.RIGHT or Gravity.BOTTOM)
                addDevicePopup?.showPopupWindow(mBinding?.ivHomeItemAdd)
            }

            // 消息
            ivHomeItemMessage.onClick {
                if (!TokenManager.isLogin()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                ARouter.getInstance().build("/news/activity/MessageNotificationActivity")
                    .navigation()
            }

            // AppBarLayout 监听滚动：切换分隔和Tab背景
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // 折叠完全，显示白色背景
                    vHoneMargin.visible()
                    llHomeTabLayout.setBackgroundResource(R.color.white)
                } else {
                    // 非折叠完全，显示透明色背景
                    vHoneMargin.gone()
                    llHomeTabLayout.setBackgroundResource(R.color.color_00000000)
                }
            })

            // 房间管理
            ivHomeItemRoomManagement.onClick {
                if (roomManagementPopup == null) {
                    roomManagementPopup = RoomManagementPopup(requireContext())
                    roomManagementPopup?.setOnRoomItemCallback { position ->
                        mBinding?.tabHome?.run {
                            post { getTabAt(position)?.select() }
                            selectRoomPosition = position
                        }
                    }
                }
                roomManagementPopup?.setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )
                roomManagementPopup?.setPopupGravity(Gravity.RIGHT or Gravity.BOTTOM)
                roomManagementPopup?.showPopupWindow(mBinding?.ivHomeItemRoomManagement)
                mRoomTabs.getOrNull(0)?.deviceCount = mDevices.size
                roomManagementPopup?.setData(mRoomTabs)
                roomManagementPopup?.setselectFamily(selectFamily)
            }
            llItemRoomNameHint.onClick {
                LoginServiceProvider.login(requireContext())
            }
            llItemHomeDeviceAdd.onClick {
                LoginServiceProvider.login(requireContext())
            }
            // 了解智家
            clItemVirtualExperience.onClick {
                val url = if (ArrowAppHelper.isTest()) {
                    "https://uat.iot-mirror.example" + "/file/app/image/about-us.jpg"
                } else {
                    "https://iot-mirror.example" + "/file/app/image/about-us.jpg"
                }
                MainServiceProvider.toArticleDetail(requireContext(), url, "了解云帆智家")
            }
        }
    }

    override fun initData() {
        super.initData()
        refresh()
        familyId = FamilyManager.getFamilyId()
        // Token刷新成功
        LiveDataBus.get().with("key_livedata_bus_token_succeed")
            .observe(this) {
                // 显示登录有的东西
                mBinding?.clHomeTabLayout?.visible()
                mBinding?.llHomeNologinLayout?.gone()
                mBinding?.viewPagerHome?.visible()
                mBinding?.refreshLayout?.setBackgroundResource(R.mipmap.bg_home_login)

                selectFamilyPosition = 0
                selectRoomPosition = 0
                selectFamily = null
                oldFamilyId = ""
                refresh()
            }

        // 退出登录
        LiveDataBus.get()
            .with("key_livedata_bus_log_out")
            .observe(this) {
                mBinding?.tvHomeTopFamily?.setText("请登录")

                mBinding?.clHomeTabLayout?.gone()
                mBinding?.viewPagerHome?.gone()
                mBinding?.llHomeNologinLayout?.visible()

                mBinding?.refreshLayout?.setBackgroundResource(R.mipmap.bg_home_notlogin)

                selectRoomPosition = 0
                selectFamilyPosition = 0
                selectFamily = null
                oldFamilyId = ""
            }

        //退出 选择房间
        LiveDataBus.get()
            .with(
                "key_livedata_bus_out_ble_close_select_room",
                Int::class.java
            )
            .observe(this) { position ->
                selectFamily?.homeId?.let {
                    FamilyManager.saveFamilyId(it)
                    FamilyManager.saveFamilyRole(selectFamily?.role)
                    showLoading()
                    if (position + 1 >= mRoomTabs.size) {
                        selectRoomPosition = 0
                    } else {
                        selectRoomPosition = position + 1
                    }
                    mViewModel.rooms(it)
                    mViewModel.devices(it)
                }
            }


        // 获取家庭列表
        mViewModel.familysLiveData.observe(this) {
            dismissLoading()
            mFamilys.clear()
            it?.let {
                mFamilys.addAll(it)
                sharedFamilyViewModel.familysLiveData.postValue(it)

                if (selectFamily != null && selectFamily?.homeId != null) {
                    familyId = selectFamily?.homeId
                }

                // 找到已选家庭的索引
                it.forEachIndexed { index, family -> if (family.homeId == familyId) selectFamilyPosition = index }

                if (joinFamily) {
                    selectFamilyPosition = mFamilys.size - 1
                    joinFamily = false
                }

                if (it.size <= selectFamilyPosition) {
                    selectFamilyPosition = 0
                }
                selectFamily = it[selectFamilyPosition]
                sharedSelectFamilyViewModel.selectFamilyLiveData.postValue(selectFamily)

                mBinding?.tvHomeTopFamily?.setText(selectFamily?.homeName)
                // 加载房间和设备
                selectFamily?.homeId?.let { familyId ->
                    FamilyManager.saveFamilyId(familyId)
                    FamilyManager.saveFamilyRole(selectFamily?.role)
                    mViewModel.rooms(familyId)
                    mViewModel.devices(familyId)
                }
            } ?: run {
                mFamilys.clear()
            }
        }

        // 获取房间列表
        mViewModel.roomsLiveData.observe(this) {
            dismissLoading()
            mRoomTabs.clear()
            mArrayTabFragments.clear()

            it?.let { rooms ->
                rooms.forEachIndexed { index, t ->
                    mRoomTabs.add(t)
                    mArrayTabFragments.append(
                        index + 1,
                        HomeTabFragment.newInstance(
                            selectFamily?.homeId.toString(),
                            t.roomId.toString()
                        )
                    )
                }

                // 首个Tab：所有设备
                mArrayTabFragments.append(
                    0,
                    HomeTabFragment.newInstance(selectFamily?.homeId.toString(), "00")
                )
                mRoomTabs.add(
                    0,
                    Rooms("00", getStringFromResource(R.string.home_tab_all_device_title))
                )

                updateViewPagerData(mArrayTabFragments)
                mFragmentAdapter?.setData(mArrayTabFragments)
                mFragmentAdapter?.notifyItemRangeChanged(0, mArrayTabFragments.size())

                mBinding?.viewPagerHome?.run {
                    post {
                        if (mBinding?.viewPagerHome?.adapter != null &&
                            mBinding?.viewPagerHome?.adapter!!.itemCount > selectRoomPosition
                        ) {
                            mBinding?.viewPagerHome?.setCurrentItem(selectRoomPosition, false)
                        }
                    }
                }
                if (mRoomTabs.size <= selectRoomPosition) {
                    selectRoomPosition = 0
                }
                mBinding?.tabHome?.run {
                    post {
                        getTabAt(selectRoomPosition)?.select()
                    }
                }
            }
        }

        // 获取设备列表
        mViewModel.devicesLiveData.observe(this) {
            mDevices.clear()
            it?.let {
                mDevices.addAll(it)
                sharedViewModel.devicesLiveData.postValue(it)
            }
        }

        // 获取未读
        mViewModel.unreadLiveData.observe(this) {
            it?.let { count ->
                if (count.toInt() > 0) {
                    mBinding?.vHomeReadLabel?.visible()
                } else {
                    mBinding?.vHomeReadLabel?.gone()
                }
            } ?: run {
                mBinding?.vHomeReadLabel?.gone()
            }
        }

        // 进入批量编辑
        LiveDataBus.get().with("key_livedata_bus_select_devices")
            .observe(this) {
                mBinding?.refreshLayout?.setEnableRefresh(false)
                mBinding?.viewPagerHome?.setUserInputEnabled(false)
                mBinding?.vHomeTabLayoutCover?.setVisibility(View.VISIBLE)
                mBinding?.bannerHome?.isEnable(true)
            }

        // 退出批量编辑
        LiveDataBus.get().with("key_livedata_bus_edit_select_devices")
            .observe(this) {
                mBinding?.refreshLayout?.setEnableRefresh(true)
                mBinding?.viewPagerHome?.setUserInputEnabled(true)
                mBinding?.vHomeTabLayoutCover?.setVisibility(View.GONE)
                mBinding?.bannerHome?.isEnable(false)
            }

        // 删除家
        LiveDataBus.get().with("key_livedata_bus_family_management_groupId_delete").observe(this) {
            selectFamilyPosition = 0
            selectRoomPosition = 0
            refresh()
        }

        // 新增家
        LiveDataBus.get().with("key_livedata_bus_family_management_groupId_new").observe(this) {
            selectRoomPosition = 0
            refresh()
        }

        // 加入成功
        LiveDataBus.get().with("key_livedata_bus_family_management_groupId_join").observe(this) {
            if (it == "2") {
                return@observe
            }
            joinFamily = true
            selectRoomPosition = 0
            refresh()
        }

        // 房间排序调整
        LiveDataBus.get().with("key_livedata_bus_room_management_roomid").observe(this) {
            selectFamily?.homeId?.let { homeId ->
                selectRoomPosition = if (it == "ulist") {
                    mBinding?.tabHome?.selectedTabPosition ?: 0
                } else {
                    0
                }
                showLoading()
                mViewModel.rooms(homeId)
                mViewModel.devices(homeId)
            }
        }

        // 批量删除设备
        LiveDataBus.get().with("key_livedata_bus_edit_delete_devices").observe(this) {
            selectFamily?.homeId?.let { homeId ->
                mViewModel.devices(homeId)
            }
        }

        // 消息设置成功后刷新未读数
        LiveDataBus.get().with("key_livedata_bus_news_settings_succeed_unread").observe(this) {
            unread()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: DeviceMessageEvent) {
        selectFamily?.homeId?.let { homeId ->
            mViewModel.devices(homeId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: FamilyMessageEvent) {
        if ("22" == it.message || "24" == it.message || "25" == it.message) {
            if (TokenManager.isLogin()) {
                showLoading()
                mViewModel.groups()
            }
        }
    }

    inner class InitToastTask : Task() {

        override fun run() {}
    }

    private fun onFirstFrameTime() {
        if (mBinding?.bannerHome?.adapter is HomeBannerAdapter) {
            (mBinding?.bannerHome?.adapter as HomeBannerAdapter).onFirstFrameTimeCall = {
                DelayInitDispatcher().addTask(InitToastTask()).start()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // tab 选中
        if (TokenManager.isLogin()) {
            selectRoomPosition = mBinding?.tabHome?.selectedTabPosition ?: 0
        }

        // 获取 首页Banner 数据源
        refresh()
    }

    private fun refresh() {
        // 获取 首页Banner 数据源
        mViewModel.getBannerList().observe(this@HomeFragment) { banner ->
            banner?.run {
                if (isEmpty()) {
                    mBinding?.bannerHome?.gone()
                } else {
                    mBinding?.bannerHome?.visible()
                    mBinding?.bannerHome?.setData(this)
                }
            } ?: run {
                mBinding?.bannerHome?.gone()
            }
            mBinding?.refreshLayout?.finishRefresh()
        }

        if (TokenManager.isLogin()) {
            showLoading()
            mViewModel.groups()
            mBinding?.clHomeTabLayout?.visible()
            mBinding?.llHomeNologinLayout?.gone()
            mBinding?.refreshLayout?.setBackgroundResource(R.mipmap.bg_home_login)
            // 获取未读
            unread()
        }
    }

    private fun unread() {
        // 获取未读
        mViewModel.unread()
    }

    private fun initTab() {
        activity?.let {
            mFragmentAdapter =
                ViewPage2FragmentAdapter(childFragmentManager, lifecycle, mArrayTabFragments)
        }
        mBinding?.let { binding ->
            binding.viewPagerHome.adapter = mFragmentAdapter
            binding.viewPagerHome.isUserInputEnabled = true
            binding.viewPagerHome.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // ViewPager2 绑定 TabLayout
            mTabLayoutMediator = TabLayoutMediator(
                binding.tabHome,
                binding.viewPagerHome
            ) { tab, position ->
                tab.text = limitTextLength(mRoomTabs[position].roomName, 8)
            }
            mTabLayoutMediator?.attach()
            binding.tabHome.addOnTabSelectedListener(tabSelectedCall)
            setTabTextSize(binding.tabHome.getTabAt(0))
            //处理Overscroll到边界的背景色问题
            binding.viewPagerHome.setEdgeEffectColor(
                ContextCompat.getColor(
                    requireActivity(),
                    android.R.color.white
                )
            )
        }
    }

    fun updateViewPagerData(newData: SparseArray<Fragment>) {
        val adapter = mBinding?.viewPagerHome?.adapter as ViewPage2FragmentAdapter
        adapter.setData(newData)

        mBinding?.tabHome?.removeAllTabs()
        for (i in 0 until adapter.itemCount) {
            mBinding?.tabHome?.newTab()?.let { mBinding?.tabHome?.addTab(it.setText(limitTextLength(mRoomTabs[i].roomName, 8))) }
        }

        mBinding?.viewPagerHome?.adapter = adapter
    }

    private val tabSelectedCall = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView = null
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            setTabTextSize(tab)
        }
    }

    private fun hide(tab: TabLayout.Tab?) {
        tab?.view?.isLongClickable = false
        if (Build.VERSION.SDK_INT >= 26) {
            tab?.view?.tooltipText = ""
        }
    }

    private fun setTabTextSize(tabFirst: TabLayout.Tab?) {
        val tv = TextView(requireContext())
        tv.setTypeface(Typeface.DEFAULT_BOLD)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        tv.setTextColor(ContextCompat.getColor(requireContext(), com.zalnezo.common.R.color.color_2D2D2D))
        tv.text = tabFirst?.text
        tabFirst?.customView = tv
    }

    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutMediator?.detach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 设置 ViewPager2的Overscroll的颜色
     */
    private fun ViewPager2.setEdgeEffectColor(color: Int) {
        (getChildAt(0) as RecyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                getEdgeEffectLeft(parent)?.color = color
                getEdgeEffectRight(parent)?.color = color
                super.onDraw(c, parent, state)
            }
        })
    }

    /**
     * 获取ViewPager2左边的 EdgeEffect
     */
    private fun getEdgeEffectLeft(recyclerView: RecyclerView): EdgeEffect? {
        return try {
            val field = RecyclerView::class.java.getDeclaredField("mLeftGlow")
            field.isAccessible = true
            field.get(recyclerView) as EdgeEffect
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取ViewPager2右边的 EdgeEffect
     */
    private fun getEdgeEffectRight(recyclerView: RecyclerView): EdgeEffect? {
        return try {
            val field = RecyclerView::class.java.getDeclaredField("mRightGlow")
            field.isAccessible = true
            field.get(recyclerView) as EdgeEffect
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 字符过多时截断
     */
    private fun limitTextLength(originalText: String?, maxLength: Int): String? {
        return if (originalText != null && originalText.length > maxLength) {
            originalText.substring(0, maxLength) + "..."
        } else {
            originalText
        }
    }
}
