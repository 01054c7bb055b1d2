package com.zalnezo.zxing.util;

import android.util.Log;

/**
 * Debug log of the scan module (also used by the BLE GATT client).
 */
public class LogUtils {

    private static final String TAG = "ZXing";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
