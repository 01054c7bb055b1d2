/*
 * Route path strings for screens and services, each a compile-time const. Activity routes come
 * first, then service routes. Every path begins with a slash, then a group segment and a name, and
 * the group segment does not always match the constant's prefix.
 */
package com.zalnezo.common.constant

/**
 * activity
 */
const val MAIN_ACTIVITY_HOME = "/main/activity/home"//首页
const val LOGIN_ACTIVITY_LOGIN = "/login/activity/login"//登录页面
const val LOGIN_ACTIVITY_REGISTER = "/login/activity/register"//注册页面
const val Login_ACTIVITY_POLICY = "/login/activity/policy"//登录页面用户隐私
const val MINE_ACTIVITY_USERINFO = "/mine/activity/UserInfoActivity"//个人信息
const val MINE_ACTIVITY_CANCELACCOUNTWAIT = "/mine/activity/CancelAccountWaitActivity"//注销
/**
 * Family and room management both sit under the /family group, although their constants carry a
 * USER_ prefix.
 */
const val USER_ACTIVITY_FAMILY_MANAGEMENT = "/family/activity/familymanagementactivity"//家庭管理页面
const val USER_ACTIVITY_ROOM_MANAGEMENT = "/family/activity/roommanagementactivity"//房间管理页面
const val USER_ACTIVITY_BLUETOOTH_ADDDEVICE = "/bluetooth/activity/addDeviceactivity"//蓝牙设备添加设备页面

/**
 * The four service screens share the /service group. The path text, including its mixed case, is
 * what callers pass, so renaming a constant keeps the route but editing the string changes it.
 */
const val USER_ACTIVITY_SERVICE_EQUIPMENTSERVICEACTIVITY = "/service/activity/EquipmentServiceActivity"//设备服务页面
const val USER_ACTIVITY_SERVICE_SERVICEdEVICETYPEACTIVITY = "/service/activity/ServiceDeviceTypeActivity"//添加新设备页面
const val USER_ACTIVITY_SERVICE_SERVICEMYDEVICEACTIVITY = "/service/activity/ServiceMyDeviceActivity"//我的设备页面
const val USER_ACTIVITY_SERVICE_SERVICEPROGRESSQUERYACTIVITY = "/service/activity/ServiceProgressQueryActivity"//服务进度查询页面

const val USER_ACTIVITY_ZXING_SCANQQCODEACTIVITY = "/zxing/activity/ScanQrCodeActivity"//扫一扫页面
const val USER_ACTIVITY_NEWS_MESSAGENOTIFICATIONACTIVITY = "/news/activity/MessageNotificationActivity"//消息通知页面
const val USER_ACTIVITY_SCENE_CREATESCENEACTIVITY = "/scene/activity/CreateSceneActivity"//创建场景页面
const val USER_ACTIVITY_SCENE_RECOMMENDEDSCENARIOSACTIVITY = "/scene/activity/RecommendedScenariosActivity"//推荐场景
const val USER_ACTIVITY_SCENE_SCENELOGACTIVITY = "/scene/activity/SceneLogActivity"//场景日志
const val USER_ACTIVITY_COLLECTION = "/mine/activity/collection"//收藏示例
const val USER_ACTIVITY_SETTINGACTIVITY = "/mine/activity/SettingActivity"//设置
const val USER_ACTIVITY_FIRMWAREUPGRADEACTIVITY = "/mine/activity/FirmwareUpgradeActivity"//固件升级
/**
 * service
 */
const val LOGIN_SERVICE_LOGIN = "/login/service/login"

/**
 * These address service objects rather than screens. MAIN_SERVICE_HOME and NEWS_SERVICE_NEWS end
 * in a class-style name, but the login path does not.
 */
const val MAIN_SERVICE_HOME = "/main/service/MainService"
const val NEWS_SERVICE_NEWS = "/news/service/NewsService"
