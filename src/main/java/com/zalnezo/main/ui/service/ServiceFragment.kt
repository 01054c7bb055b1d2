/*
 * Drives the service tab: it shows a sideways list of the signed-in user's devices and routes each
 * service tile to an in-app screen, the phone dialer, or a WeChat mini program. Device loading
 * goes through MainViewModel.userDevices. It starts on the first data load, after a token-success
 * bus event, and whenever the family id changes. userDevicesLiveData then fills or clears the
 * adapter. Most tiles check TokenManager.isLogin first and send users who are not signed in to
 * login. Mini program launches go through openWx and openWx2, which differ only in how the program
 * type is chosen.
 */
package com.zalnezo.main.ui.service

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.base.base.BaseMvvmFragment
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.manager.UserManager
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.main.databinding.FragmentServiceBinding
import com.zalnezo.main.ui.service.adapter.ServiceMyDeviceAdapter
import com.zalnezo.main.viewmodel.MainViewModel
import com.zalnezo.network.manager.TokenManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ServiceFragment : BaseMvvmFragment<FragmentServiceBinding, MainViewModel>() {

    /**
     * Holds the family id last read from FamilyManager or familyIdLiveData; each loader skips the
     * device request while it is null.
     */
    private var familyId: String? = ""

    /**
     * lateinit, so any access before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceMyDeviceAdapter: ServiceMyDeviceAdapter

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initListener()
        // Pull-to-refresh and load-more are both off, so the layout only gives the elastic
        // over-scroll drag.
        mBinding?.refreshLayout?.setEnableRefresh(false)
        mBinding?.refreshLayout?.setEnableLoadMore(false)
        mBinding?.refreshLayout?.setEnableOverScrollDrag(true)
        serviceMyDeviceAdapter = ServiceMyDeviceAdapter()
        mBinding?.rvMydeviceList?.let {
            // Horizontal and not reversed, so devices scroll sideways in adapter order.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = serviceMyDeviceAdapter
        }
        // Item点击事件
        serviceMyDeviceAdapter.setOnItemClickListener { v, position->
            val item = serviceMyDeviceAdapter.getItem(position)
            // Opens the equipment service screen for the tapped device, passing its deviceId under
            // the key devicesid; when getItem yields null, the extra is null.
            ARouter.getInstance().build("/service/activity/EquipmentServiceActivity").withString("devicesid", item?.deviceId).navigation()
        }
    }

    override fun initData() {
        // Signed-in users see the device section and load it now; otherwise it stays hidden until
        // the token-success event below shows it.
        if (TokenManager.isLogin()) {
            familyId = FamilyManager.getFamilyId()
            mBinding?.clServiceMydeviceLayout?.visible()
            familyId?.let {
                showLoading()
                mViewModel.userDevices(it)
            }
        } else {
            mBinding?.clServiceMydeviceLayout?.gone()
        }
        // Covers a login that happens while this fragment is alive: it shows the section and
        // reloads with a freshly read family id.
        LiveDataBus.get().with("key_livedata_bus_token_succeed").observe(this) {
            mBinding?.clServiceMydeviceLayout?.visible()
            familyId = FamilyManager.getFamilyId()
            familyId?.let {
                showLoading()
                mViewModel.userDevices(it)
            }
        }
        // 监听登出状态
        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this) {
            // Logout only hides the section; the adapter keeps its old items until the next load
            // result arrives.
            mBinding?.clServiceMydeviceLayout?.gone()
        }
        // Switching families reloads the list for the new id. Being LiveData, it may also deliver
        // its current value on first observe, which can repeat a request made above.
        FamilyManager.familyIdLiveData.observe(this) {
            familyId = it
            familyId?.let {
                showLoading()
                mViewModel.userDevices(it)
            }
        }
        // Every result ends the spinner shown by the loaders; a null result empties the list
        // rather than keeping old devices.
        mViewModel.userDevicesLiveData.observe(this) {
            dismissLoading()
            it?.let {
                serviceMyDeviceAdapter.setData(it)
            } ?: let {
                serviceMyDeviceAdapter.clear()
            }
        }
    }

    private fun initListener() {
        mBinding?.run {
            // 我的设备
            tvItemDeviceAll.onClick {
                // A user who is not signed in gets the login flow and the tap stops here; the same
                // guard repeats on each tile that needs an account.
                if (TokenManager.isLogin().not()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                ARouter.getInstance().build("/service/activity/ServiceMyDeviceActivity").navigation()
            }
            // 进度查询
            tvItemProgressSquery.onClick {
                if (TokenManager.isLogin().not()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                ARouter.getInstance().build("/service/activity/ServiceProgressQueryActivity").navigation()
            }
            // 预约安装
            ivItemInstall.onClick {
                if (TokenManager.isLogin().not()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                val userPhone = UserManager.getUserPhone()
                val appId = "MINI_PROGRAM_SERVICE_ID_PLACEHOLDER"
                // The user's phone goes in unencoded as externalAccount; appActionCode 1 is the
                // only difference from the repair tile's path, which sends 2.
                val path = "/pages/index/index?externalAccount=${userPhone}&appActionCode=1"
                openWx(appId, path)
            }
            // 预约维修
            ivItemMaintain.onClick {
                if (TokenManager.isLogin().not()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                val userPhone = UserManager.getUserPhone()
                val appId = "MINI_PROGRAM_SERVICE_ID_PLACEHOLDER"
                val path = "/pages/index/index?externalAccount=${userPhone}&appActionCode=2"
                openWx(appId, path)
            }
            // 配件购买
            ivItemParts.onClick {
                // Needs no login and launches through openWx2, so it always uses the release
                // program type whatever ArrowAppHelper reports.
                val appId = "MINI_PROGRAM_PARTS_ID_PLACEHOLDER"
                val path = "/pages/index/index"
                openWx2(appId, path)
            }
            // 产品规格
            ivItemSpecification.onClick {
                // Open to everyone; no login check before routing.
                ARouter.getInstance().build("/service/activity/ServiceDeviceTypeActivity").navigation()
            }
            // 在线客服
            clItemOnlineCustomerService.onClick {
                if (TokenManager.isLogin().not()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                val appId = "MINI_PROGRAM_CUSTOMER_SERVICE_ID_PLACEHOLDER"
                val user = UserManager.getUserInfo()
                val uid = user?.id
                val name = user?.nickName?.let { Uri.encode(it) }
                // uid and name go in through string templates, name URL-encoded first. When there
                // is no user info, both appear in the path as the text "null".
                val path = "/pages/index/index?APPCODE=APP_CODE_PLACEHOLDER&fromCode=3&chatType=chat&uid=${uid}&name=${name}"
                openWx(appId, path)
            }
            // 视频客服
            clItemVideoCustomerService.onClick {
                if (TokenManager.isLogin().not()) {
                    LoginServiceProvider.login(requireContext())
                    return@onClick
                }
                val appId = "MINI_PROGRAM_CUSTOMER_SERVICE_ID_PLACEHOLDER"
                val user = UserManager.getUserInfo()
                val uid = user?.id
                val name = user?.nickName?.let { Uri.encode(it) }
                // Identical to the online chat path except that chatType is rtc-chat.
                val path = "/pages/index/index?APPCODE=APP_CODE_PLACEHOLDER&fromCode=3&chatType=rtc-chat&uid=${uid}&name=${name}"
                openWx(appId, path)
            }
            // 客服热线
            clItemCustomerServiceHotline.onClick {
                // No login check; the number goes straight to the dialer.
                callPhoneNumber("4001234567")
            }
        }
    }

    private fun callPhoneNumber(phoneNumber: String) {
        // 创建拨号的Intent
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still
            // presses call and no call permission is needed.
            data = Uri.parse("tel:$phoneNumber")
        }
        // 启动拨号界面
        startActivity(intent)
    }

    private fun openWx(userName: String, path: String) {
        // A new API handle is built on each tap from the fragment context and the app id.
        val wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        // If the client is not installed, no request is sent and a toast asks the user to install
        // it.
        if (wxApi.isWXAppInstalled) {
            // 小程序类型：2 为体验版，0 为正式版
            val req = WXLaunchMiniProgram.Req().apply {
                this.userName = userName
                this.path = path
                // The helper's flag is read on every call, so the same build can open either
                // program version.
                miniprogramType = if (ArrowAppHelper.isisApplet()) {
                    2
                } else {
                    0
                }
            }
            wxApi.sendReq(req)
        } else {
            Toaster.show("请先安装微信客户端")
        }
    }

    /**
     * Same flow as openWx, except that miniprogramType is fixed at 0 and ArrowAppHelper is never
     * consulted.
     */
    private fun openWx2(userName: String, path: String) {
        val wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        if (wxApi.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req().apply {
                this.userName = userName
                this.path = path
                miniprogramType = 0
            }
            wxApi.sendReq(req)
        } else {
            Toaster.show("请先安装微信客户端")
        }
    }

}
