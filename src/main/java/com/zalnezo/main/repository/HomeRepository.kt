/*
 * Gives callers suspend access to the home screen's server data: banner news, Family groups,
 * rooms, devices and the unread count, plus device sort, delete, rename, move, room creation and
 * activation. Each method runs one ApiManager.getApi() call inside BaseRepository's
 * requestResponse and returns that block's result as the declared type. All calls must therefore
 * run in a coroutine and share requestResponse's handling.
 */
package com.zalnezo.main.repository

import com.zalnezo.common.model.Banner
import com.zalnezo.common.model.DeviceActivate
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.Rooms
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

class HomeRepository : BaseRepository() {
    //首页的数据 首页广告
   suspend fun queryNewsListByBanner(code: String, isBanner: Boolean) : List<Banner> {
        return requestResponse {
            ApiManager.getApi().queryNewsListByBanner(code,isBanner)
        }
    }

    suspend fun groups(): List<Family> {
        return requestResponse {
            ApiManager.getApi().groups()
        }
    }

    suspend fun rooms(groupId: String): List<Rooms> {
        return requestResponse {
            ApiManager.getApi().rooms(groupId)
        }
    }

    /**
     * Unlike rooms, this returns a MutableList, so callers can edit the device list directly.
     */
    suspend fun devices(groupId: String): MutableList<Devices> {
        return requestResponse {
            ApiManager.getApi().devices(groupId)
        }
    }

    /**
     * The map is passed to the API as given; its keys and values are not checked here, and the
     * same holds for deviceDelete and moveDevice.
     */
    suspend fun deviceSort(hashMap: Map<String, Any>) : Any {
        return requestResponse {
            ApiManager.getApi().deviceSort(hashMap)
        }
    }

    suspend fun deviceDelete(hashMap: Map<String, Any>) : Any {
        return requestResponse {
            ApiManager.getApi().deviceDelete(hashMap)
        }
    }

    suspend fun deviceRename(deviceId: String,deviceTagName: String) : Any {
        return requestResponse {
            ApiManager.getApi().deviceRename(deviceId,deviceTagName)
        }
    }

    /**
     * Returns a list of Rooms, not just the one created.
     */
    suspend fun creatRoom(homeId: String,roomName: String) : List<Rooms> {
        return requestResponse {
            ApiManager.getApi().creatRoom(homeId,roomName)
        }
    }

    suspend fun moveDevice(hashMap: Map<String, Any>) : Any {
        return requestResponse {
            ApiManager.getApi().moveDevice(hashMap)
        }
    }

    suspend fun unread() : Int {
        return requestResponse {
            ApiManager.getApi().unread()
        }
    }

    /**
     * Fetches activation details for one device; postdeviceActivate sends the submission.
     */
    suspend fun deviceActivate(deviceId: String) : DeviceActivate {
        return requestResponse {
            ApiManager.getApi().deviceActivate(deviceId)
        }
    }
    //提交设备激活
    suspend fun postdeviceActivate( hashMap: Map<String, Any>) : Any {
        return requestResponse {
            ApiManager.getApi().postdeviceActivate(hashMap)
        }
    }
}
