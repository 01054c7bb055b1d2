/*
 * Wraps server calls for the main screens: each suspend method hands one ApiManager.api request to
 * requestResponse, inherited from BaseRepository, and returns whatever value that helper yields,
 * typed by the method's declared result. The class keeps no state of its own, so the shown code
 * needs no particular call order among its methods.
 */
package com.zalnezo.main.viewmodel

import com.zalnezo.common.model.AppVersion
import com.zalnezo.common.model.Banner
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.Tokenbean
import com.zalnezo.common.model.User
import com.zalnezo.common.model.recommendSceneList
import com.zalnezo.common.model.sceneList
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

class MainRepository : BaseRepository() {
    /**
     * 公共接口
     */
    //查询用户信息
    suspend fun getqueryUser(): User {
        return requestResponse { ApiManager.api.getQueryUser() }
    }

    //查询热门资讯（首页banner）
    suspend fun queryNewsListByBanner(code: String, isBanner: Boolean): List<Banner> {
        return requestResponse { ApiManager.api.queryNewsListByBanner(code, isBanner) }
    }

    /**
     * The result is typed Any, so callers get no typed fields from it; jpushToken, doScene,
     * startScene and deleteScene return Any in the same way.
     */
    suspend fun ping(): Any {
        return requestResponse { ApiManager.api.ping() }
    }

    //用户绑定极光Token
    suspend fun jpushToken(hashMap: Map<String, Any>): Any {
        return requestResponse { ApiManager.api.jpushToken(hashMap) }
    }

    //查询APP最新版服务
    suspend fun AppVersion(): AppVersion {
        // The platform argument is fixed to "android", so this method always asks for the Android
        // version record and takes no input.
        return requestResponse { ApiManager.api.AppVersion("android") }
    }

    /**
     *场景页面
     */
    //查询场景
    suspend fun sceneList(groupId: String): List<sceneList> {
        return requestResponse { ApiManager.api.sceneList(groupId) }
    }

    //执行场景
    suspend fun doScene(id: String): Any {
        return requestResponse { ApiManager.api.doScene(id) }
    }

    //控制场景
    suspend fun startScene(id: String, use: Boolean): Any {
        return requestResponse { ApiManager.api.startScene(id, use) }
    }

    //查询推荐场景
    suspend fun recommendScene(): List<recommendSceneList> {
        return requestResponse { ApiManager.api.recommendScene() }
    }

    //删除场景
    suspend fun deleteScene(id: String): Any {
        return requestResponse { ApiManager.api.deleteScene(id) }
    }

    /**
     * The group id is passed to the API unchanged, the same way sceneList passes its groupId.
     */
    suspend fun userDevices(currentGroupld: String): List<Devices> {
        return requestResponse { ApiManager.api.userDevices(currentGroupld) }
    }

    //一键登录
    suspend fun oneLogin(hashMap: Map<String, Any>): Tokenbean {
        return requestResponse { ApiManager.api.oneLogin(hashMap) }
    }
}
