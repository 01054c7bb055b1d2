/*
 * Wraps the device, setup-guide, binding, room and product-region calls as suspend functions, so
 * they must be called from a coroutine. Each passes one ApiManager.api request into
 * requestResponse from BaseRepository and returns its typed result. The class declares no fields
 * of its own.
 */
package com.zalnezo.bluetooth.viewmodel

import com.zalnezo.common.model.BleGuide
import com.zalnezo.common.model.Device
import com.zalnezo.common.model.DevicesList
import com.zalnezo.common.model.LogicBindDevice
import com.zalnezo.common.model.Rooms
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

class BleRepository : BaseRepository() {

    suspend fun deviceType(): MutableList<Device> {
        return requestResponse { ApiManager.api.deviceType() }
    }

    suspend fun deviceslist(hashMap: Map<String, Any>): MutableList<DevicesList> {
        // toMutableMap builds a new mutable copy, so the API never gets the caller's map itself;
        // deviceEdit and saveProductRegionInfoApp pass their maps as given.
        return requestResponse { ApiManager.api.deviceslist(hashMap.toMutableMap()) }
    }

    suspend fun guideImage(productId: String): BleGuide {
        return requestResponse { ApiManager.api.guideImage(productId) }
    }

    suspend fun recentNetwork(deviceName: String): Boolean {
        return requestResponse { ApiManager.api.recentNetwork(deviceName) }
    }

    suspend fun logicBindDevice(
        deviceName: String,
        sn: String,
        groupId: String
    ): LogicBindDevice {
        return requestResponse { ApiManager.api.logicBindDevice(deviceName, sn, groupId) }
    }

    suspend fun rooms(groupId: String): MutableList<Rooms> {
        return requestResponse { ApiManager.api.rooms(groupId) }
    }

    suspend fun deviceEdit(hashMap: Map<String, Any>): Any {
        return requestResponse { ApiManager.api.deviceEdit(hashMap) }
    }

    /**
     * Yields a room list rather than one new room, matching the API call's type.
     */
    suspend fun creatRoom(homeId: String, roomName: String): MutableList<Rooms> {
        return requestResponse { ApiManager.api.creatRoom(homeId, roomName) }
    }

    suspend fun saveProductRegionInfoApp(hashMap: Map<String, Any>): Any {
        // Calls the productRegionInfoApp endpoint, whose name differs from this method's.
        return requestResponse { ApiManager.api.productRegionInfoApp(hashMap) }
    }
}
