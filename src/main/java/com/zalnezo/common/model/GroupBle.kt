/*
 * Pairs a Bluetooth device with its signal strength and product details; only the device reference
 * is read-only.
 */
package com.zalnezo.common.model

import android.bluetooth.BluetoothDevice

data class GroupBle(
    val bluetoothDevice: BluetoothDevice? = null,
    var rssi: Int=0,
    var productId: String? = "",
    var bleName: String? = "",
    var productImage: String? = "",
    var productName: String? = "",
    var productCode: String? = "",
    )
