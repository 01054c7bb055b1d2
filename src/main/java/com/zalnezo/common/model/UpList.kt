package com.zalnezo.common.model

//上传固件数据结构
data class UpList(
    var deviceId: String = "",
    var firmwareId: String = ""
)
