/*
 * Stand-in for the JPush SDK, which no registry serves: the push entry point the app calls
 * (init, debug mode, registration id, collection control, notification permission checks).
 * It does not talk to any push service. It keeps its state in static fields, answers the
 * notification questions from the system, and lets tests deliver a push message to the app
 * with deliver(Context, String).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {

    /** Broadcast action sent by deliver(): a push notification arrived. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** Intent extra holding the push message's extras as a JSON string. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile boolean initialised;
    private static volatile String registrationId = "";
    private static volatile boolean debugMode;
    private static volatile JPushCollectControl collectControl;

    private JPushInterface() {
    }

    /** Records that push is initialised and fixes the registration id for the app's package. */
    public static void init(Context context) {
        String pkg = context == null ? "" : context.getPackageName();
        if (pkg == null) {
            pkg = "";
        }
        String digest = UUID.nameUUIDFromBytes(pkg.getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        registrationId = "rid-" + digest.substring(0, 16);
        initialised = true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** The registration id after init(); an empty string before. */
    public static String getRegistrationID(Context context) {
        return initialised ? registrationId : "";
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
        collectControl = control;
    }

    /** 1 when the system lets the app post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system's notification settings page for this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Test hook: delivers a push message to the app by broadcasting ACTION_NOTIFICATION_RECEIVED
     * to the app's own package, with the extras JSON in EXTRA_EXTRA.
     */
    public static void deliver(Context context, String extrasJson) {
        Intent intent = new Intent(ACTION_NOTIFICATION_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        context.sendBroadcast(intent);
    }
}
