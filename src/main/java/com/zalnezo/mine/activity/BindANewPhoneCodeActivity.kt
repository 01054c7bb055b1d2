/*
 * Second step of changing the bound number, where the user enters the code sent to the new number.
 * sendCode shows the masked number and starts the resend countdown, and it runs again each time
 * codeLiveData delivers after a resend. When the code view reports completion, resetPhone sends
 * the number and the code. On success, TokenManager cookies are cleared, the logout bus event
 * closes BindANewPhoneActivity, and this screen finishes.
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
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.mine.databinding.ActivityBindANewPhoneCodeBinding
import com.zalnezo.mine.viewmodel.MineViewModel
import com.zalnezo.network.manager.TokenManager

/**
 * Takes the new number from the "userPhone" extra. BindANewPhoneActivity has already requested its
 * code, so this screen opens with the resend countdown running.
 */
class BindANewPhoneCodeActivity :
    BaseMvvmActivity<ActivityBindANewPhoneCodeBinding, MineViewModel>() {

    companion object {
        fun start(context: Context, phone: String) {
            val intent = Intent(context, BindANewPhoneCodeActivity::class.java)
            intent.putExtra("userPhone", phone)
            context.startActivity(intent)
        }
    }

    /**
     * Filled once in initData and then used for the masked hint and for both requests.
     */
    private var newPhone = ""

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.white)
        window.navigationBarColor = getColorFromResource(R.color.white)
        initListener()
    }

    override fun initData() {
        // A missing extra gives an empty string, but sendCode needs at least 7 characters for
        // replaceRange(3, 7).
        newPhone = intent.getStringExtra("userPhone") ?: ""
        sendCode()
        mViewModel.codeLiveData.observe(this) {
            // Dismissed before the null check so the resend spinner closes even on a null result.
            dismissLoading()
            it ?: return@observe
            sendCode()
        }
        mViewModel.resetPhoneLiveData.observe(this) {
            dismissLoading()
            it ?: return@observe
            TokenManager.clearCookies()
            // BindANewPhoneActivity finishes on this event, and the posted value itself is not
            // read there.
            LiveDataBus.get().with("key_livedata_bus_log_out").postValue("bean")
            finish()
        }
    }

    private fun sendCode() {
        // "13812345678" becomes "138****5678". replaceRange masks only positions 3 to 6.
        mBinding.tvBindPhoneHint.text =
            "我们已经发送一条验证码至" + newPhone.replaceRange(3, 7, "****")
        // 更新验证码UI
        mBinding.clANewCode.visibility = View.VISIBLE
        // Disabled for the whole countdown. Only onFinish enables it again, so a resend cannot
        // start a second countdown while one is running.
        mBinding.tvANewCode.isEnabled = false
        mBinding.tvANewCode.setTextColor(resources.getColor(R.color.color_402D2D2D))
        countDownCoroutines(59,
            lifecycleScope,
            onTick = {
                mBinding.tvANewCode.text = getString(R.string.code_time, "${it + 1}")
            },
            onFinish = {
                mBinding.tvANewCode.text = "重新获取验证码"
                mBinding.tvANewCode.setTextColor(resources.getColor(R.color.black))
                mBinding.tvANewCode.let { tv ->
                    tv.isEnabled = true
                }
            })
    }

    private fun initListener() {
        mBinding.vvCode.setListener { s, b ->
            LogUtil.i("______b$b")
            // s is sent as verifyCode only when b is true. Other callbacks are only logged.
            if (b) {
                // Closed by the resetPhoneLiveData observer.
                showLoading()
                val params = mutableMapOf<String, Any>()
                params["phone"] = newPhone
                params["verifyCode"] = s
                mViewModel.resetPhone(params)
            }
        }
        mBinding.tvANewCode.onClick {
            toCode()
        }
    }

    private fun toCode() {
        showLoading()
        val params = mutableMapOf<String, Any>()
        params["phone"] = newPhone
        // Same type value as the first request in BindANewPhoneActivity.
        params["type"] = 104
        mViewModel.getCode(params)
    }
}
