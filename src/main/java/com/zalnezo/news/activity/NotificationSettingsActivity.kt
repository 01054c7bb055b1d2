/*
 * Screen that shows and changes the user's notification preferences. initView sets the bar colours
 * and wires the row clicks. initData asks for the current settings with newsSettingHont, then
 * fills the do-not-disturb label and three switches from newsHostSettingLiveData. Tapping a toggle
 * row flips its switch at once and sends the new value through postSetting. A LiveDataBus event
 * reloads the settings, and the cached disturb fields are passed on to
 * MessageNotificationSettingsActivity.
 */
package com.zalnezo.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.news.databinding.ActivityNotificationSettingsBinding
import com.zalnezo.news.viewmodel.NewsViewModel

class NotificationSettingsActivity : BaseMvvmActivity<ActivityNotificationSettingsBinding, NewsViewModel>() {

    /**
     * Filled from the latest settings response and passed unchanged to
     * MessageNotificationSettingsActivity. Before any response they hold false and empty strings;
     * a response with null fields sets them to null.
     */
    private var disturbStatus: Boolean? = false
    private var beginTime: String? = ""
    private var endTime: String? = ""

    companion object {
        fun start(context: Context){
            val intent = Intent(context, NotificationSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
    }



    override fun initData() {
        showLoading()
        mViewModel.newsSettingHont()
        // Loading is dismissed before the null check, so even a null emission clears the indicator
        // that showLoading opened.
        mViewModel.newsHostSettingLiveData.observe(this) {
            dismissLoading()
            it?.let {
                if (it.disturbStatus == true){
                    mBinding.tvNoDisturbing.text = "已开启"
                }else{
                    mBinding.tvNoDisturbing.text = "未开启"

                }
                disturbStatus = it.disturbStatus
                endTime = it.endTime
                beginTime = it.beginTime

                val data = it.list
                // An empty list leaves all three switches as they are, but the label and cached
                // disturb fields above are already updated.
                if (data.size == 0)return@observe

                // category "0" = system, "1" = device, "2" = scene
                data.forEach { itd ->
                    if (itd.category == "0"){
                        // isSelected and isChecked are always set together, because the click
                        // handlers read isChecked to pick the toggle direction. A category outside
                        // the three codes is ignored.
                        mBinding.switchOnSystem.isSelected = itd.status == true
                        mBinding.switchOnSystem.isChecked = itd.status == true
                    }else if (itd.category == "1"){
                        mBinding.switchOnDevice.isSelected = itd.status == true
                        mBinding.switchOnDevice.isChecked = itd.status == true
                    }else if (itd.category == "2"){
                        mBinding.switchOnScene.isSelected = itd.status == true
                        mBinding.switchOnScene.isChecked = itd.status == true
                    }
                }

            }
        }


        // Each event on this key reruns newsSettingHont without showing loading, so the label,
        // switches and cached disturb values pick up settings saved elsewhere.
        LiveDataBus.get().with("key_livedata_bus_news_settings_succeed", String::class.java)
            .observe(this) {
                mViewModel.newsSettingHont()

            }

        // The emitted value is not read; it only closes the indicator opened by postSetting, and
        // the switch keeps the state the click gave it.
        mViewModel.switchNewsSettingLiveData.observe(this){
            dismissLoading()
        }
    }

    private fun initListener() {

        mBinding.clItemNoDisturbing.onClick {
            MessageNotificationSettingsActivity.start(
                this,
                disturbStatus,
                beginTime,
                endTime,
            )
        }

        // Each toggle row inverts its current isChecked and sends the new value. For example, a
        // checked system switch becomes unchecked and calls postSetting("0", false).
        mBinding.clReceiveSystemNotification.onClick {
            if (mBinding.switchOnSystem.isChecked){
                mBinding.switchOnSystem.isSelected = false
                mBinding.switchOnSystem.isChecked = false
                postSetting("0",false)
            }else{
                mBinding.switchOnSystem.isSelected = true
                mBinding.switchOnSystem.isChecked = true
                postSetting("0",true)
            }

        }


        mBinding.clItemDeviceNotification.onClick {
            if (mBinding.switchOnDevice.isChecked){
                mBinding.switchOnDevice.isSelected = false
                mBinding.switchOnDevice.isChecked = false
                postSetting("1",false)
            }else{
                mBinding.switchOnDevice.isSelected = true
                mBinding.switchOnDevice.isChecked = true
                postSetting("1",true)
            }
        }

        mBinding.clItemDeviceNotificationManagement.onClick {
            DeviceNotificationManagementActivity.start(
                this,
            )
        }

        mBinding.clItemSceneNotification.onClick {
            if (mBinding.switchOnScene.isChecked){
                mBinding.switchOnScene.isSelected = false
                mBinding.switchOnScene.isChecked = false
                postSetting("2",false)
            }else{
                mBinding.switchOnScene.isSelected = true
                mBinding.switchOnScene.isChecked = true
                postSetting("2",true)
            }
        }

        mBinding.clItemSceneNotificationManagement.onClick {
            SceneNotificationManagementActivity.start(
                this,
            )
        }
    }

    /**
     * Sends isSubSet false with the category code and new status. The loading shown here is
     * dismissed by the switchNewsSettingLiveData observer.
     */
    fun postSetting(category:String,status: Boolean){
        showLoading()
        val paraMap = mutableMapOf<String, Any>(
            "isSubSet" to false,
            "category" to category,
            "status" to status,
        )
        mViewModel.switchNewsSetting(paraMap)
    }
}
