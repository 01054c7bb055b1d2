/*
 * Shows the account and security screen: initView colors the system bars and wires click handlers,
 * and initData loads the current user and shows the masked phone number. The phone and
 * cancel-account handlers read userBean when clicked, so they pass null until initData has run.
 */
package com.zalnezo.mine.activity

import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.manager.UserManager
import com.zalnezo.common.model.User
import com.zalnezo.mine.databinding.ActivityAccountAndSecurityBinding
import com.zalnezo.mine.viewmodel.MineViewModel

class AccountAndSecurityActivity : BaseMvvmActivity<ActivityAccountAndSecurityBinding, MineViewModel>() {
    /**
     * Set only in initData, from UserManager, and null when no user is returned.
     */
    private var userBean: User? = null

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6) // 设置状态栏颜色
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
    }

    override fun initData() {
        userBean = UserManager.getUserInfo()
        // Mask digits 4-7 of the phone number; numbers too short to mask are shown as they are
        getMBinding()?.tvUserPhone?.text = userBean?.phone?.let {
            // For example, 13812345678 becomes 138****5678, and a seven-digit number keeps only
            // its first three digits.
            if (it.length < 7) it else it.replaceRange(3, 7, "****")
        }
    }

    private fun initListener() {
        getMBinding().clUserPhone.onClick {
            startActivity(Intent(this, BindMobilePhoneActivity::class.java).apply {
                // Sends the unmasked phone under the key userPhone, or null if no user is loaded.
                putExtra("userPhone", userBean?.phone)
            })
        }
        getMBinding().clUserPassword.onClick {
            startActivity(Intent(this, SetLoginPasswordActivity::class.java))
        }
        getMBinding().clUserWx.onClick {
            startActivity(Intent(this, ThirdPartyAccountActivity::class.java))
        }
        getMBinding().tvItemConfirmCancellation.onClick {
            CancelAccountActivity.start(this, userBean?.phone)
        }
    }
}
