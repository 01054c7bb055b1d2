/*
 * Declares the app's backend HTTP calls as a Retrofit interface. Each suspend method pairs one
 * verb with one path, and Retrofit builds the request from the @Query, @Path, @Body, @QueryMap or
 * @Part arguments. The reply is decoded into a BaseResponse envelope whose payload type is the
 * generic argument. Every path starts with a slash, so it resolves from the root of the base URL's
 * host. Some paths carry several verbs, such as /appbasic/v2/groups and /uaa/v2/log-out-apply, and
 * the verb alone picks the operation. @JvmSuppressWildcards stops Kotlin from putting wildcard
 * generics on the Map and MutableList parameters, which Retrofit's reflection rejects.
 */
package com.zalnezo.network.api

import com.zalnezo.common.model.AppVersion
import com.zalnezo.common.model.Banner
import com.zalnezo.common.model.BleGuide
import com.zalnezo.common.model.CancelAccountWait
import com.zalnezo.common.model.Device
import com.zalnezo.common.model.DeviceActivate
import com.zalnezo.common.model.DeviceActivateTask
import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.DevicesList
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.HomeDetails
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.common.model.LogicBindDevice
import com.zalnezo.common.model.MessageDetails
import com.zalnezo.common.model.MessageList
import com.zalnezo.common.model.NewsChildSettingList
import com.zalnezo.common.model.NewsHostSetting
import com.zalnezo.common.model.PhoneRegisterBean
import com.zalnezo.common.model.ProductScene
import com.zalnezo.common.model.QrCode
import com.zalnezo.common.model.RoomSort
import com.zalnezo.common.model.Rooms
import com.zalnezo.common.model.SceneDetailsList
import com.zalnezo.common.model.SceneIcon
import com.zalnezo.common.model.SceneLogList
import com.zalnezo.common.model.SendUp
import com.zalnezo.common.model.SendUpgrade
import com.zalnezo.common.model.ServiceConsumable
import com.zalnezo.common.model.ServiceDeviceDetail
import com.zalnezo.common.model.ServiceFamily
import com.zalnezo.common.model.ServiceProgress
import com.zalnezo.common.model.Tokenbean
import com.zalnezo.common.model.UpProgress
import com.zalnezo.common.model.Upgrade
import com.zalnezo.common.model.UploadFilebean
import com.zalnezo.common.model.User
import com.zalnezo.common.model.WxBindbean
import com.zalnezo.common.model.WxCheckbean
import com.zalnezo.common.model.recommendSceneList
import com.zalnezo.common.model.sceneList
import com.zalnezo.network.response.BaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * HTTP 客户端接口定义
 */
@JvmSuppressWildcards
interface ApiInterface {


    @PUT("/appbasic/v2/messages/clear")
    suspend fun clearMessage(
        @Query("type") type: String?,
        @Query("homeId") homeId: String?
    ): BaseResponse<Any>


    //标记为已读
    @PUT("/appbasic/v2/messages/read/{id}")
    suspend fun readMessage(
        @Path("id") id: String
    ): BaseResponse<Any>

    //消息详情
    @GET("/appbasic/v2/messages/{id}")
    suspend fun messageDetails(
        @Path("id") id: String
    ): BaseResponse<MessageDetails>

    //获取未读消息数
    @GET("/appbasic/v2/messages/unread-count")
    suspend fun unread(): BaseResponse<Int>

