/*
 * BleException whose no-argument constructor supplies one fixed connection-failure message.
 */
package com.zalnezo.bluetooth.blue.ble.exception;

public class ConnectException extends BleException {

    public ConnectException() {
        super("连接失败");
    }
}
