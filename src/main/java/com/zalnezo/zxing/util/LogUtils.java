package com.zalnezo.zxing.util;

/** Debug logging, through ZXingLite's LogUtils. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String msg) {
        com.king.zxing.util.LogUtils.d(msg);
    }
}
