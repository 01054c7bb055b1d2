/*
 * Stand-in for the JCore SDK (JIGUANG core, shared by push and one-key login), which no registry
 * serves: the privacy switch that allows the SDKs to collect data. It only records the consent.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    /** Records whether the user consented to data collection. */
    public static void setAuth(Context context, boolean granted) {
        auth = granted;
    }
}
