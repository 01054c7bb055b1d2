/*
 * Holds a single static Context; get returns null until init stores one, and each later init
 * replaces it.
 */
package com.zalnezo.bluetooth.blue.context;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * application context
 **/
@SuppressLint("StaticFieldLeak")
public class APPContext {
    private static Context context;

    public static void init(Context initContext) {
        context = initContext;
    }

    public static Context get() {
        return context;
    }

}
