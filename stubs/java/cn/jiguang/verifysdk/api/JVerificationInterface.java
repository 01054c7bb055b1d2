/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: the entry point the
 * app calls (init, pre-login, availability check, login authorization, auth page UI config).
 * It plays the carrier service instead of contacting one. Whether a carrier is available is a
 * static setting (setCarrierAvailable, default false, as on a device without mobile data), and
 * the login token it hands out is settable too (setLoginToken, default "stand-in-login-token").
 * Every callback is posted to the main thread.
 *
 * Result codes: init 8000 success / 8004 failure; preLogin 7000 success / 7001 failure;
 * loginAuth 6000 success (content = login token, operator "CM") / 6001 failure (content = message).
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class JVerificationInterface {

    public static final String DEFAULT_LOGIN_TOKEN = "stand-in-login-token";
    /** Operator reported on success (China Mobile). */
    public static final String OPERATOR = "CM";

    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_INIT_FAILED = 8004;
    public static final int CODE_PRELOGIN_SUCCESS = 7000;
    public static final int CODE_PRELOGIN_FAILED = 7001;
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;

    private static volatile boolean carrierAvailable = false;
    private static volatile String loginToken = DEFAULT_LOGIN_TOKEN;
    private static volatile boolean initSuccess;
    private static volatile boolean debugMode;
    private static volatile JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    // ---- configuration for the start command and tests ----

    /** Whether a carrier (mobile network) is available for one-key login. Default false. */
    public static void setCarrierAvailable(boolean available) {
        carrierAvailable = available;
    }

    /** The token loginAuth hands out on success. null restores the default. */
    public static void setLoginToken(String token) {
        loginToken = token == null ? DEFAULT_LOGIN_TOKEN : token;
    }

    // ---- SDK members the app calls ----

    /**
     * Initialises against the carrier. isInitSuccess() reflects the outcome at once; the callback
     * gets 8000 "init success" or 8004 with a failure message, on the main thread.
     */
    public static void init(Context context, final RequestCallback<String> callback) {
        final boolean ok = carrierAvailable;
        initSuccess = ok;
        if (callback == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onResult(CODE_INIT_SUCCESS, "init success");
                } else {
                    callback.onResult(CODE_INIT_FAILED, "init failed: no mobile network");
                }
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Whether the current network allows one-key login: the carrier availability setting. */
    public static boolean checkVerifyEnable(Context context) {
        return carrierAvailable;
    }

    /** Number prefetch: 7000 when a carrier is available, else 7001. timeout is in ms. */
    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        final boolean ok = carrierAvailable;
        if (listener == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onResult(CODE_PRELOGIN_SUCCESS, "preLogin success", operatorJson());
                } else {
                    listener.onResult(CODE_PRELOGIN_FAILED, "preLogin failed: no mobile network",
                            new JSONObject());
                }
            }
        });
    }

    /** Login authorization with settings (timeout, auto finish, auth page listener). */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        answerLogin(listener);
    }

    /** Login authorization; autoFinish closes the auth page after login. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener authPageEventListener) {
        answerLogin(listener);
    }

    /** Closes the authorization page; the stand-in shows none, so nothing happens. */
    public static void dismissLoginAuthActivity() {
    }

    /** Stores the authorization page's look for the next loginAuth. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    // ---- internals ----

    private static void answerLogin(final VerifyListener listener) {
        final boolean ok = carrierAvailable;
        final String token = loginToken;
        if (listener == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onResult(CODE_LOGIN_SUCCESS, token, OPERATOR, operatorJson());
                } else {
                    listener.onResult(CODE_LOGIN_FAILED, "login failed: no mobile network", "",
                            new JSONObject());
                }
            }
        });
    }

    /** Runs the callback later on the main thread. */
    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static JSONObject operatorJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("operator", OPERATOR);
        } catch (JSONException e) {
            // put with a non-null String key and value does not throw
        }
        return json;
    }
}
