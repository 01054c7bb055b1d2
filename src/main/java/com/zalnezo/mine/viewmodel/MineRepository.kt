/*
 * Gives callers one suspend method per remote call for user info, file upload, account binding,
 * password and phone changes, account cancellation, upgrades and app version. Each method hands a
 * single ApiManager.api call as a lambda to requestResponse from BaseRepository, so how results
 * and errors return is decided there. The class keeps no state, so calls need no set order.
 */
package com.zalnezo.mine.viewmodel

import com.zalnezo.common.model.SendUp
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineRepository : BaseRepository() {

    suspend fun getqueryUser() = requestResponse { ApiManager.api.getQueryUser() }

    /**
     * The two text bodies and the multipart file part go to the API unchanged and in this order;
     * callers must build them.
     */
    suspend fun uploadFile(
        filePath: RequestBody,
        storage: RequestBody,
        file: MultipartBody.Part
    ) = requestResponse {
        ApiManager.api.uploadFile(
            filePath,
            storage,
            file
        )
    }

    /**
     * Map entries go to the API as given, with no checks here.
     */
    suspend fun updateUserInfo(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.updateUserInfo(hashMap) }

    suspend fun getWxBinds() = requestResponse { ApiManager.api.getWxBinds() }

    suspend fun thirdLoginBind(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.thirdLoginBind(hashMap) }

    suspend fun resetPass(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.resetPass(hashMap) }

    suspend fun code(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.code(hashMap) }

    suspend fun checkPhoneIsRegister(phone: String) =
        requestResponse { ApiManager.api.checkPhoneIsRegister(phone) }

    suspend fun resetPhone(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.resetPhone(hashMap) }

    suspend fun cancelAccount(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.cancelAccount(hashMap) }

    suspend fun getCancelAccountWait() =
        requestResponse { ApiManager.api.getCancelAccountWait() }

    suspend fun recallCancelAccount() =
        requestResponse { ApiManager.api.recallCancelAccount() }

    suspend fun mcuUpgrade(homeId: String) =
        requestResponse { ApiManager.api.mcuUpgrade(homeId) }

    /**
     * Overload of the homeId version, sending a SendUp object to the matching api overload.
     */
    suspend fun mcuUpgrade(sendUp: SendUp) =
        requestResponse { ApiManager.api.mcuUpgrade(sendUp) }

    suspend fun upProgress(sendUp: SendUp) =
        requestResponse { ApiManager.api.upProgress(sendUp) }

    /**
     * The platform argument is fixed to "android", so callers pass nothing.
     */
    suspend fun AppVersion() =
        requestResponse { ApiManager.api.AppVersion("android") }

    suspend fun withdrawPrivacy(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.withdrawPrivacy(hashMap) }
}