    //获取消息列表列表
    @GET("/appbasic/v2/messages/page")
    suspend fun messagesList(
        @Query("homeId") homeId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<MessageList>

    //设备操作指引
    @GET("/appbasic/v2/device/guideImage")
    suspend fun guideImage(
        @Query("productId") productId: String?
    ): BaseResponse<BleGuide>

    //产品场景动作列表
    @GET("/device/v2/product-scene/list")
    suspend fun sceneAction(
        @Query("deviceId") deviceId: String?,
        @Query("type") type: String?
    ): BaseResponse<MutableList<ProductScene>>

    //产品列表
    @GET("/appbasic/v2/products/list")
    suspend fun deviceslist(
        @QueryMap formMap: MutableMap<String, Any>
    ): BaseResponse<MutableList<DevicesList>>

    //产品列表
    @GET("/appbasic/v2/products/list")
    suspend fun deviceslist(): BaseResponse<MutableList<DevicesList>>

    //保存产品区域信息
    @POST("/appbasic/v2/products/saveProductRegionInfoApp")
    suspend fun productRegionInfoApp(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Any>


    //类型
    @GET("/appbasic/v2/category/list")
    suspend fun deviceType(): BaseResponse<MutableList<Device>>

    //设备激活
    @GET("/appbasic/v2/device-activate")
    suspend fun deviceActivate(
        @Query("deviceId") deviceId: String?
    ): BaseResponse<DeviceActivate>

    //设备激活
    @POST("/appbasic/v2/device-activate")
    suspend fun postdeviceActivate(
        @Body formMap: Map<String, Any>?
    ): BaseResponse<Any>

    /**
     * Begins the account-settings calls under /uaa/v2/app/users. The body is a free-form map whose
     * keys the caller builds, so the compiler checks no field names, and a wrong key shows up only
     * as an error inside the BaseResponse. Because the payload is Any, the only result the caller
     * can read is the envelope's own success or failure.
     */
    @POST("/uaa/v2/app/users/reset-phone")
    suspend fun resetPhone(
        @Body formMap: Map<String, Any>?
    ): BaseResponse<Any>

    /**
     * Has the same shape as resetPhone: the same path prefix, a POST with a nullable map body and
     * an Any payload. The two differ only in the last path segment and in which keys the caller
     * puts into the map.
     */
    @POST("/uaa/v2/app/users/reset-pass")
    suspend fun resetPass(
        @Body formMap: Map<String, Any>?
    ): BaseResponse<Any>

    /**
     * This is the third users call with an identical signature. All three accept Map<String,
     * Any>?, so swapping one for another still compiles. The method name is the only thing that
     * ties a form's keys to the right endpoint, and that link must be kept when a form or a path
     * changes.
     */
    @POST("/uaa/v2/app/users/withdraw-privacy")
    suspend fun withdrawPrivacy(
        @Body formMap: Map<String, Any>?
    ): BaseResponse<Any>

    //创建房间
    @GET("/appbasic/v2/groups/creatRoom")
    suspend fun creatRoom(
        @Query("homeId") homeId: String?,
        @Query("roomName") roomName: String?
    ): BaseResponse<MutableList<Rooms>>

    //增加群组成员
    @POST("/appbasic/v2/group-member")
    suspend fun joinMember(@Body formMap: Map<String, Any>): BaseResponse<Any>

    //编辑群组成员
    @PUT("/appbasic/v2/group-member")
    suspend fun editMember(@Body formMap: Map<String, Any>): BaseResponse<Any>

    //房间重命名
    @GET("/appbasic/v2/groups/roomNameEdit")
    suspend fun roomNameEdit(
        @Query("groupId") groupId: String?,
        @Query("roomId") roomId: String?,
        @Query("roomName") roomName: String?
    ): BaseResponse<MutableList<Rooms>>

    //删除群组成员
    @DELETE("/appbasic/v2/group-member/{id}")
    suspend fun deleteMember(
        @Path("id") id: String?
    ): BaseResponse<Any>

    /**
     * Needs a non-null roomId and returns only the envelope. By contrast, creatRoom and
     * roomNameEdit are GETs that reply with the room list, so after a delete the current rooms
     * have to be fetched again through rooms(groupId). For example, deleteRoom("r3") sends DELETE
     * /appbasic/v2/groups/deleteRoom?roomId=r3 with no body.
     */
    @DELETE("/appbasic/v2/groups/deleteRoom") //删除房间
    suspend fun deleteRoom(@Query("roomId") roomId: String): BaseResponse<Any>

    /**
     * The /appbasic/v2/group-member path also serves joinMember as a POST and editMember as a PUT,
     * and deleteMember appends the member id to it, so only the verb separates listing members
     * from changing them. Here groupId is non-null, so the parameter is always present in the
     * query, and the reply decodes into a list of HomeMembers.
     */
    @GET("/appbasic/v2/group-member") //群成员
    suspend fun groupMember(@Query("groupId") groupId: String): BaseResponse<MutableList<HomeMembers>>

    //群组列表
    @GET("/appbasic/v2/groups")
    suspend fun groups(): BaseResponse<MutableList<Family>>

    //编辑群组
    @PUT("/appbasic/v2/groups")
    suspend fun editGroups(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Any>

    //新增群组
    @POST("/appbasic/v2/groups")
    suspend fun newGroups(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Family>

    //删除群组
    @DELETE("/appbasic/v2/groups")
    suspend fun deleteGroups(@Query("groupId") groupId: String): BaseResponse<Any>

    //群组移交
    @POST("/appbasic/v2/groups/transfer")
    suspend fun moveGroups(@Body formMap: Map<String, Any>): BaseResponse<Any>

    //退出群组
    @GET("/appbasic/v2/group-member/leave")
    suspend fun leaveGroups(@Query("groupId") groupId: String?): BaseResponse<Any>

    //扫码加入群
    @POST("/appbasic/v2/group-invite/create-qrcode")
    suspend fun createQrcode(@Body formMap: Map<String, Any>): BaseResponse<QrCode>

    //校验账号是否注册
    @GET("/uaa/v2/public/checkPhoneIsRegister")
    suspend fun checkPhoneIsRegister(
        @Query("phone") phone: String
    ): BaseResponse<PhoneRegisterBean>

    //短信验证码登陆
    @POST("/uaa/v2/login")
    suspend fun login(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Tokenbean>

    //一键登陆
    @POST("/uaa/v2/login/one-click")
    suspend fun oneLogin(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Tokenbean>

    //发送验证码
    @POST("/appbasic/v2/sms/code")
    suspend fun code(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Any>

    //第三方登陆
    @POST("/uaa/v2/login/third-part")
    suspend fun thirdPart(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Tokenbean>

    //第三方登陆校验
    @POST("/uaa/v2/login/third-part/check")
    suspend fun wxCheck(
        @Body formMap: Map<String, Any>
    ): BaseResponse<WxCheckbean>

    //第三方绑定解绑
    @PUT("/uaa/v2/third-login-bind")
    suspend fun thirdLoginBind(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Any>

    //查询所有微信绑定
    @GET("/uaa/v2/third-login-bind/list")
    suspend fun getWxBinds(): BaseResponse<MutableList<WxBindbean>>


    // --- get ---
    //首页数据
    @GET("/appbasic/v2/groups/{homeId}")
    suspend fun homeDetails(
        @Path("homeId") homeId: String
    ): BaseResponse<HomeDetails>

    // --- get ---
    //房间列表
    @GET("/appbasic/v2/groups/rooms")
    suspend fun rooms(
        @Query("groupId") groupId: String?
    ): BaseResponse<MutableList<Rooms>>

    //设备列表,带条件
    @GET("/appbasic/v2/groups/devices")
    suspend fun devices(
        @Query("groupId") groupId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("modelFunctionId") modelFunctionId: String?,
        @Query("modelFunctionLookUpId") modelFunctionLookUpId: String?,//添加场景动作排除的ids
        @Query("filterSceneFunction") filterSceneFunction: Boolean,//是否过滤场景动作
    ): BaseResponse<MutableList<Devices>>

    //设备列表
    @GET("/appbasic/v2/groups/devices")
    suspend fun devices(
        @Query("groupId") groupId: String?,
    ): BaseResponse<MutableList<Devices>>

    //房间排序
    @POST("/appbasic/v2/groups/roomSort")
    suspend fun roomSort(
        @Body formMap: MutableList<RoomSort>
    ): BaseResponse<Any>

    //修改设备所在房间
    @POST("/appbasic/v2/device/move-batch")
    suspend fun moveDevice(@Body formMap: Map<String, Any>): BaseResponse<Any>

    //设备重命名
    @GET("/appbasic/v2/device/rename")
    suspend fun deviceRename(
        @Query("deviceId") deviceId: String?,
        @Query("deviceTagName") deviceTagName: String?
    ): BaseResponse<Any>

    // 设备同房间排序
    @POST("/appbasic/v2/groups/device-sort")
    suspend fun deviceSort(
        @Body formMap: Map<String, Any>,
    ): BaseResponse<Any>

    // 设备删除
    @POST("/appbasic/v2/groups/device-delete")
    suspend fun deviceDelete(
        @Body formMap: Map<String, Any>,
    ): BaseResponse<Any>

    //设备编辑
    @PUT("/appbasic/v2/device")
    suspend fun deviceEdit(
        @Body formMap: Map<String, Any>,
    ): BaseResponse<Any>

    //首页
    @GET("/appbasic/v2/device/list")
    suspend fun userDevices(
        @Query("currentGroupId") currentGroupId: String?
    ): BaseResponse<MutableList<Devices>>

    // --- post ---
    @POST("/notify/v2/push/ping")
    suspend fun ping(): BaseResponse<Any>

    //新增场景
    @POST("/appbasic/v2/scene")
    suspend fun createScene(
        @Body formMap: Map<String, Any>,
    ): BaseResponse<Any>

    //推送消息
    @POST("/appbasic/v2/push-set")
    suspend fun switchNewsSetting(
        @Body formMap: Map<String, Any>,
    ): BaseResponse<Any>

    //推送消息
    @POST("/appbasic/v2/push-set/disturb")
    suspend fun disturbNewSetting(
        @Body formMap: Map<String, Any>,
    ): BaseResponse<Any>

    //推送消息
    @GET("/appbasic/v2/push-set")
    suspend fun newsSettingHont(): BaseResponse<NewsHostSetting>

    //推送消息
    @GET("/appbasic/v2/push-set/item-detail")
    suspend fun newsChildSettingDetail(
        @Query("category") category: String,
        @Query("homeId") homeId: String,
    ): BaseResponse<MutableList<NewsChildSettingList>>

    //推送相关
    @POST("/notify/v2/push/token")
    suspend fun jpushToken(
        @Body formMap: Map<String, Any> //token
    ): BaseResponse<Any>

    //云端获取设备类型
    @GET("/appbasic/v2/device/logicBindDevice")
    suspend fun logicBindDevice(
        @Query("deviceName") deviceName: String?,
        @Query("sn") sn: String?,
        @Query("currentHomeId") currentHomeId: String?
    ): BaseResponse<LogicBindDevice>

    //校验是否为最近配网的
    @GET("/appbasic/v2/device/skip/recent-network")
    suspend fun recentNetwork(
        @Query("deviceName") deviceName: String?
    ): BaseResponse<Boolean>

    //新增事件持久化
    @POST("/appbasic/v2/device-activate-task")
    suspend fun deviceActivateTask(
        @Body formMap: Map<String, Any>
    ): BaseResponse<DeviceActivateTask>

    //邀请人员加入我的家
    @POST("/appbasic/v2/group-invite")
    suspend fun invitePhone(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Any>

//场景执行

    //场景详情列表
    @GET("/appbasic/v2/scene/{id}")
    suspend fun sceneDetails(
        @Path("id") id: String
    ): BaseResponse<SceneDetailsList>

    //设置图标列表
    @GET("/appbasic/v2/scene/icon-list")
    suspend fun sceneIcon(): BaseResponse<MutableList<SceneIcon>>

    //场景编辑
    @PUT("/appbasic/v2/scene")
    suspend fun editScene(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Any>

    /**
     * Runs a scene on demand and passes its id as a query parameter. sceneDetails and deleteScene
     * put the id in the path instead, and editScene sends it inside the body. A null id drops the
     * parameter, so doScene(null) sends a bare GET /appbasic/v2/scene/do-manual. The Any payload
     * says only whether the call was accepted; run history is read through sceneLogs.
     */
    @GET("/appbasic/v2/scene/do-manual")
    suspend fun doScene(
        @Query("id") id: String?
    ): BaseResponse<Any>

    /**
     * Sends the scene id and a flag as query values, with the Boolean written out in its string
     * form. For example, startScene("7", false) requests /appbasic/v2/scene/use?id=7&use=false.
     * One endpoint takes both states and no separate method exists for the opposite one, so
     * callers pass the state they want.
     */
    @GET("/appbasic/v2/scene/use")
    suspend fun startScene(
        @Query("id") id: String?, @Query("use") use: Boolean
    ): BaseResponse<Any>

    //场景删除
    @DELETE("/appbasic/v2/scene/{id}")
    suspend fun deleteScene(
        @Path("id") id: String?
    ): BaseResponse<Any>

    //列表
    @GET("/appbasic/v2/scene/list")
    suspend fun sceneList(
        @Query("groupId") groupId: String?
    ): BaseResponse<MutableList<sceneList>>

    //场景记录删除
    @DELETE("/appbasic/v2/scene-log/clear")
    suspend fun deleteSceneLog(
        @Query("groupId") groupId: String?
    ): BaseResponse<Any>

    //场景记录列表
    @GET("/appbasic/v2/scene-log/page")
    suspend fun sceneLogs(
        @Query("groupId") groupId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<SceneLogList>

    //推荐列表
    @GET("/device/v2/scene-recommend-category/list-scene")
    suspend fun recommendScene(): BaseResponse<MutableList<recommendSceneList>>

    //推荐场景
    @GET("/device/v2/scene-recommend")
    suspend fun recommendSceneDetails(
        @Query("id") id: String?, @Query("groupId") groupId: String?
    ): BaseResponse<SceneDetailsList>

//用户相关

    //个人信息修改
    @PUT("/appbasic/v2/user/updateUserInfo")
    suspend fun updateUserInfo(
        @Body formMap: Map<String, Any>
    ): BaseResponse<Any>

    //个人信息查询
    @GET("/appbasic/v2/user/queryUserVoById")
    suspend fun getQueryUser(): BaseResponse<User>


    //上传图片
    @Multipart
    @POST("/storage/v2/file/uploadFile")
    suspend fun uploadFile(
        @Part("filePath") filePath: RequestBody,
        @Part("storage") storage: RequestBody, //string
        @Part file: MultipartBody.Part?
    ): BaseResponse<UploadFilebean>

    //app广告
    @GET("/appbasic/v2/app/news/queryNewsListByBanner")
    suspend fun queryNewsListByBanner(
        @Query("code") code: String?, @Query("isBanner") isBanner: Boolean
    ): BaseResponse<MutableList<Banner>>

    //AppVersion
    @GET("/appbasic/v2/appVersion/public/query")
    suspend fun AppVersion(
        @Query("platform") platform: String?
    ): BaseResponse<AppVersion>

    /**
     * The three log-out-apply calls share one path and differ only in verb. This GET is the only
     * one of them that returns data, decoded into CancelAccountWait, so it is where the current
     * state of an application is read.
     */
    @GET("/uaa/v2/log-out-apply") //查询注销申请
    suspend fun getCancelAccountWait(): BaseResponse<CancelAccountWait>

    /**
     * Submits the application with a map body that the caller builds. The reply is an Any
     * envelope, so the pending state that results has to be read back through
     * getCancelAccountWait, not from this response.
     */
    @POST("/uaa/v2/log-out-apply") //申请注销账号
    suspend fun cancelAccount(@Body formMap: Map<String, Any>): BaseResponse<Any>

    /**
     * Takes no arguments, so nothing in the request names an application or an id, and only the
     * envelope comes back. To see the state after a recall, call getCancelAccountWait again.
     */
    @DELETE("/uaa/v2/log-out-apply") //撤回注销申请
    suspend fun recallCancelAccount(): BaseResponse<Any>

    //可升级设备列表
    @GET("/appbasic/v2/mcuVersion/upgrade/device-list")
    suspend fun mcuUpgrade(
        @Query("homeId") homeId: String?
    ): BaseResponse<MutableList<Upgrade>>

    //升级开始
    @POST("/control/v2/projects/constructRRpc/batch-upgrade")
    suspend fun mcuUpgrade(
        @Body formMap: SendUp?
    ): BaseResponse<MutableList<SendUpgrade>>

    //升级进度
    @POST("/appbasic/v2/mcuVersion/batch-progress")
    suspend fun upProgress(
        @Body formMap: SendUp?
    ): BaseResponse<MutableList<UpProgress>>

//    价保服务====================================================================================================
    //团队选择
    @GET("/appbasic/v2/groups")
    suspend fun serviceGroups(
        @Query("findDevice") findDevice: Boolean,
    ): BaseResponse<MutableList<ServiceFamily>>

    //获取进度查询列表
    @GET("/appbasic/v2/after-sale/list")
    suspend fun serviceProgress(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<ServiceProgress>

    //价保耗材
    @GET("/appbasic/v2/after-sale/consumable-list")
    suspend fun serviceConsumable(
        @Query("deviceId") deviceId: String
    ): BaseResponse<ServiceConsumable>

    //设备详情
    @GET("/appbasic/v2/device/detail")
    suspend fun deviceDetailslist(
        @Query("deviceId") deviceId: String
    ): BaseResponse<ServiceDeviceDetail>

}
