/*
 * Runs a camera screen that decodes QR codes and barcodes, either from live preview frames or from
 * an image picked in the gallery, and passes the decoded text to ZxingViewModel. initView sets up
 * the listeners, configures DefaultCameraScan with a MultiFormatAnalyzer, and starts the camera
 * once the camera permission is granted. initData reads scanType and deviceId from the intent and
 * observes two LiveData results. Both decode paths branch the same way: when scanType is "1" the
 * raw text goes to deviceActivateTask, and otherwise it must be JSON that maps to a QrCode whose
 * type is "5" before joinMember is called. When either view model result arrives non-null, "1" is
 * posted on a LiveDataBus key and the screen finishes.
 */
package com.zalnezo.zxing.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.rxpermissions3.RxPermissions
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.StatusBarSettingHelper
import com.zalnezo.common.dialog.RxPermissionsContentDialog
import com.zalnezo.common.dialog.RxPermissionsHintDialog
import com.zalnezo.common.model.QrCode
import com.zalnezo.zxing.CameraScan
import com.zalnezo.zxing.DecodeConfig
import com.zalnezo.zxing.DecodeFormatManager
import com.zalnezo.zxing.DefaultCameraScan
import com.zalnezo.zxing.analyze.MultiFormatAnalyzer
import com.zalnezo.zxing.databinding.ActivityScanQqCodeBinding
import com.zalnezo.zxing.util.CodeUtils
import com.zalnezo.zxing.viewmode.ZxingViewModel
import com.google.gson.reflect.TypeToken
import com.google.zxing.Result
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 二维码扫描
 */
