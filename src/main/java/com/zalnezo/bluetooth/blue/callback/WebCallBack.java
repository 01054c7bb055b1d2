/*
 * Static helpers that wrap link status, progress, errors or Wi-Fi and Bluetooth state into a JSON
 * object with a status key, log it at debug level, and format it into a JavaScript call string.
 * The link methods name the receiveSmartLinkStatus function and the Wi-Fi/Bluetooth method names
 * receiveWifiAndBleStatus.
 */
package com.zalnezo.bluetooth.blue.callback;

import android.util.Log;

import com.zalnezo.bluetooth.blue.ble.LinkProgress;
import com.zalnezo.bluetooth.blue.ble.LinkerError;

import org.json.JSONException;
import org.json.JSONObject;

public class WebCallBack {
    private static final String TAG = WebCallBack.class.getName();


    public static void sendSmartLinkStatus(String status, JSONObject data) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", status);
            // org.json's put with a null value removes the key, so a null data leaves data out of
            // the response.
            response.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, response.toString());
        String format = String.format("cordova.plugins.SmartBLELink.receiveSmartLinkStatus(%s)",
                response.toString());
    }

    public static void sendSmartLinkStatus(String status) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, response.toString());
        String format = String.format("cordova.plugins.SmartBLELink.receiveSmartLinkStatus(%s)",
                response.toString());
    }

    /**
     * Sends the enum constant's name as data, e.g. status LINK_PROGRESS with data set to that
     * name; progress must be non-null.
     */
    public static void sendLinkProgress(LinkProgress progress) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", "LINK_PROGRESS");
            response.put("data", progress.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, response.toString());
        String format = String.format("cordova.plugins.SmartBLELink.receiveSmartLinkStatus(%s)",
                response.toString());
    }

    /**
     * Same shape as sendLinkProgress with status LINK_ERROR; error must be non-null.
     */
    public static void sendLinkError(LinkerError error) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", "LINK_ERROR");
            response.put("data", error.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, response.toString());
        String format = String.format("cordova.plugins.SmartBLELink.receiveSmartLinkStatus(%s)",
                response.toString());
    }

    public static void sendWifiAndBleStatus(String status, boolean wStatus, String ssid, boolean bStatus,int wifiType) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", status);
            response.put("wifiConnect", wStatus);
            // A null ssid leaves out the SSID key, as put with null removes it.
            response.put("SSID", ssid);
            response.put("bleEnable", bStatus);
            // wifiType 2 sets data to LINK_NO_24G; any other value, e.g. 1, sets data to an empty
            // string.
            if(wifiType == 2) {
                response.put("data", "LINK_NO_24G");
            }else {
                response.put("data", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, response.toString());
        String format = String.format(
                "cordova.plugins.SmartBLELink.receiveWifiAndBleStatus(%s)",
                response.toString());
    }

    public static void destroy() {

    }
}
