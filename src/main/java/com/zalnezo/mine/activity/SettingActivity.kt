/*
 * Runs the settings screen of the mine module. Its rows lead to the account, notification,
 * agreement, permission and about screens, and it also handles logout and the app cache. initView
 * fills allCacheDir, and both the cache-size query and cache clearing read it. initData asks the
 * view model for the latest app version and keeps each non-null reply in appVersion.
 * openAppInBrowser later compares that reply with the installed version to decide whether to show
 * the update dialog, which either installs a cached APK or downloads a new one through the
 * DownloadManager kept in manager.
 */
package com.zalnezo.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.core.content.FileProvider

import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.AppVersionUtils
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.R
import com.zalnezo.common.appupdate.manager.DownloadManager
import com.zalnezo.common.appupdate.util.ApkUtil
import com.zalnezo.common.dialog.AppVersionUpdateDialog
import com.zalnezo.common.dialog.MessageDialog
import com.zalnezo.common.manager.FileManager
import com.zalnezo.common.model.AppVersion
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.common.provider.MainServiceProvider
import com.zalnezo.common.provider.NewsServiceProvider
import com.zalnezo.mine.databinding.ActivitySettingBinding
import com.zalnezo.mine.viewmodel.MineViewModel
import com.zalnezo.network.manager.TokenManager

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/mine/activity/SettingActivity")
class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, MineViewModel>() {

    /**
     * Stored as a field so the downloader built in startUpdate stays referenced after that method
     * returns.
     */
    private var manager: DownloadManager? = null
    /**
     * Last non-null version reply. Until one arrives, the string template in openAppInBrowser
     * turns the missing version into the text null before comparing.
     */
    private var appVersion: AppVersion? = null

    /**
     * Holds two slots, the app root directory and the image directory path, set in initView. Null
     * entries are skipped when clearing.
     */
    var allCacheDir = arrayOfNulls<String>(2)

    override fun initView(savedInstanceState: Bundle?) {
        // Both system bars use the same color resource, so they match the screen.
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        ViewUtils.setClipViewCornerRadius(mBinding.tvLogout, DisplayUtil.dpToPx(8))

        // Logout is offered only while TokenManager reports a login.
        if (TokenManager.isLogin()) mBinding.tvLogout.visibility = View.VISIBLE
        else mBinding.tvLogout.visibility = View.GONE

        allCacheDir = arrayOf(FileManager.getAppRootDir(), FileManager.getImageDirectory(this).absolutePath)


        // Sizing walks the file system, so it runs on the IO dispatcher within this activity's
        // lifecycle scope and is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { updateCacheSize() }
        initListener()
    }

    override fun initData() {
        getAppVersion()

        // The activity is the lifecycle owner, so replies arrive only while it is active. A null
        // reply leaves appVersion unchanged.
        mViewModel.appVersionLiveData.observe(this) { response ->
            if (response != null) {
                appVersion = response
                // The code treats -1 as the installed version being older than the server's, as
                // openAppInBrowser also does. Any other result, such as equal versions, reaches
                // the toast here.
                val result = AppVersionUtils.compareVersionNumbers(AppManager.getAppVersionName(this), "${response.version}")
                if (result != -1) {
                    Toaster.show("")
                }
            }
        }
    }

    /**
     * 获取缓存大小
     */
    private fun updateCacheSize() {
        FileManager.getTotalCacheSize(this, *allCacheDir)
    }

    private fun initListener() {
        // This row and the notification row are gated: without a login they open the login flow
        // and return before navigating.
        mBinding.clAccountAndSecurity.onClick {
            if (!TokenManager.isLogin()) {
                LoginServiceProvider.login(this)
                return@onClick
            }
            startActivity(Intent(this, AccountAndSecurityActivity::class.java))
        }
        mBinding.clSettingNotificationSettings.onClick {
            if (!TokenManager.isLogin()) {
                LoginServiceProvider.login(this)
                return@onClick
            }
            NewsServiceProvider.newsSettings(this)
        }
        mBinding.clSettingPersonalInformation.onClick {


            // Each agreement row picks a test or production host from ArrowAppHelper.isTest,
            // appends a fixed page path, and passes the result with a title to the article detail
            // screen.
            var mArticleId =
                if (ArrowAppHelper.isTest()) "https://uat.portal.example" else "https://portal.example"
            mArticleId += "/h5/agreement/userInfo-list.html"
            MainServiceProvider.toArticleDetail(this, mArticleId, "个人信息收集清单")
        }
        mBinding.clSettingThirdPartyInformation.onClick {


            var mArticleId =
                if (ArrowAppHelper.isTest()) "https://uat.portal.example" else "https://portal.example"
            mArticleId += "/h5/agreement/share-list.html"
            MainServiceProvider.toArticleDetail(this, mArticleId, "与第三方共享个人信息清单")
        }
        mBinding.clSettingPrivacyAgreement.onClick {


            var mArticleId =
                if (ArrowAppHelper.isTest()) "https://uat.portal.example" else "https://portal.example"
            mArticleId += "/h5/agreement/privacy-policy.html"
            MainServiceProvider.toArticleDetail(this, mArticleId, "隐私协议")
        }
        mBinding.clSettingPrivacyAgreement.onClick {
            startActivity(Intent(this, AgreementAndPrivacyManagementActivity::class.java))
        }
        mBinding.clSystemPermissionManagement.onClick {
            SystemPermissionManagementActivity.start(this)
        }
        mBinding.clSettingAboutWrigleyIntellects.onClick {
            AboutWrigleyIntellectsActivity.start(this)
        }
        mBinding.tvLogout.onClick {
            // Cookies are cleared first. The logout key is then posted on the bus with a fixed
            // marker value so other screens can react, and this screen closes.
            TokenManager.clearCookies()
            LiveDataBus.get().with("key_livedata_bus_log_out").postValue("bean")
            finish()
        }
    }


