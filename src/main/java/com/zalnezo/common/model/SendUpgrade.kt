/*
 * Records a device's firmware upgrade outcome with a success flag and error message; every field
 * is mutable.
 */
package com.zalnezo.common.model

data class SendUpgrade(
    var deviceId: String? = "",
    var firmwareId: String? = "",
    var isSuccess: Boolean? = false,
    var errorMsg: String? = "",
)
