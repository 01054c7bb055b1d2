/*
 * Value holder for a Wi-Fi entry with a name, a type and a third string. Equality and hashing use
 * only name and type, so entries differing only in toUpperCase count as duplicates in sets and
 * maps.
 */
package com.zalnezo.bluetooth.blue.ble;

import java.util.Objects;

public class WifiBean {
    private String wifiName;
    private String type;
    private String toUpperCase;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WifiBean wifiBean = (WifiBean) o;
        // This object's wifiName and type must be non-null, since their equals is called directly;
        // the other object's fields may be null.
        return wifiName.equals(wifiBean.wifiName) &&
                type.equals(wifiBean.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(wifiName, type);
    }

    public String getToUpperCase() {
        return toUpperCase;
    }

    public void setToUpperCase(String toUpperCase) {
        this.toUpperCase = toUpperCase;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "WifiBean{" +
                "wifiName='" + wifiName + '\'' +
                ", type='" + type + '\'' +
                ", toUpperCase='" + toUpperCase + '\'' +
                '}';
    }
}
