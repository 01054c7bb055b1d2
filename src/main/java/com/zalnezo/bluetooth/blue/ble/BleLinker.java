/*
 * Provisions a device with Wi-Fi credentials over Bluetooth Low Energy. It tracks the phone's
 * Wi-Fi and Bluetooth state and posts it on one LiveDataBus key, scans for devices whose names
 * match a configured list, connects through BleGatt, and sends the SSID, password and BSSID to the
 * device. Two protocols are handled: an encrypted one started in onNotifyChange that swaps random
 * numbers for a session key and answers device notifications in onDataNotified, and a plain
 * chunked one started in onFaNotifyChange. Every outgoing frame goes through write, which queues
 * it on a one-thread executor with a delay, and the stop methods shut that executor and cancel the
 * two timeout runnables on the shared handler. startBleLink does nothing until bluetoothEnable has
 * been set, which initLinker or a Bluetooth state broadcast does.
 */
package com.zalnezo.bluetooth.blue.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zalnezo.base.helper.ArrowAppHelper;
import com.zalnezo.base.log.LogUtil;
import com.zalnezo.base.utils.LiveDataBus;
import com.zalnezo.bluetooth.blue.ble.exception.BleException;
import com.zalnezo.bluetooth.blue.context.APPContext;
import com.zalnezo.bluetooth.blue.handler.HandlerUtils;
import com.zalnezo.common.model.BleData;
import com.zalnezo.common.model.ScanBle;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class BleLinker {
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static BleLinker instance;
    private WifiManager wifiManager;//WiFi控制
    /**
     * Runs the two timeout runnables; it is bound to the looper of the thread that first calls
     * getInstance, so the timeouts fire on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Serializes outgoing writes; the stop methods shut it down, and write replaces it with a new
     * one-thread pool when it finds it shut.
     */
    private ExecutorService threadPool = Executors.newSingleThreadExecutor();

    private String bleName;// 蓝牙名称过滤
    /**
     * sendWifiState sets 1 on the first scan-list match and 2 when the list has entries but none
     * matches; sendBLEState and the Bluetooth receiver reset it to 0.
     */
    private int wifiType = 0;// 0未知,1匹配,2不匹配,
    private String ssid = "";// wifi名称
    private String password = "";// wifi密码
    private String url;
    private Boolean isPassword = true;//密码是否为空 true密码不为空，false密码为空
    private boolean wifiConnect = false;//连接上WiFi才是true
    private boolean bluetoothEnable = false;//打开蓝牙才是true
    private String wifiSsid = "";// 连接上的wifi名称
    private String bssid = "";// 连接上的wifi的BSSID
    private BroadcastReceiver wifiChangedReceiver;//用于监听 WiFi网络 是否变化。
    private BroadcastReceiver bluetoothStateChangedReceiver;// 用于监听 蓝牙 是否变化
    /**
     * Device Bluetooth name mixed into the initial key in onNotifyChange, so setBlueName has to
     * run before a connection.
     */
    private String blueName = "";
    private WifiConfig wifiUtil;
    private int sdkRecentNetworkIndex = 0;
    /**
     * Filled in init from WifiConfig and searched by sendWifiState for the connected SSID.
     */
    private List<WifiBean> mScanResultList = new ArrayList<>();//周围存在的Wifi
    /**
     * Session IV and key, 16 bytes each, derived in onDataNotified from the command 00 reply and
     * used for the credential frame and the command 01 reply.
     */
    private byte[] iv, key;//秘钥
    /**
     * First 16 characters of the digest string built in onNotifyChange; its bytes serve as both
     * AES key and IV for the first exchange.
     */
    private String initialKey = "";//初始md5
    /**
     * Hex form of the 32 random bytes sent in the first frame, kept so the device reply can be
     * XORed against it.
     */
    private String randomNumber = "";//随机数
    /**
     * Device name decrypted from the command 01 reply and carried in the CONFIG_BLE events.
     */
    private String deviceName = "";//deviceName
    private String productCode;//productCode
    /**
     * With isAutoBle set, the scan filter accepts only the device whose address equals this value.
     */
    private String macAddress;//蓝牙macAddress
    /**
     * Auto mode: getBleName returns only bleName, and the scan filter also checks macAddress.
     */
    private boolean isAutoBle = false;

    private BleLinker() {}

    /**
     * Prepares the Wi-Fi helpers and registers receivers for connectivity changes and Bluetooth
     * adapter state changes; destroy unregisters them.
     */
    public void init() {
        wifiUtil = WifiConfig.getInstance(APPContext.get());
        mScanResultList = wifiUtil.getWifiScanResult();
        wifiManager = (WifiManager) APPContext.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 监听系统网络信息
        wifiChangedReceiver = new BroadcastReceiver() {
            // Every connectivity broadcast re-reads the Wi-Fi state and posts it.
            @Override
            public void onReceive(Context context, Intent intent) {
                //wifi名字有可能改变
                sendWifiState();
            }
        };
        // Bluetooth state broadcasts reset wifiType before sendBLEState reads the adapter again.
        bluetoothStateChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //蓝牙状态有可能改变
                wifiType = 0;
                sendBLEState();
            }
        };
        APPContext.get().registerReceiver(wifiChangedReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));// Wifi状态变化广播
        APPContext.get().registerReceiver(bluetoothStateChangedReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));// 蓝牙状态变化广播
    }

    /**
     * Reads the current Wi-Fi connection, fills wifiSsid and bssid through a chain of fallbacks,
     * classifies the network against the scan list and posts a status bean of type "wifi".
     */
    public void sendWifiState() {
        // Starts from unknown, so a disconnected Wi-Fi, an empty or null scan list or an empty
        // SSID all report 0.
        wifiType = 0;
        String bSSID;
        String wifi = null;
        NetworkInfo networkInfo = ((ConnectivityManager) APPContext.get().getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWiFiConnecting = networkInfo.isConnected();// WiFi是否已经连接
        if (isWiFiConnecting) {// WiFi已经连上
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();// 得到WiFi的相关信息(SSID,BSSID等)
            // The SSID from WifiInfo is tried first; the two fallbacks below run only while
            // LinkerUtils.isEmptySsid still reports it empty.
            wifi = wifiInfo == null ? null : wifiInfo.getSSID();
            bssid = wifiInfo != null ? wifiInfo.getBSSID() : null;

            // 拿不到SSID时从NetworkInfo获取
            if (LinkerUtils.isEmptySsid(wifi)) {
                wifi = networkInfo.getExtraInfo();
            }
            // 仍拿不到SSID时按networkId查找
            if (LinkerUtils.isEmptySsid(wifi) && wifiInfo != null) {
                wifi = LinkerUtils.getSsid(APPContext.get(), wifiInfo.getNetworkId());
            }
            // 拿不到BSSID时按networkId查找
            if (LinkerUtils.isEmptyBssid(bssid) && wifiInfo != null) {
                bSSID = LinkerUtils.getBssid(APPContext.get(), wifiInfo.getNetworkId());
                bssid = bSSID;
            }

            try {// 连上WiFi
                wifiConnect = true;
                // Android returns the SSID wrapped in double quotes, so "\"Home\"" becomes Home;
                // an empty result leaves the previous wifiSsid in place.
                if (!TextUtils.isEmpty(wifi)) {
                    wifiSsid = wifi.replace("\"", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!LinkerUtils.isEmptySsid(wifiSsid)) {// 获取WiFi名称不为空
                if (mScanResultList != null) {
                    // Example: with scan entries B and Home (type "1") and the connected SSID
                    // Home, entry B sets 2, then Home sets 1 and breaks, so the result is 1; only
                    // types "0" and "1" count as a match.
                    for (int i = 0, size = mScanResultList.size(); i < size; i++) {
                        WifiBean wifiBean = mScanResultList.get(i);
                        if (wifiSsid.equals(wifiBean.getWifiName()) && ("1".equals(wifiBean.getType()) || "0".equals(wifiBean.getType()))) {// 扫描列表里存在当前连接的WiFi
                            // isPassword comes from the security type string of the matched entry.
                            isPassword = LinkerUtils.getSecurityType(wifiBean.getToUpperCase());
                            wifiType = 1;
                            break;
                        } else {
                            wifiType = 2;
                        }
                    }
                }
            }
        } else {
            try {// 没连WiFi
                wifiConnect = false;
                // On disconnect the SSID is cleared to null, while bssid keeps its last value.
                wifiSsid = null;
                wifiType = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both state methods post the same bean shape to one key, told apart by type "wifi" or
        // "ble".
        WifiStatusBean bus = new WifiStatusBean();
        bus.setWifiSsid(wifiSsid);
        bus.setBssid(bssid);
        bus.setWifiConnect(wifiConnect);
        bus.setWifiType(wifiType);
        bus.setBluetoothEnable(bluetoothEnable);
        bus.setType("wifi");
        LiveDataBus.get().with("key_livedata_bus_edit_wifi_status").postValue(bus);
    }

    /**
     * Refreshes bluetoothEnable from the adapter and posts a "ble" bean; wifiType is reset first,
     * so a "ble" update always carries 0 while the other fields keep their last Wi-Fi values.
     */
    public void sendBLEState() {
        wifiType = 0;
        bluetoothEnable = Ble.getInstance().getBluetoothAdapter().isEnabled();
        WifiStatusBean bus = new WifiStatusBean();
        bus.setWifiSsid(wifiSsid);
        bus.setBssid(bssid);
        bus.setWifiConnect(wifiConnect);
        bus.setWifiType(wifiType);
        bus.setBluetoothEnable(bluetoothEnable);
        bus.setType("ble");
        LiveDataBus.get().with("key_livedata_bus_edit_wifi_status").postValue(bus);
    }

    /**
     * Double-checked lazy creation under the class lock.
     */
    public static BleLinker getInstance() {
        if (instance == null) {
            synchronized (BleLinker.class) {
                if (instance == null) {
                    instance = new BleLinker();
                }
            }
        }
        return instance;
    }


    public WifiManager getWifiManager() {
        return wifiManager;
    }

    /**
     * startLink:------------------------------ 开始扫描
     */
    public void startBleLink() {
        if (!bluetoothEnable) {
            return;
        }
        Log.i("ExoPlayerLib", "startBleLink:------------------------------ 开始扫描");
        startScan();
    }

    /**
     * startScan:------------------------------ 开始扫描
     */
    void startScan() {
        // Stops any running scan, connection, timers, write queue and UDP receiver first, so each
        // scan starts from a clean state.
        stopConnect();
        // With a name filter set, a device passes only if its name equals one entry of getBleName;
        // in auto mode its address must also equal macAddress. An empty bleName clears the filter.
        if (!TextUtils.isEmpty(bleName)) {
            Ble.getInstance().setIScanFilter(new Ble.IScanFilter() {
                @Override
                public BluetoothDevice onFilter(BluetoothDevice device) {
                    // List.contains compares whole strings, so a device named A2 does not match
                    // the entry A.
                    if (getBleName().contains(device.getName())) {
                        if (isAutoBle) {
                            if (macAddress.equals(device.getAddress())) {
                                return device;
                            }
                            return null;
                        }
                        return device;
                    } else {
                        return null;
                    }
                }
            });
        } else {
            Ble.getInstance().setIScanFilter(null);
        }
        // The two found callbacks post to separate LiveDataBus keys; finish and timeout only log.
        Ble.getInstance().scan(new Ble.IScanCallback() {
            @Override
            public void onNewDeviceFound(ScanBle scanBle) {
                LiveDataBus.get().with("key_livedata_bus_edit_ble_device").postValue(scanBle);
            }

            @Override
            public void onDeviceFound(ScanBle scanBle) {
                LiveDataBus.get().with("key_livedata_bus_edit_blename_device").postValue(scanBle);
            }

            @Override
            public void onScanFinish() {
                Log.d("ExoPlayerLib", "扫描完成");
            }

            @Override
            public void onScanTimeout() {
                Log.d("ExoPlayerLib", "扫描超时");
            }
        });

    }


    /**
     * startConnect:------------------------------ 开始连接
     */
    public void startConnect(final BluetoothDevice device) {
        // Connects through BleGatt; success only turns notifications on, and the provisioning
        // exchange itself starts in onNotifyChange or onFaNotifyChange.
        Log.d("ExoPlayerLib", "开始连接蓝牙");
        BleGatt.getInstance().connect(device, new BleGatt.IConnectCallback() {
            @Override
            public void onConnectSuccess() {
                enable();
                Log.d("ExoPlayerLib", "蓝牙连接成功" + "\n" + "Mac地址:" + device.getAddress());
            }

            @Override
            public void onConnectFailure(BleException exception) {
                // A failed connection tears everything down and posts CONNECT_BLE with status "1".
                stopConnect();
                EventBus.getDefault().post(new BleData("CONNECT_BLE", "1", "", ""));
                Log.d("ExoPlayerLib", "连接失败");
            }

            @Override
            public void onDisconnect(boolean isActive) {
                // A disconnect stops scanning, the link and the write queue, but unlike
                // stopConnect it leaves the timeout runnables and the UDP receiver in place.
                stopConnect2();
                Log.d("ExoPlayerLib", "连接断开");
            }


            @Override
            public void onDataNotified(final BluetoothGattCharacteristic characteristic, byte[] data) {
                Log.i("ExoPlayerLib", "onDataNotified收到数据:----- " + HexUtil.encodeHexStr(data));
                // Byte 5 is read as the status and byte 4 as the command it answers; the payload
                // runs from byte 6 with the last 2 bytes left out, so a 40-byte frame yields a
                // 32-byte payload.
                String bleDeviceState = HexUtil.encodeHexStr(HexUtil.subBytes(data, 5, 1));
                String bleDeviceCode = HexUtil.encodeHexStr(HexUtil.subBytes(data, 4, 1));
                Log.i("ExoPlayerLib", "收到返回的---错误码：------: " + bleDeviceState + "--cmd：------" + bleDeviceCode);
                // Status 00 with command 00 is the reply to the random-number frame; status 00
                // with command 01 carries the device name.
                if ("00".equals(bleDeviceState)) {
                    if ("00".equals(bleDeviceCode)) {
                        byte[] randomNumberBytes = HexUtil.subBytes(data, 6, (data.length - 8));
                        Log.i("ExoPlayerLib", "截取内容数据------: " + HexUtil.encodeHexStr(randomNumberBytes));
                        // Decrypted with the same initialKey bytes used as key and IV in
                        // onNotifyChange.
                        byte[] dataBytes = AES.decrypt(initialKey.getBytes(), initialKey.getBytes(), randomNumberBytes);
                        // 会话密钥 = 本地随机数 异或 设备返回的数据
                        byte[] sessionBytes = HexUtil.xorByteArrays(HexUtil.decodeHex(randomNumber), HexUtil.subBytes(dataBytes, 1, dataBytes.length - 1));
                        // The first decrypted byte is dropped before the XOR; the result must hold
                        // at least 32 bytes, the first 16 becoming the IV and the next 16 the key.
                        iv = HexUtil.subBytes(sessionBytes, 0, 16);
                        key = HexUtil.subBytes(sessionBytes, 16, 16);

                        byte[] _cmd = new byte[]{0x01};
                        byte[] ssid = BleLinker.this.ssid.getBytes();
                        byte[] password = BleLinker.this.password.getBytes();
                        // Credential frame: command 01, SSID length, SSID, password length,
                        // password, one mode byte and a 6-byte BSSID. For SSID Home and password
                        // 12345678 it is 1+1+4+1+8+1+6 = 22 bytes; each length is written as a
                        // single byte.
                        ByteBuffer ssidPassword = ByteBuffer.allocate(_cmd.length + 1 + ssid.length + 1 + password.length + 1 + 6);
                        ssidPassword.put(_cmd);
                        Log.i("ExoPlayerLib", "ssid+pass组装好的数据:-----" + HexUtil.encodeHexStr(ssidPassword.array()));
                        ssidPassword.put((byte) ssid.length);
                        Log.i("ExoPlayerLib", "ssid+pass组装好的数据:-----" + HexUtil.encodeHexStr(ssidPassword.array()));
                        ssidPassword.put(ssid);
                        Log.i("ExoPlayerLib", "ssid+pass组装好的数据:-----" + HexUtil.encodeHexStr(ssidPassword.array()));
                        ssidPassword.put((byte) password.length);
                        Log.i("ExoPlayerLib", "ssid+pass组装好的数据:-----" + HexUtil.encodeHexStr(ssidPassword.array()));
                        ssidPassword.put(password);
                        // The mode byte is 00 when isTest() is true and 01 otherwise.
                        if (ArrowAppHelper.INSTANCE.isTest()) {
                            ssidPassword.put(new byte[]{(byte) 0x00});
                        } else {
                            ssidPassword.put(new byte[]{(byte) 0x01});
                        }

                        Log.i("ExoPlayerLib", "ssid+pass组装好的数据:-----" + bssid);
                        // Without a BSSID, six zero bytes fill the slot; otherwise a colon form
                        // such as aa:bb:cc:dd:ee:ff becomes its 6 raw bytes.
                        if (LinkerUtils.isEmptySsid(bssid)) {
                            ssidPassword.put(new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00});
                        } else {
                            ssidPassword.put(HexUtil.decodeHex(bssid.replace(":", "")));
                        }
                        // The CRC is taken over the plaintext, before encryption, and appended
                        // after the ciphertext.
                        int crc16OriginCRC = HexUtil.CRC16_CCITT_FALSE(ssidPassword.array());
                        Log.i("ExoPlayerLib", "crc:-----" + Integer.toHexString(crc16OriginCRC));
                        byte[] dataCRc = HexUtil.intToCrc16ByteArray(crc16OriginCRC);
                        byte[] encrypt = AES.encrypt(key, iv, ssidPassword.array());
                        Log.i("ExoPlayerLib", "ssid+pass加密好的数据:-----" + HexUtil.encodeHexStr(encrypt));
                        // Inner frame: aa 01, ciphertext, CRC.
                        ByteBuffer ssidPasswordEnCrc = ByteBuffer.allocate(2 + encrypt.length + dataCRc.length);
                        ssidPasswordEnCrc.put(new byte[]{(byte) 0xaa, (byte) 0x01});
                        ssidPasswordEnCrc.put(encrypt);
                        ssidPasswordEnCrc.put(dataCRc);

                        // Every frame is wrapped in the same 3-byte header 01, inner length, 00;
                        // the length is cast to a single byte.
                        byte[] dataTile = new byte[]{(byte) 0x01, (byte) ssidPasswordEnCrc.array().length, (byte) 0x00};
                        ByteBuffer ssidPasswordTile = ByteBuffer.allocate(3 + ssidPasswordEnCrc.array().length);
                        ssidPasswordTile.put(dataTile);
                        ssidPasswordTile.put(ssidPasswordEnCrc.array());
                        Log.i("ExoPlayerLib", "发送ssid 和pass:----- " + ssidPasswordTile.array().length);
                        Log.i("ExoPlayerLib", "发送ssid 和pass:----- " + HexUtil.encodeHexStr(ssidPasswordTile.array()));
                        write(ssidPasswordTile.array());
                    } else if ("01".equals(bleDeviceCode)) {
                        byte[] dataBytes = HexUtil.subBytes(data, 6, (data.length - 8));
                        Log.i("ExoPlayerLib", "截取内容数据------: " + HexUtil.encodeHexStr(dataBytes));
                        // Uses the session key and IV from the command 00 step, so that step must
                        // have run earlier on this connection.
                        byte[] dataDecryptBytes = AES.decrypt(key, iv, dataBytes);
                        Log.i("ExoPlayerLib", "解密后数据------: " + HexUtil.encodeHexStr(dataDecryptBytes));
                        // The first 2 decrypted bytes are skipped, and the rest is taken as the
                        // device name.
                        dataBytes = HexUtil.subBytes(dataDecryptBytes, 2, dataDecryptBytes.length - 2);
                        deviceName = new String(dataBytes);
                        Log.i("ExoPlayerLib", "截取deviceName数据------: " + deviceName);
                        // Closing frame: command 02 and its CRC, unencrypted, under the inner
                        // header aa 03.
                        byte[] _cmd = new byte[]{0x02};
                        int crc16OriginCRC = HexUtil.CRC16_CCITT_FALSE(_cmd);
                        Log.i("ExoPlayerLib", "crc:-----" + Integer.toHexString(crc16OriginCRC));
                        byte[] dataCRc = HexUtil.intToCrc16ByteArray(crc16OriginCRC);
                        ByteBuffer bytes = ByteBuffer.allocate(3 + dataCRc.length);
                        bytes.put(new byte[]{(byte) 0xaa, (byte) 0x03});
                        bytes.put(_cmd);
                        bytes.put(dataCRc);

                        byte[] dataTile = new byte[]{(byte) 0x01, (byte) bytes.array().length, (byte) 0x00};
                        ByteBuffer dataTile2 = ByteBuffer.allocate(3 + bytes.array().length);
                        dataTile2.put(dataTile);
                        dataTile2.put(bytes.array());
                        Log.i("ExoPlayerLib", "发送结束配网:-----" + dataTile2.array().length);
                        Log.i("ExoPlayerLib", "发送结束配网:-----" + HexUtil.encodeHexStr(dataTile2.array()));
                        write(dataTile2.array());
                    }
                } else if ("07".equals(bleDeviceState)) {
                    // Status 07 posts success, cancels the 90 s timeout and schedules
                    // bindDeviceRunnable after 2000 × 15 = 30000 ms to drop the link.
                    EventBus.getDefault().post(new BleData("CONFIG_BLE", "0", deviceName, deviceName));
                    HandlerUtils.remove(handler,deviceNetworkingRunnable);
                    Log.i("ExoPlayerLib", "设备连接网络成功开始计时30S");
                    HandlerUtils.post(handler,bindDeviceRunnable,2000L * 15);
                } else {
                    // Any other status posts a failure and cancels both timers without closing the
                    // link.
                    EventBus.getDefault().post(new BleData("CONFIG_BLE", "1", deviceName, deviceName));
                    HandlerUtils.remove(handler,deviceNetworkingRunnable);
                    HandlerUtils.remove(handler,bindDeviceRunnable);
                }
            }

            @Override
            public void onNotifyChange(boolean isActive) {
                // Once notifications are on, the encrypted exchange starts: CONNECT_BLE success is
                // posted, a 45000 × 2 = 90000 ms timeout is armed, and a fresh random number is
                // sent.
                if (isActive) {
                    Log.i("ExoPlayerLib", "onNotifyChange蓝牙连接成功开始计时90S");
                    EventBus.getDefault().post(new BleData("CONNECT_BLE", "0", "", ""));
                    HandlerUtils.post(handler,deviceNetworkingRunnable,45000L * 2);
                    // The initial key is the first 16 characters of HexUtil.md5 over blueName plus
                    // a fixed suffix.
                    initialKey = HexUtil.md5(blueName + "ar8674223##&").substring(0, 16);
                    byte[] randomNumberBytes = HexUtil.generateRandomBytes(32);
                    randomNumber = HexUtil.encodeHexStr(randomNumberBytes);
                    byte[] dataCmd = new byte[]{(byte) 0x00};
                    // Plain frame: command 00 followed by the 32 random bytes, 33 bytes in all;
                    // the CRC covers it, and it is encrypted with initialKey as both key and IV.
                    ByteBuffer byteBuffer = ByteBuffer.allocate(1 + randomNumberBytes.length);
                    byteBuffer.put(dataCmd);
                    byteBuffer.put(randomNumberBytes);
                    Log.i("ExoPlayerLib", "组装内容数据:------ " + byteBuffer.toString());
                    int crc16OriginCRC = HexUtil.CRC16_CCITT_FALSE(byteBuffer.array());
                    Log.i("ExoPlayerLib", "crc:-----" + Integer.toHexString(crc16OriginCRC));
                    byte[] dataCRc = HexUtil.intToCrc16ByteArray(crc16OriginCRC);
                    byte[] encrypt = AES.encrypt(initialKey.getBytes(), initialKey.getBytes(), byteBuffer.array());
                    ByteBuffer byteString = ByteBuffer.allocate(2 + encrypt.length + dataCRc.length);
                    // Inner frame aa 00, ciphertext, CRC, then the common 3-byte header as in
                    // onDataNotified.
                    byteString.put(new byte[]{(byte) 0xaa, (byte) 0x00});
                    byteString.put(encrypt);
                    byteString.put(dataCRc);

                    byte[] dataTile = new byte[]{(byte) 0x01, (byte) byteString.array().length, (byte) 0x00};
                    ByteBuffer dataTile2 = ByteBuffer.allocate(3 + byteString.array().length);
                    dataTile2.put(dataTile);
                    dataTile2.put(byteString.array());
                    Log.i("ExoPlayerLib", "发送随机数:-----" + dataTile2.array().length);
                    Log.i("ExoPlayerLib", "发送随机数:-----" + HexUtil.encodeHexStr(dataTile2.array()));
                    write(dataTile2.array());
                }
            }

            @Override
            public void onDataRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data) {

            }

            @Override
            public void onDataWritten(BluetoothGattCharacteristic characteristic, byte[] value, boolean sucess) {

            }

            // Plain-byte path: posts OldCONNECT_BLE, arms the 90 s timeout, marks the link state,
            // then queues the request, the SSID packets, the password packets and the end marker.
            @Override
            public void onFaNotifyChange() {
                Log.i("ExoPlayerLib", "onFaNotifyChange蓝牙连接成功开始计时90S");
                EventBus.getDefault().post(new BleData("OldCONNECT_BLE", "0", "0", "0"));
                HandlerUtils.post(handler,deviceNetworkingRunnable,45000L * 2);
                BleGatt.getInstance().setDeviceState(DeviceState.CONNECT_LINK_SUCCESS);
                write(BleConstant.BLE_REQUEST_WIFI);
                int ssidIndex = 0;
                byte[] ssid = BleLinker.this.ssid.getBytes();
                byte[] ssidByteCount = new byte[]{(byte) ssid.length};
                byte[] ssidBleByte = HexUtil.hexMerge(BleConstant.BLE_WIFI_SSID_START, ssidByteCount, ssid);
                // When the start marker, length byte and SSID together exceed 20 bytes, the SSID
                // goes in 16-byte chunks, each headed by 11 04, a serial and the total SSID
                // length. A 20-byte SSID gives a 16-byte chunk with serial 2 and a 4-byte chunk
                // with serial 3, leaving ssidIndex at 2.
                if (ssidBleByte.length > 20) {
                    byte[] ssidStrByte;
                    byte[] bleByte;
                    byte[] ssidMerge;
                    byte[] ssidByte = new byte[3];
                    byte type0 = (byte) 0x11;
                    byte type1 = (byte) 0x04;
                    byte[] typeByte = new byte[]{type0, type1};
                    for (int i = 0; i < ssid.length; i += 16) {
                        // ssidIndex counts the chunks already sent, so the serial is 2 plus the
                        // chunk number.
                        byte serial = (byte) (ssidIndex + 2);
                        byte[] serialByte = new byte[]{serial};

                        ssidByte[0] = typeByte[0];
                        ssidByte[1] = typeByte[1];
                        ssidByte[2] = serialByte[0];
                        if (i + 16 <= ssid.length) {
                            // 创建并拷贝ssidStr字节数组
                            ssidStrByte = new byte[16];
                            System.arraycopy(ssid, i, ssidStrByte, 0, 16);
                            bleByte = HexUtil.hexMerge(ssidByte, ssidByteCount, ssidStrByte);
                            write(bleByte);
                            ssidIndex++;
                            ssidMerge = bleByte;
                            Log.d("zsh", "ssid分包数据：" + new String(ssidMerge) + "\n长度：" + ssidMerge.length);
                        } else {
                            // 创建并拷贝剩余的ssidStr字节数组
                            ssidStrByte = new byte[ssid.length - i];
                            System.arraycopy(ssid, i, ssidStrByte, 0, ssid.length - i);
                            bleByte = HexUtil.hexMerge(ssidByte, ssidByteCount, ssidStrByte);
                            write(bleByte);
                            ssidIndex++;
                            ssidMerge = bleByte;
                            Log.d("zsh", "ssid分包数据：" + new String(ssidMerge) + "\n长度：" + ssidMerge.length);
                        }
                    }
                } else {
                    write(ssidBleByte);
                    Log.d("zsh", "ssid不分包数据：" + new String(ssidBleByte));
                }
                int passwordIndex = 0;

                byte[] passwordByte = password.getBytes();
                byte[] passwordByteCount = new byte[]{(byte) passwordByte.length};
                byte[] passwordBleByte = HexUtil.hexMerge(BleConstant.BLE_WIFI_PASSWORD_START, passwordByteCount, passwordByte);
                ///判断发送方法
                if (passwordBleByte.length > 20) {
                    byte[] passStrByte;
                    byte[] bleByte;
                    byte[] passMerge;
                    //分包
                    for (int i = 0; i < passwordByte.length; i += 16) {
                        byte[] passByte = new byte[3];
                        byte code0 = (byte) 0x21;
                        byte code1 = (byte) 0x04;
                        // passwordIndex stays 0, so the serial is ssidIndex + 2 + chunk number.
                        // After the 20-byte SSID example, a 20-byte password uses serials 4 and 5;
                        // with an unsplit SSID, ssidIndex is 0 and the password serials start at
                        // 2.
                        byte serial = (byte) (passwordIndex + ssidIndex + 2 + i / 16);
                        byte[] codeByte = new byte[]{code0, code1, serial};

                        passByte[0] = codeByte[0];
                        passByte[1] = codeByte[1];
                        passByte[2] = codeByte[2];
                        if (i + 16 <= passwordByte.length) {
                            // 创建并拷贝passStr字节数组
                            passStrByte = new byte[16];
                            System.arraycopy(passwordByte, i, passStrByte, 0, 16);
                            bleByte = HexUtil.hexMerge(passByte, passwordByteCount, passStrByte);
                            write(bleByte);
                            passMerge = bleByte;
                            Log.d("zsh", "passwd分包数据长度：" + passMerge.length);
                        } else {
                            // 创建并拷贝剩余的passStr字节数组
                            passStrByte = new byte[passwordByte.length - i];
                            System.arraycopy(passwordByte, i, passStrByte, 0, passwordByte.length - i);
                            bleByte = HexUtil.hexMerge(passByte, passwordByteCount, passStrByte);
                            write(bleByte);
                            passMerge = bleByte;
                            Log.d("zsh", "passwd分包数据长度：" + passMerge.length);
                        }
                    }
                } else {
                    write(passwordBleByte);
                    Log.d("zsh", "passwd不分包数据长度：" + passwordBleByte.length);
                }

                // The end marker is queued last; the timeout is cancelled once all packets are
                // queued, before the queue has sent them.
                write(BleConstant.BLE_END_WIFI);
                HandlerUtils.remove(handler,deviceNetworkingRunnable);
                LogUtil.INSTANCE.i("发送完数据包---" + Ble.getInstance().getsdkDeviceName());
                LogUtil.INSTANCE.i("发送完数据包---" + Ble.getInstance().getsdkSn());
                // If Ble reports both getsdkDeviceName and getsdkSn as non-empty, success is
                // posted at once; otherwise the UDP receiver is started.
                if (!TextUtils.isEmpty(Ble.getInstance().getsdkDeviceName()) && !TextUtils.isEmpty(Ble.getInstance().getsdkSn())) {
                    EventBus.getDefault().post(new BleData("OldCONFIG_BLE", "0", Ble.getInstance().getsdkDeviceName(), Ble.getInstance().getsdkSn()));
                } else {
                    UDPReceiver.getInstance().startReceiver();
                }
            }
        });
    }

    /**
     * Armed for 90 s when provisioning starts; unless a status reply or the plain path cancels it,
     * it posts a CONFIG_BLE failure and stops everything.
     */
    private Runnable deviceNetworkingRunnable = () -> {
        EventBus.getDefault().post(new BleData("CONFIG_BLE", "1", deviceName, deviceName));
        stopConnect();
    };
    /**
     * Armed for 30 s after status 07; it tears the link down through stopConnect without posting
     * an event.
     */
    private Runnable bindDeviceRunnable = () -> {
        stopConnect();
    };

    /**
     * Full teardown: cancels both timeouts, drops queued and sleeping writes, stops the scan,
     * disconnects GATT and stops the UDP receiver.
     */
    public void stopConnect() {
        HandlerUtils.remove(handler,deviceNetworkingRunnable);
        HandlerUtils.remove(handler,bindDeviceRunnable);
        // Locked on this like write, so a write cannot enqueue onto a pool that is mid-shutdown;
        // shutdownNow interrupts a sleeping task, which then returns without writing, and discards
        // the queued tasks.
        synchronized (this) { threadPool.shutdownNow(); }
        Ble.getInstance().stop();
        BleGatt.getInstance().disconnect();
        UDPReceiver.getInstance().stopReceiver();
    }

    public void stopConnect2() {
        synchronized (this) { threadPool.shutdownNow(); }
        Ble.getInstance().stop();
        BleGatt.getInstance().disconnect();
    }

    private void enable() {
        /*
         * Enable notifications once the GATT connection is established.
         */
        BleGatt.getInstance().enable(true);
    }

    /**
     * Each frame waits 2000 + 1000 = 3000 ms on the single worker before BleGatt.writeData, and
     * tasks run in order, so three frames queued together go out about 3, 6 and 9 s later.
     */
    public synchronized void write(final byte[] data) {
        Runnable task = () -> {
            try {
                Thread.sleep(2000L + 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
            BleGatt.getInstance().writeData(data);
        };
        // The stop methods leave the pool shut, so the first write after one of them creates a new
        // one-thread pool.
        if (threadPool.isShutdown()) {
            threadPool = Executors.newFixedThreadPool(1);
        }
        threadPool.execute(task);
    }

    /**************************** 整合SDK *****************************/

    /**
     * 初始化相关
     */
    public synchronized static void initLinker() {
        // Ble is initialised before its adapter is read; bluetoothEnable is seeded here because
        // otherwise only sendBLEState updates it.
        Ble.getInstance().init();
        getInstance().bluetoothEnable = Ble.getInstance().getBluetoothAdapter().isEnabled();
        getInstance().init();

    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public boolean getAutoBle() { return isAutoBle; }

    public String getMacAddress() { return macAddress; }

    public String getProductCode() { return productCode; }

    public String getBssid() { return bssid; }

    public String getBlueName() { return blueName; }

    public String getSsid() { return ssid; }

    public String getPassword() { return password; }

    public void setAutoBle(boolean isAutoBle) {
        this.isAutoBle = isAutoBle;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * In auto mode the list holds only bleName. Otherwise bleName is split on commas and a name
     * made of a fixed prefix and productCode is added, so A,B with productCode X1 gives A, B and
     * the prefixed X1.
     */
    public List<String> getBleName() {
        if (isAutoBle) {
            ArrayList<String> bleNames = new ArrayList<>();
            bleNames.add(bleName);
            return bleNames;
        } else {
            List<String> waterlist = Arrays.asList(bleName.split(","));
            ArrayList<String> bleNames = new ArrayList<>();
            bleNames.addAll(waterlist);
            bleNames.add("ARROW_" + productCode);
            return bleNames;
        }
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setBlueName(String blueName) {
        this.blueName = blueName;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * stopLink:------------------------------ 结束扫描
     */
    public void stopLink() {
        // Like stopConnect, but it ends the GATT session with stop instead of disconnect and
        // leaves the UDP receiver running.
        HandlerUtils.remove(handler,deviceNetworkingRunnable);
        HandlerUtils.remove(handler,bindDeviceRunnable);
        synchronized (this) { threadPool.shutdownNow(); }
        Ble.getInstance().stop();
        BleGatt.getInstance().stop();
        Log.i("ExoPlayerLib", "stopLink:------------------------------ 结束扫描");
    }

    /**
     * destroy:------------------------------ 销毁
     */
    public void destroy() {
        // 注销相关
        if (wifiChangedReceiver != null) {
            // The null checks skip unregistering when init never ran.
            APPContext.get().unregisterReceiver(wifiChangedReceiver);
        }
        if (bluetoothStateChangedReceiver != null) {
            APPContext.get().unregisterReceiver(bluetoothStateChangedReceiver);
        }
        // Drops pending writes, releases Ble, disconnects GATT and stops the UDP receiver; a later
        // write would create a fresh pool.
        threadPool.shutdownNow();
        Ble.getInstance().destroy();
        BleGatt.getInstance().disconnect();
        UDPReceiver.getInstance().stopReceiver();
    }

}
