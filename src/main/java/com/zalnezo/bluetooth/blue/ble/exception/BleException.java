package com.zalnezo.bluetooth.blue.ble.exception;

/**
 * Base of the BLE link failures (connect, GATT status, timeout); the message says which.
 */
public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }
}
