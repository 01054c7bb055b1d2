/*
 * Second step of cancellation: requests an SMS code for the phone as soon as data loads, then
 * submits the typed code to cancel the account. Each request calls showLoading, and its LiveData
 * observer calls dismissLoading whatever the result. A non-null codeLiveData value starts a resend
 * countdown. A non-null cancelAccountLiveData value opens CancelAccountWaitActivity and closes
 * this screen.
 */
package com.zalnezo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.countDownCoroutines
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.mine.databinding.ActivityCancelAccountCodeBinding
import com.zalnezo.mine.viewmodel.MineViewModel

class CancelAccountCodeActivity : BaseMvvmActivity<ActivityCancelAccountCodeBinding, MineViewModel>() {
    private var newPhone = ""

    companion object {
        fun start(context: Context, phone: String) {
            val intent = Intent(context, CancelAccountCodeActivity::class.java)
            intent.putExtra("userPhone", phone)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        window.navigationBarColor =
            getColorFromResource(com.zalnezo.common.R.color.white)
        initListener()
    }

    override fun initData() {
        newPhone = intent.getStringExtra("userPhone") ?: ""
        // The code is requested before the observers are attached; LiveData still delivers the
        // latest value to them once observation starts.
        toCode()

        mViewModel.codeLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                sendCode()
            }

        }

        mViewModel.cancelAccountLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                CancelAccountWaitActivity.start(this)
                finish()
            }
        }

    }

    /**
     * Disables the resend button while the countdown runs, so repeated taps cannot call toCode
     * again until the finish block re-enables it.
     */
    private fun sendCode() {
        val value = newPhone.replaceRange(3, 7, "****")
        mBinding.tvBindPhoneHint.text = "我们已经发送一条验证码至$value"
        mBinding.clANewCode.visibility = View.VISIBLE
        mBinding.tvANewCode.isEnabled = false
        mBinding.tvANewCode.setTextColor(resources.getColor(com.zalnezo.common.R.color.color_402D2D2D))
        // Runs on lifecycleScope, so the countdown stops with the activity. Each tick writes i + 1
        // into the code_time string, and the final block restores the resend label, colour and
        // enabled state.
        countDownCoroutines(
            59,
            lifecycleScope, { i ->
                mBinding.tvANewCode.text = getString(
                    com.zalnezo.common.R.string.code_time,
                    (i + 1).toString()
                )
            }
        ) {
            mBinding.tvANewCode.text = "重新获取验证码"
            mBinding.tvANewCode.setTextColor(resources.getColor(com.zalnezo.common.R.color.black))
            mBinding.tvANewCode.isEnabled = true
        }
    }


    private fun initListener() {
        mBinding.vvCode.setListener { s, b ->
            LogUtil.i("s---***______b$b")
            // b signals that code entry is ready; only then is the code sent, under the key code.
            if (b) {
                showLoading()
                val param: MutableMap<String, Any> = mutableMapOf()
                param["code"] = s
                mViewModel.cancelAccount(param)
            }

        }

        mBinding.tvANewCode.onClick {
            toCode()
        }
    }


    private fun toCode() {
        showLoading()
        val param: MutableMap<String, Any> = mutableMapOf()
        param["phone"] = newPhone
        param["type"] = 110
        mViewModel.getCode(param)
    }


}
