/*
 * Mutable holder of five nullable strings, each defaulting to empty, so any can be reassigned.
 */
package com.zalnezo.common.model

data class RecommendDeviceSelect(var sceneType: String? = "", var deviceId: String? = "", var deviceTagName: String? = "",
    var productImage: String? = "", var roomName: String? = ""
)
