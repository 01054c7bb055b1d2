/*
 * Exposes two suspend API calls, one to join a shared member and one for device activation, each
 * passing its request map to ApiManager.api inside the inherited requestResponse wrapper.
 */
package com.zalnezo.zxing.viewmode

import com.zalnezo.common.model.DeviceActivateTask
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

class ZxingRepository : BaseRepository() {

    //加入共享成员
    suspend fun joinMember(hashMap: Map<String, Any>): Any? = requestResponse { ApiManager.api.joinMember(hashMap) }

    //设备激活影响
    suspend fun deviceActivateTask(hashMap: Map<String, Any>): DeviceActivateTask = requestResponse { ApiManager.api.deviceActivateTask(hashMap) }
}
