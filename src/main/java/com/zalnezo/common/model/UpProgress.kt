package com.zalnezo.common.model

//上传模块固件的progress的数据结构
data class UpProgress(
    var deviceId: String? = "",
    var firmwareId: String? = "",
    var status: String? = "",
    var errorMsg: String? = "",
    var progress: String? = ""
)
