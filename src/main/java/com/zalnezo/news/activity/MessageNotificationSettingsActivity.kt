/*
 * Lets the user switch a do-not-disturb mode on or off and pick its start and end times, sending
 * every change straight to the view model. The companion start method packs the initial values as
 * intent extras, and initData reads them and shows them. Click listeners set up in initView update
 * the shared fields disturbStatus, beginTime and endTime, then call postTime, which builds the
 * request from those fields. When the view model's live data emits, loading is dismissed and a
 * success value is posted on a LiveDataBus key.
 */
package com.zalnezo.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.dialog.TimeSelectionHMDialog2
import com.zalnezo.news.databinding.ActivityMessageNotificationSettingsBinding
import com.zalnezo.news.viewmodel.NewsViewModel

class MessageNotificationSettingsActivity :
    BaseMvvmActivity<ActivityMessageNotificationSettingsBinding, NewsViewModel>() {


    /**
     * Nullable, but initData always fills it from a Boolean extra, and every read treats null as
     * false.
     */
    private var disturbStatus: Boolean? = false
    /**
     * These defaults stay in use when the screen opens with the mode off, because the intent times
     * are read only when the status is true.
     */
    private var beginTime = "00:00"
    private var endTime = "23:59"

    companion object {
        fun start(
            context: Context,
            disturbStatus: Boolean?,
            beginTime: String?,
            endTime: String?,
        ) {
            val starter =
                Intent(context, MessageNotificationSettingsActivity::class.java)
            // These keys must match the ones read in initData.
            starter.putExtra("newdisturbStatus", disturbStatus)
            starter.putExtra("newbeginTime", beginTime)
            starter.putExtra("newendTime", endTime)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = com.zalnezo.common.R.color.color_F6F6F6.getColorFromResource()
        window.navigationBarColor = com.zalnezo.common.R.color.color_F6F6F6.getColorFromResource()
        initListener()
    }

    override fun initData() {
        disturbStatus = intent.getBooleanExtra("newdisturbStatus", false)
        val intentBeginTime = intent.getStringExtra("newbeginTime")
        val intentEndTime = intent.getStringExtra("newendTime")

        mBinding.switchOnDisturbing.isSelected = disturbStatus ?: false
        mBinding.switchOnDisturbing.isChecked = disturbStatus ?: false
        // With the mode off, the time labels keep whatever the layout gives them, and both time
        // rows are disabled.
        if (disturbStatus == true) {
            beginTime = DateUtils.formatDate2(intentBeginTime)
            endTime = DateUtils.formatDate2(intentEndTime)
            mBinding.tvStartTime.text = beginTime
            // An end time not after the start time falls on the next day
            if (DateUtils.compareDateSecond3(endTime, beginTime) <= 0) {
                mBinding.tvEndTime.text = "次日$endTime"
            } else {
                mBinding.tvEndTime.text = endTime
            }
            mBinding.clItemStartTime.isEnabled = true
            mBinding.clItemEndTime.isEnabled = true
        } else {
            mBinding.clItemStartTime.isEnabled = false
            mBinding.clItemEndTime.isEnabled = false
        }
        // Every postTime call shows loading, and this observer dismisses it when the view model
        // answers.
        mViewModel.disturbNewSettingLiveData.observe(this) {
            dismissLoading()
            LiveDataBus.get().with("key_livedata_bus_news_settings_succeed").postValue("succeed")
        }
    }

    private fun initListener() {
        // Toggling flips the switch and enables or disables the time rows. It posts at once, so
        // turning the mode off also sends a request.
        mBinding.clItemNoDisturbing.onClick {
            if (mBinding.switchOnDisturbing.isChecked) {
                mBinding.switchOnDisturbing.isSelected = false
                mBinding.switchOnDisturbing.isChecked = false
                mBinding.clItemStartTime.isEnabled = false
                mBinding.clItemEndTime.isEnabled = false
                disturbStatus = false
            } else {
                mBinding.switchOnDisturbing.isSelected = true
                mBinding.switchOnDisturbing.isChecked = true
                mBinding.clItemStartTime.isEnabled = true
                mBinding.clItemEndTime.isEnabled = true
                disturbStatus = true
            }
            postTime()
        }

        mBinding.clItemStartTime.onClick {
            // The Builder flag is true for the start picker and false for the end picker.
            // setEditData passes in both current times.
            TimeSelectionHMDialog2.Builder(this, true).setOnItemChooseCall {
                beginTime = it
                mBinding.tvStartTime.text = beginTime
                // The end label depends on both times, so it is recomputed here. For example,
                // begin 22:00 and end 07:00 compare at or below zero, so the end gets the next-day
                // prefix.
                if (DateUtils.compareDateSecond3(endTime, beginTime) <= 0) {
                    mBinding.tvEndTime.text = "次日$endTime"
                } else {
                    mBinding.tvEndTime.text = endTime
                }
                postTime()
            }.setEditData(beginTime, endTime, true)
                .show()
        }

        mBinding.clItemEndTime.onClick {
            TimeSelectionHMDialog2.Builder(this, false).setOnItemChooseCall {
                endTime = it
                // Only the end label changes here, because the start label already shows
                // beginTime.
                if (DateUtils.compareDateSecond3(endTime, beginTime) <= 0) {
                    mBinding.tvEndTime.text = "次日$endTime"
                } else {
                    mBinding.tvEndTime.text = endTime
                }
                postTime()
            }.setEditData(beginTime, endTime, false)
                .show()
        }
    }

    fun postTime() {
        showLoading()
        val map: MutableMap<String, Any> = mutableMapOf()
        // The status is always sent. The times are added only when the mode is on, with seconds
        // appended, so "22:00" becomes "22:00:00".
        map["status"] = disturbStatus ?: false
        if (disturbStatus == true) {
            map["beginTime"] = "$beginTime:00"
            map["endTime"] = "$endTime:00"
        }
        mViewModel.disturbNewSetting(map)
    }
}
