package com.zalnezo.common.model

/**
 *@UpdateRemark:  the Definition of service device Detail
 */
data class ServiceDeviceDetail(
    var deviceTagName: String? = "",
    var productImage: String? = "",
    var instructionsUrl: String? = "",
    var productCode: String? = ""
) {

}