@Route(path = "/zxing/activity/ScanQrCodeActivity")
class ScanQrCodeActivity : BaseMvvmActivity<ActivityScanQqCodeBinding, ZxingViewModel>(),
    CameraScan.OnScanResultCallback {

    /**
     * Created in initCameraScan and released in onDestroy; every use goes through a safe call, so
     * nothing happens until initialisation has run.
     */
    private var mCameraScan: CameraScan? = null

    /**
     * 获取相机权限用到的对话框
     */
    var rxCameraDialog: RxPermissionsContentDialog.Builder? = null

    /**
     * 读取相册用到的对话框
     */
    var rxPhotoDialog: RxPermissionsContentDialog.Builder? = null
    /**
     * Matched in onActivityResult to tell the gallery pick apart from any other result delivered
     * to this activity.
     */
    val REQUEST_CODE_PHOTO = 2
    /**
     * Built when the activity is constructed and shared by both the camera and the storage
     * permission flows.
     */
    val rxPermissions: RxPermissions = RxPermissions(this)

    var scanType: String = "0"//设备连接扫码：1   其它扫码：0
    /**
     * Sent only in the scanType "1" branch; it stays empty when the intent carries no "devicesid"
     * extra.
     */
    var deviceId: String = ""//设备id（和scanType一起使用）

    /**
     * The order matters: the scanner must exist before startCamera, because startCamera works
     * inside mCameraScan?.apply and silently does nothing while it is null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, true)
        //设置点击事件
        initListener()
        //初始化相机控制器
        initCameraScan()
        //开启相机
        startCamera()
    }

    /**
     * 初始化相机控制器
     */
    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mBinding.previewView)
        mCameraScan?.setOnScanResultCallback(this)

        //解码配置
        val config = DecodeConfig();
        //设置扫码格式为全部格式
        config.setHints(DecodeFormatManager.ALL_HINTS)
            //是否支持识别竖向条码
            .setSupportVerticalCode(true)
            //是否支持识别反色码
            .setSupportLuminanceInvert(true)
            //取景窗口比例（相对预览画面）
            .setAreaRectRatio(0.8f)
            //是否全区域识别
            .setFullAreaScan(false)
        // The config above has to be complete here, since it is handed to MultiFormatAnalyzer when
        // the analyzer is set at the end of this chain.
        mCameraScan
            //设置播放音频
            ?.setPlayBeep(true)
            //设置震动
            ?.setVibrate(true)
            //是否自动缩放
            ?.setNeedAutoZoom(false)
            //支持多指触摸去缩放。
            ?.setNeedTouchZoom(true)
            //根据光线强弱值开启/关闭手电筒功能。
            ?.setDarkLightLux(45f)
            //根据光线强弱值开启/关闭手电筒功能。
            ?.setBrightLightLux(100f)
            //设置扫码识别回调。
            ?.setOnScanResultCallback(this)
            //设置二维码/条形码分析器。
            ?.setAnalyzer(MultiFormatAnalyzer(config))
            //设置是否分析图像
            ?.setAnalyzeImage(true)
    }

    /**
     * 开启相机
     */
    fun startCamera() {
        //权限请求
        mCameraScan?.apply {
            // The explanation dialog is shown only while the permission is missing, but the
            // request below runs either way; if the permission is already granted, it resolves as
            // granted straight away.
            if (!rxPermissions!!.isGranted(Manifest.permission.CAMERA)) {
                rxCameraDialog = RxPermissionsContentDialog.Builder(this@ScanQrCodeActivity)
                rxCameraDialog?.setContent("在使用过程中，本应用需要访问相机权限，用于扫描二维码以进行家庭分享、账号登录等功能")
                    ?.show()
            }
            rxPermissions!!.request(Manifest.permission.CAMERA).subscribe { granted: Boolean ->
                if (granted) {
                    // The dialog field stays null when no explanation was needed, hence the safe
                    // call.
                    rxCameraDialog?.dismiss()
                    mCameraScan!!.startCamera();
                } else {
                    // Scanning cannot work without the camera, so both choices in the hint dialog
                    // finish the activity; the "1" choice first opens the app's settings page.
                    RxPermissionsHintDialog.Builder(this@ScanQrCodeActivity) {
                        if (it == "1") {
                            openAppSettings()
                            rxCameraDialog?.dismiss()
                            finish()
                        } else {
                            rxCameraDialog?.dismiss()
                            finish()
                        }
                    }.setContent("请开启相机权限，以便正常使用扫码，拍照等功能")
                        .create().show()
                }
            }
        }
    }

    /**
     * 进入设置页面
     */
    fun openAppSettings() {
        // Builds a package: URI from this app's packageName so the system opens this app's details
        // screen.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }

    override fun initData() {
        // Missing extras fall back to "0" and "", which puts the screen in the general JSON scan
        // mode.
        scanType = intent.getStringExtra("scanCodeType") ?: "0"
        deviceId = intent.getStringExtra("devicesid") ?: ""
        // A non-null join result tells other screens through the bus key and then closes this one,
        // which also ends scanning.
        mViewModel.joinMemberLiveData.observe(this) {
            if (it != null) {
                LiveDataBus.get().with("key_livedata_bus_family_management_groupId_join")
                    .postValue("1")
                finish()
            }
        }
        mViewModel.deviceActivateTaskLiveData.observe(this) {
            if (it != null) {
                LiveDataBus.get().with("key_livedata_bus_home_device_activate_tast")
                    .postValue("1")
                finish()
            }
        }
    }

    /**
     * The expression body only returns the binding from apply; the function is called for its
     * click listeners.
     */
    private fun initListener() = mBinding.apply {
        ivFlashlight.onClick {
            toggleTorchState()
        }
        ivItemPictureSelection.onClick {
            // Unlike the camera flow, a denial here never finishes the activity; it only dismisses
            // the dialog, and live scanning continues.
            if (!rxPermissions!!.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                rxPhotoDialog = RxPermissionsContentDialog.Builder(this@ScanQrCodeActivity)
                rxPhotoDialog?.setContent("在使用过程中，本应用需要访问存储权限，用于读写设备上的照片及文件以进行扫一扫等功能")
                    ?.show()
            }
            //权限请求
            rxPermissions!!.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { granted: Boolean ->
                    if (granted) {
                        rxPhotoDialog?.dismiss()
                        //开启相册选择
                        startPhotoCode()
                    } else {
                        RxPermissionsHintDialog.Builder(this@ScanQrCodeActivity) {
                            if (it == "1") {
                                openAppSettings()
                                rxPhotoDialog?.dismiss()
                            } else {
                                rxPhotoDialog?.dismiss()
                            }
                        }
                            .setContent("请开启存储空间权限，以便功能正常使用")
                            .create().show()
                    }
                }
        }
    }

    /**
     * 选择相册
     */
    private fun startPhotoCode(){
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        ) //相片类型
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or an empty result is ignored before the request code is even checked.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_PHOTO) {
            parsePhoto(data)
        }
    }

    /**
     * 解析显示二维码
     */
    private fun parsePhoto(data: Intent) {
        // Loading and decoding the bitmap run on a new worker thread. runBlocking waits on that
        // thread for CodeUtils.parseCode, and the result is acted on via runOnUiThread, where the
        // view model is called.
        Thread {
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
            runBlocking {
                val code = CodeUtils.parseCode(bitmap)
                runOnUiThread {
                    if ("1"==scanType) {
                        mViewModel.deviceActivateTask(
                            mapOf(
                                "deviceId" to deviceId,
                                "type" to 0,
                                "source" to 0,
                                "barCode" to code!!
                            )
                        )
                    } else {
                        // In the gallery path a non-JSON code is dropped without feedback.
                        if (isJSONValid(code)){
                            val content = code?.let {
                                // A parse failure is printed and gives null, so the type check
                                // below fails and nothing is sent.
                                runCatching {
                                    gson(true).fromJson<QrCode?>(it, object :
                                        TypeToken<QrCode?>() {}.type)
                                }.onFailure { e -> e.printStackTrace() }.getOrNull()
                            }
                            if ("5"==content?.type){
                                mViewModel.joinMember(mapOf("type" to 0,"code" to  content?.content.toString()))
                            }
                        }
                    }

                }
            }
        } catch (e: Exception) {
            // A failure to load the image is printed, and the screen stays as it was.
            e.printStackTrace()
        }
        }.start()
    }

    /**
     * 扫描结果回调
     * @param result 扫描结果
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        // A null result skips all handling and still returns true.
        result?.apply {
            LogUtil.i("扫码获取" + this.text)
            if ("1"==scanType) {
                mViewModel.deviceActivateTask(
                    mapOf(
                        "deviceId" to deviceId,
                        "type" to 0,
                        "source" to 0,
                        "barCode" to this.text!!
                    )
                )
                // Analysis stops after one send so that later frames of the same code do not send
                // the request again while the reply is pending.
                mCameraScan?.setAnalyzeImage(false)
            } else {
                // Non-JSON text returns with analysis still on, so the scanner keeps trying on the
                // next frames.
                if (!isJSONValid(this.text)) {
                    return true
                }
                val content = this.text?.let {
                    runCatching {
                        gson(true).fromJson<QrCode?>(it, object :
                            TypeToken<QrCode?>() {}.type)
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                // Only type "5" sends a request and stops analysis; any other JSON code leaves
                // scanning running.
                if ("5"==content?.type){
                    mViewModel.joinMember(mapOf("type" to 0,"code" to  content?.content.toString()))
                    mCameraScan?.setAnalyzeImage(false)
                }

            }
        }
        // true: the scanner must not close the screen itself (false does), which would cancel the
        // request just sent; once a code is sent the analysis stops and the answer closes the screen.
        return true
    }

    /**
     * 切换手电筒状态
     */
    private fun toggleTorchState() {
        // The current torch state is read and inverted, and the icon's selected state is kept in
        // step. For example, with the torch off, enableTorch(true) is called and the icon becomes
        // selected.
        mCameraScan?.let {
            val state = it.isTorchEnabled
            it.enableTorch(!state)
            mBinding.ivFlashlight.isSelected = !state
        }
    }

    /**
     * 释放摄像头
     */
    private fun releaseCamera() {
        mCameraScan?.release()
    }

    /**
     * The camera is released before super.onDestroy so that the scanner lets go of it while the
     * activity still exists.
     */
    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }

    /**
     * Returns true when the text parses as a JSON object or, failing that, as a JSON array. For
     * example, "{\"a\":1}" and "[1]" give true, while "abc" fails both parses and gives false.
     */
    fun isJSONValid(test: String?): Boolean {
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Starts the screen without extras, so it runs with scanType "0" and an empty deviceId.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ScanQrCodeActivity::class.java))
        }
    }
}
