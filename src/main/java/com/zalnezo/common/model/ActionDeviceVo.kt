/*
 * Holds one device action's fields as mutable nullable properties, defaulting to empty strings,
 * false, or the string "0" for the type, number type, value and rule fields.
 */
package com.zalnezo.common.model

class ActionDeviceVo {
    var id: String? = ""
    var categoryId: String? = ""
    var hasMatchDevice: Boolean? = false
    var modelFunctionId: String? = ""
    var modelFunctionLookUpId: String? = ""
    var deviceId: String? = ""
    var deviceTagName: String? = ""
    var productImage: String? = ""
    var roomName: String? = ""
    var devicePropertyName: String? = ""
    var devicePropertyDesc: String? = ""
    var deviceIsDelete: Boolean? = false
    var productSceneId: String? = ""
    var productScenePropertyId: String? = ""
    var devicePropertyType: String? = "0"
    var devicePropertyNumberType: String? = "0"
    var value: String? = "0"
    var valueRuleType: String? = "0"
    var unit: String? = ""
}
