/*
 * Integer result codes for the host. In SmartBLELink the negative codes go with
 * CordovaCallBack.error and the positive ones with CordovaCallBack.success.
 */
package com.zalnezo.bluetooth.blue;

public interface ErrorCode {

    int CODE_BLE_PROVIDER = -1;

    int CODE_INIT_ERROR = -2;

    int CODE_WIFI_SSID_ISNULL = -3;

    int CODE_WIFI_PASSWORD_ISNULL = -4;

    int CODE_BLE_NAME_ISNULL = -5;

    int CODE_NO_LOCATION_PERMISSION = -6;

    int CODE_NOT_CONNECT_WIFI = -7;

    int CODE_NOT_OPEN_BLE = -8;

    int CODE_INIT_SUCCESS = 1;

    int CODE_STOP_LINK_SUCCESS = 2;

}
