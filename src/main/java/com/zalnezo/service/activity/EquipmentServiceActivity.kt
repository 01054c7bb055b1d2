/*
 * Shows one device's service page. It reads the device id from the launch intent and asks
 * ServiceViewModel for the device details and the device's consumables. The header and a
 * two-column consumable grid are filled from the two LiveData results. The device details also
 * supply the name and manual URL that the manual button reads later, so until they arrive that
 * button only shows a toast. Tapping a consumable or the repair button opens a WeChat mini program
 * through openWx2 or openWx.
 */
package com.zalnezo.service.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.decoration.WrapContentGridLayoutManager
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.manager.UserManager
import com.zalnezo.glide.setUrl
import com.zalnezo.service.adapter.ServiceConsumableListAdapter
import com.zalnezo.service.databinding.ActivityEquipmentServiceBinding
import com.zalnezo.service.viewmodel.ServiceViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Registered with ARouter under this path, so it can also be opened by route name.
 */
@Route(path = "/service/activity/EquipmentServiceActivity")
class EquipmentServiceActivity :
    BaseMvvmActivity<ActivityEquipmentServiceBinding, ServiceViewModel>() {

    companion object {
        /**
         * The extra key "devicesid" must match the key read in initData; otherwise deviceId stays
         * empty.
         */
        fun start(context: Context, deviceId: String) {
            var intent = Intent(context, EquipmentServiceActivity::class.java)
            intent.putExtra("devicesid", deviceId)
            context.startActivity(intent)
        }
    }


    /**
     * Assigned in initView; the consumable observer calls setData on it, so it must be assigned
     * before that observer fires.
     */
    private lateinit var serviceConsumableListAdapter: ServiceConsumableListAdapter

    /**
     * These start empty and are filled by initData and the device-detail observer; the click
     * handlers read whatever values they hold at tap time.
     */
    private var deviceId = ""
    private var deviceName = ""
    private var instructionsUrl = ""


    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        // Two columns with 11dp gaps; the decoration is inserted at index 0, ahead of any others.
        val manager = WrapContentGridLayoutManager(this, 2)
        serviceConsumableListAdapter = ServiceConsumableListAdapter()
        mBinding.rvConsumable.run {
            layoutManager = manager
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    DisplayUtil.dpToPx(11)
                ),
                0
            )
            adapter = serviceConsumableListAdapter
        }
        // Each tap builds a goods page path from the tapped item's id and storeId and opens the
        // release build of the mini program.
        serviceConsumableListAdapter.setOnItemClickListener { view, position ->
            val item = serviceConsumableListAdapter.getItem(position)
            openWx2(
                "YOUR_STORE_MINI_PROGRAM_ID",
                "package/goods-info/goods-info?id=${item?.id}&store_id=${item?.storeId}"
            )
        }
    }

    override fun initData() {
        // A missing extra falls back to an empty id, which is still sent to both requests.
        deviceId = intent?.getStringExtra("devicesid") ?: ""
        // Only the device-detail observer dismisses this loader; the consumable result does not
        // affect it.
        showLoading()
        mViewModel.deviceDetailslist(deviceId)
        mViewModel.serviceConsumable(deviceId)
        mViewModel.devicesDetailLiveData.observe(this) {
            dismissLoading()
            // A null detail leaves the header and the stored name and manual URL unchanged; a null
            // manual URL becomes empty, which makes the manual button show its toast.
            if (it != null) {
                instructionsUrl = it.instructionsUrl ?: ""
                deviceName = it.deviceTagName ?: ""
                mBinding.ivDeviceIcon.setUrl(it.productImage)
                mBinding.tvDeviceName.text = it.deviceTagName
            }
        }
        mViewModel.serviceConsumableLiveData.observe(this) {
            // A null result changes nothing; a null or empty list shows the empty-state views,
            // otherwise they are hidden and the list goes to the adapter.
            if (it != null) {
                val content = it.content
                if (content.isNullOrEmpty() || content.size == 0) {
                    mBinding.ivEmpty.visible()
                    mBinding.tvEmptyHint.visible()
                } else {
                    mBinding.ivEmpty.gone()
                    mBinding.tvEmptyHint.gone()
                    serviceConsumableListAdapter.setData(content)
                }
            }
        }
    }


    private fun initListener() {
        mBinding.clItemImmediateRepair.onClick {
            // The user's phone number goes into the repair page path as the external account,
            // together with action code 2.
            val externalId = UserManager.getUserPhone()
            openWx(
                "YOUR_REPAIR_MINI_PROGRAM_ID",
                "/pages/index/index?externalAccount=$externalId&appActionCode=2"
            )
        }
        mBinding.clItemSpecification.onClick {

            // Empty means either that the device has no manual or that the device details have not
            // arrived yet.
            if (instructionsUrl.isEmpty()) {
                Toaster.show("该产品暂时未上传电子说明书！")
                return@onClick
            }
            // The PDF viewer page is appended to a host chosen by ArrowAppHelper.isTest, and the
            // manual URL and device name are passed separately.
            val url = if (ArrowAppHelper.isTest) {
                "https://uat.iot-mirror.example"
            } else {
                "https://iot-mirror.example"
            }
            val mURL = "$url/h5/app-plugin/pdf/index.html"
            ElectronicInstructionActivity.start(
                this,
                mURL,
                deviceName,
                instructionsUrl
            )
        }
    }

    /**
     * Opens the given mini program page if WeChat is installed; unlike openWx2, it requests the
     * preview build when ArrowAppHelper.isisApplet is true.
     */
    private fun openWx(userName: String, path: String) {
        //小程序
        val msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (msgApi.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = userName // 填小程序原始id
            req.path = path
            req.miniprogramType =
                if (ArrowAppHelper.isisApplet) WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW else WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            msgApi.sendReq(req)
        } else {
            Toaster.show("请先安装微信客户端")
        }
    }

    /**
     * Same steps as openWx, but it always requests the release build.
     */
    private fun openWx2(userName: String, path: String) {
        //小程序
        val msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (msgApi.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = userName // 填小程序原始id
            req.path = path
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            msgApi.sendReq(req)
        } else {
            Toaster.show("请先安装微信客户端")
        }
    }

}
