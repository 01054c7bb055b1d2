package com.zalnezo.bluetooth.blue.ble;

/**
 * Link stages reported by name through WebCallBack.sendLinkProgress; they follow the BleData types
 * of the provisioning flow.
 */
public enum LinkProgress {
    CONNECT_BLE,
    CONFIG_BLE
}
