/*
 * Exposes four suspending login-related network calls; each passes its parameter map unchanged to
 * the matching ApiManager.api method inside the inherited requestResponse block and returns that
 * block's typed result.
 */
package com.zalnezo.login.login

import com.zalnezo.common.model.Tokenbean
import com.zalnezo.common.model.WxCheckbean
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

class LoginRepository : BaseRepository() {

    suspend fun login(hashMap: Map<String, Any>): Tokenbean {
        return requestResponse { ApiManager.api.login(hashMap) }
    }

    /**
     * Declared as Any, so callers get no typed payload from this call.
     */
    suspend fun code(hashMap: Map<String, Any>): Any {
        return requestResponse { ApiManager.api.code(hashMap) }
    }

    suspend fun wxCheck(hashMap: Map<String, Any>): WxCheckbean {
        return requestResponse { ApiManager.api.wxCheck(hashMap) }
    }

    suspend fun thirdPart(hashMap: Map<String, Any>): Tokenbean {
        return requestResponse { ApiManager.api.thirdPart(hashMap) }
    }

}
