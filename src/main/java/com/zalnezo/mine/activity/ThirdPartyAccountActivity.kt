/*
 * Shows whether the account is bound to WeChat and lets the user change it. initData asks the view
 * model for the bound accounts and sets the switch from the entry whose type is "0". It reloads
 * that list after each bind or unbind result. Turning the switch on opens a dialog that starts
 * WeChat authorization. A code then posted on LiveDataBus key "key_livedata_bus_code" is sent with
 * bindStatus "1". Turning it off asks for confirmation and then sends bindStatus "0" without a
 * key.
 */
package com.zalnezo.mine.activity

import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.utils.WeChatLoginUtils
import com.zalnezo.mine.databinding.ActivityThirdPartyAccountBinding
import com.zalnezo.mine.dialog.WechatBindingDialog
import com.zalnezo.mine.dialog.WechatUnbindDialog
import com.zalnezo.mine.viewmodel.MineViewModel

class ThirdPartyAccountActivity : BaseMvvmActivity<ActivityThirdPartyAccountBinding, MineViewModel>() {


    override fun initView(savedInstanceState: Bundle?) {

        window.setStatusBarColor(getColorFromResource(R.color.color_F6F6F6))
        window.setNavigationBarColor(getColorFromResource(R.color.color_F6F6F6))

        initListener()
    }

    override fun initData() {

        showLoading()
        mViewModel.getWXBinds()

        mViewModel.wxBindsLiveData.observe(this) {
            dismissLoading()
            it?.let {
                for (item in it) {
                    // Only entries of type "0" move the switch; if the list is null or has no such
                    // entry, the switch keeps its current state.
                    if ("0" == item.type) {
                        if (item.bind) {
                            mBinding.switchOn.isChecked = true
                            mBinding.switchOn.isSelected = true
                        } else {
                            mBinding.switchOn.isChecked = false
                            mBinding.switchOn.isSelected = false
                        }
                    }
                }
            }
        }

        mViewModel.thirdLoginBindLiveData.observe(this) {
            dismissLoading()
            // The result value itself is not read; fetching the list again lets the list observer
            // set the switch from the server's answer.
            mViewModel.getWXBinds()
            it?.let {

            }
        }

        LiveDataBus.get().with("key_livedata_bus_code").observe(this) { wxCode ->

            LogUtil.i("wxcode received")

            showLoading()

            // The switch shows on before the server answers; the bind result observer reloads the
            // binding list, which sets the switch to the server's state.
            mBinding.switchOn.isChecked = true
            mBinding.switchOn.isSelected = true

            val map = mutableMapOf<String, Any>()
            map["bindStatus"] = "1"
            map["type"] = "0"
            map["key"] = wxCode
            mViewModel.thirdLoginBind(map)
        }
    }

    private fun initListener() {
        mBinding.switchOn.onClick {
            // When the switch reads checked here, it is put back to off, and only the bind path
            // through the posted code turns it on. The other branch holds the switch on until the
            // user confirms the unbind.
            if (mBinding.switchOn.isChecked) {
                mBinding.switchOn.isChecked = false

                WechatBindingDialog.Builder(this) {
                    val weChatLoginUtils = WeChatLoginUtils(this)
                    weChatLoginUtils.sendWeChatAuthRequest()
                }.show()

            } else {
                mBinding.switchOn.isChecked = true

                WechatUnbindDialog.Builder(this) {
                    mBinding.switchOn.isChecked = false
                    mBinding.switchOn.isSelected = false

                    showLoading()

                    // Unbinding sends no key; type "0" matches the entry that the list observer
                    // reads.
                    val map = mutableMapOf<String, Any>()
                    map["bindStatus"] = "0"
                    map["type"] = "0"
                    mViewModel.thirdLoginBind(map)
                }.show()
            }
        }
    }
}
