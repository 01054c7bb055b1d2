package com.zalnezo.common.model

/**
 *@UpdateRemark:  the definition of service consumable list
 */
data class ServiceConsumableList(
    val id: String? = "",
    val name: String? = "",
    var image: String? = "",
    var price: String? = "",
    var storeId: String? = ""
) {

}
