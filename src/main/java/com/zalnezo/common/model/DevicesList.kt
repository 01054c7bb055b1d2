/*
 * Holds one product entry: catalogue fields default to empty strings, and the Bluetooth device,
 * sub-code list and signal reading stay null or zero until assigned.
 */
package com.zalnezo.common.model

import android.bluetooth.BluetoothDevice

data class DevicesList(
    val productCode: String? = "",
    val productId: String? = "",
    val productName: String? = "",
    val categoryName: String? = "",
    val productImage: String? = "",
    val categoryId: String? = "",
    val networkType: String? = "",
    val bleName: String? = "",
    var productSubCodeList: List<String>? = null,
    val instructionsUrl: String? = "",
    var bluetoothDevice: BluetoothDevice? = null,
    var rssi: Int=0,// 信号强度

)
