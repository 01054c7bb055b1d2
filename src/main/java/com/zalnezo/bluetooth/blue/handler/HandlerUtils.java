package com.zalnezo.bluetooth.blue.handler;

import android.os.Handler;

/**
 * Timer helpers for the link timeouts. post replaces a pending run of the same runnable, so one
 * timeout is pending at a time.
 */
public class HandlerUtils {

    public static void post(Handler handler, Runnable runnable, long delayMs) {
        if (handler == null || runnable == null) {
            return;
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayMs);
    }

    public static void remove(Handler handler, Runnable runnable) {
        if (handler == null || runnable == null) {
            return;
        }
        handler.removeCallbacks(runnable);
    }
}
