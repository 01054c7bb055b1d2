/*
 * Detail for one progress entry, covering status, appointment, product, payment and refund values,
 * all nullable strings that default to empty.
 */
package com.zalnezo.common.model

/**
 * Only type and typeName are fixed after construction, and prices, amounts and quantities are held
 * as text.
 */
data class ServiceProgressListDetail(
        val type: String? = "",
        val typeName: String? = "",
        var status: String? = "",
        var statusName: String? = "",
        /** 预约时间 */
        var expectTime: String? = "",
        var productCode: String? = "",
        var productModel: String? = "",
        var productName: String? = "",
        /** 订单类型 */
        var orderType: String? = "",
        var goodsPrice: String? = "",
        var goodsAmountTotal: String? = "",
        var payAmount: String? = "",
        var storeId: String? = "",
        var goodsQuantity: String? = "",
        var refundStatus: String? = "",
        var refundStatusName: String? = ""
)
