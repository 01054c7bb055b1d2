/*
 * Listens on a UDP port for a device's reply after network setup and turns the first JSON reply
 * carrying a mac into an EventBus event. startReceiver arms a timeout runnable, closes any earlier
 * socket and runs a receive loop on a single-thread executor. stopReceiver, the timeout and the
 * loop's own exit all tear down through the shared socket, flag and executor fields. A session
 * counter lets a newer startReceiver replace an older loop: each loop runs only while isLinking is
 * set and the counter still equals the value it captured.
 */
package com.zalnezo.bluetooth.blue.ble;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zalnezo.bluetooth.blue.handler.HandlerUtils;
import com.zalnezo.common.model.BleData;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UDPReceiver {
    private static final String TAG = UDPReceiver.class.getName();

    /**
     * Lazily created singleton; the private constructor leaves getInstance as the only way to
     * obtain it.
     */
    private static UDPReceiver instance;
    private MulticastSocket multicastSocket;
    /**
     * Bound to the looper of the thread that first builds the singleton, so that first getInstance
     * call must come from a thread with a Looper; the timeout runnable runs there.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Replaced by getLocalIpAddress during socket creation, so it is non-null before the receive
     * loop first acquires it.
     */
    private WifiManager.MulticastLock lock;
    private ExecutorService threadPool = Executors.newSingleThreadExecutor();
    /**
     * isLinking and session are volatile because the executor thread reads them while other
     * threads change them.
     */
    private volatile boolean isLinking = false;
    private volatile int session = 0;

    public static UDPReceiver getInstance() {
        if (instance == null) {
            synchronized (Ble.class) {
                if (instance == null) {
                    instance = new UDPReceiver();
                }
            }
        }
        return instance;
    }

    public boolean isLinking() {
        return isLinking;
    }

    private UDPReceiver() {
    }

    // Timeout: report a failed configuration and stop listening
    private Runnable linkRunnable = () -> {
        // Status "1" under CONFIG_BLE marks failure; a successful reply instead posts
        // OldCONFIG_BLE with "0".
        EventBus.getDefault().post(new BleData("CONFIG_BLE", "1","",""));
        // shutdownNow interrupts the loop thread, so a pending sleep throws InterruptedException.
        threadPool.shutdownNow();
        BleLinker.getInstance().stopConnect();
        getInstance().stopReceiver();
    };

    public void startReceiver() {
        // Each call claims a new session number; the loop below captures it and stops once a later
        // call bumps the counter.
        final int current = ++session;
        HandlerUtils.post(handler, linkRunnable, BleConstant.NETLINK_TIME_OUT);
        // stopReceiver clears isLinking, so the flag must be set after this call or the new loop
        // would exit on its first check.
        stopReceiver();
        isLinking = true;
        // stopReceiver and the timeout shut the executor down, and a shut-down executor rejects
        // new tasks, so a fresh one is made.
        if (threadPool.isShutdown()) {
            threadPool = Executors.newSingleThreadExecutor();
        }
        threadPool.execute(() -> {
            MulticastSocket smartLinkSocket;
            try {
                smartLinkSocket = createMulticastSocket();
                // Published so stopReceiver can close it; closing makes a blocked receive throw
                // and end the wait early.
                multicastSocket = smartLinkSocket;
                byte[] array = new byte[1024];
                // One 1024-byte buffer is reused for every receive; longer datagrams are cut to
                // 1024 bytes.
                DatagramPacket pack = new DatagramPacket(array, array.length);
                while (true) {
                    boolean onlyFives = false;
                    // Checked once per iteration; with the 1000 ms sleep plus the 2000 ms socket
                    // timeout, an idle loop notices a stop within about 3 s.
                    if (!isLinking() || session != current) {
                        break;
                    }
                    try {
                        // The lock is held only for one iteration's sleep and receive; each branch
                        // below releases it once.
                        lock.acquire();
                        Thread.sleep(1000);
                        smartLinkSocket.receive(pack);
                        int length = pack.getLength();
                        byte[] apData = new byte[length];
                        // Copies only the received bytes, e.g. a 40-byte datagram gives a 40-byte
                        // apData.
                        System.arraycopy(array, 0, apData, 0, length);
                        if (length < 25) {
                            lock.release();
                        } else {
                            // Packets made only of 0x05 bytes are ignored
                            int i = 0;
                            // Scans for the first byte that is not 0x05; reaching the end sets
                            // onlyFives, e.g. 30 bytes all 0x05 are skipped.
                            while (true) {
                                if (i >= length) {
                                    onlyFives = true;
                                    break;
                                } else if (apData[i] != 5) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            if (!onlyFives) {
                                StringBuffer sBuffer = new StringBuffer();
                                // Each byte becomes one char, so ASCII JSON passes unchanged; trim
                                // then strips leading and trailing chars up to U+0020, including
                                // NUL padding.
                                for (int index = 0; index < length; index++) {
                                    sBuffer.append((char) apData[index]);
                                }
                                String data = sBuffer.toString().trim();
                                Log.d(TAG, "Smart Link Find Received: " + data);
                                JSONObject json = null;
                                try {
                                    // Only JSON with a non-empty "mac" posts the event, cancels
                                    // the timeout and ends the loop. Other JSON is ignored and
                                    // listening continues.
                                    json = new JSONObject(data);
                                    if (!TextUtils.isEmpty(json.optString("mac"))) {
                                        String productKey = "";
                                        String deviceName = "";
                                        String sn = "";
                                        if (!TextUtils.isEmpty(json.optString("mac"))) {
                                            sn = json.optString("mac");
                                        }
                                        if (!TextUtils.isEmpty(json.optString("productKey"))) {
                                            productKey = json.optString("productKey");
                                        }
                                        if (!TextUtils.isEmpty(json.optString("deviceName"))) {
                                            deviceName = json.optString("deviceName");
                                        }
                                        Log.d(TAG, "UDP 拿到deviceName: " + deviceName + "---sn----" + sn);
                                        // deviceName and the mac (as sn) are empty strings when
                                        // absent from the reply.
                                        EventBus.getDefault().post(new BleData("OldCONFIG_BLE", "0",deviceName,sn));
                                        // Cancels the pending timeout so no CONFIG_BLE failure
                                        // follows this success.
                                        HandlerUtils.remove(handler, linkRunnable);
                                        lock.release();
                                        // Ends the task; the finally block then stops the receiver
                                        // if this is still the current session.
                                        return;
                                    }
                                } catch (JSONException e) {
                                    // Non-JSON text falls through to the release below and
                                    // listening continues.
                                    e.printStackTrace();
                                }
                            }
                            lock.release();
                        }
                    } catch (IOException e) {
                        // Reached on each receive timeout and when stopReceiver closes the socket;
                        // the loop then rechecks its exit condition.
                        Log.v(TAG, "smartLinkSocket.receive(pack) timeout");
                        lock.release();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        lock.release();
                    }
                }
            } catch (IOException e) {
                // Reached when the socket cannot be created, e.g. the port is already bound.
                e.printStackTrace();
            } finally {
                // Runs however the task ends: after a parse, on exit from the loop, or when socket
                // creation fails. A task replaced by a newer session leaves that session running.
                if (session == current) {
                    stopReceiver();
                }
            }
        });
    }

    /**
     * With no open socket this only clears the flag and leaves the executor running.
     */
    public void stopReceiver() {
        isLinking = false;
        if (multicastSocket != null) {
            try {
                multicastSocket.disconnect();
                multicastSocket.close();
                multicastSocket = null;
                // This shutdown is why startReceiver replaces the executor before submitting.
                threadPool.shutdownNow();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Binds PORT_RECEIVE_SMART_CONFIG with a 2000 ms read timeout and picks the interface matching
     * the local IP; interface or join errors are printed and the socket is returned anyway, so
     * receiving proceeds on the bound port.
     */
    private MulticastSocket createMulticastSocket() throws IOException {
        int port = BleConstant.PORT_RECEIVE_SMART_CONFIG;
        MulticastSocket smartLinkSocket;
        smartLinkSocket = new MulticastSocket(port);
        smartLinkSocket.setSoTimeout(2000);
        String localIpAddress = getLocalIpAddress();
        NetworkInterface nif = LinkerUtils.getNetworkInterface(localIpAddress);
        if (nif != null) {
            try {
                smartLinkSocket.setNetworkInterface(nif);
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        try {
            if (nif == null) {
                // With no matching interface the group is joined on the system default interface.
                smartLinkSocket.joinGroup(InetAddress.getByName("255.255.255.255"));
            } else {
                SocketAddress socketAddress = new InetSocketAddress(InetAddress.getByName("255.255.255.255"), port);
                smartLinkSocket.joinGroup(socketAddress, nif);
            }
            // The argument means disable, so false asks for loopback to stay enabled.
            smartLinkSocket.setLoopbackMode(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return smartLinkSocket;
    }

    /**
     * Also replaces the lock field with a new multicast lock, so socket creation must precede the
     * loop; returns null when getIpAddress reports 0.
     */
    private String getLocalIpAddress() {
        WifiManager manager = BleLinker.getInstance().getWifiManager();
        lock = manager.createMulticastLock("UDPwifi");
        WifiInfo wifiInfo = manager.getConnectionInfo();
        if (wifiInfo != null) {
            int i = wifiInfo.getIpAddress();
            if (i != 0) {
                return LinkerUtils.calculateIpAddress(i);
            }
        }
        return null;
    }

}
