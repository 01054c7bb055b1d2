/*
 * Shows an about screen: start opens it from any Context, initView tints the status bar, and
 * initData writes the app's version name into the version text view.
 */
package com.zalnezo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.mine.databinding.ActivityAboutWrigleyIntellectsBinding
import com.zalnezo.mine.viewmodel.MineViewModel

class AboutWrigleyIntellectsActivity : BaseMvvmActivity<ActivityAboutWrigleyIntellectsBinding, MineViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutWrigleyIntellectsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6) // 设置状态栏颜色
        initListener()
    }

    override fun initData() {
        // Reads the version name through the application object that ArrowAppHelper returns rather
        // than through this activity.
        getMBinding().tvAppVersionName.text = AppManager.getAppVersionName(ArrowAppHelper.getApplication())
    }

    private fun initListener() {
    }
}
