/*
 * Runs the repository's two requests through launchUI and reports each outcome on its own
 * LiveData, which the method returns, the same instance on every call. On failure the message is
 * toasted and null is set, so observers read null as failure.
 */
package com.zalnezo.zxing.viewmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.DeviceActivateTask
import com.zalnezo.network.viewmodel.BaseViewModel

class ZxingViewModel :BaseViewModel(){

    val zxingRepository: ZxingRepository by lazy { ZxingRepository() }

    val joinMemberLiveData = MutableLiveData<Any>()

    val deviceActivateTaskLiveData = MutableLiveData<DeviceActivateTask?>()

    //加入共享成员
    fun joinMember(hashMap: Map<String, Any>): LiveData<Any> =
        launchUI({ _, msg ->
            // on failure: show the message and post null
            Toaster.show(msg)
            joinMemberLiveData.value = null
        }) {
            zxingRepository.joinMember(hashMap)
            // The response body is discarded, so the fixed string "succeed" is the only non-null
            // value observers of this LiveData receive.
            joinMemberLiveData.value = "succeed"
        }.run {
            joinMemberLiveData
        }

    //设备激活影响
    fun deviceActivateTask(hashMap: Map<String, Any>): LiveData<DeviceActivateTask?> =
        launchUI({ _, msg ->
            // on failure: show the message and post null
            Toaster.show(msg)
            deviceActivateTaskLiveData.value = null
        }) {
            val deviceResult = zxingRepository.deviceActivateTask(hashMap)
            deviceActivateTaskLiveData.value = deviceResult
        }.run {
            deviceActivateTaskLiveData
        }
}
