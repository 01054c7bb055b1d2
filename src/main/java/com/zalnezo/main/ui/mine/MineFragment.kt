/*
 * Drives the "mine" tab, which has a profile header, a banner and a family count, each refreshed
 * by LiveData observers registered in initData. Login state comes from TokenManager; when a token
 * exists, user data is requested through MainViewModel.getUsers and shown in the header. Bus
 * events for token success, user update and logout either reload the user or reset the header.
 * Activity-scoped shared view models supply the family list and the selected family. Click
 * handlers open login when there is no token, and otherwise open ARouter destinations.
 */
package com.zalnezo.main.ui.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.veltanor.main.viewmodel.SharedFamilysViewModel
import com.veltanor.main.viewmodel.SharedSelectFamilyViewModel
import com.zalnezo.base.base.BaseMvvmFragment
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.common.manager.UserManager
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.User
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.glide.setUrlCircle
import com.zalnezo.main.R
import com.zalnezo.main.databinding.FragmentMineBinding
import com.zalnezo.main.ui.VirtualExperienceActivity
import com.zalnezo.main.viewmodel.MainViewModel
import com.zalnezo.network.manager.TokenManager

class MineFragment : BaseMvvmFragment<FragmentMineBinding, MainViewModel>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Clips the banner to rounded corners with a 16 dp radius.
        ViewUtils.setClipViewCornerRadius(mBinding?.bannerMine, DisplayUtil.dpToPx(16))

        initListener()

        // Pull-to-refresh and load-more are both disabled, so the layout only gives an over-scroll
        // bounce.
        mBinding?.refreshLayout?.apply {
            // 设置刷新,是否启用下拉刷新功能
            setEnableRefresh(false)
            // 是否启用上拉加载功能
            setEnableLoadMore(false)
            // 是否启用越界拖动
            setEnableOverScrollDrag(true)
        }
    }

    /**
     * Scoped to the host activity, so it holds the same instance that other fragments of that
     * activity observe.
     */
    private val sharedSelectFamilyViewModel : SharedSelectFamilyViewModel by activityViewModels()

    private val sharedFamilyViewModel: SharedFamilysViewModel by activityViewModels()

    /**
     * Holds the last value emitted by selectFamilyLiveData and stays null until the first
     * emission. It is serialized into the family management route on click.
     */
    private var selectFamily: Family ?= null

    override fun initData() {
        // Loading is shown only when a request is actually made. The userLiveData observer
        // dismisses it.
        if (TokenManager.isLogin()) {
            showLoading()
            mViewModel.getUsers()
        }

        // The banner is requested whether or not the user is logged in.
        mViewModel.queryNewsListByBanner()

        // The payload is only logged, and its arrival triggers a fresh user load.
        LiveDataBus.get().with("key_livedata_bus_token_succeed").observe(this) {
            LogUtil.i("MineFragment token: $it")

            showLoading()

            mViewModel.getUsers()
        }

        LiveDataBus.get().with("key_livedata_bus_upuser_succeed").observe(this) {
            mViewModel.getUsers()
        }


        // Resets the header and the family count to their logged-out defaults without waiting for
        // any LiveData to emit.
        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this) {
            mBinding?.ivMineHead?.setImageResource(com.zalnezo.glide.R.mipmap.default_head)

            mBinding?.tvMineName?.text = getStringFromResource(R.string.mine_not_login)
            mBinding?.tvMineDesc?.text = getStringFromResource(R.string.mine_not_login_hint)
            mBinding?.tvMineFamilyNumber?.text = "0" + "个家庭"
        }

        // Loading is dismissed on every emission, including null, and a null value leaves the
        // header unchanged.
        mViewModel.userLiveData.observe(this) {
            dismissLoading()

            it?.let { userInfo ->
                setUserInfo(userInfo)
            }
        }

        // Any non-null value shows the banner, even an empty one. Only null hides it.
        mViewModel.bannerLiveData.observe(this){
            if (it != null){
                mBinding?.bannerMine?.visible()
                mBinding?.bannerMine?.setData(it)
            }else{
                mBinding?.bannerMine?.gone()
            }

        }

        // A list of 3 families shows "3个家庭", and null shows "0个家庭".
        sharedFamilyViewModel.familysLiveData.observe(this){
            it?.let { familyLists ->
                mBinding?.tvMineFamilyNumber?.text = "${familyLists.size}" + "个家庭"
            } ?: run {
                mBinding?.tvMineFamilyNumber?.text = "0" + "个家庭"
            }
        }

        sharedSelectFamilyViewModel.selectFamilyLiveData.observe(this){
            selectFamily = it
        }

    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        LogUtil.e("isVisibleToUser:$isVisibleToUser")
    }


    private fun setUserInfo(user: User?) {
        // Login is re-checked here. Without a token, a given user is ignored and the not-logged-in
        // text is shown instead.
        if (TokenManager.isLogin()) {

            user?.let { userInfo ->
                mBinding?.ivMineHead?.setUrlCircle(userInfo.imageUrl.orEmpty())
                mBinding?.tvMineName?.text = userInfo.nickName

                mBinding?.tvMineDesc?.text = "管理个人信息"

                // The user and phone are persisted only on the logged-in path.
                UserManager.saveUserInfo(userInfo)
                UserManager.saveUserPhone(userInfo.phone)
            }
        } else {
            // 未登录

            mBinding?.ivMineHead?.setImageResource(com.zalnezo.glide.R.mipmap.default_head)

            mBinding?.tvMineName?.text = getStringFromResource(R.string.mine_not_login)
            mBinding?.tvMineDesc?.text = getStringFromResource(R.string.mine_not_login_hint)

        }
    }

    private fun initListener() {
        // Each handler reads TokenManager when it is clicked, so login changes made after setup
        // still apply.
        mBinding?.apply {
            clUserHead.onClick {
                if (TokenManager.isLogin()){
                    ARouter.getInstance().build("/mine/activity/UserInfoActivity").navigation()
                }else{
                    LoginServiceProvider.login(requireContext())
                }
            }

            clItemMineFamily.onClick {
                if (!TokenManager.isLogin()) {
                    LoginServiceProvider.login(requireContext())

                }else{
                    // selectFamily may still be null here, and it is passed as fastjson's
                    // serialization of that value.
                    ARouter.getInstance().build("/family/activity/familymanagementactivity")
                        .withString("key_livedata_bus_family_management_select",
                            JSON.toJSONString(selectFamily)
                        )
                        .navigation()
                }
            }

            llItemFirmwareUpgrade.onClick {
                if (!TokenManager.isLogin()) {
                    LoginServiceProvider.login(requireContext())
                } else {
                    ARouter.getInstance()
                    .build("/mine/activity/FirmwareUpgradeActivity")
                    .navigation()
                }
            }

            // Opens the virtual experience activity without any login check.
            llItemVirtualExperience.onClick {
                VirtualExperienceActivity.start(requireContext())
            }

            // Opens the settings route without any login check.
            llItemMoreSettings.onClick {
                ARouter.getInstance()
                    .build("/mine/activity/SettingActivity")

                    .navigation()
            }
        }

    }

}
