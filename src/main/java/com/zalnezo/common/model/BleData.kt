package com.zalnezo.common.model

/**
 * 蓝牙数据
 */
data class BleData(
    var status: String? = "",
    var data: String? = "",
    var deviceName: String? = "",
    var sn: String? = "",
)
