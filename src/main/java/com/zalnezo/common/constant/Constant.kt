/*
 * Shared string keys for the app: outside SDK identifiers, stored-value and request field names,
 * and channel names for a LiveData-based event bus. Senders and receivers meet only through the
 * same string, so the value defines a key, not the constant name; mixed-case values must be kept
 * exactly.
 */
package com.zalnezo.common.constant

/**
 * Identifiers passed to outside SDKs; bugly_APP_ID is the crash-reporting app ID and WX_SHOP the
 * mall mini-program ID.
 */
const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
const val bugly_APP_ID = "BUGLY_APP_ID_PLACEHOLDER"//bugly

const val WX_IMUSERNAME="WX_IM_USERNAME_PLACEHOLDER"

const val WX_ArrowUSERNAME="WX_USERNAME_PLACEHOLDER"
const val WX_SHOP="WX_SHOP_PLACEHOLDER"//商城小程序ID

/**
 * HTTP_TOKEN has the same text as KEY_TOKEN in HttpConstant, so a store keyed by either one reads
 * and writes a single entry.
 */
const val HTTP_TOKEN="token"
const val HTTP_FAMILY_ID="family_id"
const val HTTP_FAMILY_ROLE="family_role"
const val HTTP_TOKEN_BEAN="tokenBean"
/**
 * History keys for device search and modification-part search, plus the WiFi chosen for network
 * provisioning.
 */
const val SEARCH_DEVICE_HISTORY_INFO = "search_device_history_info" //添加新设备历史数据
const val SEARCH_DEVICE_SPECIFICATION_HISTORY_INFO = "search_device_specification_history_info"//添加改装件设备历史数据
const val SEARCH_DEVICE_WIFI_SELECT = "search_device_wifi_select"//配网WiFi

const val KEY_LIVEDATA_BUS_TOKEN_SUCCEED="key_livedata_bus_token_succeed"//TOKEN生成
const val KEY_LIVEDATA_BUS_UPUSER_SUCCEED="key_livedata_bus_upuser_succeed"//身份更新完成
const val KEY_LIVEDATA_BUS_LOG_OUT="key_livedata_bus_log_out"//注销成功

//****************************************家庭管理
const val KEY_LIVEDATA_BUS_FAMILY_MANAGEMENT_SELECT="key_livedata_bus_family_management_select"//列表刷新
/**
 * Family-group channels for looking up detail, joining, creating and deleting; each is distinct
 * from the list-refresh key above.
 */
const val KEY_LIVEDATA_BUS_FAMILY_MANAGEMENT_GROUPID_SELECT="key_livedata_bus_family_management_groupId_select"//查询家庭群详情
const val KEY_LIVEDATA_BUS_FAMILY_MANAGEMENT_GROUPID_JOIN="key_livedata_bus_family_management_groupId_join"//家庭群加入
const val KEY_LIVEDATA_BUS_FAMILY_MANAGEMENT_GROUPID_NEW="key_livedata_bus_family_management_groupId_new"//新建家庭群
const val KEY_LIVEDATA_BUS_FAMILY_MANAGEMENT_GROUPID_DELETE="key_livedata_bus_family_management_groupId_delete"//删除家庭群


//****************************************房间管理
const val KEY_LIVEDATA_BUS_ROOM_MANAGEMENT_ROOMID="key_livedata_bus_room_management_roomid"
const val KEY_LIVEDATA_BUS_ROOM_MANAGEMENT_MEMBER="key_livedata_bus_room_management_member"

//****************************************极光
const val KEY_LIVEDATA_BUS_JPUSH_MESSAGE="key_livedata_bus_jpush_message"//极光推送消息
/**
 * Push-triggered refreshes, one channel each for devices, members and family, separate from the
 * raw push-message channel.
 */
const val KEY_LIVEDATA_BUS_EDIT_JPUSH_REFRESH_DEVICES="key_livedata_bus_edit_jpush_refresh_devices"//收到刷新设备消息
const val KEY_LIVEDATA_BUS_EDIT_JPUSH_REFRESH_MEMBER="key_livedata_bus_edit_jpush_refresh_member"//收到刷新成员消息
const val KEY_LIVEDATA_BUS_EDIT_JPUSH_REFRESH_FAMILY="key_livedata_bus_edit_jpush_refresh_family"//收到刷新家庭消息

//****************************************已开启，进入该设备区域
const val KEY_LIVEDATA_BUS_OUT_BLE_CLOSE="key_livedata_bus_out_ble_close"//全屋已关闭,进入列表
/**
 * Entering an area that is currently closed, as opposed to the whole-house closed case, which goes
 * back to the list.
 */