    private fun getAppVersion() {
        mViewModel.AppVersions()
    }

    fun openAppInMarket(packageName: String) {
        try {
            // The market scheme asks an installed store app to open the details page. If no
            // activity handles it, the catch falls back to the update dialog.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Needed when the intent must start a store app in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // 如果找不到应用商店，可以跳转到浏览器
            openAppInBrowser()
        }
    }

    fun openAppInBrowser() {
        // Only a result of -1 opens the dialog; every other result does nothing.
        val result = AppVersionUtils.compareVersionNumbers(AppManager.getAppVersionName(this), "${appVersion?.version}")
        when (result) {
            -1 -> {
                AppVersionUpdateDialog.Builder(this, false) {
                    // The dialog reports "2" for the ignore choice, and a forced update then
                    // closes this screen. Any other choice goes on to install or download.
                    if (it == "2") {
                        // 忽略当前版本的更新逻辑
                        if (appVersion?.forceFlag == true) {
                            this.finish()
                        }
                    } else {
                        // Uses the same file name that startUpdate downloads to, so an earlier
                        // download is installed without fetching it again.
                        val file = File(externalCacheDir?.path + "/arrow.apk")
                        if (file.exists()) {
                            // The authority must match a FileProvider declared for this package,
                            // or getUriForFile throws.
                            val uri = FileProvider.getUriForFile(this, "${applicationContext.packageName}.fileProvider", file)
                            ApkUtil.installAPK(this, uri, file)
                        } else {
                            // If the reply has no URL, nothing happens.
                            appVersion?.url?.let {
                                startUpdate(it)
                            }
                        }
                    }
                }.setContent(appVersion?.description ?: "").create().show()
            }
        }
    }

    /**
     * 下载APK
     */
    private fun startUpdate(url: String) {
        // Saves the file as arrow.apk, so a later tap finds it in the branch above.
        val builder = DownloadManager.Builder(this)
        builder.apkUrl(url)
            .apkName("arrow.apk")
            .smallIcon(R.mipmap.ic_app_launcher)

        // 调用build方法创建DownloadManager对象并赋值给manager对象
        manager = builder.build()
        // 调用download方法开始下载
        manager?.download()
    }

    /**
     * 清理缓存提示
     */
    private fun showClearCacheDialog() {
        // Clearing happens only from the confirm button; cancel just dismisses the dialog.
        MessageDialog.Builder(this)
            .setTitle(getStringFromResource(R.string.dialog_tips_title))
            .setMessage(getStringFromResource(com.zalnezo.mine.R.string.setting_clear_cache_tips))
            .setConfirm(getStringFromResource(R.string.default_confirm))
            .setConfirmTxtColor(getColorFromResource(R.color.color_0165b8))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { dialog -> dialog?.dismiss() }.setonConfirmListener { dialog ->
                // 清理缓存
                clearCache()
                dialog?.dismiss()
            }
            .create().show()
    }

    /**
     * 清理缓存
     */
    private fun clearCache() {
        showLoading("正在清理...")
        // No dispatcher is given, so this coroutine runs on the lifecycle scope's main dispatcher.
        // That lets the loading dialog be shown and dismissed directly.
        lifecycleScope.launch {
            allCacheDir.forEach { path ->
                path?.let {
                    FileManager.delAllFile(it)
                }
            }
            // The half-second pause keeps the loading indicator visible even when deletion
            // finishes at once.
            delay(500)
            dismissLoading()

            // Reads the size again after deletion.
            updateCacheSize()
        }
    }

}
