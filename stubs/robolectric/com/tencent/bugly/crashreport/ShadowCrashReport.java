/*
 * Stand-in for Bugly's crash-report service under Robolectric: the real CrashReport SDK is on the
 * class path, but its start would call Tencent's servers, which the host must not reach. This
 * shadow keeps the call and its arguments instead. Registered in robolectric.properties.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = CrashReport.class, isInAndroidSdk = false)
public class ShadowCrashReport {

    /** The app id of the last start, or null when crash reporting was not started. */
    public static String startedAppId;

    @Resetter
    public static void reset() {
        startedAppId = null;
    }

    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
        startedAppId = appId;
    }
}
