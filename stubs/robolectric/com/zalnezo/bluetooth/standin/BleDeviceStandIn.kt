/*
 * Stand-in for a smart device waiting to be provisioned (it is hardware; nothing serves it). It
 * advertises over Robolectric's Bluetooth shadows, offers its GATT service and plays the device's
 * side of either provisioning protocol (com.zalnezo.bluetooth.blue): it works out its answers from
 * the bytes the app writes, joins the Wi-Fi only with the router's own SSID and password, and then
 * tells the cloud (the backend stand-in) that it is online; an old-protocol device also answers
 * the app over UDP on port 60006.
 */
package com.zalnezo.bluetooth.standin

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalnezo.backend.Backend
import com.zalnezo.backend.deviceJoined
import com.zalnezo.bluetooth.blue.ble.HexUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The Wi-Fi network the device is to join. */
class Router(val ssid: String, val password: String)

class BleDeviceStandIn(
    val bleName: String,
    val mac: String,
    val productCode: String,
    val cloudName: String,
    private val router: Router,
    private val newProtocol: Boolean = true,
    private val rssi: Int = -60,
) {
    /** What the device took from the app: "ssid/password", once it had both. */
    var received: String? = null
        private set
    /** Every frame the app wrote, in order. */
    val writes = ArrayList<ByteArray>()
    private val main = Handler(Looper.getMainLooper())
    private val adapter = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    val device: BluetoothDevice = adapter.getRemoteDevice(mac).also { shadowOf(it).setName(bleName) }
    private var session: ByteArray? = null
    private val oldSsid = ArrayList<Byte>()
    private val oldPassword = ArrayList<Byte>()

    /** Starts advertising: present in every scan from now on, and in the scans already running. */
    fun powerOn(): BleDeviceStandIn {
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        val result = ScanResult(device, ScanRecord.parseFromBytes(advert()), rssi, 0)
        scanner.addScanResult(result)
        scanner.scanCallbacks.forEach { it.onScanResult(1, result) }
        shadowOf(device).setGattConnectionInterceptor { gatt -> serve(gatt) }
        return this
    }

    /** Flags; a new-protocol device then its manufacturer data (0xFF, MAC, status 00 = waiting); the name. */
    private fun advert(): ByteArray {
        val name = bleName.toByteArray()
        val maker = if (newProtocol) byteArrayOf(8, 0xff.toByte()) + HexUtil.decodeHex(mac.replace(":", "")) + 0 else ByteArray(0)
        return byteArrayOf(2, 1, 6) + maker + byteArrayOf((name.size + 1).toByte(), 9) + name
    }

    private fun serve(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(UUID.fromString(if (newProtocol) SERVICE else OLD_SERVICE), 0)
        val write = BluetoothGattCharacteristic(UUID.fromString(if (newProtocol) WRITE else OLD_WRITE), BluetoothGattCharacteristic.PROPERTY_WRITE, 0)
        service.addCharacteristic(write)
        val notify = BluetoothGattCharacteristic(UUID.fromString(NOTIFY), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString(CCCD), BluetoothGattDescriptor.PERMISSION_WRITE or BluetoothGattDescriptor.PERMISSION_READ))
        if (newProtocol) service.addCharacteristic(notify)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val app = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val bytes = c.value.clone().also { synchronized(writes) { writes.add(it) } }
                app.onCharacteristicWrite(g, c, status)
                main.post { if (newProtocol) onFrame(bytes) { notify.value = it; app.onCharacteristicChanged(g, notify) } else onOldWrite(bytes) }
            }
        })
        // The link comes up a moment after the app asked for it, if the app still holds it then.
        main.post { if (!shadow.isClosed) gatt.connect() }
    }

    /** New protocol: 01 L 00 AA cmd body CRC16(plaintext); answers 01 L 00 AA cmd status content CRC. */
    private fun onFrame(frame: ByteArray, reply: (ByteArray) -> Unit) {
        val cmd = frame[4].toInt()
        val body = frame.copyOfRange(5, frame.size - 2)
        fun answer(status: Int, content: ByteArray = ByteArray(0)) {
            val crc = HexUtil.intToCrc16ByteArray(HexUtil.CRC16_CCITT_FALSE(content))
            val tail = byteArrayOf(0xaa.toByte(), cmd.toByte(), status.toByte()) + content + crc
            reply(byteArrayOf(1, tail.size.toByte(), 0) + tail)
        }
        val initialKey = HexUtil.md5(bleName + "ar8674223##&").substring(0, 16).toByteArray()
        val key = session
        val plain = when {
            frame[0].toInt() != 1 || frame[1].toInt() != frame.size - 3 || frame[2].toInt() != 0 || frame[3] != 0xaa.toByte() -> null
            cmd == 0 -> aes(Cipher.DECRYPT_MODE, initialKey, initialKey, body)
            cmd == 1 && key != null -> aes(Cipher.DECRYPT_MODE, key.copyOfRange(16, 32), key.copyOfRange(0, 16), body)
            cmd == 3 -> body
            else -> null
        }
        val crc = frame.copyOfRange(frame.size - 2, frame.size)
        if (plain == null || plain.isEmpty() || !crc.contentEquals(HexUtil.intToCrc16ByteArray(HexUtil.CRC16_CCITT_FALSE(plain)))) return answer(0x0f)
        when {
            cmd == 0 && plain[0].toInt() == 0 && plain.size == 33 -> {
                val mine = HexUtil.generateRandomBytes(32)
                session = HexUtil.xorByteArrays(plain.copyOfRange(1, 33), mine)
                answer(0, aes(Cipher.ENCRYPT_MODE, initialKey, initialKey, byteArrayOf(0) + mine)!!)
            }
            cmd == 1 && plain[0].toInt() == 1 -> {
                val ssidLen = plain[1].toInt()
                val ssid = String(plain, 2, ssidLen)
                val password = String(plain, 3 + ssidLen, plain[2 + ssidLen].toInt())
                received = "$ssid/$password"
                if (ssid != router.ssid || password != router.password) return answer(0x02)
                val s = session!!
                answer(0, aes(Cipher.ENCRYPT_MODE, s.copyOfRange(16, 32), s.copyOfRange(0, 16), byteArrayOf(0, 0) + cloudName.toByteArray())!!)
            }
            cmd == 3 && plain.contentEquals(byteArrayOf(2)) && received == "${router.ssid}/${router.password}" -> {
                Backend.instance.deviceJoined(cloudName, cloudName, productCode, mac)
                answer(0x07)
            }
            else -> answer(0x0f)
        }
    }

    /** Old protocol: 10 00 01 00, SSID and password frames (whole or in 16-byte chunks), 20 00 04 00. */
    private fun onOldWrite(frame: ByteArray) {
        val type = frame[0].toInt()
        val target = if (type == 0x11) oldSsid else if (type == 0x21) oldPassword else null
        when {
            frame.contentEquals(byteArrayOf(0x10, 0, 1, 0)) -> { oldSsid.clear(); oldPassword.clear() }
            target != null && frame.size >= 4 -> target.addAll(frame.copyOfRange(4, frame.size).toList())
            frame.contentEquals(byteArrayOf(0x20, 0, 4, 0)) -> {
                val ssid = String(oldSsid.toByteArray())
                val password = String(oldPassword.toByteArray())
                received = "$ssid/$password"
                if (ssid != router.ssid || password != router.password) return
                val sn = HexUtil.normalizeMacAddress(mac)
                Backend.instance.deviceJoined(cloudName, sn, productCode, mac)
                announce("{\"mac\":\"$sn\",\"deviceName\":\"$cloudName\",\"productKey\":\"$productCode\"}")
            }
        }
    }

    /** Once on the network, an old-protocol device says so on UDP port 60006 for a while. */
    private fun announce(json: String) = Thread {
        DatagramSocket().use { socket ->
            val bytes = json.toByteArray()
            repeat(20) {
                socket.send(DatagramPacket(bytes, bytes.size, InetAddress.getLoopbackAddress(), 60006))
                Thread.sleep(500)
            }
        }
    }.apply { isDaemon = true }.start()

    private fun aes(mode: Int, key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray? = runCatching {
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }.doFinal(data)
    }.getOrNull()

    companion object {
        const val SERVICE = "0000ffc3-0000-1000-8000-00805f9b34fb"
        const val WRITE = "0000ffc7-0000-1000-8000-00805f9b34fb"
        const val NOTIFY = "0000ffc8-0000-1000-8000-00805f9b34fb"
        const val CCCD = "00002902-0000-1000-8000-00805f9b34fb"
        const val OLD_SERVICE = "15f1e600-a277-43fc-a484-dd39ef8a9100"
        const val OLD_WRITE = "15f1e602-a277-43fc-a484-dd39ef8a9100"
    }
}
