/*
 * Drives the Bluetooth Wi-Fi provisioning screen. It hands the Wi-Fi name, password, bssid and
 * Bluetooth name from the launching intent to the BleLinker singleton, starts the connection, and
 * walks a progress bar through staged timers. Stage results arrive as BleData events through
 * EventBus (CONNECT_BLE, CONFIG_BLE and their Old variants), and each success restarts
 * progressTimer at the next start percent: 0 to 20 for connecting, 20 to 80 for provisioning, 80
 * to 100 for binding. In the last stage the timer polls recentNetwork with the device name; a true
 * answer stops the timer and triggers logicBindDevice, whose result opens the success screen. A
 * timer that ends without the next event shows the matching error page, from which retry restarts
 * at stage 0.
 */
package com.zalnezo.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.countDownCoroutines
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.bluetooth.blue.ble.BleLinker
import com.zalnezo.bluetooth.databinding.ActivityDeviceCommunicationBinding
import com.zalnezo.bluetooth.viewmodel.BleViewModel
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.BleData
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceCommunicationActivity :
    BaseMvvmActivity<ActivityDeviceCommunicationBinding, BleViewModel>() {
    /**
     * The single running stage timer. progressTimer cancels it before replacing it, and the bind
     * observer and the error branches cancel it to freeze the bar.
     */
    var countDownCoroutines: Job? = null


    /**
     * Target device from the launching intent; when the extra is absent it stays null and initData
     * starts nothing.
     */
    private var bluetoothDevice: BluetoothDevice? = null

    /**
     * Running bar value for the current stage. progressTimer resets it to the stage's start
     * percent, and each tick of that timer raises it.
     */
    private var initPercent = 0f

    /**
     * Latest answer from recentNetworkLiveData. The timer's end step reads it to tell a bound
     * device from a provisioning failure in the 80 stage and in the old flow.
     */
    private var isBind = false

    /**
     * Kept so that retry can hand the same value to BleLinker again.
     */
    private var bssid = ""

    private var blueName = ""

    private var wifiName = ""

    private var wifiPassword = ""

    /**
     * Filled by a CONFIG_BLE or OldCONFIG_BLE success event. While it is empty, the timer does not
     * poll recentNetwork.
     */
    private var deviceName = ""

    private var sn = ""



    companion object {
        /**
         * The extra keys must match the ones initData reads back.
         */
        fun start(
            context: Context,
            bluetoothDevice: BluetoothDevice,
            wifiName: String,
            wifiPassword: String,
            bssid: String,
            blueName:String
        ) {
            val intent = Intent(context, DeviceCommunicationActivity::class.java)
            intent.putExtra("bluetoothDevice", bluetoothDevice)
            intent.putExtra("bssid", bssid)
            intent.putExtra("wifiName", wifiName)
            intent.putExtra("wifiPassword", wifiPassword)
            intent.putExtra("blueName",blueName)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so BleData events reach onMessageEvent
        // only while the activity exists.
        EventBus.getDefault().register(this)
        val window = window
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        initListener()
    }

    override fun initData() {
        bluetoothDevice =
            intent.getParcelableExtra("bluetoothDevice")
        // Any?.toString() turns a missing extra into the text null rather than an empty string.
        bssid = intent.getStringExtra("bssid").toString()
        wifiName = intent.getStringExtra("wifiName").toString()
        wifiPassword = intent.getStringExtra("wifiPassword").toString()
        blueName = intent.getStringExtra("blueName").toString()
        // When a required value is missing, no timer, connection or observer is set up and the
        // screen stays idle.
        if (wifiName.isNotEmpty() && wifiPassword.isNotEmpty() && bluetoothDevice != null) {
            LogUtil.i(
                "配网要连接的设备mac-----" + bluetoothDevice?.address
            )
            LogUtil.i(
                "配网要连接的设备name----" + bluetoothDevice?.name
            )
            // Stage 0 (connecting) spreads 20 points over 30 and ends at 20, unless a CONNECT_BLE
            // event replaces the timer first.
            progressTimer(0, 20f, 30f)
            // The fields go on the shared instance ahead of startConnect; retry repeats the same
            // order.
            BleLinker.getInstance().bssid = bssid
            BleLinker.getInstance().blueName = blueName
            BleLinker.getInstance().ssid = wifiName
            BleLinker.getInstance().password = wifiPassword
            BleLinker.getInstance().startConnect(bluetoothDevice) // 进行配网
            // Both the back button and a successful bind post on this key, so any value posted
            // here closes this screen.
            LiveDataBus.get().with(
                "key_livedata_bus_out_ble_close",
                String::class.java
            ).observe(this) {
                finish()
            }
            // Answers to the recentNetwork polls made by the binding-stage timer; only a true
            // answer moves on.
            mViewModel.recentNetworkLiveData.observe(this) { bindState ->
                if (bindState != null) {
                    isBind = bindState
                    if (bindState) {
                        // Cancelling ends the polling ticks before the bar is pinned at 100.
                        if (countDownCoroutines != null) {
                            countDownCoroutines?.cancel()
                        }
                        mBinding.pbProgressBar.progress = 100f
                        mBinding.ivDeviceNetworkingStart.setImageResource(R.mipmap.ic_bluetooth_scan_ok)
                        mBinding.llDeviceBindingLayout.visibility = View.VISIBLE
                        val familyId = FamilyManager.getFamilyId()
                        // Without a family id the screen stays on the binding step and no bind
                        // request goes out; return@observe leaves only this lambda.
                        if (familyId.isNullOrEmpty()){
                            return@observe
                        }
                        mViewModel.logicBindDevice(deviceName, sn,familyId)
                    }
                }
            }
            // A non-null result always posts succeedble and closes this screen, but the success
            // screen opens only when deviceId is present.
            mViewModel.logicBindDeviceLiveData.observe(this) {
                if (it != null) {
                    it.deviceId?.let { it1 ->
                        DeviceSuccessActivity.start(this, it1,it.deviceTagName.toString())
                    }
                    LiveDataBus.get().with("key_livedata_bus_out_ble_close")
                        .postValue("succeedble")
                    finish()
                }
            }
        }

    }


    /**
     * MAIN delivery lets the handler touch views directly. The status picks the stage, data "0"
     * takes the success path, and any other data value shows that stage's error page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bleData: BleData) {
        LogUtil.i(bleData.toString())
        if (bleData.status == "CONNECT_BLE") {
            if (bleData.data == "0") {
                // Stage 20 (provisioning) spreads 60 points over 90, so each tick adds about 0.67
                // and the stage ends at 80.
                progressTimer(20, 60f, 90f)
                mBinding.ivBleConnectStart.setImageResource(R.mipmap.ic_bluetooth_scan_ok)
                mBinding.llDeviceNetworkingLayout.visibility = View.VISIBLE
            } else {
                countDownCoroutines?.cancel()
                mBinding.llBleLayout.visibility = View.GONE
                mBinding.llErrorLayout.visibility = View.VISIBLE
                // The connect-failure page hides rows 4 and 5, which only the network-failure page
                // fills.
                mBinding.llErrorLayout4.visibility = View.GONE
                mBinding.llErrorLayout5.visibility = View.GONE
                mBinding.ivBluetoothDeviceErrorHint.setImageResource(R.mipmap.ic_bluetooth_no_connect_device)
                mBinding.tvErrorTitle.text = "无法连接设备"
                mBinding.tvErrorContent1.text = "确认设备正确重置，已处于配网状态；"
                mBinding.tvErrorContent2.text = "配网过程中，将手机尽量靠近设备"
                mBinding.tvErrorContent3.text = "手机与设备之间避免物体阻隔"
            }
        } else if (bleData.status == "CONFIG_BLE") {
            if (bleData.data == "0") {
                // Saved for the recentNetwork polls and for the later logicBindDevice call.
                deviceName = bleData.deviceName.toString()
                sn = bleData.sn.toString()
                // Stage 80 (binding) spreads 20 points over 30 toward 100, and its ticks poll
                // recentNetwork once deviceName is set.
                progressTimer(80, 20f, 30f)
                mBinding.ivBleConnectStart.setImageResource(R.mipmap.ic_bluetooth_scan_ok)
                mBinding.llDeviceNetworkingLayout.visibility = View.VISIBLE
                mBinding.ivDeviceNetworkingStart.setImageResource(R.mipmap.ic_bluetooth_scan_ok)
                mBinding.llDeviceBindingLayout.visibility = View.VISIBLE
            } else {
                countDownCoroutines?.cancel()
                mBinding.llBleLayout.visibility = View.GONE
                mBinding.llErrorLayout.visibility = View.VISIBLE
                mBinding.llErrorLayout4.visibility = View.VISIBLE
                mBinding.llErrorLayout5.visibility = View.VISIBLE
                mBinding.ivBluetoothDeviceErrorHint.setImageResource(R.mipmap.ic_bluetooth_no_connect_devicewifi)
                mBinding.tvErrorTitle.text = "设备无法连网"
                mBinding.tvErrorContent1.text = "将设备与路由器尽量靠近；"
                mBinding.tvErrorContent2.text = "设备与路由器避免物体阻隔；"
                mBinding.tvErrorContent3.text = "确保输入正确的WIFI密码；"
                mBinding.tvErrorContent4.text = "检查家庭网络是否可以正常访问；"
                mBinding.tvErrorContent5.text = "需要选择2.4GHZ网络进行配网；"
            }
        }else if (bleData.status == "OldCONNECT_BLE") {
            // In the old flow the 20 stage runs with isOld, so its ticks poll recentNetwork and
            // its end is judged by isBind, as in the 80 stage.
            progressTimer(20, 60f, 90f, true)
            mBinding.ivBleConnectStart.setImageResource(R.mipmap.ic_bluetooth_scan_ok)
            mBinding.llDeviceNetworkingLayout.visibility = View.VISIBLE
        }else if (bleData.status == "OldCONFIG_BLE") {
            // Only the name and serial are stored; the timer already running picks them up on its
            // next tick.
            deviceName = bleData.deviceName.toString()
            sn = bleData.sn.toString()
        }
    }

    /**
     * Runs one stage: the bar starts at percent and each tick adds loading / total, so total ticks
     * add exactly loading (for 80, 20f, 30f that is about 0.67 per tick, from 80 to 100). The
     * third lambda sets the bar to percent + loading and, unless a later stage replaced this
     * timer, picks the error page from percent.
     */
    private fun progressTimer(
        percent: Int, loading: Float, total: Float, isOld: Boolean? = false
    ) {
        // 永远都先取消一下
        countDownCoroutines?.cancel()
        // Starting from percent makes the bar jump to the stage start even if the previous timer
        // had not reached it.
        initPercent = percent.toFloat()
        mBinding.pbProgressBar.progress = initPercent
        mBinding.pbProgressBar.progressMax = 100f
        // The job runs in lifecycleScope, so it ends with the activity at the latest.
        countDownCoroutines = (total.toInt()).countDownCoroutines(lifecycleScope, {
            initPercent = initPercent + loading / total
            LogUtil.i("定时器+$initPercent" + "计算" + loading / total)
            mBinding.pbProgressBar.setProgressWithAnimation(initPercent,1000)
            mBinding.pbProgressBar.progress = initPercent
            // Ticks in the binding stage or in the old flow keep the earlier rows marked done and
            // poll for the network.
            if (percent == 80 || isOld == true) {
                mBinding.ivBleConnectStart.setImageResource(R.mipmap.ic_bluetooth_scan_ok)
                mBinding.llDeviceNetworkingLayout.visibility = View.VISIBLE
                // The old flow leaves the binding row hidden; a null isOld matches neither check.
                if (isOld == false){
                    mBinding.ivDeviceNetworkingStart.setImageResource(R.mipmap.ic_bluetooth_scan_ok)
                    mBinding.llDeviceBindingLayout.visibility = View.VISIBLE
                }
                // Polls once per tick until the bind observer cancels this timer.
                if (!TextUtils.isEmpty(deviceName)) {
                    mViewModel.recentNetwork(deviceName)
                }
            }
        }, {
        }, {
            // For example, stage 20 with loading 60 ends the bar at 80, whatever value initPercent
            // reached.
            mBinding.pbProgressBar.progress = percent + loading
            if ((percent == 80 || isOld == true) && !isBind) {
                // 配网阶段计时结束仍未绑定，显示连网失败
                BleLinker.getInstance().stopLink()
                mBinding.llBleLayout.visibility = View.GONE
                mBinding.llErrorLayout.visibility = View.VISIBLE
                mBinding.llErrorLayout4.visibility = View.VISIBLE
                mBinding.llErrorLayout5.visibility = View.VISIBLE
                mBinding.ivBluetoothDeviceErrorHint.setImageResource(R.mipmap.ic_bluetooth_no_connect_devicewifi)
                mBinding.tvErrorTitle.text = "设备无法连网"
                mBinding.tvErrorContent1.text = "将设备与路由器尽量靠近；"
                mBinding.tvErrorContent2.text = "设备与路由器避免物体阻隔；"
                mBinding.tvErrorContent3.text = "确保输入正确的WIFI密码；"
                mBinding.tvErrorContent4.text = "检查家庭网络是否可以正常访问；"
                mBinding.tvErrorContent5.text = "需要选择2.4GHZ网络进行配网；"
            } else if (percent == 0 && initPercent >= loading) {
                // 连接蓝牙失败，更换显示内容
                BleLinker.getInstance().stopLink()
                mBinding.llBleLayout.visibility = View.GONE
                mBinding.llErrorLayout.visibility = View.VISIBLE
                mBinding.llErrorLayout4.visibility = View.GONE
                mBinding.llErrorLayout5.visibility = View.GONE
                mBinding.ivBluetoothDeviceErrorHint.setImageResource(R.mipmap.ic_bluetooth_no_connect_device)
                mBinding.tvErrorTitle.text = "无法连接设备"
                mBinding.tvErrorContent1.text = "确认设备正确重置，已处于配网状态；"
                mBinding.tvErrorContent2.text = "配网过程中，将手机尽量靠近设备"
                mBinding.tvErrorContent3.text = "手机与设备之间避免物体阻隔"
            } else if (percent == 20 && initPercent >= loading) {
                // 请求给设备配网失败
                BleLinker.getInstance().stopLink()
                mBinding.llBleLayout.visibility = View.GONE
                mBinding.llErrorLayout.visibility = View.VISIBLE
                mBinding.llErrorLayout4.visibility = View.VISIBLE
                mBinding.llErrorLayout5.visibility = View.VISIBLE
                mBinding.ivBluetoothDeviceErrorHint.setImageResource(R.mipmap.ic_bluetooth_no_connect_devicewifi)
                mBinding.tvErrorTitle.text = "设备无法连网"
                mBinding.tvErrorContent1.text = "将设备与路由器尽量靠近；"
                mBinding.tvErrorContent2.text = "设备与路由器避免物体阻隔；"
                mBinding.tvErrorContent3.text = "确保输入正确的WIFI密码；"
                mBinding.tvErrorContent4.text = "检查家庭网络是否可以正常访问；"
                mBinding.tvErrorContent5.text = "需要选择2.4GHZ网络进行配网；"
            }
        })
        // Job.start() launches a lazily created job and has no effect on one that is already
        // active.
        countDownCoroutines?.start()
    }



    /**
     * Back leaves the flow, retry restarts stage 0 with the saved values, and the open-Bluetooth
     * button asks the system to enable Bluetooth with request code 1.
     */
    private fun initListener() {
        // Posting closeble may also reach this activity's own observer on the key, in addition to
        // the explicit finish.
        mBinding.tbTitle.leftLayoutView.onClick {
            BleLinker.getInstance().stopLink()
            LiveDataBus.get().with(
                "key_livedata_bus_out_ble_close"
            ).postValue("closeble")
            finish()
        }
        mBinding.tvItemBleRetry.onClick {
            mBinding.llBleLayout.visibility = View.VISIBLE
            mBinding.llErrorLayout.visibility = View.GONE
            // The earlier session is torn down before the same sequence as initData runs again.
            BleLinker.getInstance().stopConnect()
            BleLinker.getInstance().stopLink()
            progressTimer(0, 20f, 30f)
            BleLinker.getInstance().bssid = bssid
            BleLinker.getInstance().ssid = wifiName
            BleLinker.getInstance().password = wifiPassword
            BleLinker.getInstance().startConnect(bluetoothDevice) // 进行配网
        }
        mBinding.tvItemOpenBle.onClick {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 1)
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground ends the Bluetooth session, but the stage timer in lifecycleScope
        // is not cancelled here.
        BleLinker.getInstance().stopConnect()
        BleLinker.getInstance().stopLink()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscriber added in initView; the Bluetooth stops repeat those done in
        // onStop.
        EventBus.getDefault().unregister(this)
        BleLinker.getInstance().stopConnect()
        BleLinker.getInstance().stopLink()
    }

}
