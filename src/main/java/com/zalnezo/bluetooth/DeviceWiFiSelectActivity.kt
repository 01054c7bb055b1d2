/*
 * Collects the Wi-Fi network and password to send to a Bluetooth device during provisioning. On
 * create and on restart it asks BleLinker for the Wi-Fi state. Replies are handled by the status
 * observer, which shows the SSID, fills in a password saved in WiFiManager and toggles an error
 * hint. The Next button checks the fields, saves the credentials and opens
 * DeviceCommunicationActivity. Leaving through the title bar's back arrow posts a close event,
 * which this activity also observes.
 */
package com.zalnezo.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.zalnezo.base.base.BaseDataBindActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.bluetooth.blue.ble.BleLinker
import com.zalnezo.bluetooth.blue.ble.WifiStatusBean
import com.zalnezo.bluetooth.databinding.ActivityDeviceWifiSelectBinding
import com.zalnezo.common.manager.WiFiManager
import com.zalnezo.common.model.WiFiBean
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Calls such as BluetoothDevice.name need a Bluetooth permission on recent Android, and this
 * annotation only silences the lint check for that.
 */
@SuppressLint("MissingPermission")
class DeviceWiFiSelectActivity : BaseDataBindActivity<ActivityDeviceWifiSelectBinding>() {

    private var bluetoothDevice: BluetoothDevice? = null

