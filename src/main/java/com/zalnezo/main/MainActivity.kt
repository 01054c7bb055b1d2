/*
 * Hosts the main bottom-navigation screen and runs the app-wide session work that starts with it.
 * initView sets up navigation, the shared view models and a screen-on receiver, and initData
 * subscribes to LiveDataBus events and MainViewModel results. Device selection is shared with
 * fragments over the bus: a "select devices" event swaps the bottom navigation for an action bar,
 * and each action hides the bar again and posts a type code back. After login, from startup or a
 * later token-succeeded event, it starts keep-alive pings, push registration polling and the user
 * query. The update check can show a dialog that installs a cached APK or downloads one.
 */
package com.zalnezo.main

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.plusAssign
import androidx.navigation.ui.setupWithNavController
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.veltanor.main.viewmodel.SharedFamilysViewModel
import com.veltanor.main.viewmodel.SharedSelectFamilyViewModel
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.KeepTime
import com.zalnezo.base.ext.Timepiece
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.AppExit
import com.zalnezo.base.utils.AppVersionUtils
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.NetworkUtil
import com.zalnezo.base.utils.StatusBarSettingHelper
import com.zalnezo.common.appupdate.manager.DownloadManager
import com.zalnezo.common.appupdate.util.ApkUtil
import com.zalnezo.common.dialog.AppVersionUpdateDialog
import com.zalnezo.common.dialog.MessagePlushDialog
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.main.databinding.ActivityMainBinding
import com.zalnezo.main.dialog.DeleteDeviceDialog
import com.zalnezo.main.navigator.SumFragmentNavigator
import com.zalnezo.main.viewmodel.MainViewModel
import com.zalnezo.main.viewmodel.SharedDevicesViewModel
import com.zalnezo.network.manager.TokenManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * The selection bar, the polling scope, the download manager and the receiver are owned here, and
 * onDestroy releases them.
 */
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Device IDs from the latest select or select-clear event; an empty list makes rename, move,
     * top and delete only show a toast.
     */
    private var mSelectDevices = mutableListOf<String>()

    /**
     * True while the selection bar replaces the bottom navigation; onBackPressed uses it to close
     * the bar instead of leaving.
     */
    private var isShowDevice = false
    private lateinit var sharedViewModel: SharedDevicesViewModel
    private lateinit var sharedSelectFamilyViewModel: SharedSelectFamilyViewModel
    private lateinit var sharedFamilysViewModel: SharedFamilysViewModel
    private lateinit var navController: NavController
    /**
     * Polling scope for push registration, replaced on every getRegistrationID call and cancelled
     * in onDestroy.
     */
    private var scope: CoroutineScope? = null
    /**
     * Kept only so onDestroy can cancel a download that is still running.
     */
    private var manager: DownloadManager? = null
    private lateinit var mScreenBroadcastReceiver: ScreenBroadcastReceiver

    companion object {
        /**
         * The index extra is read back, with default 0, only in onNewIntent.
         */
        fun start(context: Context, index: Int = 0) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                putExtra("index", index)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        initListener()
        // A null tint list draws the navigation icons in their own colors instead of a shared
        // tint.
        mBinding.navView.itemIconTintList = null
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        val fm = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        val navHostFragment = fm as NavHostFragment
        val navigator = SumFragmentNavigator(
            this,
            navHostFragment.childFragmentManager,
            navHostFragment.id
        )
        // The custom navigator must be registered before setGraph, because graph inflation looks
        // up a navigator for each destination type.
        navController.navigatorProvider += navigator
        navController.setGraph(R.navigation.mobile_navigation)
        mBinding.navView.setupWithNavController(navController)
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, true)
        sharedViewModel = ViewModelProvider(this).get(SharedDevicesViewModel::class.java)
        sharedFamilysViewModel = ViewModelProvider(this).get(SharedFamilysViewModel::class.java)
        sharedSelectFamilyViewModel =
            ViewModelProvider(this).get(SharedSelectFamilyViewModel::class.java)
        // If externalCacheDir is null, the safe call turns the path into "null/arrow.apk".
        val apkPath = externalCacheDir?.path + "/arrow.apk"
        ApkUtil.deleteOldApk(this, apkPath)
        // The item views are looked up by their menu IDs inside the bottom navigation's first
        // child.
        val navView = mBinding.navView.getChildAt(0)
        val home = navView.findViewById<View>(R.id.navi_home)
        // Returning true consumes the long press, so no default long-click behavior runs on any of
        // the four items.
        home.setOnLongClickListener { true }
        val system = navView.findViewById<View>(R.id.navi_system)
        system.setOnLongClickListener { true }
        val service = navView.findViewById<View>(R.id.navi_service)
        service.setOnLongClickListener { true }
        val mine = navView.findViewById<View>(R.id.navi_mine)
        mine.setOnLongClickListener { true }

        mScreenBroadcastReceiver = ScreenBroadcastReceiver()

        val mScreenOnFilter = IntentFilter()
        mScreenOnFilter.addAction(Intent.ACTION_SCREEN_ON)
        // Registered here and unregistered in onDestroy, so the receiver's lifetime matches the
        // activity's.
        registerReceiver(mScreenBroadcastReceiver, mScreenOnFilter)

    }

    override fun initData() {
        getAppVersion()
        // Session work starts at once only when already logged in; otherwise the token-succeeded
        // observer starts the same three calls later.
        if (TokenManager.isLogin) {
            startTime();
            getRegistrationID();
            getUsers()
        }
        LoginServiceProvider.getOneKeyLoginLiveData().observe(this) {
            getOneLogin(it.toString())
        }
        // Fires on each screen-on broadcast from ScreenBroadcastReceiver, giving an extra ping
        // between keep-alive runs.
        LiveDataBus.get().with("key_livedata_bus_screenClick").observe(this) {
            LogUtil.i("来了来了。。。。。。。。。。。。。。。。。。。。")
            if (TokenManager.isLogin && NetworkUtil.isConnected(ArrowAppHelper.application)) {
                mViewModel.ping()
            }
        }

        LiveDataBus.get().with("key_livedata_bus_token_succeed").observe(this) {
            startTime();
            getRegistrationID();
            getUsers()
        }
        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this) {
            // Only the exact payload "bean" opens login; any other value, or null, is ignored.
            if (it != null && it == "bean") {
                LoginServiceProvider.login(this)
            }
        }
        LiveDataBus.get().with("key_livedata_bus_select_devices").observe(this) {
            isShowDevice = true
            mSelectDevices.clear()
            // The payload is a JSON array of strings; for example ["a","b"] gives two IDs, the
            // count text shows 2 and rename is hidden.
            val childs = JSONArray.parseArray(it.toString(), String::class.java)
            mSelectDevices.addAll(childs)
            mBinding.navView.visibility = View.GONE
            mBinding.clMainSelectDevice.visibility = View.VISIBLE
            mBinding.llMainBottomLayout.visibility = View.VISIBLE
            mBinding.tvMainSelectDeviceNumber.setText("已选择${childs.size}个")

            // Rename handles a single device, so it is offered only when at most one is selected.
            if (childs.size > 1) {
                mBinding.llItemMainRename.visibility = View.GONE
            } else {
                mBinding.llItemMainRename.visibility = View.VISIBLE
            }
        }
        // Hides the selection bar without posting a type code, unlike isShowDevice.
        LiveDataBus.get().with("key_livedata_bus_edit_rename_devices").observe(this) {
            mBinding.navView.visibility = View.VISIBLE
            mBinding.clMainSelectDevice.visibility = View.GONE
            mBinding.llMainBottomLayout.visibility = View.GONE
            isShowDevice = false
        }
        // Replaces the selection while leaving the bar visible; only the count text is refreshed.
        LiveDataBus.get().with("key_livedata_bus_select_devices_clear").observe(this) {
            mSelectDevices.clear()
            val childs = JSONArray.parseArray(it.toString(), String::class.java)
            mSelectDevices.addAll(childs)
            mBinding.tvMainSelectDeviceNumber.setText("已选择${childs.size}个")
        }
        mViewModel.appVersionLiveData.observe(this) { appVersion ->
            appVersion?.let {
                // Only an explicit false skips the dialog; a null forceFlag still goes on to the
                // version check.
                if (appVersion.forceFlag == false) {//不更新
                    return@let
                }
                val versionName = AppManager.getAppVersionName(this)
                val dd = AppVersionUtils.compareVersionNumbers(
                    versionName,
                    appVersion.version.toString()
                )
                // The dialog opens only when compareVersionNumbers returns -1 for the installed
                // name against the offered version.
                if (dd == -1) {
                    AppVersionUpdateDialog.Builder(
                        this,
                        appVersion.forceFlag,
                        mButtonClickListener = {
                            if (it == "2") {
                                if (appVersion.forceFlag == true) {
                                    finish()
                                }
                                return@Builder
                            }
                            val file = File("${externalCacheDir?.path}/arrow.apk")
                            if (file.exists()) {
                                // The authority must match the FileProvider declared for this
                                // package, or getUriForFile throws.
                                val authority = applicationContext.packageName + ".fileProvider"
                                val uri = FileProvider.getUriForFile(
                                    this,
                                    authority,
                                    file
                                )
                                ApkUtil.installAPK(
                                    this,
                                    uri,
                                    file
                                )
                                return@Builder
                            }
                            appVersion.url?.let { startUpdate(it) }
                        }
                    )
                        .setContent(appVersion.description)
                        .create()
                        .show()
                }
            }
        }
        mViewModel.userLiveData.observe(this) {
            it?.let {
                if (it.isLogOutApply == true) {
                    ARouter.getInstance().build("/mine/activity/CancelAccountWaitActivity")
                        .navigation()
                }
            }
        }
        mViewModel.oneLoginLiveData.observe(this) {
            // Pairs with showLoading in getOneLogin, and runs even when the result is null.
            dismissLoading()
            it?.let {
                TokenManager.saveToken(it.accessToken)
                TokenManager.saveTokenBean(it)
                Toaster.show("登录成功")
                // Posting this event makes this activity's own token-succeeded observer start
                // pings, push registration and the user query.
                LiveDataBus.get().with("key_livedata_bus_token_succeed")
                    .postValue(it.accessToken)
                LoginServiceProvider.oneLoginSucceed()
            }
        }

    }

    /**
     * The login token arrives from the one-key login LiveData; type is sent as "0".
     */
    private fun getOneLogin(loginToken: String) {
        showLoading()
        val params = mutableMapOf<String, String>()
        params["type"] = "0"
        params["loginToken"] = loginToken
        mViewModel.oneLogin(params)
    }

    private fun getUsers() {
        mViewModel.getUsers()
    }

    private fun getAppVersion() {
        mViewModel.AppVersions()
    }

    /**
     * 保活请求
     */
    fun startTime() {
        // Runs on lifecycleScope, so the keep-alive block stops when the activity is destroyed,
        // and each run checks login and network again.
        KeepTime(lifecycleScope) {
            LogUtil.i("一分钟了，调用一次保活请求")
            if (TokenManager.isLogin && NetworkUtil.isConnected(ArrowAppHelper.application)) {
                mViewModel.ping()
            }
        }
    }

    fun getRegistrationID() {
        // Cancelling the old scope first stops an earlier poller, so repeated calls from startup
        // and token success do not stack.
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.Default)
        scope?.let { pollScope ->
            Timepiece(pollScope) {
                val id = JPushInterface.getRegistrationID(ArrowAppHelper.application)
                LogUtil.i("极光id--------  ${JPushInterface.getRegistrationID(ArrowAppHelper.application)}")
                if (TokenManager.isLogin) {
                    // Polling continues until the user is logged in and the SDK has returned a
                    // non-empty ID; after that it cancels its own scope and reports the ID once.
                    if (!id.isNullOrEmpty()) {
                        pollScope.cancel()
                        val params = mutableMapOf<String, String>()
                        params["token"] = id
                        params["deviceType"] = "0"
                        params["tokenType"] = "1"
                        mViewModel.jpushToken(params)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope?.cancel()
        manager?.cancel()
        // Receiver registered in initView; calling this without that registration would throw.
        unregisterReceiver(mScreenBroadcastReceiver);
    }

    private fun initListener() {
        mBinding.clMainSelectDevice.onClick {

        }
        mBinding.ivItemMainCheck.onClick {
            isShowDevice("1")
        }
        mBinding.llItemMainRename.onClick {
            if (mSelectDevices.size == 0) {
                Toaster.show("请选择设备")
                return@onClick
            }
            // Role "2" blocks rename, move and delete, but not the top action.
            if (FamilyManager.familyRole == "2") {
                Toaster.show("当前权限不能修改设备名称")
                return@onClick
            }
            // Unlike the other actions, rename leaves the bar visible and isShowDevice unchanged;
            // the bar is later closed by the edit-rename event.
            LiveDataBus.get().with("key_livedata_bus_edit_select_devices").postValue("2");
        }
        mBinding.llItemMainMobileDevice.onClick {
            if (mSelectDevices.size == 0) {
                Toaster.show("请选择设备")
                return@onClick
            }
            if (FamilyManager.familyRole == "2") {
                Toaster.show("当前权限不能移动设备")
                return@onClick
            }
            isShowDevice("3")
        }
        mBinding.llItemMainTop.onClick {
            if (mSelectDevices.size == 0) {
                Toaster.show("请选择设备")
                return@onClick
            }
            isShowDevice("4")
        }
        mBinding.llItemMainDeleteDevice.onClick {
            if (mSelectDevices.size == 0) {
                Toaster.show("请选择设备")
                return@onClick
            }
            if (FamilyManager.familyRole == "2") {
                Toaster.show("当前权限不能删除设备")
                return@onClick
            }
            // The selected count is passed as a string for the dialog, and code "5" is posted only
            // from its confirm callback.
            DeleteDeviceDialog.Builder(this, mSelectDevices.size.toString(), mButtonClickListener = {
                isShowDevice("5")
            }).show()
        }


    }

    /**
     * Restores the bottom navigation and posts type to listening fragments: 0 back, 1 check icon,
     * 3 move, 4 top, 5 delete.
     */
    fun isShowDevice(type: String) {
        mBinding.navView.visibility = View.VISIBLE
        mBinding.clMainSelectDevice.visibility = View.GONE
        mBinding.llMainBottomLayout.visibility = View.GONE
        LiveDataBus.get().with("key_livedata_bus_edit_select_devices").postValue(type);
        isShowDevice = false
    }

    private fun showPlushHintDialog() {
        MessagePlushDialog.Builder(this)
            .setTitle("设备故障")
            .setMessage("智能马桶温度传感" + "" + "器异常，故障代码E5")
            .setConfirm("立即报修")
            .setCancel("我知道了")
            .setonCancelListener { dialog: Dialog? ->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog: Dialog? ->
                dialog?.dismiss()
            }
            .create().show()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val stringExtra = intent.getIntExtra("index", 0)
            LogUtil.e("onNewIntent:index:$stringExtra", tag = "arrow")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While selecting, back closes the bar with code "0" and does not reach AppExit.
        if (isShowDevice) {
            isShowDevice("0")
            isShowDevice = false
            return
        }
        AppExit.onBackPressed(this)
    }

    fun startUpdate(url: String) {
        // The apk name must match the arrow.apk path checked in the update dialog.
        val builder = DownloadManager.Builder(this)
        builder.apkUrl(url)
            .apkName("arrow.apk")
            .smallIcon(com.zalnezo.common.R.mipmap.ic_app_launcher)
        manager = builder.build()
        manager?.download()
    }

    /**
     * Nested, not inner, so it holds no activity reference and reaches the activity only through
     * LiveDataBus.
     */
    class ScreenBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_SCREEN_ON) {
                LiveDataBus.get().with("key_livedata_bus_screenClick").postValue("scuess");
                LogUtil.i("点点点点。。。。。。。。。。。。。。。。。")

            }
        }


    }

}
