/*
 * Reads product and device names from the launching intent, shows a scanning animation and a guide
 * image, and configures the shared BleLinker with the product code and name before starting a
 * Bluetooth link. Results come back through LiveDataBus keys. A scanned device's signal strength
 * becomes a distance that chooses either the ownership screen or the WiFi selection screen. A
 * Bluetooth status event switches between the enable-Bluetooth layout and the data layout, and a
 * close event finishes the page. onPause stops the link and onResume restarts it, coordinated by
 * the linkPaused flag.
 */
package com.zalnezo.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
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
import com.zalnezo.bluetooth.databinding.ActivityDeviceResetPromptBinding
import com.zalnezo.bluetooth.viewmodel.BleViewModel
import com.zalnezo.common.model.ScanBle
import com.zalnezo.glide.setUrl
import com.zalnezo.glide.setUrlGif

/**
 * 设备重置后扫描并连接蓝牙设备，根据距离进入配网或设备归属页面
 */
class DeviceResetPromptActivity : BaseMvvmActivity<ActivityDeviceResetPromptBinding, BleViewModel>() {
    /**
     * Filled from intent extras in initData and reused by startBle whenever the link restarts;
     * each stays empty when its extra is missing.
     */
    private var bleName = ""
    private var productCode = ""
    private var productName = ""
    /**
     * Set only by onPause, so onResume restarts the link after a pause but not when the page is
     * first shown.
     */
    private var linkPaused = false
    private lateinit var locationManager: LocationManager

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.white);
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        initListener()
         // 获取 LocationManager 对象
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * The observers are registered with this activity as owner before the first startBle call, so
     * scan results reported after the link starts reach the distance check below.
     */
    override fun initData() {
        val productId = intent.getStringExtra("productId")
        bleName = intent.getStringExtra("bleName") ?: ""
        productCode = intent.getStringExtra("productCode") ?: ""
        productName = intent.getStringExtra("productName") ?: ""

        mBinding.tvScanDevice.text = "正在扫描" + productName
        mBinding.ivBluetoothIcon.setUrlGif(R.drawable.ic_bluetooth_scan)
        // The guide image request is skipped when no productId extra was passed; the image URL
        // arrives later through bleGuideLiveData.
        productId?.let { mViewModel.guideImage(it) }
        mViewModel.bleGuideLiveData.observe(this) {
            it?.let {
                mBinding.ivDeviceImage.setUrl(it.url)
            }
        }

        //蓝牙广播跳转回来监听处理
        LiveDataBus.get()
            .with("key_livedata_bus_edit_wifi_status", WifiStatusBean::class.java)
            .observe(this) {
                // Only events typed "ble" are handled; other events on this key are ignored.
                if ("ble" == it.type) {
                    if (it.isBluetoothEnable) {
                        //蓝牙已开启 开始连接设备
                        mBinding.llBleLayout.gone()
                        mBinding.clDataLayout.visible()
                        startBle(productCode, bleName)
                    } else {
                        mBinding.llBleLayout.visible()
                        mBinding.clDataLayout.gone()
                    }
                }
            }
        //主动关闭页面
        LiveDataBus.get()
            .with("key_livedata_bus_out_ble_close", String::class.java)
            .observe(this) {
                finish()
            }
        // ble开始连接设备返回的数据
        LiveDataBus.get()
            .with("key_livedata_bus_edit_blename_device", ScanBle::class.java)
            .observe(this) {
                if (it !=null){
                    mBinding.tvScanDevice.text = "已扫描到" + productName
                    // For example, a computed distance of 4.0 is above 3.5 and opens the ownership
                    // screen, while 2.0 goes to WiFi selection with the scanned device.
                    var distance:Double = HexUtil.calculateDistance(it.rssi)
                    LogUtil.i("设备重置蓝牙设备距离:----"+distance)
                    if (distance > 3.5) {
                        //距离超出范围
                        EquipmentOwnershipActivity.start(this,bleName.toString(),productId.toString(),productCode.toString())
                        finish()
                    } else {
                        //距离在范围内，直接走配网流程
                        val bluetoothDevice = it.bluetoothDevice
                        // If the scan result carries no BluetoothDevice, nothing happens and the
                        // page stays open.
                        bluetoothDevice?.apply {
                            DeviceWiFiSelectActivity.start(this@DeviceResetPromptActivity,this,productCode)
                            finish()
                        }

                    }

                }
            }
        startBle(productCode, bleName)

    }

    /**
     * Turns off automatic connection and sets the product code and name on the shared BleLinker
     * before starting, so each call reconfigures the singleton with this page's values.
     */
    private fun startBle(productCode: String, bleName: String) {
        LogUtil.i("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014设备重置开始连接设备")
        BleLinker.getInstance().setAutoBle(false)//禁用自动连接
        BleLinker.getInstance().setProductCode(productCode) //设置产品码
        BleLinker.getInstance().setBleName(bleName)
        BleLinker.getInstance().startBleLink()

    }

    override fun onStart() {
        super.onStart()
        LogUtil.i("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onStart设备重置暂停配网")

    }

    /**
     * Restarts the link only when a preceding onPause stopped it, and clears the flag first so a
     * later resume without a pause does not restart it again.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.i("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onResume设备重置暂停配网")
        if (linkPaused) {
            linkPaused = false
            startBle(productCode, bleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onDestroy设备重置暂停配网")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.i("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onStop设备重置暂停配网")
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the link, and onResume restarts it. Scanning also starts from initData
        // or from an enabled "ble" status event.
        BleLinker.getInstance().stopLink()
        // Records that this page stopped the link, so the next onResume calls startBle again.
        linkPaused = true
        LogUtil.i("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onPause设备重置暂停配网")
    }

    /**
     * Adds logging around the normal finish, so exits from the close event, the back button and
     * both navigation branches are recorded.
     */
    override fun finish() {
        super.finish()
        LogUtil.i("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014finish设备重置暂停配网")
    }


    private fun initListener() {
        mBinding.tbTitle.leftLayoutView.onClick {
            // Stops the link before leaving and then posts on the close key, which this page also
            // observes, so every observer of that key is notified.
            BleLinker.getInstance().stopLink()
            finish()
            LiveDataBus.get().with("key_livedata_bus_out_ble_close").postValue("closeble")
        }
        mBinding.tvItemOpenBle.onClick {
            // Asks the system to show its prompt for enabling Bluetooth, using request code 1.
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, 1)
        }

    }

    companion object {
        /**
         * Packs the four values as string extras under the same names that initData reads back.
         */
        fun start(context: Context, productId: String, bleName: String, productCode: String,productName:String) {
            val intent = Intent(context, DeviceResetPromptActivity::class.java)
            intent.putExtra("productId", productId)
            intent.putExtra("bleName", bleName)
            intent.putExtra("productCode", productCode)
            intent.putExtra("productName", productName)
            context.startActivity(intent)
        }
    }





    // 获取最后一次已知位置的方法
    private fun getLastKnownLocation() {
        // Tries the GPS provider's last fix first and falls back to the network provider; a Toast
        // shows either the coordinates or the reason none were available.
        try {
            if (isLocationEnabled()) {
                val location = locationManager.run {
                    getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                }

                if (location != null) {
                    // 确保 location 不为空
                    val latitude = location.latitude
                    val longitude = location.longitude
                    Toast.makeText(this, "纬度: $latitude\n经度: $longitude", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this, "无法获取位置", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "请开启定位服务", Toast.LENGTH_SHORT).show()
            }
        } catch (e: SecurityException) {
            Toast.makeText(this, "定位权限不足", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Returns true when either the GPS or the network location provider is enabled.
     */
    private fun isLocationEnabled(): Boolean {
        // 使用 run 函数简化布尔值的判断和返回
        return locationManager.run {
            isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }



}
