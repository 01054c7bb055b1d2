/*
 * Shared constants for the Bluetooth setup flow: GATT service and characteristic UUID strings,
 * byte prefixes and hex reply strings for the Wi-Fi exchange, a port, a service name, a retry
 * count, and timeouts in milliseconds.
 */
package com.zalnezo.bluetooth.blue.ble;

public class BleConstant {



    public static final String BLE_SERVICE_UUID = "0000ffc3-0000-1000-8000-00805f9b34fb";
    public static final String BLE_WRITE_CHARACTERISTIC_UUID = "0000ffc7-0000-1000-8000-00805f9b34fb";
    public static final String BLE_NOTIFY_CHARACTERISTIC_UUID = "0000ffc8-0000-1000-8000-00805f9b34fb";
    /**
     * The standard Client Characteristic Configuration descriptor UUID (0x2902), which a client
     * writes to switch on notifications for a characteristic.
     */
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    public static final String BLE_SERVICE_UUID_HF = "15f1e600-a277-43fc-a484-dd39ef8a9100";
    public static final String BLE_WRITE_CHARACTERISTIC_UUID_HF = "15f1e602-a277-43fc-a484-dd39ef8a9100";
    public static final byte[] BLE_REQUEST_WIFI = new byte[]{0x10, 0x00, 0x01, 0x00};
    public static final byte[] BLE_WIFI_SSID_START = new byte[]{0x11, 0x00, 0x02};
    public static final byte[] BLE_WIFI_PASSWORD_START = new byte[]{0x21, 0x00, 0x03};
    public static final byte[] BLE_END_WIFI = new byte[]{0x20, 0x00, 0x04, 0x00};

    public static final String BLE_CONNECT_FAILED = "f10001015c";
    public static final String BLE_CONNECT_SUCCESS = "f10001015f";

    public static final int PORT_RECEIVE_SMART_CONFIG = 60006;

    public static final String BLE_SERVICE_NAME = "arrowsmart_ap";

    public static final int BLE_CONNECT_RETRY_COUNT = 10;

    public static final String BLE_RECEIVE_SUCCESS = "40000000";
    //默认的超时时间 5分钟
    public static final int DEFAULT_TIME_OUT = 5 * 60 * 1000;
    //获取Wi-Fi信息的时间
    public static final int CONFIG_BLE_TIME_OUT = 60 * 1000;

    /**
     * CONNECT_BLE_TIME_OUT is 30000 ms and NETLINK_TIME_OUT is 90000 ms; every timeout here is in
     * milliseconds, the unit Handler.postDelayed takes.
     */
    public static final int CONNECT_BLE_TIME_OUT = 30 * 1000;

    public static final int NETLINK_TIME_OUT = 90 * 1000;

}
