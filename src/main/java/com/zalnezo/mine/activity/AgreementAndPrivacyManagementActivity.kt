/*
 * Settings screen with three entries. Two of them open agreement pages in the article-detail view,
 * and the third leads to withdrawing privacy authorization. start() needs no extras, initView
 * colours the status bar and wires the click handlers, and the view model is never read.
 */
package com.zalnezo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.common.provider.MainServiceProvider
import com.zalnezo.mine.databinding.ActivityAgreementAndPrivacyManagementBinding
import com.zalnezo.mine.viewmodel.MineViewModel
import com.zalnezo.network.manager.TokenManager

class AgreementAndPrivacyManagementActivity :
    BaseMvvmActivity<ActivityAgreementAndPrivacyManagementBinding, MineViewModel>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AgreementAndPrivacyManagementActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()
    }

    /**
     * Left empty because every entry opens another screen and nothing is loaded here.
     */
    override fun initData() {}

    private fun initListener() {
        mBinding.clPrivacyPolicy.onClick {
            // The host is chosen at click time through ArrowAppHelper.isTest(), so test builds
            // open the test host. Only the appended page path differs between the two agreement
            // entries.
            val vipUrl = if (ArrowAppHelper.isTest()) "https://uat.h5-portal.example" else "https://h5-portal.example"
            MainServiceProvider.toArticleDetail(
                this,
                vipUrl + "/h5/agreement/privacy-policy.html",
                "隐私协议"
            )
        }

        mBinding.clSoftwareLicenseAndUserServiceAgreement.onClick {
            val vipUrl = if (ArrowAppHelper.isTest()) "https://uat.h5-portal.example" else "https://h5-portal.example"
            MainServiceProvider.toArticleDetail(
                this,
                vipUrl + "/h5/agreement/user-policy.html",
                "软件许可及用户服务协议"
            )
        }

        mBinding.clWithdrawTheAuthorizationOfThePrivacyAgreement.onClick {
            // Withdrawal needs a login, so a logged-out tap goes to the login flow instead of
            // WithdrawAuthorizationActivity.
            if (TokenManager.isLogin()) {
                val intent = Intent(this, WithdrawAuthorizationActivity::class.java)
                startActivity(intent)
            } else {
                LoginServiceProvider.login(this)
            }
        }
    }
}
