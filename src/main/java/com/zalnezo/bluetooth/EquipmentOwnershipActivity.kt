/*
 * Runs the device-ownership step by configuring the shared BleLinker from intent extras, starting
 * the link, and reacting to events on three LiveDataBus keys. The close key finishes the page. A
 * wifi-status event of type "ble" switches between the device animation and an open-Bluetooth
 * prompt, and restarts linking when Bluetooth is on. A scanned-device event whose computed
 * distance is at most 3.5 hands that device to DeviceWiFiSelectActivity and closes this page.
 * Linking is stopped on the toolbar's back button and in onDestroy.
 */
package com.zalnezo.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.bluetooth.blue.ble.BleLinker
import com.zalnezo.bluetooth.blue.ble.HexUtil
import com.zalnezo.bluetooth.blue.ble.WifiStatusBean
import com.zalnezo.bluetooth.databinding.ActivityEquipmentOwnershipBinding
import com.zalnezo.bluetooth.viewmodel.BleViewModel
import com.zalnezo.common.model.ScanBle
import com.zalnezo.glide.setUrlGif

/**
 * 设备确权界面
 **/
class EquipmentOwnershipActivity :
    BaseMvvmActivity<ActivityEquipmentOwnershipBinding, BleViewModel>() {

    companion object {
        fun start(
            context: Context,
            bleName: String,
            productId: String,
            productCode: String,
            macAddress: String? = "",
            isEntrance: Boolean? = false
        ) {
            context.startActivity(Intent(context, EquipmentOwnershipActivity::class.java).apply {
                putExtra("bleName", bleName)
                putExtra("productId", productId)
                putExtra("productCode", productCode)
                // A null isEntrance is read back as false, because getBooleanExtra falls back to
                // its default.
                putExtra("isEntrance", isEntrance)
                putExtra("macAddress", macAddress)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.white)
        window.navigationBarColor = getColorFromResource(R.color.white)
        initListener()
    }

    override fun initData() {
        val bleName = intent.getStringExtra("bleName")
        val productId = intent.getStringExtra("productId")
        val productCode = intent.getStringExtra("productCode")
        val macAddress = intent.getStringExtra("macAddress")
        val isEntrance = intent.getBooleanExtra("isEntrance", false)
        mBinding.ivDeviceImage.setUrlGif(R.drawable.ic_bluetooth_ssid)

        LiveDataBus.get().with("key_livedata_bus_out_ble_close", String::class.java).observe(this) {
            finish()
        }

        LiveDataBus.get()
            .with("key_livedata_bus_edit_wifi_status", WifiStatusBean::class.java).observe(this) {
                // Events of any other type are ignored here.
                if ("ble" == it.type) {
                    if (it.isBluetoothEnable) {
                        mBinding.llBleLayout.gone()
                        mBinding.ivDeviceImage.visible()
                        mBinding.tvScanDevice.visible()
                        // Linking restarts each time a "ble" status reports Bluetooth enabled, in
                        // addition to the start at the end of initData.
                        startBle(isEntrance, macAddress, productCode, bleName)
                    } else {
                        // With Bluetooth off, the animation and scan text are hidden, leaving only
                        // the prompt whose button asks the system to enable Bluetooth.
                        mBinding.llBleLayout.visible()
                        mBinding.ivDeviceImage.gone()
                        mBinding.tvScanDevice.gone()
                    }
                }
            }
        LiveDataBus.get()
            .with("key_livedata_bus_edit_blename_device", ScanBle::class.java)
            .observe(this@EquipmentOwnershipActivity) {
                if (it != null) {
                    val distance = HexUtil.calculateDistance(it.rssi)
                    LogUtil.i("蓝牙设备距离:----" + distance + "  蓝牙名称：---" + it.bluetoothDevice?.address)
                    // The cutoff is inclusive: a distance of 3.5 proceeds, while 3.6 is only
                    // logged and the page keeps waiting for another event.
                    if (distance <= 3.5) {
                        LogUtil.i("+++++++++++++++++++设备确权暂停配网")
                        it.bluetoothDevice?.let { device ->
                            DeviceWiFiSelectActivity.start(
                                this@EquipmentOwnershipActivity,
                                device,
                                productCode.toString()
                            )
                            // Finishing runs onDestroy, which calls stopLink on the shared linker
                            // after DeviceWiFiSelectActivity has been started.
                            finish()
                        }
                    }
                }

            }

        // Linking starts only after all three observers are registered.
        startBle(isEntrance, macAddress, productCode, bleName)

    }

    /**
     * Writes every setting onto the single shared BleLinker instance before calling startBleLink,
     * so these values replace any that an earlier caller left there.
     */
    private fun startBle(
        isEntrance: Boolean,
        macAddress: String?,
        productCode: String?,
        bleName: String?
    ) {
        LogUtil.i("++++++++++++++++++++设备确权开始连接设备")
        BleLinker.getInstance().autoBle = isEntrance
        BleLinker.getInstance().macAddress = macAddress
        BleLinker.getInstance().productCode = productCode
        BleLinker.getInstance().setBleName(bleName)
        BleLinker.getInstance().startBleLink()
    }

    private fun initListener() {
        // Stops linking, then posts "closeble" on the close key, which also finishes every other
        // page observing it, such as the model list.
        mBinding.tbTitle.leftLayoutView.onClick {
            BleLinker.getInstance().stopLink()
            finish()
            LiveDataBus.get()
                .with("key_livedata_bus_out_ble_close").postValue("closeble")
        }
        mBinding.tvItemOpenBle.onClick {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // Request code 1 is passed, but this class does not override onActivityResult.
            startActivityForResult(enableBtIntent, 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs however the page closes, so the shared linker never keeps linking for a destroyed
        // page.
        BleLinker.getInstance().stopLink()
        LogUtil.i("++++++++++++++++++++onDestroy设备确权页面暂停配网")
    }


    /**
     * This and the lifecycle overrides below only log; linking keeps running while the page is
     * paused or stopped.
     */
    override fun onStop() {
        super.onStop()
        LogUtil.i("+++++++++++++++++++onStop设备确权页面暂停配网")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.i("+++++++++++++++++onPause设备确权页面暂停配网")

    }

    override fun onStart() {
        super.onStart()
        LogUtil.i("+++++++++++++++++onStart设备确权页面暂停配网")

    }

    override fun onResume() {
        super.onResume()
        LogUtil.i("+++++++++++++++++onResume设备确权页面暂停配网")

    }


    override fun finish() {
        super.finish()
        LogUtil.i("+++++++++++++++++finish设备确权页面暂停配网")
    }
}
