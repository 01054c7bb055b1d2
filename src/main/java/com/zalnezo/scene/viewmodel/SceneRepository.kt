package com.zalnezo.scene.viewmodel

import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.ProductScene
import com.zalnezo.common.model.SceneDetailsList
import com.zalnezo.common.model.SceneIcon
import com.zalnezo.common.model.SceneLogList
import com.zalnezo.common.model.sceneList
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

/**
 * Each method runs its ApiManager call inside requestResponse and checks nothing itself, so every
 * argument reaches the API exactly as given.
 */
class SceneRepository: BaseRepository() {

    /**
     * Call Api of scene icon list from [ApiManager]
     */
    suspend fun sceneIcon(): List<SceneIcon> {
        return requestResponse { ApiManager.api.sceneIcon() }
    }

    /**
     * Call Api of scene device list from [ApiManager]
     */
    suspend fun devices(groupId:String): List<Devices> {
        return requestResponse { ApiManager.api.devices(groupId = groupId) }
    }

    /**
     * Call Api of scene device with filter list from [ApiManager]
     */
    suspend fun devices(groupId:String, categoryId:String, modelFunctionId:String,
                        modelFunctionLookUpId:String, filterSceneFunction : Boolean): List<Devices> {
        // Named arguments keep the four string ids in their own slots. Passing them by position
        // would still compile but could send the wrong filters.
        return requestResponse { ApiManager.api.devices(groupId = groupId, categoryId = categoryId,
            modelFunctionId = modelFunctionId, modelFunctionLookUpId = modelFunctionLookUpId,
            filterSceneFunction = filterSceneFunction) }
    }

    /**
     * Call Api of scene function action list from [ApiManager]
     */
    suspend fun sceneAction(deviceId:String, type: String): List<ProductScene> {
        return requestResponse { ApiManager.api.sceneAction(deviceId = deviceId, type = type) }
    }

    /**
     * Call Api of create scene from [ApiManager]
     */
    suspend fun createScene(hashMap: Map<String, Any>): Any {
        // The map is sent unchanged, and an empty map is sent too. editScene works the same way.
        return requestResponse { ApiManager.api.createScene(hashMap) }
    }

    /**
     * Call Api of edit scene from [ApiManager]
     */
    suspend fun editScene(hashMap: Map<String, Any>): Any {
        return requestResponse { ApiManager.api.editScene(hashMap) }
    }

    /**
     * Call Api of scene details list from [ApiManager]
     */
    suspend fun sceneDetails(id: String): SceneDetailsList {
        return requestResponse { ApiManager.api.sceneDetails(id) }
    }

    /**
     * Call Api of scene list from [ApiManager]
     */
    suspend fun sceneList(groupId: String): List<sceneList> {
        return requestResponse { ApiManager.api.sceneList(groupId) }
    }

    /**
     * Call Api of scene logs list from [ApiManager]
     */
    suspend fun sceneLogs(groupId: String, page: Int, size: Int): SceneLogList {
        // The page and size values are not range-checked here, so zero or negative values go to
        // the API.
        return requestResponse { ApiManager.api.sceneLogs(groupId, page, size) }
    }

    /**
     * Call Api for delete Logs with params from [ApiManager]
     */
    suspend fun deleteSceneLog(groupId: String): Any {
        // The group id is the only value sent, and no single log is named.
        return requestResponse { ApiManager.api.deleteSceneLog(groupId) }
    }

    /**
     * Call Api of recommendSceneDetails from [ApiManager]
     */
    suspend fun recommendSceneDetails(id: String, groupId: String): SceneDetailsList {
        // Unlike sceneDetails, this lookup also sends the group id.
        return requestResponse { ApiManager.api.recommendSceneDetails(id, groupId) }
    }
}
