package com.zalnezo.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import com.rallerex.app.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import java.time.Duration

/** Test-only: the phone's radios as a person adding a device has them (Bluetooth, GPS, 2.4 GHz Wi-Fi on). */
object Phone {
    fun ready(ssid: String) {
        // A new process: the provisioning singletons start unset (the JVM keeps them between tests).
        listOf(com.zalnezo.bluetooth.blue.ble.BleLinker::class.java, com.zalnezo.bluetooth.blue.ble.Ble::class.java,
            com.zalnezo.bluetooth.blue.ble.BleGatt::class.java, com.zalnezo.bluetooth.blue.ble.UDPReceiver::class.java)
            .forEach { c ->
                val field = c.getDeclaredField("instance").apply { isAccessible = true }
                // The last test's link stops first: its write and UDP threads would reach the new ones.
                (field.get(null) as? com.zalnezo.bluetooth.blue.ble.BleLinker)?.let { runCatching { it.stopConnect() } }
                field.set(null, null)
            }
        val app = RuntimeEnvironment.getApplication()
        // Frames (the progress bars' animations) run only as waitFor moves the clock, not at once
        // in a burst that would run the app's timeouts ahead of the link's real-time writes.
        ShadowChoreographer.setPaused(true)
        com.zalnezo.bluetooth.blue.context.APPContext.init(app)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
        )
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = WifiInfo::class.java.getDeclaredConstructor().newInstance()
        shadowOf(info).setSSID("\"$ssid\"")
        shadowOf(info).setBSSID("a0:b1:c2:d3:e4:f5")
        shadowOf(info).setInetAddress(java.net.InetAddress.getLoopbackAddress())
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance(ssid, "a0:b1:c2:d3:e4:f5", "[WPA2-PSK-CCMP]", -50, 2437)))
    }

    /** Lets the app run (its clock about twice real time) until the condition holds. */
    fun waitFor(app: AppDriver, seconds: Int, what: () -> Boolean): AppDriver {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (!what() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            app.settle()
            Thread.sleep(50)
        }
        return app
    }
}
