/*
 * Shows the bound phone number with its middle digits masked and opens BindANewPhoneActivity to
 * change it. The screen closes itself when any sender posts to the log-out LiveDataBus channel,
 * such as the back action on the cancellation wait screen.
 */
package com.zalnezo.mine.activity

import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseDataBindActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.mine.databinding.ActivityBindMobilePhoneBinding

class BindMobilePhoneActivity : BaseDataBindActivity<ActivityBindMobilePhoneBinding>() {
    private var phone = ""

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        window.navigationBarColor =
            getColorFromResource(com.zalnezo.common.R.color.white)
        initListener()
    }

    override fun initData() {
        phone = intent?.getStringExtra("userPhone") ?: ""
        // Masks indices 3 through 6, so 13800000000 shows as 138****0000; replaceRange needs a
        // phone of at least 7 characters.
        mBinding?.tvBindPhone?.text = phone.replaceRange(3, 7, "****")

        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this@BindMobilePhoneActivity){
            finish()
        }
    }


    private fun initListener() {
        mBinding.tvModifyMobilePhone.onClick {
            startActivity(Intent(this, BindANewPhoneActivity::class.java))
        }
    }
}
