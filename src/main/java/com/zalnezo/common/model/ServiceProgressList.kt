/*
 * One progress entry; every field is nullable, text fields default to an empty string and detail
 * defaults to null.
 */
package com.zalnezo.common.model

data class ServiceProgressList(
        val orderId: String? = "",
        val orderNo: String? = "",
        var createTime: String? = "",
        var image: String? = "",
        /** 类型 */
        var type: String? = "",
        var name: String? = "",
        /** 详情 */
        var detail: ServiceProgressListDetail? = null
)
