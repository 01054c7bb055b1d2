/*
 * Exposes the screen's account, profile, device-upgrade and app-version server calls to the UI as
 * LiveData. Each public method passes two lambdas to launchUI: the second calls the matching
 * MineRepository function and posts its result, and the first shows the failure message with
 * Toaster and posts null. The method returns its field right after launchUI, so callers read the
 * outcome by observing. Each method has its own field, and a later call overwrites what an earlier
 * call posted.
 */
package com.zalnezo.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.AppVersion
import com.zalnezo.common.model.CancelAccountWait
import com.zalnezo.common.model.PhoneRegisterBean
import com.zalnezo.common.model.SendUp
import com.zalnezo.common.model.SendUpgrade
import com.zalnezo.common.model.UpProgress
import com.zalnezo.common.model.Upgrade
import com.zalnezo.common.model.UploadFilebean
import com.zalnezo.common.model.User
import com.zalnezo.common.model.WxBindbean
import com.zalnezo.network.viewmodel.BaseViewModel

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds one MutableLiveData per request type, and all of them are public and mutable.
 */
class MineViewModel : BaseViewModel() {
    /**
     * Holds the user from getUsers, or null when the request failed.
     */
    val userLiveData = MutableLiveData<User>()
    val uploadFileLiveData = MutableLiveData<UploadFilebean>()
    /**
     * Any-typed fields like this one carry only the string "success" or null, because their
     * repository calls return nothing that is posted.
     */
    val updateUserLiveData = MutableLiveData<Any>()
    val wxBindsLiveData = MutableLiveData<List<WxBindbean>>()
    val thirdLoginBindLiveData = MutableLiveData<Any>()
    val resetPassLiveData = MutableLiveData<Any>()
    val codeLiveData = MutableLiveData<Any>()
    val resetPhoneLiveData = MutableLiveData<Any>()
    val cancelAccountLiveData = MutableLiveData<Any>()
    val recallCancelAccountLiveData = MutableLiveData<Any>()
    val cancelAccountWaitLiveData = MutableLiveData<CancelAccountWait>()

    /**
     * Filled by the homeId overload of mcuUpgrade.
     */
    val mcuUpgradeLiveData = MutableLiveData<List<Upgrade>>()

    /**
     * Filled by the SendUp overload of mcuUpgrade, and kept apart from mcuUpgradeLiveData because
     * the element types differ.
     */
    val mcuUpLiveData = MutableLiveData<List<SendUpgrade>>()

    val mcuProgressLiveData = MutableLiveData<List<UpProgress>>()

    val appVersionLiveData = MutableLiveData<AppVersion>()

    val phoneRegisterLiveData = MutableLiveData<PhoneRegisterBean>()

    val withdrawPrivacyLiveData = MutableLiveData<Any>()

    /**
     * The repository is built on first use, so a ViewModel whose methods are never called creates
     * none.
     */
    val mineRepository by lazy { MineRepository() }

