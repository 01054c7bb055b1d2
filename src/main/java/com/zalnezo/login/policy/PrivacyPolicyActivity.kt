/*
 * Shows the privacy policy screen as a data-bound activity whose only setup paints the status and
 * navigation bars white.
 */
package com.zalnezo.login.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseDataBindActivity
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.login.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseDataBindActivity<ActivityPrivacyPolicyBinding>()  {

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no arguments from its
         * caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Both bars use the same white resource, so the system bars blend with the page
        // background.
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
    }



}
