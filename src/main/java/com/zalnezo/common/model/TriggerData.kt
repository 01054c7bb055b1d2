/*
 * Holds a trigger's type, scene id, property id and selected number.
 */
package com.zalnezo.common.model

data class TriggerData(
    var type: String? = "",
    var productSceneId: String? = "",
    var productScenePropertyId: String? = "",
    var selectNumber: String? = ""
)