    /**
     * Posts the queried user, or null on failure, and returns the same LiveData each time.
     */
    fun getUsers(): LiveData<User> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            userLiveData.value = null
        }) {
            val queryUser = mineRepository.getqueryUser()
            userLiveData.value = queryUser
        }
        return userLiveData
    }

    /**
     * RequestBody.create(MediaType, ...) is the older OkHttp overload marked deprecated at error
     * level, so the suppression is needed for it to compile.
     */
    @Suppress("DEPRECATION_ERROR")
    fun uploadFile(
        file: File?
    ): LiveData<UploadFilebean> {
        // The file!! check throws NullPointerException before launchUI runs, so a null file is not
        // routed to the Toaster handler and instead fails in the caller.
        val requestBody1 = RequestBody.create(MediaType.parse("image/jpg"), file!!)
        // Wraps the image body as a multipart form part named "file" that carries the file's own
        // name.
        var requestBody2 =
            MultipartBody.Part.createFormData("file", file?.name, requestBody1)
        // The target path is built from the file name, so "a.jpg" becomes "app/user/header/a.jpg",
        // and two uploads with the same name get the same path.
        val path = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            "app/user/header/${file?.name}"
        )
        // Sent as a separate text part next to the path, with its value fixed.
        val rul = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            "aliyun"
        )
        launchUI({ _, msg ->
            Toaster.show(msg)
            uploadFileLiveData.value = null
        }) {
            // Sends the path text, the fixed text and the file part in that order to the
            // repository.
            val uploadFile = mineRepository.uploadFile(
                path,
                rul, requestBody2
            )
            uploadFileLiveData.value = uploadFile
        }

        return uploadFileLiveData
    }

    fun updateUser(
        hashMap: Map<String, Any>
    ): LiveData<Any> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            updateUserLiveData.value = null
        }) {
            mineRepository.updateUserInfo(
                hashMap
            )
            // Posts "success" only after updateUserInfo returns; if it throws, the handler posts
            // null.
            updateUserLiveData.value = "success"
        }
        return updateUserLiveData
    }

    fun getWXBinds(): LiveData<List<WxBindbean>> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            wxBindsLiveData.value = null
        }) {
            val wxBinds = mineRepository.getWxBinds()
            wxBindsLiveData.value = wxBinds
        }
        return wxBindsLiveData
    }

    /**
     * Sends the map unchanged and posts "success" once thirdLoginBind returns.
     */
    fun thirdLoginBind(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            thirdLoginBindLiveData.value = null
        }) {
            mineRepository.thirdLoginBind(hashMap)
            thirdLoginBindLiveData.value = "success"
        }
        return thirdLoginBindLiveData
    }

    fun resetPass(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            resetPassLiveData.value = null
        }) {
            mineRepository.resetPass(hashMap)
            resetPassLiveData.value = "success"
        }
        return resetPassLiveData
    }

    /**
     * Posts "success" only after the code request returns, so an observer can tell a sent code
     * from a failure (null).
     */
    fun getCode(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            codeLiveData.value = null
        }) {
            mineRepository.code(hashMap)
            codeLiveData.value = "success"
        }
        return codeLiveData
    }

    /**
     * Posts the repository's PhoneRegisterBean, or null when the lookup failed.
     */
    fun checkPhoneIsRegister(phone: String): LiveData<PhoneRegisterBean> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            phoneRegisterLiveData.value = null
        }) {
            val isRegister = mineRepository.checkPhoneIsRegister(phone)
            phoneRegisterLiveData.value = isRegister
        }
        return phoneRegisterLiveData
    }

    fun resetPhone(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            resetPhoneLiveData.value = null
        }) {
            mineRepository.resetPhone(hashMap)
            resetPhoneLiveData.value = "success"
        }
        return resetPhoneLiveData
    }

    /**
     * Posts "success" when the cancel request returns, and the waiting state can then be read with
     * getCancelAccountWait.
     */
    fun cancelAccount(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            cancelAccountLiveData.value = null
        }) {
            mineRepository.cancelAccount(hashMap)
            cancelAccountLiveData.value = "success"
        }
        return cancelAccountLiveData
    }

    /**
     * Takes no arguments and posts "success" or null, the same way cancelAccount does.
     */
    fun recallCancelAccount(): LiveData<Any> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            recallCancelAccountLiveData.value = null
        }) {
            mineRepository.recallCancelAccount()
            recallCancelAccountLiveData.value = "success"
        }
        return recallCancelAccountLiveData
    }

    fun getCancelAccountWait(): LiveData<CancelAccountWait> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            cancelAccountWaitLiveData.value = null
        }) {
            val iCancelAccountWait = mineRepository.getCancelAccountWait()
            cancelAccountWaitLiveData.value = iCancelAccountWait
        }
        return cancelAccountWaitLiveData
    }

    /**
     * Overload keyed by homeId that posts a List of Upgrade.
     */
    fun mcuUpgrade(homeId: String): LiveData<List<Upgrade>> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            mcuUpgradeLiveData.value = null
        }) {
            val iMcuUpgrade = mineRepository.mcuUpgrade(homeId)
            mcuUpgradeLiveData.value = iMcuUpgrade
        }
        return mcuUpgradeLiveData
    }

    /**
     * Overload taking a SendUp that posts a List of SendUpgrade into a separate field.
     */
    fun mcuUpgrade(sendUp: SendUp): LiveData<List<SendUpgrade>> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            mcuUpLiveData.value = null
        }) {
            val iMcuUpgrade = mineRepository.mcuUpgrade(sendUp)
            mcuUpLiveData.value = iMcuUpgrade
        }
        return mcuUpLiveData
    }

    /**
     * Each call replaces the previous progress list, so polling observers see only the latest
     * list.
     */
    fun upProgress(sendUp: SendUp): LiveData<List<UpProgress>> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            mcuProgressLiveData.value = null
        }) {
            val iMcuProgress = mineRepository.upProgress(sendUp)
            mcuProgressLiveData.value = iMcuProgress
        }
        return mcuProgressLiveData
    }

    /**
     * Posts the AppVersion returned by mineRepository.AppVersion(), or null on failure.
     */
    fun AppVersions(): LiveData<AppVersion> {
        launchUI({ _, msg ->
            Toaster.show(msg)
            appVersionLiveData.value = null
        }) {
            val iAppVersion = mineRepository.AppVersion()
            appVersionLiveData.value = iAppVersion
        }
        return appVersionLiveData
    }

    fun withdrawPrivacy(): LiveData<Any>{
        launchUI ({ _, msg ->
            Toaster.show(msg)
            withdrawPrivacyLiveData.value = null
        }){
            // Builds the request map inside the coroutine with the single entry "code" set to "2".
            val hashMap = mutableMapOf<String, Any>()
            hashMap["code"] ="2"
            val iWithdrawPrivacy = mineRepository.withdrawPrivacy(hashMap)
            // Unlike the other Any-typed calls, this one posts the repository's return value
            // itself instead of "success".
            withdrawPrivacyLiveData.value = iWithdrawPrivacy
        }
        return withdrawPrivacyLiveData
    }
}
