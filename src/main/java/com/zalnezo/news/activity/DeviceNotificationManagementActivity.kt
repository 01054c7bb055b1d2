/*
 * Shows the per-device news notification switches of one selected family and lets the user toggle
 * them. initData requests the family list. The first family becomes the selection, and its
 * settings are loaded with category "1". Tapping the title opens a popup that changes the family
 * and reloads the settings. Tapping a row flips its status and posts the new value. mFamilys holds
 * the latest family list and is handed to the popup each time it opens.
 */
package com.zalnezo.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.model.Family
import com.zalnezo.news.adapter.DeviceNotificationManagementAdapter
import com.zalnezo.news.databinding.ActivityDeviceNotificationManagementBinding
import com.zalnezo.news.popw.NewsFamilyFamilyManagementPopup
import com.zalnezo.news.viewmodel.NewsViewModel

class DeviceNotificationManagementActivity :
    BaseMvvmActivity<ActivityDeviceNotificationManagementBinding, NewsViewModel>() {
    private lateinit var deviceManagementAdapter: DeviceNotificationManagementAdapter
    var familyFamilyManagementPopup: NewsFamilyFamilyManagementPopup? = null
    private var selectFamily: Family? = null
    /**
     * Index last picked in the popup. It is passed back on every open so the popup can mark it.
     * The automatic first-family selection in initData leaves it unchanged.
     */
    private var selectPosition: Int = 0
    private val mFamilys = mutableListOf<Family>()

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        deviceManagementAdapter = DeviceNotificationManagementAdapter()
        mBinding.rvDeviceNotificationList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = deviceManagementAdapter
            deviceManagementAdapter.setOnItemClickListener { view, i ->
                val item = deviceManagementAdapter.getItem(i)
                // A null status counts as off, so it flips to true. A true status flips to false.
                // The row is redrawn right away, before the request result arrives.
                item?.status = item?.status != true
                postSetting(item?.status,item?.relationId)
                deviceManagementAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun initData() {
        showLoading()
        mViewModel.groups()
        // Each emission clears mFamilys. A null emission leaves the list empty. An empty list
        // keeps the previous selection and title and sends no settings request.
        mViewModel.familysLiveData.observe(this) {
            mFamilys.clear()
         dismissLoading()
            it?.let {
                mFamilys.addAll(it)
                if (mFamilys.size>0){
                    //初始化
                    selectFamily=mFamilys[0]
                    mBinding.tvTopFamily.text=selectFamily?.homeName
                    // A family without homeId is queried with an empty string.
                    mViewModel.newsChildSettingDetail("1",selectFamily?.homeId?:"")
                }
            } ?: kotlin.run {
                mFamilys.clear()
            }
        }
        mViewModel.newsChildSettingDetailLiveData.observe(this){
            // Both a null and an empty result show the empty layout. Only null also clears the
            // adapter's rows.
            if (it==null){
                deviceManagementAdapter.clear()
                mBinding.llEmptyLayout.visible()
            }else{
                deviceManagementAdapter.setData(it)
                if (it.size==0){
                    mBinding.llEmptyLayout.visible()
                }else{
                    mBinding.llEmptyLayout.gone()
                }
            }
        }
        mViewModel.switchNewsSettingLiveData.observe(this){
            // Only the loading dialog reacts to the switch result, and the adapter is not touched.
            dismissLoading()
        }
    }

    private fun postSetting(status: Boolean?,relationId: String?) {
        showLoading()
        val map= mutableMapOf<String,Any>()
        map["isSubSet"]=true
        map["category"]="1"
        // A null status is sent as false. homeId comes from the family selected at the moment of
        // the tap.
        map["status"]=status?:false
        map["homeId"]=selectFamily?.homeId?:""
        map["relationId"]=relationId?:""
        mViewModel.switchNewsSetting(map)
    }


    private fun initListener() {
        mBinding.run {
            tvTopFamily.onClick {
                // The popup and its selection callback are created once, on first tap. Data and
                // position are pushed on every open, so it always shows the current mFamilys.
                if (familyFamilyManagementPopup == null) {
                    familyFamilyManagementPopup = NewsFamilyFamilyManagementPopup(this@DeviceNotificationManagementActivity)
                    familyFamilyManagementPopup?.setOnItemSelectFamilyCallback { family, i ->
                        selectFamily = family
                        selectPosition = i
                        mBinding.tvTopFamily.text = family?.homeName
                        mViewModel.newsChildSettingDetail("1",selectFamily?.homeId?:"")
                    }
                }
                familyFamilyManagementPopup?.showPopupWindow(mBinding.tvTopFamily)
                familyFamilyManagementPopup?.setData(mFamilys)
                familyFamilyManagementPopup?.setSelectPosition(selectPosition)
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras. The family list is loaded in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceNotificationManagementActivity::class.java))
        }
    }
}
