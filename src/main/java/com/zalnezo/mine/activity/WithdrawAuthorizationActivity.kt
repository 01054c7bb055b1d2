/*
 * Confirms the withdrawal of privacy consent and then shuts the app down. Cancel only closes the
 * page. Confirm asks MineViewModel to withdraw consent, then either schedules revocation of the
 * camera, media-image, microphone and fine-location permissions (Android 13+) or tells the user to
 * switch them off by hand. In both branches a main-thread Handler later clears the local consent
 * flag and the cookies, schedules the app exit and finishes the page.
 */
package com.zalnezo.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.common.utils.ExitManager
import com.zalnezo.mine.databinding.ActivityWithdrawAuthorizationBinding
import com.zalnezo.mine.viewmodel.MineViewModel
import com.zalnezo.network.manager.TokenManager

class WithdrawAuthorizationActivity : BaseMvvmActivity<ActivityWithdrawAuthorizationBinding, MineViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()
    }

    override fun initData() {

    }

    private fun initListener() {
        mBinding.btnCancel.onClick {
            finish()
        }

        // withdrawPrivacy is started without waiting for its result; the local cleanup below runs
        // on a timer whatever the request returns.
        mBinding.btnConfirm.onClick {
            // 1. 调用撤回隐私授权接口
            mViewModel.withdrawPrivacy()

            // 2. 撤销权限（Android 13+），低版本提示用户手动关闭
            val handler = android.os.Handler(android.os.Looper.getMainLooper())
            // TIRAMISU is API 33, the level that added revokeSelfPermissionsOnKill; the listed
            // permissions are revoked only after the app process is killed, not at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 撤销运行时权限
                revokeSelfPermissionsOnKill(
                    listOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )

                // 延迟执行清除隐私标记、清除 Cookie 并退出
                handler.postDelayed({
                    // This runs 500 ms after the tap. It clears the consent flag and cookies, asks
                    // ExitManager to exit after 3000, and closes this page right away.
                    PrivacyManager.saveSetPrivacy(false)
                    TokenManager.clearCookies()
                    // 延时3秒后退出应用
                    ExitManager.exitWithDelay(this, 3000)
                    finish()
                }, 500) // 500ms 延迟
            } else {
                // Below API 33 an app cannot revoke its own runtime permissions, so this toast
                // asks the user to turn them off in system settings. The 2000 ms delay leaves time
                // to read it.
                Toaster.show("Android 版本太低，请在系统设置手动关闭相机、相册、麦克风、位置等权限")

                // 延迟执行清除隐私标记、清除 Cookie 并退出
                handler.postDelayed({
                    PrivacyManager.saveSetPrivacy(false)
                    TokenManager.clearCookies()
                    // 延时3秒后退出应用
                    ExitManager.exitWithDelay(this, 3000)
                    finish()
                }, 2000) // 2000ms 延迟，给用户时间阅读 Toast
            }
        }
    }

    // 跳转到应用详情设置界面
    fun goAppSetting(context: Context) {
        // Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK lets the call
        // work from a non-Activity context.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WithdrawAuthorizationActivity::class.java))
        }
    }
}