const val KEY_LIVEDATA_BUS_OUT_BLE_CLOSE_SELECT_ROOM="key_livedata_bus_out_ble_close_select_room"//进去当前处于关闭状态的区域
//****************************************设备操作
const val KEY_LIVEDATA_BUS_EDIT_SELECT_DEVICES="key_livedata_bus_edit_select_devices"//查询全部设备
const val KEY_LIVEDATA_BUS_EDIT_DELETE_DEVICES="key_livedata_bus_edit_delete_devices"//删除设备
const val KEY_LIVEDATA_BUS_EDIT_MOVE_DEVICES="key_livedata_bus_edit_move_devices"//移动设备
const val KEY_LIVEDATA_BUS_EDIT_RENAME_DEVICES="key_livedata_bus_edit_rename_devices"//重命名设备
/**
 * These three are posted once the operation ends, whether it succeeded or failed, so one channel
 * carries both outcomes.
 */
const val KEY_LIVEDATA_BUS_EDIT_RENAME_DEVICES_SUCCEED="key_livedata_bus_edit_rename_devices_succeed"//重命名设备成功/失败 后
const val KEY_LIVEDATA_BUS_EDIT_BLEDATA_DEVICE="key_livedata_bus_edit_bledata_device"//获取其中一个设备数据成功/失败 后
const val KEY_LIVEDATA_BUS_EDIT_BLENAME_DEVICE="key_livedata_bus_edit_blename_device"//获取其中一个设备名字成功/失败 后
const val KEY_LIVEDATA_BUS_EDIT_WIFI_STATUS="key_livedata_bus_edit_wifi_status"//wifi状态变化

const val KEY_LIVEDATA_BUS_EDIT_BLE_DEVICE="key_livedata_bus_edit_ble_device"//蓝牙BLE类型设备被选择
const val KEY_LIVEDATA_BUS_HOME_DEVICE_ACTIVATE_TAST="key_livedata_bus_home_device_activate_tast"//作为被动方，接受配网

/**
 * Shares a comment with KEY_LIVEDATA_BUS_EDIT_SELECT_DEVICES but not its value, so they are
 * separate channels.
 */
const val KEY_LIVEDATA_BUS_SELECT_DEVICES="key_livedata_bus_select_devices"//查询全部设备
const val KEY_LIVEDATA_BUS_SELECT_DEVICES_CLEAR="key_livedata_bus_select_devices_clear"
//**********************************************************************************
const val KEY_LIVEDATA_BUS_NEWS_SETTINGS_SUCCEED="key_livedata_bus_news_settings_succeed"//修改消息接收设置成功 页面退出
const val KEY_LIVEDATA_BUS_NEWS_SETTINGS_SUCCEED_UNREAD="key_livedata_bus_news_settings_succeed_unread"//修改完成后，再次获取未读消息

const val KEY_LIVEDATA_BUS_SCREEN_CLICK="key_livedata_bus_screenClick"//屏幕点击
const val KEY_LIVEDATA_BUS_CODE="key_livedata_bus_code"//code

const val KEY_LIVEDATA_BUS_CONTENT_SCENE_SELECT="key_livedata_bus_content_SCENE_select"

/**
 * Scene channels for picked time data, a full refresh and a recommended-scene choice.
 */
const val KEY_LIVEDATA_BUS_SCENE_TIME_DATA="key_livedata_bus_SCENE_time_data"//时间选择数据
const val KEY_LIVEDATA_BUS_SCENE_GET_SUCCEED="key_livedata_bus_SCENE_get_succeed"//全部刷新

const val KEY_LIVEDATA_BUS_SCENE_RECOMMENDED_DEVICE_SELECT="key_livedata_bus_scene_recommended_device_select"//推荐场景 选择
const val KEY_LIVEDATA_BUS_SCENE_DEVICE_ACTION="key_livedata_bus_SCENE_DEVICE_ACTION"//拿到一个返回的动作对象
const val KEY_LIVEDATA_BUS_SCENE_TRIGGER_DEVICE_ACTION="key_livedata_bus_SCENE_trigger_DEVICE_ACTION"//拿到一个返回的触发器对象

const val KEY_LIVEDATA_BUS_SCENE_EDIT_DEVICE_ACTION="key_livedata_bus_SCENE_EDIT_DEVICE_ACTION"//编辑后调用接口，并刷新
const val KEY_LIVEDATA_BUS_SCENE_TRIGGER_TIME_SELECT="key_livedata_bus_SCENE_trigger_time_select"//编辑完毕时段

/**
 * Stored-value keys for user info, phone number and privacy-agreement state.
 */
const val USER_INFO_DATA = "user_info_data" //用户信息
const val USER_PHONE_NUMBER = "user_phone_number" //电话号码
const val USER_PRIVACY_AGREEMENT = "user_privacy_agreement"//隐私协议

//****************************************视频表
const val FILE_VIDEO_LIST = "video_list.json"
const val TABLE_VIDEO_LIST = "table_video_list"
