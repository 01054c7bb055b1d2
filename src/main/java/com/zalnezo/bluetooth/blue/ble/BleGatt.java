/*
 * Manages one BLE GATT connection as a process-wide singleton. connect(device, callback) stores
 * the target, starts a retry loop on connectHandler and opens a GATT link, and coreGattCallback
 * then runs the MTU request, service discovery and characteristic lookup. The notify and write
 * characteristics it finds are kept in fields that enable and writeData use afterward, and results
 * go to the single stored IConnectCallback. deviceState is shared by the public methods, the retry
 * runnable and the GATT callbacks, and it keeps success from being reported twice. stop ends the
 * retry loop and closes the link, marking the next disconnect as active.
 */
package com.zalnezo.bluetooth.blue.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalnezo.bluetooth.blue.ble.exception.BleException;
import com.zalnezo.bluetooth.blue.ble.exception.ConnectException;
import com.zalnezo.bluetooth.blue.context.APPContext;
import com.zalnezo.bluetooth.blue.handler.HandlerUtils;
import com.zalnezo.zxing.util.LogUtils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.UUID;

public class BleGatt {
    private int wiriteCount = 0;

    /**
     * 主动断开连接或连接失败的回调，true 主动断开或连接失败；false，被动断开
     */
    private boolean isActiveDisconnect = false;

    /**
     * Shared connection phase: connect sets PROGRESS, disconnect resets it to INIT, and the GATT
     * callbacks move it to SUCCESS, DISCONNECT or FAILURE.
     */
    private DeviceState deviceState = DeviceState.CONNECT_INIT;

    private static final String TAG = BleGatt.class.getName();
    private static BleGatt instance;
    private boolean enable = false;
    private BluetoothGattCharacteristic notifyGattCharacteristic;
    private      BluetoothGattCharacteristic readWriteGattCharacteristic;
    private      IConnectCallback            iConnectCallback;
    private      BluetoothGatt               bluetoothGatt;
    private      BluetoothDevice             bluetoothDevice;
    /**
     * Bound to the looper of the thread that first calls getInstance, so every retry of
     * connectRunnable runs on that thread.
     */
    private      Handler                     connectHandler = new Handler(Looper.myLooper());
    /**
     * Counts connectRunnable runs since the last public connect call; it is reset to 0 there, and
     * reaching 20 ends the retry loop.
     */
    private      int                         connectCount   = 0;

    private BleGatt() {
    }

    /**
     * Lazily creates the single shared instance with double-checked locking; the device and
     * callback it holds are replaced by each connect call.
     */
    public static BleGatt getInstance() {
        if (instance == null) {
            synchronized (Ble.class) {
                if (instance == null) {
                    instance = new BleGatt();
                }
            }
        }
        return instance;
    }

    /**
     * The new callback replaces any earlier one and the counter is reset. A pending retry is
     * removed before reposting, so only one loop runs, and an immediate attempt is made as well.
     */
    public void connect(BluetoothDevice device, IConnectCallback callback) {
        this.iConnectCallback = callback;
        this.bluetoothDevice = device;
        connectCount = 0;
        connectHandler.removeCallbacks(connectRunnable);
        connectHandler.post(connectRunnable);
        connect();
    }

    /**
     * Any previous GATT object is closed before a new one is opened, so repeated retries do not
     * stack connections. autoConnect is false, so each call is a direct attempt whose outcome
     * arrives in coreGattCallback.
     */
    private synchronized void connect() {
        deviceState = DeviceState.CONNECT_PROGRESS;
        if (bluetoothDevice != null) {
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
            // Any existing bond with the device is removed before every attempt.
            unPairDevice(bluetoothDevice);
            bluetoothGatt = bluetoothDevice.connectGatt(APPContext.get(), false, coreGattCallback);
        }
    }

