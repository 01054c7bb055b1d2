/*
 * Exposes home-screen data and device actions to the UI by running each repository call through
 * launchUI and publishing the outcome to its own MutableLiveData field. Query methods store the
 * returned list, count or record, while action methods store the marker string "success" once the
 * repository call returns. When launchUI's error lambda runs, the message is shown with Toaster
 * and the matching field is set to null. Each method returns the field itself, so repeated calls
 * reuse one stream and observers see only the latest result.
 */
package com.zalnezo.main.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.Banner
import com.zalnezo.common.model.DeviceActivate
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.Rooms
import com.zalnezo.main.repository.HomeRepository
import com.zalnezo.network.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {

    /**
     * Created on first access and then shared by every method, so all requests in this view model
     * go through one HomeRepository instance.
     */
    val homeRepository: HomeRepository by lazy { HomeRepository() }

    /**
     * 横版图片集合
     */
    val bannersLiveData = MutableLiveData<List<Banner>?>()

    /**
     * 家庭集合
     */
    val familysLiveData = MutableLiveData<List<Family>?>()

    /**
     * 房间集合
     */
    val roomsLiveData = MutableLiveData<List<Rooms>?>()

    /**
     * 设备集合
     */
    val devicesLiveData = MutableLiveData<MutableList<Devices>?>()

    /**
     * 设备排序返回
     */
    val deviceSortLiveData = MutableLiveData<Any?>()

    /**
     * 设备删除返回
     */
    val deviceDeleteLiveData = MutableLiveData<Any?>()

    /**
     * 设备重命名
     */
    val deviceRenameLiveData = MutableLiveData<Any?>()

    /**
     * 设备移动房间
     */
    val moveDeviceLiveData = MutableLiveData<Any?>()

    /**
     * 信息未读数量
     */
    val unreadLiveData = MutableLiveData<Int?>()

    /**
     * 实时更新设备信息
     */
    val deviceActivateLiveData = MutableLiveData<DeviceActivate?>()
    /**
     * 实时更新设备信息
     */
    val deviceActivateLiveData2 = MutableLiveData<DeviceActivate?>()

    /**
     * 实时更新设备信息
     */
    val postdeviceActivateLiveData = MutableLiveData<Any?>()

    /**
     * 首页广告banner
     */
    fun getBannerList(): LiveData<List<Banner>?> {
        // The first lambda is the error path and the second does the work; both assign value
        // directly, which LiveData allows only on the main thread, so these lambdas rely on
        // launchUI running them there.
        launchUI({ code, error ->
            Toaster.show(error)
            bannersLiveData.value = null
        }) {
            val list = homeRepository.queryNewsListByBanner("main_banner", true)
            bannersLiveData.value = list
        }
        // Returned at once, before the request finishes; the caller observes it to receive the
        // list, or null on failure.
        return bannersLiveData
    }

    /**
     * 查询所有家庭信息
     */
    fun groups(): LiveData<List<Family>?> {
        launchUI({ code, error ->
            Toaster.show(error)
            familysLiveData.value = null
        }) {
            val list = homeRepository.groups()
            familysLiveData.value = list
        }
        return familysLiveData
    }

    /**
     * 查询所有房间信息
     * @param groupId
     */
    fun rooms(groupId: String): LiveData<List<Rooms>?> {
        launchUI({ code, error ->
            Toaster.show(error)
            roomsLiveData.value = null
        }) {
            // The list for this groupId replaces whatever a previous call, or creatRoom, left in
            // this shared field.
            val list = homeRepository.rooms(groupId)
            roomsLiveData.value = list
        }
        return roomsLiveData
    }

    /**
     * 查询所有设备信息
     * @param groupId
     */
    fun devices(groupId: String): LiveData<MutableList<Devices>?> {
        launchUI({ code, error ->
            Toaster.show(error)
            devicesLiveData.value = null
        }) {
            val list = homeRepository.devices(groupId)
            devicesLiveData.value = list
        }
        return devicesLiveData
    }

    /**
     * 设备排序
     * @param hashMap
     */
    fun deviceSort(hashMap: Map<String, Any>): LiveData<Any?> {
        launchUI({ code, error ->
            Toaster.show(error)
            deviceSortLiveData.value = null
        }) {
            homeRepository.deviceSort(hashMap)
            // The repository's return value is not kept; reaching this line means the call
            // finished without error, so observers can tell success (non-null) from failure (null)
            // but get no response data.
            deviceSortLiveData.value = "success"
        }
        return deviceSortLiveData
    }

    /**
     * 设备解绑
     * @param hashMap
     */
    fun deviceDelete(hashMap: Map<String, Any>): LiveData<Any?> {
        launchUI({ code, error ->
            Toaster.show(error)
            // Setting null notifies active observers even if the field already held null, so a
            // screen that saw an earlier success learns that this attempt failed.
            deviceDeleteLiveData.value = null
        }) {
            homeRepository.deviceDelete(hashMap)
            deviceDeleteLiveData.value = "success"
        }
        return deviceDeleteLiveData
    }

    /**
     * 设备重命名
     * @param deviceId
     * @param deviceTagName
     */
    fun deviceRename(deviceId: String, deviceTagName: String): LiveData<Any?> {
        launchUI({ code, error ->
            Toaster.show(error)
            deviceRenameLiveData.value = null
        }) {
            homeRepository.deviceRename(deviceId, deviceTagName)
            deviceRenameLiveData.value = "success"
        }
        return deviceRenameLiveData
    }

    /**
     * 创建房间
     * @param homeId
     * @param roomName
     */
    fun creatRoom(homeId: String, roomName: String): LiveData<List<Rooms>?> {
        // Writes to the same roomsLiveData as rooms(), so a screen observing the room list is
        // refreshed with the list returned after creation, and a failure here clears that list to
        // null.
        launchUI({ code, error ->
            Toaster.show(error)
            roomsLiveData.value = null
        }) {
            val list = homeRepository.creatRoom(homeId, roomName)
            roomsLiveData.value = list
        }
        return roomsLiveData
    }

    /**
     * 设备移动房间
     * @param hashMap
     */
    fun moveDevice(hashMap: Map<String, Any>): LiveData<Any?> {
        launchUI({ code, error ->
            Toaster.show(error)
            moveDeviceLiveData.value = null
        }) {
            homeRepository.moveDevice(hashMap)
            moveDeviceLiveData.value = "success"
        }
        return moveDeviceLiveData
    }

    /**
     * 信息未读数量
     */
    fun unread(): LiveData<Int?> {
        // Observers get the count as returned, or null when the request failed.
        launchUI({ code, error ->
            Toaster.show(error)
            unreadLiveData.value = null
        }) {
            val integer = homeRepository.unread()
            unreadLiveData.value = integer
        }
        return unreadLiveData
    }


    /**
     * 实时更新设备信息
     * @param deviceId
     */
    fun deviceActivate(deviceId: String): LiveData<DeviceActivate?> {
        launchUI({ code, error ->
            Toaster.show(error)
            deviceActivateLiveData.value = null
        }) {
            // deviceActivate and deviceActivate2 make the same repository call but publish to
            // separate fields, so two observers can track different devices without one result
            // overwriting the other.
            val activate = homeRepository.deviceActivate(deviceId)
            deviceActivateLiveData.value = activate
        }
        return deviceActivateLiveData
    }

    /**
     * 实时更新设备信息
     * @param deviceId
     */
    fun deviceActivate2(deviceId: String): LiveData<DeviceActivate?> {
        launchUI({ code, error ->
            Toaster.show(error)
            deviceActivateLiveData2.value = null
        }) {
            val activate = homeRepository.deviceActivate(deviceId)
            deviceActivateLiveData2.value = activate
        }
        return deviceActivateLiveData2
    }

    /**
     * 实时更新设备信息
     * @param hashMap
     */
    fun postdeviceActivate(hashMap: Map<String, Any>): LiveData<Any?> {
        launchUI({ code, error ->
            Toaster.show(error)
            postdeviceActivateLiveData.value = null
        }) {
            // The map goes straight to the repository; as with the other actions, only "success"
            // or null is published.
            homeRepository.postdeviceActivate(hashMap)
            postdeviceActivateLiveData.value = "success"
        }
        return postdeviceActivateLiveData
    }
}
