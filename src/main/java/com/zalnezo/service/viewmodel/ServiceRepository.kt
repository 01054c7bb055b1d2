/*
 * Fetches device lists, device details, service progress, consumables and device types by running
 * each ApiManager.api call inside the requestResponse block inherited from BaseRepository and
 * returning its typed result.
 */
package com.zalnezo.service.viewmodel

import com.zalnezo.common.model.Device
import com.zalnezo.common.model.DevicesList
import com.zalnezo.common.model.ServiceConsumable
import com.zalnezo.common.model.ServiceDeviceDetail
import com.zalnezo.common.model.ServiceFamily
import com.zalnezo.common.model.ServiceProgress
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

class ServiceRepository:BaseRepository() {

    /**
     * Copies the caller's read-only map into a new mutable map before passing it on, so the
     * caller's own map is not what the API receives.
     */
    suspend fun deviceslist(hashMap:Map<String,Any>):List<DevicesList>{
        return requestResponse {
            ApiManager.api.deviceslist(hashMap.toMutableMap())
        }
    }


    /**
     * Overload that calls the parameterless deviceslist endpoint.
     */
    suspend fun deviceslist():List<DevicesList>{
        return requestResponse {
            ApiManager.api.deviceslist()
        }
    }

    /**
     * Always passes true to serviceGroups.
     */
    suspend fun myDeviceslist(): List<ServiceFamily> {
        return requestResponse {
            ApiManager.api.serviceGroups(true)
        }
    }

    suspend fun deviceDetailslist(deviceId: String):ServiceDeviceDetail{
        return requestResponse {
            ApiManager.api.deviceDetailslist(deviceId)
        }
    }

    /**
     * Forwards type, page and size unchanged, leaving any paging bounds to the endpoint.
     */
    suspend fun serviceProgress(type:String,page:Int,size:Int):ServiceProgress{
        return requestResponse {
            ApiManager.api.serviceProgress(type,page, size)
        }
    }

    suspend fun serviceConsumable(deviceId: String): ServiceConsumable {
        return requestResponse {
            ApiManager.api.serviceConsumable(deviceId)
        }
    }


    suspend fun deviceType(): List<Device> {
        return requestResponse {
            ApiManager.api.deviceType()
        }
    }


}
