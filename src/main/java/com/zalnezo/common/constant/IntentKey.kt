/*
 * Declares top-level string constants, each the literal name of a key, with related groups marked
 * by short comments. Each is a const val, so its string is inlined at every use site at compile
 * time, and code using it must be rebuilt when a value changes.
 */
package com.zalnezo.common.constant

/**
 * Entries are matched by the string value, not by the constant name, so renaming a constant is
 * harmless but changing its string changes which entries match.
 */
const val KEY_DATA = "data"
const val KEY_TITLE = "title"
const val KEY_ID = "id"
const val KEY_TYPE = "type"
const val KEY_INDEX = "index"
const val KEY_POSITION = "position"
const val KEY_URL = "url"
const val KEY_WX = "key_wx"
const val KEY_LIST = "list"
const val KEY_VIDEO_PLAY_LIST = "video_play_list"
const val KEY_GROUP_ID = "groupId"
/**
 * The word order of the value differs from the constant name, so use the constant rather than
 * typing the string by hand.
 */
const val KEY_USER_CANCEL = "canceluser"
/**
 * Keys in this group carry a "new" prefix in their values, except KEY_NEW_MESSAGEID, whose value
 * is plain "messageId".
 */
const val KEY_NEW_DISTURBSTATUS = "newdisturbStatus"//消失免打扰（设备）
const val KEY_NEW_MESSAGEID = "messageId"//消息id（设备）
const val KEY_NEW_BEGINTIME = "newbeginTime"//免打扰开始时间
const val KEY_NEW_ENDTIME = "newendTime"//免打扰结束时间
const val KEY_ROOM_DEVICES = "devices"//房间设备（设备）
const val KEY_ROOM_DEVICES_ID = "devicesid"//房间id（设备）
const val KEY_ROOM_DEVICES_NAME = "devicesname"//房间名称（设备）
const val KEY_ROOM_DEVICES_STATUS = "devicesstatus"//房间状态（设备）
const val KEY_ROOM_DEVICES_BEANH5 = "devicesbeanh5"//对象传入（设备）
const val KEY_ROOM_ID = "roomid"//房间id（房间）
const val KEY_ROOM_PRODUCTIMAGE = "productImage"  //房间图标（房间）
const val KEY_ROOM_ROOMNAME = "roomName"  //房间名称（房间）
const val KEY_SERVICE_INSTRUCTION = "instructionsUrl"  //关于平台
const val KEY_FAMILY_MEMBERROLE = "memberRole"//  //传入权限id
const val KEY_FAMILY_SELECTDEVICES = "selectDevices" //生成分享二维码--指定房间
const val KEY_FAMILY_ISSELECTDEVICES = "isselectDevices" //生成分享二维码--指定房间
const val KEY_FAMILY_SELECTMEMBER = "selectMember" //生成分享二维码--指定人

const val KEY_SCANCODETYPE = "scanCodeType"
const val KEY_USER_URL= "userurl"
const val KEY_USER_ID = "userid"





//场景（设备）
const val KEY_SCENE_CATEGORYID = "categoryId"
const val KEY_SCENE_SCENEID = "sceneId"
const val KEY_SCENE_SCENETYPE = "sceneType"
const val KEY_SCENE_EDITSCENE = "editscene"
const val KEY_SCENE_MODELFUNCTIONLOOKUPID = "modelFunctionLookUpId"
const val KEY_SCENE_SCENEVOSTRING = "sceneVoString"
const val KEY_SCENE_TIMEVO = "scenetimeVo"
const val KEY_SCENE_ODDEVEN = "oddeven"
const val KEY_SCENE_EFFECTIVETIME = "effectiveTime"
const val KEY_SCENE_MODELFUNCTIONID = "modelFunctionId"
const val KEY_SCENE_SCENEDEVICEVO = "scenedeviceVo"

//ble设备激活（设备）
const val KEY_BLE_WIFINAME = "wifiName"
const val KEY_BLE_WIFIPASSWORD = "wifiPassword"
const val KEY_BLE_BLUETOOTHDEVICE = "bluetoothDevice"
const val KEY_BLE_BLUENAME = "blueName" //蓝牙name
const val KEY_BLE_MACADDRESS = "macAddress" //蓝牙macAddress
const val KEY_BLE_PRODUCTNAME = "productName" //产品名称
const val KEY_BLE_PRODUCTCODE = "productCode" //产品code
const val KEY_BLE_CATEGORYNAME = "categoryName" //类目名称
/**
 * Holds the same string as KEY_SCENE_CATEGORYID, so both constants address the same entry wherever
 * keys are compared as strings.
 */
const val KEY_BLE_CATEGORYID = "categoryId" //类目id
const val KEY_BLE_ISENTRANCE = "isEntrance" //是否是直接进入的
const val KEY_BLE_PRODUCTID = "productId" //产品id
const val KEY_BLE_BLENAME = "bleName" //蓝牙name
const val KEY_BLE_BSSID = "bssid" //bssid
