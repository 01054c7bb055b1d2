/*
 * Shows one device's web page in a WebView under a native title bar and connects that page to the
 * app. initData reads the URL, title, status and a JSON device object from the launch intent,
 * loads the page and asks the view model whether the device is activated. A result that is not
 * activated opens an activation dialog once. The dialog's buttons start scanning, activation or a
 * status recheck, and the recheck result returns through a second LiveData. Push messages from
 * LiveDataBus or EventBus are passed to the page's getJPushExtra, and the page calls back through
 * the arrowApp object.
 */
package com.zalnezo.main.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.ext.visible
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.StatusBarSettingHelper
import com.zalnezo.common.dialog.DeviceOfflineHintDialog
import com.zalnezo.common.event.ActivateStatusMessageEvent
import com.zalnezo.common.event.MessageEvent
import com.zalnezo.common.model.DeviceH5
import com.zalnezo.main.databinding.ActivityDeviceDetailBinding
import com.zalnezo.main.dialog.ActivateDeviceDialog
import com.zalnezo.main.ui.home.viewmodel.HomeViewModel
import com.zalnezo.network.manager.TokenManager
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class DeviceDetailActivity : BaseMvvmActivity<ActivityDeviceDetailBinding, HomeViewModel>() {
    private val mWebChromeClient = WebChromeClientImpl(this)
    private val mWebViewClient = WebViewClientImpl()
    private var deviceBean: DeviceH5? = null
    var countDownCoroutines: Job? = null
    /**
     * Kept so that later results and bus events can update the dialog that is already open; it
     * stays null until the first inactive result.
     */
    private var activateDeviceDialog: ActivateDeviceDialog.Builder? = null
    /**
     * Set once the dialog is shown, so later emissions, such as those caused by
     * ActivateStatusMessageEvent, do not open a second dialog.
     */
    var hasShownDialog = false
    private var initPercent = 0f
    private var messageId: String = ""
    private var activateStatus: String = ""
    private var mTitle: String = ""
    /**
     * Holds the latest push payload; both the LiveDataBus path and the EventBus path overwrite it.
     */
    private var jPushExtra = ""
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, true)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        initWebView()
        initListener()
        val height = StatusBarSettingHelper.getStatusBarHeight(this)
        LogUtil.i("高度---------------$height")
    }


    private fun initListener() {
        mBinding.titleBar.leftLayoutView.onClick {
            onBackPressed()
        }
    }
    private fun initWebView() {
        mBinding.webView.webChromeClient = mWebChromeClient
        mBinding.webView.webViewClient = mWebViewClient
        // The page reaches JsObject as window.arrowApp, and only its @JavascriptInterface methods
        // can be called.
        mBinding.webView.addJavascriptInterface(JsObject(), "arrowApp")
    }

    override fun initData() {
        val url = intent?.getStringExtra("url")
        mTitle = intent?.getStringExtra("title") ?: ""
        val devicesStatus = intent?.getStringExtra("devicesstatus")
        val devicesbeanh5 = intent?.getStringExtra("devicesbeanh5")
        // Malformed JSON leaves deviceBean null, which skips the activation query and makes
        // getDeviceBean return null.
        deviceBean = devicesbeanh5?.let { json ->
            runCatching {
                gson(true).fromJson<DeviceH5>(json, object :
                    TypeToken<DeviceH5>(){}.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }
        mBinding.titleBar.setMiddleText(mTitle)

        // A status of "0" shows a dialog whose callback finishes the activity, but the page below
        // still starts loading.
        if (devicesStatus == "0"){//0=下线
            DeviceOfflineHintDialog.Builder(this){
                finish()
            }.create().show()
        }
        showLoading()
        mBinding.webView.loadUrl(url)
        // The query runs only when a deviceId exists, and its result is handled by the observer
        // below.
        deviceBean?.deviceId?.let { mViewModel.deviceActivate(it) }
        //查询设备激活状态
        mViewModel.deviceActivateLiveData.observe(this){
            // A null isActivate also counts as not activated, because only an explicit true
            // suppresses the dialog.
            if (it != null && it.isActivate != true && !hasShownDialog) {
                activateDeviceDialog = ActivateDeviceDialog.Builder(this)
                activateDeviceDialog?.setOnItemClose {
                    finish()
                }?.setOnItemScanTheCode {
                    val postcard = ARouter.getInstance().build("/zxing/activity/ScanQrCodeActivity")
                        .withString("scanCodeType", "1")
                    // The deviceId is passed even when it is null.
                    postcard.withString("devicesid", deviceBean?.deviceId)
                        .navigation()
                }?.setOnActivate {
                    deviceBean?.let { deviceBean ->
                        val map
                                = mutableMapOf<String, Any>()
                        map["deviceId"] = deviceBean.deviceId ?: ""
                        map["type"] = 0
                        mViewModel.postdeviceActivate(map)
                        LogUtil.i("-------------------------进行激活了")
                    }

                }?.setOnItemTimed {
                    LogUtil.i("-------------------------状态查找")
                    // The deviceActivateLiveData2 observer below is what feeds the outcome into
                    // the open dialog through setShowResult.
                    deviceBean?.deviceId?.let { it1 -> mViewModel.deviceActivate2(it1) }
                }?.show()
                hasShownDialog = true
            }
        }
        //查询设备激活状态
        mViewModel.deviceActivateLiveData2.observe(this){
            if (it != null) {
                LogUtil.i("+++++++++++++${it.isActivate}")
                // A null isActivate is reported as a failed activation.
                activateDeviceDialog?.setShowResult(it.isActivate == true)
            }
        }

        //收到极光推送的消息
        LiveDataBus.get().with("key_livedata_bus_jpush_message",
            String::class.java).observe(this) {
            LogUtil.i("web收到极光推送消息-------$it")
            jPushExtra = it
            mBinding.webView.post {
                // JSONObject.quote turns the payload into an escaped JS string literal, so a
                // payload of a"b becomes "a\"b" and does not break the call. post queues the call
                // on the UI thread.
                mBinding.webView.evaluateJavascript("javascript:getJPushExtra(${JSONObject.quote(jPushExtra)})"
                ) { value ->
                    LogUtil.i("web收到js返回的结果-------$value")
                }
            }
        }
        // Any value posted on this key moves the dialog on with setShowItem, but only if a dialog
        // has been built.
        LiveDataBus.get().with("key_livedata_bus_home_device_activate_tast").observe(this){
            if (activateDeviceDialog != null) {
                LogUtil.i("-------------------------验证成功")
                activateDeviceDialog?.setShowItem()
            }
        }
    }
    companion object{
        /**
         * DeviceH5 is stored as a JSON string extra, and initData parses it back with gson.
         */
        fun start(context: Context,url:String,title:String,status:String,deviceH5Bean:DeviceH5){
            val intent = Intent(context, DeviceDetailActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("devicesstatus", status)
            intent.putExtra("devicesbeanh5", deviceH5Bean.toJson())
            context.startActivity(intent)
        }
    }

    /**
     * Sends EventBus push messages to the page in the same way as the LiveDataBus observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: MessageEvent){
        LogUtil.i("web收到极光推送消息-------${it.message}")
        jPushExtra = it.message
        mBinding.webView.post {
            mBinding.webView.evaluateJavascript("javascript:getJPushExtra(${JSONObject.quote(jPushExtra)})"
            ) { value ->
                LogUtil.i("web收到js返回的结果-------$value")
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: ActivateStatusMessageEvent){
        // Queries the status again. Because hasShownDialog is already true, this does not reopen
        // the dialog.
        deviceBean?.deviceId?.let { it1 -> mViewModel.deviceActivate(it1) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first moves through the page history and only leaves the activity once the history
        // is empty; the title bar's left button uses this same path.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack() // 如果可以返回，则网页后退
        } else {
            super.onBackPressed() // 如果无法返回，则调用父类的 onBackPressed() 方法
        }
    }
    fun callPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    /**
     * The WebView calls these methods on its own background thread, which is why the UI changes
     * below are wrapped in runOnUiThread.
     */
    inner class JsObject {
        @JavascriptInterface
        fun getToken():String{
          // Gives the page the current token string from TokenManager.
          return TokenManager.getToken()
        }
        @JavascriptInterface
        fun getDeviceBean():String?{
            return deviceBean?.toJson()
        }
        @JavascriptInterface
        fun getTitle(title:String,isBar:Boolean){
            runOnUiThread {
                mBinding.titleBar.setMiddleText(title)
                // When isBar is false, the whole title bar is hidden.
                if (isBar) mBinding.titleBar.visible() else mBinding.titleBar.gone()
            }
        }
        @JavascriptInterface
        fun goCall(phone:String){
            callPhoneNumber(phone)
        }
        @JavascriptInterface
        fun getStatusBarHeight():String{
            val height = StatusBarSettingHelper.getStatusBarHeight(this@DeviceDetailActivity)
            // The height is returned as text.
            return "$height"
        }
        @JavascriptInterface
        fun close(){
            finish()
        }
        @JavascriptInterface
        fun notifyDevideList(){
           // Posts "succeed" on the edit/delete key so that observers can refresh the device list.
           LiveDataBus.get().with("key_livedata_bus_edit_delete_devices").postValue("succeed")
        }
    }
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a package URI for this app so the system settings open on its own details page.
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
