/*
 * Sends BLE-related server requests and hands their results to the UI as LiveData. Each public
 * method starts a launchUI job that calls the lazily created repository and writes the result into
 * a LiveData field, then returns that field at once. Callers must observe it, because the value
 * arrives after the method returns. In the first callback given to launchUI, each method shows the
 * message as a toast and sets the field to null, so observers see null for a failed call. Each
 * method reuses one field, so a later call overwrites an earlier one, and rooms and creatRoom
 * share roomsLiveData.
 */
package com.zalnezo.bluetooth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.BleGuide
import com.zalnezo.common.model.Device
import com.zalnezo.common.model.DevicesList
import com.zalnezo.common.model.LogicBindDevice
import com.zalnezo.common.model.Rooms
import com.zalnezo.network.viewmodel.BaseViewModel

/**
 *@Description:ble逻辑ViewModel
 */
class BleViewModel : BaseViewModel() {

    /**
     * Built on first access, so no repository exists until a request method runs.
     */
    val bleRepository by lazy { BleRepository() }

    val deviceTypeLiveData = MutableLiveData<List<Device>>()

    val devicesListLiveData = MutableLiveData<List<DevicesList>>()

    val bleGuideLiveData = MutableLiveData<BleGuide>()

    /**
     * Kept apart from bleGuideLiveData so two guide-image loads, for example for two different
     * product ids, do not overwrite each other even though both use the same repository call.
     */
    val bleGuideLiveData2 = MutableLiveData<BleGuide>()

    val recentNetworkLiveData = MutableLiveData<Boolean>()

    val logicBindDeviceLiveData = MutableLiveData<LogicBindDevice>()

    val roomsLiveData = MutableLiveData<List<Rooms>>()

    val deviceEditLiveData = MutableLiveData<Any>()

    val productRegionInfoApp = MutableLiveData<Any>()

    /**
     * 获取设备类型列表
     */
    fun deviceType(): LiveData<List<Device>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            // Writing null instead of keeping the last list lets an observer tell a failed request
            // from an old success.
            deviceTypeLiveData.value = null
        }) {
            val result = bleRepository.deviceType()
            deviceTypeLiveData.value = result
        }
        // Returned before the request finishes, so its current value may still be from an earlier
        // call or empty.
        return deviceTypeLiveData
    }

    /**
     * 获取用户设备列表
     */
    fun deviceslist(hashMap: Map<String, Any>): LiveData<List<DevicesList>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            devicesListLiveData.value = null
        }) {
            val result = bleRepository.deviceslist(hashMap)
            devicesListLiveData.value = result
        }
        return devicesListLiveData
    }


    /**
     * 获取产品配网引导图
     */
    fun guideImage(productId: String): LiveData<BleGuide> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            bleGuideLiveData.value = null
        }) {
            val result = bleRepository.guideImage(productId)
            bleGuideLiveData.value = result
        }
        return bleGuideLiveData
    }

    /**
     * 获取产品配网引导图
     */
    fun guideImage2(productId: String): LiveData<BleGuide> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            bleGuideLiveData2.value = null
        }) {
            val result = bleRepository.guideImage(productId)
            bleGuideLiveData2.value = result
        }
        return bleGuideLiveData2
    }

    /**
     * 按设备名请求 recentNetwork 结果
     */
    fun recentNetwork(deviceName: String): LiveData<Boolean> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            recentNetworkLiveData.value = null
        }) {
            // An observer can get three states here: true, false, or null when the request failed.
            val result = bleRepository.recentNetwork(deviceName)
            recentNetworkLiveData.value = result
        }
        return recentNetworkLiveData
    }


    /**
     * 逻辑绑定设备
     */
    fun logicBindDevice(
        deviceName: String,
        sn: String,
        groupId: String
    ): LiveData<LogicBindDevice> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            logicBindDeviceLiveData.value = null
        }) {
            // The three strings are passed to the repository unchanged and in this order.
            val result = bleRepository.logicBindDevice(deviceName, sn, groupId)
            logicBindDeviceLiveData.value = result
        }
        return logicBindDeviceLiveData
    }

    /**
     * 获取房间列表
     */
    fun rooms(groupId: String): LiveData<List<Rooms>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            roomsLiveData.value = null
        }) {
            val result = bleRepository.rooms(groupId)
            roomsLiveData.value = result
        }
        return roomsLiveData
    }

    /**
     * 编辑设备
     */
    fun deviceEdit(hashMap: Map<String, Any>): Any? {
        // The declared type is Any?, but the object returned is deviceEditLiveData, so a caller
        // must cast it to LiveData before observing.
        launchUI({ code, msg ->
            Toaster.show(msg)
            deviceEditLiveData.value = null
        }) {
            val result = bleRepository.deviceEdit(hashMap)
            deviceEditLiveData.value = result
        }
        return deviceEditLiveData
    }

    /**
     * 创建房间
     */
    fun creatRoom(homeId: String, roomName: String): LiveData<List<Rooms>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            // Shares roomsLiveData with rooms(), so anyone observing rooms() also receives the
            // list returned after a room is created.
            roomsLiveData.value = null
        }) {
            val result = bleRepository.creatRoom(homeId, roomName)
            roomsLiveData.value = result
        }
        return roomsLiveData
    }

    /**
     * 保存产品区域信息
     */
    fun saveProductRegionInfoApp(hashMap: Map<String, Any>): Any? {
        launchUI({ code, msg ->
            Toaster.show(msg)
            productRegionInfoApp.value = null
        }) {
            // The repository's return value is discarded.
            bleRepository.saveProductRegionInfoApp(hashMap)
            // This fixed string marks success, and null marks failure, since no server data is
            // forwarded.
            productRegionInfoApp.value = "succeed"
        }
        return productRegionInfoApp
    }
}
