/*
 * Singleton that runs Bluetooth LE scans and hands matching devices to a single IScanCallback.
 * scan stores the callback, cancels any earlier scan and timer, posts runnable, and starts either
 * the pre-Lollipop adapter scan or BluetoothLeScanner with mScanCallback. When a result is
 * delivered, onScanResult is set, so the timer reports onScanFinish instead of onScanTimeout
 * before it stops the scan. For names containing "ARROW_", a MAC and a status byte are read at
 * fixed offsets after the first "ff" hex pair. Other devices that pass the filter fill
 * sdkDeviceName, sdkSn and sdkMac. init must run before scanning.
 */
package com.zalnezo.bluetooth.blue.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.zalnezo.bluetooth.blue.context.APPContext;
import com.zalnezo.common.model.ScanBle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Ble implements BluetoothAdapter.LeScanCallback {

    private static final String TAG = Ble.class.getName();
    private static Ble instance;

    private Handler handler;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private IScanCallback iScanCallback;
    private IScanFilter iScanFilter;
    /**
     * Cleared by stopScan. onLeScan and the non-ARROW_ path return early when it is false, while
     * the ARROW_ path checks it only when a filter is set.
     */
    private boolean isScanning = false;
    /**
     * Reset by each startScan and set whenever a device is delivered; runnable reads it to choose
     * between finish and timeout.
     */
    private boolean onScanResult = false;

    private List distances = new ArrayList();
    private int count = 0;
    /**
     * sdkDeviceName, sdkSn and sdkMac are filled only by the non-ARROW_ branch of mScanCallback,
     * hold values from the latest matching device, and are null until then.
     */
    public String sdkDeviceName;

    public String getsdkDeviceName() {
        return sdkDeviceName;
    }

    public String sdkSn;

    public String getsdkSn() {
        return sdkSn;
    }

    public String sdkMac;

    /**
     * Runs BleConstant.DEFAULT_TIME_OUT ms after scan and reports to the iScanCallback that scan
     * stored, then stops scanning.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (onScanResult) {
                iScanCallback.onScanFinish();

            } else {
                iScanCallback.onScanTimeout();
            }
            stopScan();
        }
    };

    /**
     * Handler is bound to the looper of the thread that first calls getInstance; on a thread
     * without a looper, myLooper() is null and requireNonNull throws.
     */
    private Ble() {
        this.handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
    }

    /**
     * 蓝牙单例
     */
    public static Ble getInstance() {
        // The first caller creates the instance, and with it the handler on that caller's thread.
        if (instance == null) {
            synchronized (Ble.class) {
                if (instance == null) {
                    instance = new Ble();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before scan or getBluetoothAdapter. Until it runs, bluetoothAdapter is null
     * and stopScan returns right after clearing the timer.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void init() {
        Context ctx = APPContext.get();
        bluetoothManager = (BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
    }

    /**
     * Null before init, and also when the device has no Bluetooth adapter.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public void stop() {
        stopScan();
    }

    /**
     * stopScan cancels any earlier timer and scan first, so repeated calls keep a single
     * BleConstant.DEFAULT_TIME_OUT (300000 ms) window.
     */
    public void scan(IScanCallback iScanCallback) {
        this.iScanCallback = iScanCallback;
        stopScan();
        handler.postDelayed(runnable, BleConstant.DEFAULT_TIME_OUT);
        startScan();
    }

    private void startScan() {
        // Cleared so that the timer's finish-or-timeout decision reflects only this scan's
        // results.
        onScanResult = false;
        isScanning = true;

        // Below API 21, results arrive through onLeScan; from API 21 they arrive through
        // mScanCallback. getBluetoothLeScanner returns null while Bluetooth is off, so nothing is
        // scanned and the posted timer later reports onScanTimeout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bluetoothAdapter.startLeScan(this);
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.startScan(mScanCallback);
            }

        }
        Log.i(TAG, "startScan:------------------------------ 开始扫描");
    }

    @SuppressLint("MissingPermission")
    private void stopScan() {
        isScanning = false;
        Log.i(TAG, "stopScan:------------------------------ 结束扫描");
        // Clearing isScanning first makes late results be ignored, and removing runnable keeps a
        // pending timeout from firing after a manual stop.
        handler.removeCallbacks(runnable);
        if (bluetoothAdapter == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bluetoothAdapter.stopLeScan(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The scanner is stopped only while Bluetooth is enabled; when it is off, only the
            // flag and the timer are cleared.
            if (bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
                bluetoothAdapter.cancelDiscovery();
            }
        }
    }

    public void destroy() {
        stop();
    }

    /**
     * A result is passed on only when a filter is set and returns a device, so without a filter
     * nothing is reported on this path; the ScanBle gets an empty MAC string.
     */
    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] record) {
        if (!isScanning) return;
        if (iScanFilter != null) {
            BluetoothDevice filtered = iScanFilter.onFilter(device);
            Log.d(TAG, " device: device name +++++" + device.getName() + " device address: " + device.getAddress());
            if (filtered != null && iScanCallback != null) {
                onScanResult = true;
                iScanCallback.onDeviceFound(new ScanBle(filtered, rssi, ""));
            }
        }
    }


    public void setIScanFilter(IScanFilter iScanFilter) {
        this.iScanFilter = iScanFilter;
    }

    /**
     * Returns the device to report, or null to drop this result.
     */
    public interface IScanFilter {
        BluetoothDevice onFilter(BluetoothDevice bluetoothDevice);
    }

    /**
     * onNewDeviceFound is used only for unfiltered ARROW_ devices whose status is "00"; every
     * filtered match goes to onDeviceFound.
     */
    public interface IScanCallback {
        void onDeviceFound(ScanBle scanBle);

        void onNewDeviceFound(ScanBle scanBle);

        void onScanTimeout();

        void onScanFinish();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private ScanCallback mScanCallback = new ScanCallback() {

        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {

            Log.e(TAG, "收到蓝牙广播: name:---" + result.getDevice().getName() + "--, address:---" + result.getDevice().getAddress() + "--, rssi:--" + result.getRssi() + "--，bytes----" + HexUtil.encodeHexStr(result.getScanRecord().getBytes()) + "--, scanRecord:----" + result.getScanRecord());

            // Advertisements without a device name are dropped before any parsing.
            if (TextUtils.isEmpty(result.getDevice().getName())) {
                return;
            }

            // Names containing "ARROW_" take the byte-offset branch; all other names go through
            // the filter and the HexUtil parsers.
            if (result.getDevice().getName().contains("ARROW_")) {

                Log.e(TAG, "执行新蓝牙协议: ---");
                // position of the "ff" marker in the hex string; halved to get the byte offset
                int markerIndex = indexOfByteMarker(HexUtil.encodeHexStr(result.getScanRecord().getBytes()));
                // Example: if "ff" first appears at hex index 20, the marker byte is at offset 10,
                // the status byte at 17 and the MAC bytes at 11 to 16. With no marker, -1 / 2 is 0
                // in Java, so status comes from byte 7 and the MAC from bytes 1 to 6.
                byte[] bles_status = HexUtil.subBytes(result.getScanRecord().getBytes(), markerIndex / 2 + 7, 1);
                String status = HexUtil.encodeHexStr(bles_status);
                Log.i(TAG, "蓝牙状态 -----: " + status);
                byte[] addr = HexUtil.subBytes(result.getScanRecord().getBytes(), markerIndex / 2 + 1, 6);
                String mac = HexUtil.encodeHexStr(addr);

                if (iScanFilter != null) {
                    BluetoothDevice device = iScanFilter.onFilter(result.getDevice());

                    // The filter runs before this check, so it still sees devices after a stop;
                    // only the delivery is suppressed.
                    if (!isScanning) return;
                    if (device != null && iScanCallback != null) {
                        Log.i(TAG, "搜索到蓝牙名称" + result.getDevice().getName());
                        onScanResult = true;
                        iScanCallback.onDeviceFound(new ScanBle(device, result.getRssi(), mac));
                    }
                } else {
                    // Without a filter, only devices whose status byte is "00" are reported, and
                    // they go through onNewDeviceFound.
                    if ("00".equals(status) && iScanCallback != null) {
                        Log.e(TAG, "新蓝牙回调---------");
                        onScanResult = true;
                        iScanCallback.onNewDeviceFound(new ScanBle(result.getDevice(), result.getRssi(), mac));
                    }
                }
            } else {
                if (!isScanning) return;
                if (iScanFilter != null) {
                    BluetoothDevice device = iScanFilter.onFilter(result.getDevice());

                    if (device != null && iScanCallback != null) {

                        Log.e(TAG, "执行旧蓝牙协议: ---");
                        Log.i(TAG, "旧版本搜索到蓝牙名称" + result.getDevice().getName());
                        onScanResult = true;
                        try {
                            byte[] scanRecordBytes = result.getScanRecord().getBytes();
                            //解析返回的数据
                            String strScanRecord = HexUtil.bytes2HexString(scanRecordBytes);
                            sdkDeviceName = HexUtil.getDeviceName(strScanRecord);
                            // sdkMac is assigned before getSn because the SN parser takes the MAC
                            // as an input.
                            sdkMac = result.getDevice().getAddress();
                            sdkSn = HexUtil.getSn(strScanRecord, sdkMac);
                        } catch (Exception e) {
                            e.getStackTrace();
                        } finally {
                            Log.d(TAG, " 旧蓝牙 ----sdkDeviceName--" + sdkDeviceName + " --sdkSn:----- " + sdkSn);
                            // Runs even when parsing threw, so the device is still reported and
                            // the sdk fields keep whatever they held before the failure, possibly
                            // values from an earlier device.
                            iScanCallback.onDeviceFound(new ScanBle(device, result.getRssi(), ""));
                        }

                    }
                }
            }
        }
    };

    /**
     * Steps over whole hex pairs only, so "0ff0" yields -1 because its pairs are "0f" and "f0".
     * Only lowercase 'f' matches, and the return value is a character index that callers halve to
     * get a byte offset.
     */
    private static int indexOfByteMarker(String hex) {
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            if (hex.charAt(i) == 'f' && hex.charAt(i + 1) == 'f') {
                return i;
            }
        }
        return -1;
    }

}
