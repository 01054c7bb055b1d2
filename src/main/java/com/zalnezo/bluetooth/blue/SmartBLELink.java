/*
 * Routes string actions from the host to the Bluetooth network-setup components and reports
 * results through CordovaCallBack. initialize must run first, because APPContext must hold the
 * Context that later Wi-Fi checks read. initLink sets up BleLinker once, guarded by hasInit, and
 * then sends the Bluetooth and Wi-Fi state. startLink refuses to run until that setup has
 * happened, and it checks Bluetooth and Wi-Fi before handing off to BleLinker.startBleLink.
 * onDestroy tears down both callback channels and the linker.
 */
package com.zalnezo.bluetooth.blue;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.zalnezo.bluetooth.blue.ble.Ble;
import com.zalnezo.bluetooth.blue.ble.BleLinker;
import com.zalnezo.bluetooth.blue.ble.LinkerUtils;
import com.zalnezo.bluetooth.blue.callback.CordovaCallBack;
import com.zalnezo.bluetooth.blue.callback.WebCallBack;
import com.zalnezo.bluetooth.blue.context.APPContext;

import org.json.JSONArray;
import org.json.JSONException;

public class SmartBLELink {

    private final String TAG = SmartBLELink.class.getName();

    private final String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private static final int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Set to true only by startInitLink and never reset here, so later init calls skip initLinker
     * but still resend success and state.
     */
    private boolean hasInit = false;

    public void initialize(Context app) {
        APPContext.init(app);
    }

    public boolean execute(String action, JSONArray args) throws JSONException {

        // An unknown action string falls through and returns false; the stop and wifi-name actions
        // always return true.
        switch (action) {
            case Action.ACTION_INIT_LINK:
                return initLink();

            case Action.ACTION_STOP_SMART_LINK:
                stopLink();
                return true;

            case Action.ACTION_START_SMART_LINK:
                return startLink(args);

            case Action.ACTION_GET_WIFI_NAME:
                BleLinker.getInstance().sendWifiState();
                return true;
        }
        return false;
    }

    /**
     * 初始化连网组件
     */
    public boolean initLink() {
        startInitLink();
        return true;
    }

    private void startInitLink() {
        if (!hasInit) {
            BleLinker.initLinker();
            hasInit = true;
        }
        // Success and both state reports are sent on every call, even when the linker was already
        // initialized.
        CordovaCallBack.success(ErrorCode.CODE_INIT_SUCCESS, "初始化成功");
        BleLinker.getInstance().sendBLEState();
        BleLinker.getInstance().sendWifiState();
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions,
                                          int[] grantResults) {
        // Only the result for PERMISSIONS_REQUEST_CODE is handled, and a grant leads into the same
        // path as initLink.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            boolean hasPermission = hasPermissions(grantResults);
            if (hasPermission) {
                startInitLink();
            } else {
                CordovaCallBack.error(ErrorCode.CODE_NO_LOCATION_PERMISSION, "未开启定位权限,低功耗蓝牙需要授予应用定位权限");
            }
        }
    }

    /**
     * 检查多个权限
     */
    private boolean hasPermissions(int... results) {
        // Before Android 6.0 (API 23) permissions are granted at install, so the results are not
        // inspected; an empty results array also counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;

        for (int result : results) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    /**
     * 开始连网操作
     */
    private boolean startLink(JSONArray args) {
        if (!hasInit) {
            CordovaCallBack.error(ErrorCode.CODE_INIT_ERROR, "配网组件未进行初始化");
            return false;
        }

        Log.d("dbg", "开始");
        // The checks run in order (setup, Bluetooth enabled, Wi-Fi connected), and the first one
        // that fails reports its code and returns false.
        if (!Ble.getInstance().getBluetoothAdapter().isEnabled()) {
            CordovaCallBack.error(ErrorCode.CODE_NOT_OPEN_BLE, "手机蓝牙未开启");
            BluetoothAdapter adapter = Ble.getInstance().getBluetoothAdapter();
            // enable() only asks the adapter to turn on; this call still returns false, so the
            // caller must call startLink again once Bluetooth is up.
            adapter.enable();
            return false;
        }
        if (!LinkerUtils.isConnectWifi(APPContext.get())) {
            CordovaCallBack.error(ErrorCode.CODE_NOT_CONNECT_WIFI, "检测到手机未连接到wifi");
            return false;
        }

        BleLinker.getInstance().startBleLink();
        return true;
    }

    private void stopLink() {
        BleLinker.getInstance().stopLink();
        CordovaCallBack.success(ErrorCode.CODE_STOP_LINK_SUCCESS, "停止配网成功");
    }

    /**
     * 释放资源
     */
    public void onDestroy() {
        WebCallBack.destroy();
        CordovaCallBack.destroy();
        BleLinker.getInstance().destroy();
    }
}
