/*
 * BleException whose no-argument constructor supplies one fixed connection-timeout message.
 */
package com.zalnezo.bluetooth.blue.ble.exception;

public class TimeoutException extends BleException {

    public TimeoutException() {
        super("连接超时");
    }
}
