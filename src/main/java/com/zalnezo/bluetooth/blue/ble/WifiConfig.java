package com.zalnezo.bluetooth.blue.ble;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi networks around the phone, from the system's last scan.
 */
public class WifiConfig {
    @SuppressLint("StaticFieldLeak")
    private static WifiConfig instance;
    private final WifiManager wifiManager;

    private WifiConfig(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (WifiConfig.class) {
                if (instance == null) {
                    instance = new WifiConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * One bean per SSID and band: type "1" is 2.4 GHz, "2" is 5 GHz, "0" an unknown frequency;
     * toUpperCase holds the capabilities in upper case. Hidden networks are left out.
     */
    public List<WifiBean> getWifiScanResult() {
        List<WifiBean> list = new ArrayList<>();
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        if (results == null) {
            return list;
        }
        for (ScanResult result : results) {
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            WifiBean bean = new WifiBean();
            bean.setWifiName(result.SSID);
            if (result.frequency > 2400 && result.frequency < 2500) {
                bean.setType("1");
            } else if (result.frequency > 4900 && result.frequency < 5900) {
                bean.setType("2");
            } else {
                bean.setType("0");
            }
            bean.setToUpperCase(result.capabilities == null ? "" : result.capabilities.toUpperCase());
            if (!list.contains(bean)) {
                list.add(bean);
            }
        }
        return list;
    }
}
