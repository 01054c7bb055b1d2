/*
 * Drives the add-device screen: it checks GPS and permissions, starts a BleLinker scan, and turns
 * scan results into a list of known products. initView sets up listeners, initialises APPContext
 * and BleLinker, then runs the permission check. That check sets isPermission and calls startLink
 * once everything is granted. initData subscribes to LiveDataBus keys for close events,
 * Wi-Fi/Bluetooth status and scan results, and to BleViewModel's category and product replies.
 * Scan results are deduplicated by address into mScanBles, and each new one triggers getDevices.
 * The product reply is matched against mScanBles by device name to build GroupBle rows.
 */
package com.zalnezo.bluetooth

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.rxpermissions3.RxPermissions
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.bluetooth.adapter.DeviceTypeItemAdapter
import com.zalnezo.bluetooth.adapter.ScanDeviceItemAdapter
import com.zalnezo.bluetooth.blue.ble.Ble
import com.zalnezo.bluetooth.blue.ble.BleLinker
import com.zalnezo.bluetooth.blue.ble.HexUtil
import com.zalnezo.bluetooth.blue.ble.LinkerUtils
import com.zalnezo.bluetooth.blue.ble.WifiStatusBean
import com.zalnezo.bluetooth.blue.context.APPContext
import com.zalnezo.bluetooth.blue.permission.PermissionUtils
import com.zalnezo.bluetooth.databinding.ActivityAddDeviceBinding
import com.zalnezo.bluetooth.viewmodel.BleViewModel
import com.zalnezo.common.dialog.RxPermissionsContentDialog
import com.zalnezo.common.dialog.RxPermissionsHintDialog
import com.zalnezo.common.model.Device
import com.zalnezo.common.model.GroupBle
import com.zalnezo.common.model.ScanBle
import com.google.gson.reflect.TypeToken

/**
 * Registers this screen with ARouter under this path so other modules can open it by path; start
 * launches it with an explicit intent instead.
 */
