/*
 * Pairs an Android BluetoothDevice with a mutable rssi and bleMac, defaulting to null, 0 and
 * empty.
 */
package com.zalnezo.common.model

import android.bluetooth.BluetoothDevice

data class ScanBle(
    val bluetoothDevice: BluetoothDevice? = null,
    var rssi: Int = 0,
    var bleMac: String? = ""
)
