/*
 * Static helpers that each build a JSON object holding an integer code and a message, one for
 * success and one for error outcomes; a JSONException from put is caught and its stack trace
 * printed.
 */
package com.zalnezo.bluetooth.blue.callback;

import org.json.JSONException;
import org.json.JSONObject;

public class CordovaCallBack {


    public static void success(int code, String message) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", code);
            response.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void success(String data) {
    }

    public static void error(int code, String message) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", code);
            response.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void destroy() {
    }
}