@Route(path = "/bluetooth/activity/addDeviceactivity")
class AddDeviceActivity : BaseMvvmActivity<ActivityAddDeviceBinding, BleViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddDeviceActivity::class.java))
        }
    }

    /**
     * Explanation dialog shown while fine location is not yet granted. It is kept here so every
     * grant and deny path can dismiss it, and it stays null if the permission was already granted
     * when checked.
     */
    var rxLocationDialog: RxPermissionsContentDialog.Builder? = null

    //扫描到的蓝牙列表
    var mScanBles: MutableList<ScanBle> = mutableListOf()

    //蓝牙匹配成功后返回的设备列表
    private lateinit var mScanAdapter: ScanDeviceItemAdapter

    //产品品类列表
    private lateinit var mTypeAdapter: DeviceTypeItemAdapter

    //无线网是否可用
    private var wifiConnect = false

    //手机蓝牙生效
    private var bluetoothEnable = false
    /**
     * Copied from the latest WifiStatusBean; the SSID is only overwritten when the bean carries a
     * non-null value.
     */
    private var wifiType = 0
    private var wifiSsid = ""

    /**
     * Becomes true only after every requested permission is granted. It gates the scan start in
     * the status observer, stopLink in onPause, the restart in onRestart and the calls after the
     * Bluetooth-enable result.
     */
    private var isPermission = false
    /**
     * Ensures BleLinker.initLinker runs once per activity instance; startLink refuses to scan
     * while this is false.
     */
    private var hasInit = false

    /**
     * Requested together with request code 1 on Android 12 and above; hasPermissions needs every
     * entry granted before scanning starts.
     */
    val permissions =
        arrayOf(
            android.Manifest.permission.BLUETOOTH_SCAN,
            android.Manifest.permission.BLUETOOTH_CONNECT,
            android.Manifest.permission.BLUETOOTH_ADVERTISE,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * Order matters: APPContext.init must run before LinkerUtils.isConnectWifi and
     * isLocationPermission, which both read APPContext.get(). startInitLink must set hasInit
     * before the permission check can reach startLink.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)

        initListener()

        APPContext.init(applicationContext)
        wifiConnect = LinkerUtils.isConnectWifi(APPContext.get())
        startInitLink()

        isLocationPermission()

        // 创建一个 ObjectAnimator 对象来控制 ImageView 的旋转动画
        val rotateAnimator = ObjectAnimator.ofFloat(
            mBinding.ivBluetoothDeviceScan, View.ROTATION,
            0f, 360f
        )
        // One full turn every 1000 ms, repeating indefinitely while the scanning layout is shown.
        rotateAnimator.duration = 1000
        rotateAnimator.repeatCount = ObjectAnimator.INFINITE
        rotateAnimator.start()
        //产品列表
        mScanAdapter = ScanDeviceItemAdapter()
        mBinding.rvScanDevices.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mScanAdapter
        }

        //品类列表
        val gridLayoutManager = GridLayoutManager(this, 3)
        mTypeAdapter = DeviceTypeItemAdapter()
        mBinding.rvDevicesType.run {
            layoutManager = gridLayoutManager
            // Adds 10 dp spacing for the three-column category grid, inserted at decoration index
            // 0.
            mBinding?.rvDevicesType?.addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    DisplayUtil.dpToPx(10)
                ), 0
            )
            adapter = mTypeAdapter
        }

        // Passes the matched device's Bluetooth name, product id, product code and MAC to the
        // ownership screen. toString() on a null field yields the text "null", so missing values
        // arrive as that string.
        mScanAdapter.setOnItemClickListener { viewHolder, position ->
            val groupBle: GroupBle? = mScanAdapter.getItem(position)
            val bleName = groupBle?.bluetoothDevice?.name.toString()
            val productId = groupBle?.productId.toString()
            val productCode = groupBle?.productCode.toString()
            val macToAddress = groupBle?.bluetoothDevice?.address
            EquipmentOwnershipActivity.start(this, bleName, productId, productCode, macToAddress,true)
        }
        // Opens the model list for the tapped category; a null id or name is passed on as the
        // string "null".
        mTypeAdapter.setOnItemClickListener { viewHolder, position ->
            val device: Device? = mTypeAdapter.getItem(position)
            EquipmentModelListActivity.start(
                this,
                device?.categoryId.toString(),
                device?.categoryName.toString()
            )
        }
    }


    override fun initData() {
        //配网设备id集合
        val devices = intent.getStringExtra("devices")
        // Ids of devices that are already configured, parsed from the JSON "devices" extra. It
        // stays null if the extra is absent or parsing fails, and then no scan result is filtered
        // out.
        var list: List<String>? = null
        devices?.let {
            runCatching {
                list = gson(true).fromJson(
                    it,
                    object : TypeToken<List<String>>() {}.type
                )
            }.onFailure { it.printStackTrace() }
        }

        // 显示加载框
        showLoading()
        //品类查询
        mViewModel.deviceType()

        // Only the value "succeedble" stops linking and closes the screen; any other value on this
        // key is ignored.
        LiveDataBus.get().with("key_livedata_bus_out_ble_close", String::class.java).observe(this) {
            if ("succeedble" == it){
                BleLinker.getInstance().stopLink()
                finish()
            }

        }
        //配网时WiFi列表
        LiveDataBus.get()
            .with("key_livedata_bus_edit_wifi_status", WifiStatusBean::class.java)
            .observe(this) { wifiStatusBean ->
                wifiConnect = wifiStatusBean.isWifiConnect
                wifiType = wifiStatusBean.wifiType
                wifiStatusBean.wifiSsid?.let { wifiSsid = it }
                bluetoothEnable = wifiStatusBean.isBluetoothEnable
                // Only the "ble" type acts. With Bluetooth on and permissions granted it starts
                // the scan; with Bluetooth off it shows the enable-Bluetooth layout and resets the
                // title. Other types just update the stored fields.
                when (wifiStatusBean.type) {
                    "ble" -> {
                        if (bluetoothEnable) {
                            if (isPermission){
                                startLink()
                            }
                        } else {
                            mBinding.run {
                                llBluetoothLayout.isVisible = true
                                llBluetoothScanLayout.isVisible = false
                                rvScanDevices.isVisible = false
                                tvAddDeviceScanTitle.text = "扫描附近设备"
                            }
                        }
                    }
                }
                LogUtil.i(wifiStatusBean.toString())
            }

        //扫描蓝牙返回监听
        LiveDataBus.get()
            .with("key_livedata_bus_edit_ble_device", ScanBle::class.java)
            .observe(this) { scanBle: ScanBle ->
                LogUtil.e("扫描返回-----------"+scanBle)
                // Drops a scan result whose MAC equals a configured id once both are passed
                // through HexUtil.normalizeMacAddress, so already-configured devices never reach
                // the list.
                if (!list.isNullOrEmpty() && list!!.size > 0){
                    for (id in list!!){
                        if (HexUtil.normalizeMacAddress(id) == HexUtil.normalizeMacAddress(scanBle.bleMac)) {
                            return@observe
                        }
                    }
                }

                /**
                 * 筛选数据规则：已配网设备跳过，
                 * 按蓝牙地址去重，新设备发送产品查询请求
                 */
                if (mScanBles.isEmpty()) {
                    // The first result is always new, so it is added and a product query is sent
                    // at once.
                    mScanBles.add(scanBle)
                    getDevices()
                } else {
                    // Deduplicates by Bluetooth address: a known address only refreshes its rssi
                    // and sends no request. A result with a null address never matches, so it is
                    // added and re-queried every time it arrives.
                    var boolean = false
                    for (scan in mScanBles) {
                        if (scan.bluetoothDevice?.address != null && scan.bluetoothDevice?.address == scanBle.bluetoothDevice?.address) {
                            boolean = true
                            scan.rssi = scanBle.rssi
                        }
                    }
                    //去重
                    if (!boolean) {
                        mScanBles.add(scanBle)
                        getDevices()
                    }

                }
            }

        //产品品类回调
        mViewModel.deviceTypeLiveData.observe(this) {
            // Hides the loading view on every reply; a null list leaves the category grid
            // unchanged.
            dismissLoading()
            it?.let { mTypeAdapter.setData(it) }
        }

        //批量查询产品信息
        mViewModel.devicesListLiveData.observe(this) {
            // Matches every scanned device against every returned product. The part of the name
            // after the first underscore must equal productCode or appear in productSubCodeList.
            // For example, "Lamp_X1" gives "X1", which matches a product coded "X1". A device
            // matching two products yields two rows, and names without an underscore, including
            // null names, never match.
            dismissLoading()
            //临时存储列表
            val listDevice = mutableListOf<GroupBle>()
            it?.let { devices ->
                for (ble in mScanBles) {
                    for (productCode in devices) {
                        var i = ble.bluetoothDevice?.name.toString().indexOf('_')
                        if (i != -1) {
                            val substring = ble.bluetoothDevice?.name?.substring(i + 1)
                            LogUtil.i("截取请求返回数据产品型号：---$substring")
                            if ((substring == productCode.productCode) || (productCode.productSubCodeList?.contains(
                                    substring
                                ) == true)
                            ) {
                                listDevice.add(
                                    GroupBle(
                                        bluetoothDevice = ble.bluetoothDevice,
                                        rssi = ble.rssi,
                                        productId = productCode.productId,
                                        bleName = productCode.bleName,
                                        productImage = productCode.productImage,
                                        productName = productCode.productName,
                                        productCode = productCode.productCode,
                                    )
                                )
                            }
                        }
                    }
                }
                // Switches from the spinner to the result list only when something matched;
                // otherwise the scanning layout stays visible.
                if (listDevice.isNotEmpty()) {
                    mBinding.run {
                        llBluetoothScanLayout.isVisible = false
                        rvScanDevices.isVisible = true
                        tvAddDeviceScanTitle.text = "发现以下设备，请添加"
                    }
                }
                // Replaces the adapter contents on each reply, so an empty match clears previously
                // shown rows.
                mScanAdapter.setData(listDevice)
            }

        }
    }


    //产品查询参数
    private fun getDevices() {
        // Rebuilds the query from all of mScanBles, not just the newest device, so each request
        // resends every code. For example, names "A_X1", "B_Y2" and "C" give "X1,Y2". Repeated
        // suffixes are not merged.
        val arrayList = StringBuilder()
        for (ble in mScanBles) {
            if (ble.bluetoothDevice?.name.isNullOrEmpty()) continue
            val i = ble.bluetoothDevice?.name.toString().indexOf('_')
            if (i == -1) continue
            val substring = ble.bluetoothDevice?.name?.substring(i + 1)
            LogUtil.i("截取的网络请求产品型号：---$substring")
            if (arrayList.isNotEmpty()) arrayList.append(",")
            arrayList.append(substring)
        }
        val hashMap = mutableMapOf<String, Any>()

        hashMap["productCodeList"] = arrayList.toString()
        mViewModel.deviceslist(hashMap)
    }

    private fun initListener() {
        mBinding.run {
            //点击右上角搜索图标
            tbTitle.rightIconView.onClick {
                DeviceSearchActivity.start(this@AddDeviceActivity)
            }
            //开启设备蓝牙
            tvItemOpenBle.onClick {
                // Result code 1 from this prompt is handled in onActivityResult; the same number
                // for the permission request arrives through onRequestPermissionsResult instead.
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(intent, 1)
            }

            clItemScanTheCode.onClick {
                ARouter.getInstance().build("/zxing/activity/ScanQrCodeActivity").navigation()
            }
        }

    }

    /**
     * Runs initLinker only on the first call, then calls sendWifiState and sendBLEState on the
     * linker instance each time.
     */
    private fun startInitLink() {
        if (!hasInit) {
            BleLinker.initLinker()
            hasInit = true
        }
        BleLinker.getInstance().sendWifiState()
        BleLinker.getInstance().sendBLEState()
    }

    /**
     * Clearing mScanBles means devices found after returning are added and queried again. Linking
     * is stopped only when it could have been started.
     */
    override fun onPause() {
        super.onPause()
        mScanBles.clear()
        if (isPermission){
            LogUtil.e("拿到权限 3333-----------------------------")
            LogUtil.i("自动扫描暂停配网")
            BleLinker.getInstance().stopLink()
        }
    }

    /**
     * Resets the UI to scanning and restarts the link after setting the BLE name to an empty
     * string. Unlike startLink, this path checks neither hasInit nor whether the Bluetooth adapter
     * is enabled.
     */
    override fun onRestart() {
        super.onRestart()
        if (isPermission){
            mBinding.run {
                llBluetoothScanLayout.visible()
                rvScanDevices.gone()
                tvAddDeviceScanTitle.text = "扫描附近设备"
            }
            LogUtil.e("拿到权限 222-----------------------------")
            BleLinker.getInstance().setBleName("")
            BleLinker.getInstance().startBleLink()
        }
    }

    /**
     * 权限判断
     */
    fun hasPermissions(
        context: Context,
        vararg permissions: String
    ): Boolean = permissions.all {
        // all() returns true for an empty vararg, so calling this with no permissions reports them
        // as granted.
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Request code 1 comes from the Android 12+ branch of isLocationPermission. An empty
     * grantResults, as when the request is cancelled, counts as a denial. The hint dialog then
     * either opens app settings (answer "1") or not, and both choices finish the activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                rxLocationDialog?.dismiss()
                LogUtil.e("拿到权限12-----------------------------")
                isPermission = true
                startLink()
            }else{
                RxPermissionsHintDialog.Builder(this){
                    if ("1" == it){
                        openAppSettings()
                        rxLocationDialog?.dismiss()
                        finish()
                    }else{
                        rxLocationDialog?.dismiss()
                        finish()
                    }
                }.setContent("请开启定位、附近设备权限，以便获取你的位置信息查找附近设备")
                    .create().show()
            }
        }
    }


    /**
     * With GPS off, the hint dialog closes the screen whichever button is chosen, and the early
     * return skips all permission requests.
     */
    private fun isLocationPermission() {
        if (!PermissionUtils.isOpenGPS(APPContext.get())) {
            RxPermissionsHintDialog.Builder(this){
                if ("1" == it) {
                    PermissionUtils.moveToOpenGPS(APPContext.get())
                    finish()
                }else{
                    finish()
                }
            }.setContent("请开启定位，以便获取你的位置信息查找附近设备")
                .create().show()
            return
        }


        //12以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                rxLocationDialog =
                    RxPermissionsContentDialog.Builder(this)
                rxLocationDialog?.setContent(
                    "在使用过程中，本应用需要访问定位权限和附近的设备权限，用于智能设备自动化、设备快连、发现附近设备及WLAN列表等功能。\n" +
                            " 如果不同意调用以上权限，将导致该功能无法正常使用。"
                )?.show()
            }
            LogUtil.e("----------------------------- 12权限")
            if (hasPermissions(this, *permissions)) {
                rxLocationDialog?.dismiss()
                LogUtil.e("拿到权限12-----------------------------")
                isPermission = true
                startLink()
            } else {
                ActivityCompat.requestPermissions(this, permissions, 1)
            }
        }else {
            // Below Android 12 only the two location permissions are requested through
            // RxPermissions. The subscriber receives a single Boolean that decides between
            // starting the scan and the settings/finish dialog.
            if (!RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                rxLocationDialog =
                    RxPermissionsContentDialog.Builder(this)
                rxLocationDialog?.setContent(
                    "在使用过程中，本应用需要访问定位权限，用于智能设备自动化、设备快连、发现附近设备及WLAN列表等功能。\n" +
                            " 如果不同意调用以上权限，将导致该功能无法正常使用。"
                )?.show()
            }
            LogUtil.e("----------------------------- 其它权限")
            RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe {
                    if (it) {
                        rxLocationDialog?.dismiss()
                        LogUtil.e("拿到权限-----------------------------")
                        isPermission = true
                        startLink()
                    } else {
                        RxPermissionsHintDialog.Builder(this){
                            if ("1" == it){
                                openAppSettings()
                                rxLocationDialog?.dismiss()
                                finish()

                            }else{
                                rxLocationDialog?.dismiss()
                                finish()
                            }
                        }.setContent("请开启定位权限，以便获取你的位置信息")
                            .create().show()
                    }
                }
        }
    }

    /**
     * Opens the system details page for this app, identified by a package: URI built from
     * packageName.
     */
    internal fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Requires hasInit and an enabled Bluetooth adapter. When Bluetooth is off it shows the
     * enable-Bluetooth layout and returns without scanning; otherwise it shows the spinner before
     * startBleLink.
     */
    private fun startLink() {
        if (!hasInit) {
            Toaster.show("配网组件未进行初始化")
            return
        }
        if (!Ble.getInstance().bluetoothAdapter.isEnabled) {
            Toaster.show("手机蓝牙未开启")
            mBinding.run {
                llBluetoothLayout.isVisible = true
                llBluetoothScanLayout.isVisible = false
                rvScanDevices.isVisible = false
            }
            return
        }else{
            mBinding.run {
                llBluetoothLayout.isVisible = false
                llBluetoothScanLayout.isVisible = true
                rvScanDevices.isVisible = false
            }
        }
        BleLinker.getInstance().startBleLink()
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                mBinding.run {
                    llBluetoothLayout.isVisible = false
                    llBluetoothScanLayout.isVisible = true
                    rvScanDevices.isVisible = false
                }
                if (isPermission){
                    BleLinker.getInstance().startBleLink()
                }

            } else {
                mBinding.run {
                    llBluetoothLayout.isVisible = true
                    llBluetoothScanLayout.isVisible = false
                    rvScanDevices.isVisible = false
                    tvAddDeviceScanTitle.text = "扫描附近设备"
                }
                if (isPermission){
                    BleLinker.getInstance().stopLink()
                }


            }
        }
    }
}