    private var wifiConnect: Boolean = false // WiFi是否连接
    private var wifiType: Int = 0
    private var bluetoothEnable = false
    private var wifiSsid: String = "" // WiFi名称
    private var isShowWiFiPassword = false
    /**
     * Filled from each status update and passed unchanged to DeviceCommunicationActivity.
     */
    private var bssid = ""
    private var blueName = ""

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        initListener()
        // Only sends the request; the screen itself is updated by the status observer in initData.
        BleLinker.getInstance().sendWifiState()
    }

    private var productCode = ""

    override fun onRestart() {
        super.onRestart()
        // Runs again after the system Wi-Fi settings opened from the name row, so a network joined
        // there shows up.
        BleLinker.getInstance().sendWifiState()
    }

    override fun initData() {
        // May be null; the Next button then still saves the credentials but opens nothing.
        bluetoothDevice = intent.getParcelableExtra("bluetoothDevice")
        blueName = bluetoothDevice?.name ?: ""
        productCode = intent.getStringExtra("productCode") ?: ""
        LogUtil.i("配网要连接的设备mac-----${bluetoothDevice?.address}")
        LogUtil.i("配网要连接的设备name----${bluetoothDevice?.name}")
        // Any value on this key finishes the screen, including the one the back arrow posts.
        LiveDataBus.get().with("key_livedata_bus_out_ble_close", String::class.java)
            .observe(this) {
                finish()
            }
        LiveDataBus.get()
            .with("key_livedata_bus_edit_wifi_status", WifiStatusBean::class.java)
            .observe(this) { statusBean ->
                var wiFiBeanList: List<WiFiBean>? = WiFiManager.getWifis()
                wifiConnect = statusBean.isWifiConnect
                wifiType = statusBean.wifiType
                bssid = statusBean.bssid
                statusBean.wifiSsid?.let {
                    wifiSsid = it
                    mBinding.tvWifiname.text = wifiSsid
                    if (wiFiBeanList != null) {
                        // The first saved entry whose name equals the reported SSID supplies the
                        // password.
                        wiFiBeanList.find { wifi ->
                            wifi.wifiName == it
                        }?.let { wiFiBean ->
                            mBinding.etWifipassword.setText(wiFiBean.wifiPassword)
                            mBinding.etWifipassword.setSelection(mBinding.etWifipassword.length())
                        } ?: run {
                            mBinding.etWifipassword.setText("")
                        }
                    }
                } ?: run {
                    mBinding.tvWifiname.text = ""
                }
                bluetoothEnable = statusBean.isBluetoothEnable
                LogUtil.i(statusBean.toString())

                // Only a wifiType of exactly 2 shows the hint; any other value hides it.
                if (wifiType == 2) {
                    mBinding.llSelectWifiErrorHint.visibility = View.VISIBLE
                } else {
                    mBinding.llSelectWifiErrorHint.visibility = View.GONE
                }
                // setText does change the fields, but the debounced watcher reacts only 300 ms
                // later, so the Next state is refreshed here at once.
                updateState()
            }
    }

    private fun initListener() {
        mBinding.tbTitle.leftLayoutView.onClick {
            finish()
            LiveDataBus.get().with("key_livedata_bus_out_ble_close")
                .postValue("closeble")
        }
        mBinding.tvItemSelectWifiname.onClick {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        mBinding.ivItemCheckWifipassword.onClick {
            setWiFiPasswordHide()
        }
        mBinding.tvItemLastStep.onClick {
            finish()
        }
        mBinding.tvItemNext.onClick {
            val wifiName = mBinding.tvWifiname.text.toString()
            // Trimmed here, so " abc " is sent as "abc".
            val wiFiPassWord = mBinding.etWifipassword.text?.trim().toString()
            if (wifiName.isEmpty()) {
                Toaster.show("请选择2.4G的wifi")
                return@onClick
            }
            if (wiFiPassWord.isEmpty()) {
                // Only this product code may go on with an empty password; any other gets the
                // toast and stops.
                if (productCode != "AKB1621-AHM") {
                    Toaster.show("请输入wi-fi密码")
                    return@onClick
                }
            }
            // 该型号未输入密码时使用默认密码
            val wiFiPassword = if (wiFiPassWord.isEmpty()) {
                "12345678"
            } else {
                wiFiPassWord
            }
            // Saved before launching, so the next status update for this SSID pre-fills it.
            WiFiManager.addWifi(WiFiBean(wifiName, wiFiPassword))
            bluetoothDevice?.let {
                DeviceCommunicationActivity.start(
                    this,
                    it,
                    wifiName,
                    wiFiPassword,
                    bssid,
                    blueName
                )
            }
        }
        setEditTextChange(mBinding.etWifipassword)
    }

    // 设置wifi密码可见
    private fun setWiFiPasswordHide() {
        // When the flag is true the field is masked and shows the closed icon, and when false the
        // text is plain.
        isShowWiFiPassword = !isShowWiFiPassword
        if (isShowWiFiPassword) {
            mBinding.ivItemCheckWifipassword.setImageResource(com.zalnezo.common.R.mipmap.ic_bluetooth_pass_closed)
            mBinding.etWifipassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
        } else {
            mBinding.etWifipassword.transformationMethod = HideReturnsTransformationMethod
                .getInstance()
            mBinding.ivItemCheckWifipassword.setImageResource(com.zalnezo.common.R.mipmap.ic_bluetooth_pass_open)
        }
        // Changing transformationMethod can move the caret, so it is put back at the end.
        mBinding.etWifipassword.setSelection(mBinding.etWifipassword.length())
    }

    // Wifi密码
    private fun setEditTextChange(editText: EditText) {
        // Debounce turns a burst of typing into one updateState call 300 ms after the last change.
        // flowOn moves only the upstream part to IO, so onEach runs on lifecycleScope's main
        // dispatcher and stops when the activity is destroyed.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateState()
            }
            .launchIn(lifecycleScope)
    }

    private fun updateState() {
        val wifiState = !mBinding.tvWifiname.text.toString().isNullOrEmpty()
        val passWordState = !mBinding.etWifipassword.text.toString().isNullOrEmpty()
        // isSelected only changes how the button looks, and its click handler checks the fields
        // again either way.
        mBinding.tvItemNext.isSelected = wifiState && passWordState
    }

    companion object {
        /**
         * The extra keys here must match the ones initData reads.
         */
        fun start(context: Context, bluetoothDevice: BluetoothDevice, productCode: String) {
            val intent = Intent(context, DeviceWiFiSelectActivity::class.java)
            intent.putExtra("bluetoothDevice", bluetoothDevice)
            intent.putExtra("productCode", productCode)
            context.startActivity(intent)
        }
    }

}
