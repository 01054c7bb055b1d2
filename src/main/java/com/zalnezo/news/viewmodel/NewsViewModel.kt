/*
 * Runs the news and message requests through the repository and hands each result back as
 * LiveData, holding one MutableLiveData field per operation. Every method follows the same path:
 * launchUI gets an error lambda and a work block, the block calls the matching repository method
 * and stores its result, and the error lambda shows the message as a toast and sets the field to
 * null. Because each method returns its shared field, a second call reuses the observers that are
 * already attached and overwrites the earlier value.
 */
package com.zalnezo.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.MessageDetails
import com.zalnezo.common.model.MessageList
import com.zalnezo.common.model.NewsChildSettingList
import com.zalnezo.common.model.NewsHostSetting
import com.zalnezo.network.viewmodel.BaseViewModel

class NewsViewModel : BaseViewModel() {

    /**
     * The repository is created on its first use, which is the first request made by any of these
     * methods.
     */
    val newsRepository by lazy { NewsRepository() }

    val newsHostSettingLiveData = MutableLiveData<NewsHostSetting>()

    /**
     * These Any-typed fields carry no data. They hold the string "succeed" after the repository
     * call finishes, or null after a failure, so observers must check for null.
     */
    val disturbNewSettingLiveData = MutableLiveData<Any>()

    val switchNewsSettingLiveData = MutableLiveData<Any>()

    val familysLiveData = MutableLiveData<List<Family>>()

    val messageListLiveData = MutableLiveData<MessageList>()

    val newsChildSettingDetailLiveData = MutableLiveData<List<NewsChildSettingList>>()

    val readMessageLiveData = MutableLiveData<Any>()

    val clearMessageLiveData = MutableLiveData<Any>()

    val messageDetailsLiveData = MutableLiveData<MessageDetails>()

    val joinMemberLiveData = MutableLiveData<Any>()

    /**
     * Message : 获取默认 主机的消息设置详情
     */
    fun newsSettingHont(): LiveData<NewsHostSetting> {
        // The error lambda ignores its first parameter and uses only the message. Setting the
        // field to null gives observers a value after a failure, so a screen waiting on this call
        // is not left hanging.
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            newsHostSettingLiveData.value = null
        }) {
            val data = newsRepository.newsSettingHont()
            newsHostSettingLiveData.value = data
        }
        // The same field is returned on every call. Callers should observe it for the outcome
        // rather than read its value right away.
        return newsHostSettingLiveData
    }

    /**
     * Message :  设置默认的推送
     */
    fun disturbNewSetting(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            disturbNewSettingLiveData.value = null
        }) {
            newsRepository.disturbNewSetting(hashMap)
            // This line runs only after disturbNewSetting returns without reaching the error
            // lambda. The result is a fixed marker string.
            disturbNewSettingLiveData.value = "succeed"
        }
        return disturbNewSettingLiveData
    }

    /**
     * Message :  消息设置 开关
     */
    fun switchNewsSetting(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            switchNewsSettingLiveData.value = null
        }) {
            newsRepository.switchNewsSetting(hashMap)
            switchNewsSettingLiveData.value = "succeed"
        }
        return switchNewsSettingLiveData
    }

    /**
     * Message : 获取所有亲情组or 精灵之家
     */
    fun groups(): LiveData<List<Family>> {
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            familysLiveData.value = null
        }) {
            val data = newsRepository.groups()
            familysLiveData.value = data
        }
        return familysLiveData
    }

    /**
     * Message : 获取 主机消息设置的详情
     * category
     * homeId
     */
    fun newsChildSettingDetail(category: String, homeId: String): LiveData<List<NewsChildSettingList>> {
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            newsChildSettingDetailLiveData.value = null
        }) {
            // category and homeId are passed through unchanged. The list that comes back replaces
            // whatever an earlier call stored.
            val data = newsRepository.newsChildSettingDetail(category, homeId)
            newsChildSettingDetailLiveData.value = data
        }
        return newsChildSettingDetailLiveData
    }

    /**
     * Message : 获取消息列表
     * homeId
     * page
     * size
     */
    fun messagesList(homeId: String, page: Int, size: Int): LiveData<MessageList> {
        // Each page replaces the previous value rather than adding to it. For example, loading
        // page 2 after page 1 leaves only page 2 in messageListLiveData, so any merging has to
        // happen in the observer.
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            messageListLiveData.value = null
        }) {
            val data = newsRepository.messagesList(homeId, page, size)
            messageListLiveData.value = data
        }
        return messageListLiveData
    }

    /**
     * Message : 标记单条消息为已读状态
     * id
     */
    fun readMessage(id: String): LiveData<Any> {
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            readMessageLiveData.value = null
        }) {
            newsRepository.readMessage(id)
            readMessageLiveData.value = "succeed"
        }
        return readMessageLiveData
    }

    /**
     * Message : 清空消息
     * type
     * homeId
     */
    fun clearMessage(type: String, homeId: String): LiveData<Any> {
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            clearMessageLiveData.value = null
        }) {
            // type and homeId are passed through unchanged. This method emits the marker and does
            // not refresh messageListLiveData.
            newsRepository.clearMessage(type, homeId)
            clearMessageLiveData.value = "succeed"
        }
        return clearMessageLiveData
    }

    /**
     * Message : 获取消息详情
     * id
     */
    fun messageDetails(id: String): LiveData<MessageDetails> {
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            messageDetailsLiveData.value = null
        }) {
            val data = newsRepository.messageDetails(id)
            messageDetailsLiveData.value = data
        }
        return messageDetailsLiveData
    }

    /**
     * Message : 申请加入请求
     */
    public fun joinMember(hashMap: Map<String, Any>): LiveData<Any> {
        launchUI({ _, errorMessage ->
            Toaster.show(errorMessage)
            joinMemberLiveData.value = null
        }) {
            newsRepository.joinMember(hashMap)
            // This follows the same marker pattern as the other actions: "succeed" on completion,
            // null after an error.
            joinMemberLiveData.value = "succeed"
        }
        return joinMemberLiveData
    }

}
