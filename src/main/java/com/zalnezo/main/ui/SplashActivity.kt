/*
 * Decides where the app goes at launch, based on whether the user has already accepted the privacy
 * terms. If they have, it opens the main screen right away. If not, it shows the terms dialog.
 * When the dialog returns "1", it saves the acceptance and starts the push SDK with its data
 * collection limited. It then starts crash reporting and opens the main screen. Any other result
 * closes the app.
 */
package com.zalnezo.main.ui

import android.os.Bundle
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import com.zalnezo.base.base.BaseDataBindActivity
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.StatusBarSettingHelper
import com.zalnezo.common.dialog.PresentationClauseDialog
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.common.provider.MainServiceProvider
import com.zalnezo.main.databinding.ActivitySplashBinding
import com.tencent.bugly.crashreport.CrashReport

class SplashActivity : BaseDataBindActivity<ActivitySplashBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarSettingHelper.setStatusBarTranslucent(this)
    }

    override fun initData() {
        // A null stored value fails this check, so a user who has never answered is treated as not
        // having accepted.
        if (PrivacyManager.setPrivacy == true) {

            MainServiceProvider.toMain(this)
            // Finishing here takes the splash screen off the back stack, so pressing back from
            // main does not return to it.
            finish()
        } else {
            LogUtil.i("弹框-----------------")
            //---------------------- 用户隐私提示
            PresentationClauseDialog.Builder(this) { data ->
                when (data) {
                    "1" -> {
                        // Acceptance is saved before any SDK starts, so the next launch takes the
                        // first branch and skips the dialog.
                        PrivacyManager.saveSetPrivacy(true)

                        //  init
                        JCollectionAuth.setAuth(ArrowAppHelper.application, true)
                        JPushInterface.init(ArrowAppHelper.application)
                        val builder = JPushCollectControl.Builder()
                        // Each call below turns off the SDK's collection of one device or network
                        // identifier.
                        builder.imei(false)
                        builder.mac(false)
                        builder.imsi(false)
                        builder.ssid(false)
                        builder.bssid(false)
                        builder.wifi(false)
                        builder.cell(false)
                        // The settings take effect only once they are passed here, after the SDK
                        // has been initialised.
                        JPushInterface.setCollectControl(this, builder.build())

                        // The strategy adds a model, a channel and the installed version name to
                        // each crash report.
                        val strategy = CrashReport.UserStrategy(ArrowAppHelper.application)
                        strategy.setDeviceModel("userdefinedModel")
                        strategy.setAppChannel("myChannel")
                        strategy.setAppVersion(AppManager.getAppVersionName(ArrowAppHelper.application))
                        CrashReport.initCrashReport(
                            ArrowAppHelper.application,
                            "YOUR_BUGLY_APP_ID",
                            ArrowAppHelper.isBugly,
                            strategy
                        )

                        MainServiceProvider.toMain(this)
                        finish()
                    }
                    else -> finish()
                }

            }.create().show()
        }
    }

}
