/*
 * BleException whose message is the status code as decimal text, e.g. status 8 gives "8".
 */
package com.zalnezo.bluetooth.blue.ble.exception;

public class GattException extends BleException {



    public GattException(int status) {
        super(String.valueOf(status));
    }
}
