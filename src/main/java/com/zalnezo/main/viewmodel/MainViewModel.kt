/*
 * Fetches data for the main screens from MainRepository and hands each result to the UI through
 * one MutableLiveData per operation. Each public method passes BaseViewModel's launchUI two
 * lambdas. The first shows the error message as a toast and sets the holder to null. The second
 * calls the repository and stores what it returns. Every method returns its holder right after
 * calling launchUI, so callers should observe it rather than read its value at once; repeated
 * calls write into the same shared holder, so observers see only the latest outcome.
 */
package com.zalnezo.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.AppVersion
import com.zalnezo.common.model.Banner
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.Tokenbean
import com.zalnezo.common.model.User
import com.zalnezo.common.model.recommendSceneList
import com.zalnezo.common.model.sceneList
import com.zalnezo.network.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {

    /**
     * On failure this holder is set to null, so observers must treat null as the error case; the
     * same rule applies to every holder below.
     */
    val userLiveData = MutableLiveData<User>()
    val bannerLiveData = MutableLiveData<List<Banner>>()
    /**
     * Typed Any because only the outcome matters: success stores the string "succeed" and failure
     * stores null, the same pattern used by the jpushToken, doScene, startScene and deleteScene
     * holders.
     */
    val pingLiveData = MutableLiveData<Any>()
    val jpushTokenLiveData = MutableLiveData<Any>()
    val appVersionLiveData = MutableLiveData<AppVersion>()
    val sceneListLiveData = MutableLiveData<List<sceneList>>()
    val doSceneLiveData = MutableLiveData<Any>()
    val deleteSceneLiveData = MutableLiveData<Any>()
    val startSceneLiveData = MutableLiveData<Any>()
    val recommendSceneLiveData = MutableLiveData<List<recommendSceneList>>()
    val userDevicesLiveData = MutableLiveData<List<Devices>>()
    val oneLoginLiveData = MutableLiveData<Tokenbean>()
    /**
     * Created on first access and reused by every method afterwards.
     */
    val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    fun getUsers(): LiveData<User> {
        // The error lambda receives a code and a message; the code is unused, and only the message
        // reaches the user.
        launchUI({ code, msg ->
            Toaster.show(msg)
            userLiveData.value = null
        }) {
            val user = mainRepository.getqueryUser()
            // Assigning value rather than calling postValue means this block must run on the main
            // thread, or LiveData throws.
            userLiveData.value = user
        }
        return userLiveData
    }

    fun queryNewsListByBanner(): LiveData<List<Banner>> {
        launchUI({ code, msg ->
            Toaster.show(msg)
            bannerLiveData.value = null
        }) {
            // Both arguments are fixed, so callers cannot change what this query asks for.
            val list = mainRepository.queryNewsListByBanner("my_banner", true)
            bannerLiveData.value = list
        }
        return bannerLiveData
    }

    fun ping(): LiveData<Any> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            pingLiveData.value = null
        }) {
            mainRepository.ping()
            // Any value returned by the repository is discarded; the holder only records that the
            // call completed.
            pingLiveData.value = "succeed"
        }
        return pingLiveData
    }

    /**
     * The map is passed to the repository unchanged; its keys are not checked here.
     */
    fun jpushToken(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            jpushTokenLiveData.value = null
        }) {
            mainRepository.jpushToken(hashMap)
            jpushTokenLiveData.value = "succeed"
        }
        return jpushTokenLiveData
    }

     fun AppVersions(): LiveData<AppVersion> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            appVersionLiveData.value = null
        }) {
            val version = mainRepository.AppVersion()
            appVersionLiveData.value = version
        }
        return appVersionLiveData
    }

     fun sceneList(groupId: String): LiveData<List<sceneList>> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            sceneListLiveData.value = null
        }) {
            val list = mainRepository.sceneList(groupId)
            sceneListLiveData.value = list
        }
        return sceneListLiveData
    }
     fun doScene(id: String): LiveData<Any> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            doSceneLiveData.value = null
        }) {
            mainRepository.doScene(id)
            doSceneLiveData.value="succeed"
        }
        return doSceneLiveData
    }

    /**
     * The id and the use flag go to the repository as given; the holder does not record which
     * state was requested.
     */
    fun startScene(id: String, use: Boolean): LiveData<Any> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            startSceneLiveData.value = null
        }) {
            mainRepository.startScene(id, use)
            startSceneLiveData.value="succeed"
        }
        return startSceneLiveData
    }

    fun deleteScene(id: String): LiveData<Any> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            deleteSceneLiveData.value = null
        }) {
            mainRepository.deleteScene(id)
            deleteSceneLiveData.value="succeed"
        }
        return deleteSceneLiveData
    }

    fun recommendScene(): LiveData<List<recommendSceneList>> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            recommendSceneLiveData.value = null
        }) {
            val list = mainRepository.recommendScene()
            recommendSceneLiveData.value = list
        }
        return recommendSceneLiveData
    }

    fun userDevices(currentGroupld: String): LiveData<List<Devices>> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            userDevicesLiveData.value = null
        }) {
            val list = mainRepository.userDevices(currentGroupld)
            userDevicesLiveData.value = list
        }
        return userDevicesLiveData
    }
    /**
     * On failure the holder gets null rather than a Tokenbean, so login observers must check for
     * null before reading a token.
     */
    fun oneLogin(hashMap: Map<String, Any>): LiveData<Tokenbean> {
        launchUI({ code: Int, msg: String ->
            Toaster.show(msg)
            oneLoginLiveData.value = null
        }) {
            val tokenbean = mainRepository.oneLogin(hashMap)
            oneLoginLiveData.value=tokenbean
        }
        return oneLoginLiveData
    }
}
