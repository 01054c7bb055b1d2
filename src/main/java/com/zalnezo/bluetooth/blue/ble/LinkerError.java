package com.zalnezo.bluetooth.blue.ble;

/**
 * Link failures reported by name through WebCallBack.sendLinkError.
 */
public enum LinkerError {
    CONNECT_BLE_FAILED,
    CONFIG_BLE_FAILED,
    LINK_NO_24G
}
