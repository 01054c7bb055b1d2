/*
 * Serves scene data to the UI. Each public method calls launchUI with two blocks: a work block
 * that asks SceneRepository for data and assigns the result to one MutableLiveData field, and a
 * message block that toasts the message and sets that same field to null. Each method returns its
 * field through run and discards launchUI's own result, so callers get the same LiveData instance
 * on every call. The fields are shared across calls, and both devices overloads write the same
 * field.
 */
package com.zalnezo.scene.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.ProductScene
import com.zalnezo.common.model.SceneDetailsList
import com.zalnezo.common.model.SceneIcon
import com.zalnezo.common.model.SceneLogList
import com.zalnezo.common.model.sceneList
import com.zalnezo.network.viewmodel.BaseViewModel

// 场景类 viewModel
class SceneViewModel : BaseViewModel() {

    /**
     * Created on first access, whichever method runs first, and then reused for the life of the
     * view model.
     */
    val sceneRepository: SceneRepository by lazy { SceneRepository() }

    /**
     * Each field holds the latest result or null. These fields are set through value rather than
     * postValue, so the blocks that set them must run on the main thread.
     */
    val sceneIconLiveData = MutableLiveData<List<SceneIcon>>()
    val devicesLiveData = MutableLiveData<List<Devices>>()
    val createSceneLiveData = MutableLiveData<Any>()
    val editSceneLiveData = MutableLiveData<Any>()
    val sceneActionLiveData = MutableLiveData<List<ProductScene>>()
    val sceneListLiveData = MutableLiveData<List<sceneList>>()
    val sceneDetailsLiveData = MutableLiveData<SceneDetailsList>()
    val sceneLogLiveData = MutableLiveData<SceneLogList>()
    val deleteSceneLiveData = MutableLiveData<Any>()
    val recommendDetailsLiveData = MutableLiveData<SceneDetailsList>()


    /**
     * 获取场景图标
     */
    fun sceneIcon(): LiveData<List<SceneIcon>> = launchUI(

        { _, message ->
            Toaster.show(message)
            // Observers must handle a null list here as well as an empty one.
            sceneIconLiveData.value = null
        },
        {
            val sceneIcon = sceneRepository.sceneIcon()
            sceneIconLiveData.value = sceneIcon
        }

    ).run {
        sceneIconLiveData
    }


    /**
     * 获取当前群组设备
     */
    fun devices(groupId: String): LiveData<List<Devices>> = launchUI(

        { _, message ->
            Toaster.show(message)
            devicesLiveData.value = null
        },
        {
            // This version filters by group only. The overload below narrows by category and
            // function but writes to the same devicesLiveData.
            val devices = sceneRepository.devices(groupId)
            devicesLiveData.value = devices
        }

    ).run {
        devicesLiveData
    }


    /**
     * 按品类和功能筛选的群组设备
     */
    fun devices(
        groupId: String, categoryId: String, modelFunctionId: String,
        modelFunctionLookUpId: String, filterSceneFunction: Boolean
    ): LiveData<List<Devices>> = launchUI(

        { _, message ->
            Toaster.show(message)
            devicesLiveData.value = null
        },
        {
            val devices = sceneRepository.devices(
                groupId, categoryId, modelFunctionId,
                modelFunctionLookUpId, filterSceneFunction
            )
            // Both overloads share devicesLiveData, so a later call of either one replaces what an
            // observer last saw from the other.
            devicesLiveData.value = devices
        }

    ).run {
        devicesLiveData
    }

    /**
     *  设备的场景动作列表
     */
    fun sceneAction(
        deviceId: String,
        type: String
    ): LiveData<List<ProductScene>> = launchUI(

        { _, message ->
            Toaster.show(message)
            sceneActionLiveData.value = null
        },
        {
            // Although the local is named devices, it holds the device's scene actions of the
            // given type.
            val devices = sceneRepository.sceneAction(deviceId, type)
            sceneActionLiveData.value = devices
        }

    ).run {
        sceneActionLiveData
    }

    /**
     *  创建场景
     */
    fun createScene(
        hashMap: Map<String, Any>
    ): LiveData<Any> = launchUI(

        { _, message ->
            Toaster.show(message)
            createSceneLiveData.value = null
        },
        {
            // The repository's return value is discarded. The string "succeed" is set only after
            // createScene returns without throwing, so observers can only tell the string apart
            // from null.
            sceneRepository.createScene(hashMap)
            createSceneLiveData.value = "succeed"
        }

    ).run {
        createSceneLiveData
    }

    /**
     *  修改场景
     */
    fun editScene(
        hashMap: Map<String, Any>
    ): LiveData<Any> = launchUI(

        { _, message ->
            Toaster.show(message)
            editSceneLiveData.value = null
        },
        {
            sceneRepository.editScene(hashMap)
            // Editing twice sets the same string again. Observers are still notified, because
            // setting a LiveData value dispatches even when it equals the previous one.
            editSceneLiveData.value = "succeed"
        }
    ).run {
        editSceneLiveData
    }


    /**
     *  获取场景详情
     */
    fun sceneDetails(
        id: String
    ): LiveData<SceneDetailsList> = launchUI(


        { _, message ->
            Toaster.show(message)
            sceneDetailsLiveData.value = null
        },

        {
            val detailList = sceneRepository.sceneDetails(id)
            sceneDetailsLiveData.value = detailList
        }
    ).run {
        sceneDetailsLiveData
    }


    /**
     *  获取场景列表
     */
    fun sceneList(
        groupId: String
    ): LiveData<List<sceneList>> = launchUI(

        { _, message ->
            Toaster.show(message)
            sceneListLiveData.value = null
        },

        {
            val sceneList = sceneRepository.sceneList(groupId)
            sceneListLiveData.value = sceneList
        }

    ).run {
        sceneListLiveData
    }

    /**
     *  获取场景执行记录
     */
    fun sceneLogs(
        groupId: String, page: Int, size: Int
    ): LiveData<SceneLogList> = launchUI(

        { _, message ->
            Toaster.show(message)
            sceneLogLiveData.value = null
        },

        {
            // Page and size pass through unchanged with no range check here, so paging bounds are
            // left to the repository.
            val logList = sceneRepository.sceneLogs(groupId, page, size)
            sceneLogLiveData.value = logList
        }

    ).run {
        sceneLogLiveData
    }

    /**
     * 删除场景执行记录
     */
    fun deleteSceneLog(
        groupId: String
    ): LiveData<Any> = launchUI(

        { _, message ->
            Toaster.show(message)
            deleteSceneLiveData.value = null
        },

        {
            val crc = sceneRepository.deleteSceneLog(groupId)
            // Create and edit post a fixed string, but this method posts the repository's return
            // value. Observers therefore receive whatever deleteSceneLog returns, or null from the
            // message block.
            deleteSceneLiveData.value = crc
        }

    ).run {
        deleteSceneLiveData
    }

    /**
     * 推荐场景详情
     */
    fun recommendSceneDetails(
        id: String, groupId: String
    ): LiveData<SceneDetailsList> = launchUI(

        { _, message ->
            Toaster.show(message)
            recommendDetailsLiveData.value = null
        },

        {
            val list = sceneRepository.recommendSceneDetails(id, groupId)
            // Recommended details use their own field, separate from sceneDetailsLiveData.
            // Recommended and existing scene details can be observed side by side without
            // overwriting each other.
            recommendDetailsLiveData.value = list
        }

    ).run {
        recommendDetailsLiveData
    }


}
