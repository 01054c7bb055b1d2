/*
 * Mutable holder for a Wi-Fi and Bluetooth status snapshot: connection flag, Bluetooth-enabled
 * flag, SSID, BSSID, a type string and an integer Wi-Fi type. It keeps no rules between fields and
 * overrides neither equals nor hashCode, so instances compare by identity.
 */
package com.zalnezo.bluetooth.blue.ble;

public class WifiStatusBean {
    private boolean wifiConnect;
    private boolean bluetoothEnable;
    private String wifiSsid;
    private String bssid;
    private String type;
    /**
     * Stored as given; the setter checks no range.
     */
    private int wifiType;


    public boolean isWifiConnect() {
        return wifiConnect;
    }

    public void setWifiConnect(boolean wifiConnect) {
        this.wifiConnect = wifiConnect;
    }


    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public int getWifiType() {
        return wifiType;
    }

    public void setWifiType(int wifiType) {
        this.wifiType = wifiType;
    }

    public boolean isBluetoothEnable() {
        return bluetoothEnable;
    }

    public void setBluetoothEnable(boolean bluetoothEnable) {
        this.bluetoothEnable = bluetoothEnable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    @Override
    public String toString() {
        // Prints all six fields, quoting the strings; a null string shows as 'null'.
        return "WifiStatusBean{" +
                "wifiConnect=" + wifiConnect +
                ", bluetoothEnable=" + bluetoothEnable +
                ", wifiSsid='" + wifiSsid + '\'' +
                ", bssid='" + bssid + '\'' +
                ", type='" + type + '\'' +
                ", wifiType=" + wifiType +
                '}';
    }
}