    /**
     * 通过反射调用removeBond，解除与指定蓝牙设备的配对
     *
     * @param device
     */
    private synchronized void unPairDevice(BluetoothDevice device) {
        // removeBond is looked up by reflection; any exception is swallowed, so a missing method
        // or a failed call does not stop the connection attempt.
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.setAccessible(true);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
        }
    }

    public void setDeviceState(DeviceState deviceState) {
        this.deviceState = deviceState;
    }

    /**
     * Marks the next disconnect as requested by the app, cancels pending retries and closes the
     * link; isActiveDisconnect is cleared again only when a later connection succeeds.
     */
    public synchronized void stop() {
        isActiveDisconnect = true;
        HandlerUtils.remove(connectHandler, connectRunnable);
        disconnect();
    }

    /**
     * Returns false before discovery has set the notify characteristic and true if it has no
     * client configuration descriptor. Otherwise it returns whether the descriptor write was
     * queued; the confirmed state arrives later through onDescriptorWrite and onNotifyChange.
     */
    public synchronized boolean enable(boolean enable) {
        if (bluetoothGatt == null || notifyGattCharacteristic == null) {
            return false;
        }
        // Both the local notification switch and the remote descriptor write are needed for
        // notifications to be sent and delivered.
        bluetoothGatt.setCharacteristicNotification(notifyGattCharacteristic, enable);
        BluetoothGattDescriptor descriptor = notifyGattCharacteristic.getDescriptor(UUID.fromString(BleConstant.CLIENT_CHARACTERISTIC_CONFIG));
        if (descriptor != null) {
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            return bluetoothGatt.writeDescriptor(descriptor);
        }
        return true;
    }

    public synchronized boolean writeData(byte[] bytes) {
        return write(bytes);
    }

    /**
     * The value is set on the shared write characteristic and a write is queued; the return only
     * says the request was accepted, and completion is reported by onCharacteristicWrite.
     */
    private synchronized boolean write(byte[] bytes) {
        if (readWriteGattCharacteristic == null || bluetoothGatt == null) {
            return false;
        }
        Log.i(TAG, "setValue:" + readWriteGattCharacteristic.setValue(bytes));
        boolean writeCharacteristic = bluetoothGatt.writeCharacteristic(readWriteGattCharacteristic);
        Log.i(TAG, "writeCharacteristic:" + writeCharacteristic);
        return writeCharacteristic;
    }


    /**
     * Resets the state to INIT and releases the GATT object; the reference stays set, so the next
     * connect call closes it again before opening a new one.
     */
    public void disconnect() {
        deviceState = DeviceState.CONNECT_INIT;
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
    }

    /**
     * Each run reconnects and reposts itself after 1800 ms. Run 1 is at 0 ms and run k at
     * (k-1)*1800 ms, so run 20 comes at 34200 ms. There the counter reaches 20, onConnectFailure
     * is reported and stop closes everything. Service discovery removes the runnable to end the
     * loop early.
     */
    Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
            connectCount++;
            Log.i(TAG, "执行蓝牙连接次数:----" + connectCount);
            if (connectCount < 20) {
                connectHandler.postDelayed(this, 1800);
            } else {
                Log.i(TAG, "执行蓝牙连接超时了:----" + connectCount);
                if (iConnectCallback != null) {
                    iConnectCallback.onConnectFailure(new ConnectException());
                }
                stop();
            }
        }
    };

    private BluetoothGattCallback coreGattCallback                          = new BluetoothGattCallback() {

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            LogUtils.d("MTU -------- " + mtu + "----------" + status);
            // Discovery starts here whether or not the MTU change succeeded, as the follow-up to
            // the requestMtu call in onConnectionStateChange.
            gatt.discoverServices();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.d("MTU change success = " + mtu);
            } else {
                LogUtils.d("MTU change fail!");
            }
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            Log.d(TAG, "onConnectionStateChange  status: "
                    + status + " ,newState: " + newState
                    + "  ,thread: " + Thread.currentThread());


            if (newState == BluetoothProfile.STATE_CONNECTED) {

                // When the MTU request is accepted, onMtuChanged starts discovery. When it is
                // refused, discovery starts right here, so either way services are discovered.
                boolean result = gatt.requestMtu(512);
                if (!result) {
                    gatt.discoverServices();
                }
                Log.i(TAG, "gatt.requestMtu(512):------" + result);
                Log.i(TAG, "onConnectionStateChange:  连接蓝牙成功开始发现服务");
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // All disconnect handling depends on a stored callback. Status 0 reports
                // onDisconnect with the active flag: true after stop, false after a success. Any
                // other status only marks failure, unless the state is already LINK_SUCCESS.
                if (iConnectCallback != null) {
                    if (status == 0) {
                        //主动断开了
                        deviceState = DeviceState.CONNECT_DISCONNECT;
                        Log.i(TAG, "onConnectionStateChange:  主动断开蓝牙连接");
                        iConnectCallback.onDisconnect(isActiveDisconnect);
                    } else {
                        //防止前面的连接成功将状态设置了，但是断开的状态又将状态进行设置导致出问题
                        if (deviceState == DeviceState.CONNECT_LINK_SUCCESS) {
                            return;
                        }
                        deviceState = DeviceState.CONNECT_FAILURE;
                    }
                }
            } else if (newState == BluetoothProfile.STATE_CONNECTING) {
                deviceState = DeviceState.CONNECT_PROGRESS;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.d(TAG, "onServicesDiscovered  status: " + status + "  ,thread: " + Thread.currentThread());
            // A failed discovery is dropped here; if the retry runnable is still posted, its next
            // run reconnects.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            Log.d(TAG, "onServicesDiscovered connectSuccess.");
            //服务列表为空时重新发现服务
            if (gatt.getServices().isEmpty()) {
                gatt.discoverServices();
                return;
            }

            // If both known services appear, whichever comes later in the list sets
            // readWriteGattCharacteristic last.
            for (BluetoothGattService service : gatt.getServices()) {
                Log.d(TAG, "onServicesDiscovered:" + service.getUuid());
                if (service.getUuid().equals(UUID.fromString(BleConstant.BLE_SERVICE_UUID))) {
                    notifyGattCharacteristic = service.getCharacteristic(UUID.fromString(BleConstant.BLE_NOTIFY_CHARACTERISTIC_UUID));
                    readWriteGattCharacteristic = service.getCharacteristic(UUID.fromString(BleConstant.BLE_WRITE_CHARACTERISTIC_UUID));
                    // The state check lets onConnectSuccess fire only once even if discovery
                    // repeats. Success also clears isActiveDisconnect and ends the retry loop.
                    if (deviceState != DeviceState.CONNECT_SUCCESS) {
                        deviceState = DeviceState.CONNECT_SUCCESS;
                        if (iConnectCallback != null) {
                            isActiveDisconnect = false;
                            connectHandler.removeCallbacks(connectRunnable);
                            iConnectCallback.onConnectSuccess();
                        }
                    }
                } else if (service.getUuid().equals(UUID.fromString("15f1e600-a277-43fc-a484-dd39ef8a9100"))) {
                    readWriteGattCharacteristic = service.getCharacteristic(UUID.fromString("15f1e602-a277-43fc-a484-dd39ef8a9100"));
                    if (iConnectCallback != null) {
                        connectHandler.removeCallbacks(connectRunnable);
                        iConnectCallback.onFaNotifyChange();
                    }
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.d(TAG, "onCharacteristicRead  status: "
                    + status + ", data:" + HexUtil.encodeHexStr(characteristic.getValue())
                    + "  ,thread: " + Thread.currentThread());
            // Only successful reads are forwarded to the callback.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (iConnectCallback != null) {
                    iConnectCallback.onDataRead(gatt, characteristic, characteristic.getValue());
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.d(TAG, "onCharacteristicWrite  status: "
                    + status + ", data:" + HexUtil.encodeHexStr(characteristic.getValue())
                    + "  ,thread: " + Thread.currentThread());
            // GATT_SUCCESS is 0, so the success flag passed to onDataWritten is always true here,
            // and failed writes are not reported.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (iConnectCallback != null) {
                    iConnectCallback.onDataWritten(characteristic, characteristic.getValue(), status == 0);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.d(TAG, "onCharacteristicChanged"
                    + " data:" + HexUtil.encodeHexStr(characteristic.getValue())
                    + "  ,thread: " + Thread.currentThread());
            // Notifications are forwarded for any characteristic, not only the one found during
            // discovery.
            if (iConnectCallback != null) {
                iConnectCallback.onDataNotified(characteristic, characteristic.getValue());
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d(TAG, "onDescriptorRead  status: "
                    + status + ", data:" + HexUtil.encodeHexStr(descriptor.getValue())
                    + "  ,thread: " + Thread.currentThread());
            // Only reads of the client configuration descriptor are reported; any value other than
            // the enable value, including the disable value, reports false.
            if (status == BluetoothGatt.GATT_SUCCESS && descriptor.getUuid().toString().equals(BleConstant.CLIENT_CHARACTERISTIC_CONFIG)) {
                if (iConnectCallback != null) {
                    //相等表示开启了通知
                    if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        iConnectCallback.onNotifyChange(true);
                    } else if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                        iConnectCallback.onNotifyChange(false);
                    } else {
                        iConnectCallback.onNotifyChange(false);
                    }
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d(TAG, "onDescriptorWrite  status: "
                    + status + ", data:" + HexUtil.encodeHexStr(descriptor.getValue())
                    + "  ,thread: " + Thread.currentThread());
            // Same mapping as onDescriptorRead, so a successful enable(true) ends in
            // onNotifyChange(true).
            if (status == BluetoothGatt.GATT_SUCCESS && descriptor.getUuid().toString().equals(BleConstant.CLIENT_CHARACTERISTIC_CONFIG)) {
                if (iConnectCallback != null) {
                    //相等表示开启了通知
                    if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        iConnectCallback.onNotifyChange(true);
                    } else if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                        iConnectCallback.onNotifyChange(false);
                    } else {
                        iConnectCallback.onNotifyChange(false);
                    }
                }
            }
        }
    };

    /**
     * Receives every connection event. Only the instance stored by the latest connect call is
     * notified, and a null callback silences all reports as well as the disconnect state updates
     * that depend on it.
     */
    public interface IConnectCallback {

        void onDisconnect(boolean isActive);

        void onConnectSuccess();

        void onDataNotified(BluetoothGattCharacteristic characteristic, byte[] data);

        void onDataRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data);

        void onDataWritten(BluetoothGattCharacteristic characteristic, byte[] data, boolean success);

        void onNotifyChange(boolean b);

        void onConnectFailure(BleException exception);

        void onFaNotifyChange();
    }


}
