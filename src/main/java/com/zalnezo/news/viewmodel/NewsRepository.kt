/*
 * Forwards server calls about messages, families and settings: each suspend method hands one
 * ApiManager.api call, with its arguments unchanged, as a block to the inherited requestResponse
 * and returns what that yields. The class keeps no state, so calls need no fixed order but must
 * run in a coroutine.
 */
package com.zalnezo.news.viewmodel

import com.zalnezo.common.model.Family
import com.zalnezo.common.model.MessageDetails
import com.zalnezo.common.model.MessageList
import com.zalnezo.common.model.NewsChildSettingList
import com.zalnezo.common.model.NewsHostSetting
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

class NewsRepository:BaseRepository() {

    suspend fun newsSettingHont(): NewsHostSetting = requestResponse {
        ApiManager.api.newsSettingHont()
    }

    /**
     * The map goes out as given, so its keys and value types must already match what the api
     * method expects.
     */
    suspend fun disturbNewSetting(hashMap: Map<String, Any>) = requestResponse {
        ApiManager.api.disturbNewSetting(hashMap)
    }

    suspend fun switchNewsSetting(hashMap: Map<String, Any>) = requestResponse {
        ApiManager.api.switchNewsSetting(hashMap)
    }

    suspend fun groups(): List<Family> = requestResponse {
        ApiManager.api.groups()
    }
    suspend fun newsChildSettingDetail(category:String,homeId:String):List<NewsChildSettingList>  = requestResponse {
        ApiManager.api.newsChildSettingDetail(category,homeId)
    }

    /**
     * A null homeId is passed through as null, and page and size are not checked here, so zero or
     * negative values reach the api call unchanged.
     */
    suspend fun messagesList(homeId: String?, page:Int , size: Int): MessageList = requestResponse {
        ApiManager.api.messagesList(homeId, page, size)
    }

    suspend fun readMessage(id: String) = requestResponse {
        ApiManager.api.readMessage(id)
    }

    suspend fun clearMessage(type: String,homeId: String) = requestResponse {
        ApiManager.api.clearMessage(type,homeId)
    }

    suspend fun messageDetails(id: String): MessageDetails = requestResponse {
        ApiManager.api.messageDetails(id)
    }

    suspend fun joinMember(hashMap: Map<String, Any>) = requestResponse {
        ApiManager.api.joinMember(hashMap)
    }
}
