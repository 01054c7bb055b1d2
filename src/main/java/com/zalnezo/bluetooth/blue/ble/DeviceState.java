/*
 * Phases of the BLE connection tracked in BleGatt's deviceState field.
 */
package com.zalnezo.bluetooth.blue.ble;

public enum DeviceState {

    CONNECT_INIT,

    CONNECT_PROGRESS,

    CONNECT_DISCONNECT,

    CONNECT_FAILURE,

    CONNECT_SUCCESS,

    CONNECT_LINK_SUCCESS,

    CONNECT_TIMEOUT,
}
