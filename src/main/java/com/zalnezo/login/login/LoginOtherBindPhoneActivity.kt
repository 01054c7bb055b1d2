/*
 * Screen that links a phone number to a login started elsewhere, using the key passed in its
 * launch intent. start stores the key, initData reads it and registers two observers, and the
 * click handlers send requests through LoginViewModel. A non-null code result switches the screen
 * from the single get-code button to the code field, resend button and login button, and starts a
 * countdown. A non-null login result saves the token, closes the JVerification authorization
 * screen, posts the access token on the bus and finishes. Debounced edits to either field refresh
 * which button appears selected.
 */
package com.zalnezo.login.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.countDownCoroutines
import com.zalnezo.base.ext.isVisible
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.common.model.Tokenbean
import com.zalnezo.login.R
import com.zalnezo.login.databinding.ActivityLoginOtherBindPhoneBinding
import com.zalnezo.network.manager.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginOtherBindPhoneActivity : BaseMvvmActivity<ActivityLoginOtherBindPhoneBinding, LoginViewModel>() {

    private var wxKey = ""

    companion object {
        /**
         * The extra name "key_wx" must match the one initData reads, or wxKey stays empty.
         */
        fun start(context: Context, key: String) {
            val intent = Intent(context, LoginOtherBindPhoneActivity::class.java)
            intent.putExtra("key_wx", key)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        this.window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        ViewUtils.setClipViewCornerRadius(mBinding.tvCode, DisplayUtil.dpToPx(25))
        ViewUtils.setClipViewCornerRadius(mBinding.tvOneKeyLogin, DisplayUtil.dpToPx(25))
        initListener()
    }

    override fun initData() {
        // A missing extra gives an empty key, which toLogin still sends as "key".
        wxKey = intent?.getStringExtra("key_wx") ?: ""
        // A null result only dismisses the loading dialog. A non-null result hides tvCode for
        // good, so from then on updateLoginState drives tvOneKeyLogin instead of tvCode.
        mViewModel.codeLiveData.observe(this@LoginOtherBindPhoneActivity) { bean ->
            dismissLoading()
            if (bean != null) {
                mBinding.tvCode.visibility=View.GONE
                mBinding.clLoginCode.visibility=View.VISIBLE
                mBinding.tvGetCode.visibility=View.VISIBLE
                mBinding.tvGetCode.isEnabled=false
                mBinding.tvGetCode.setTextColor(resources.getColor(com.zalnezo.common.R.color.color_402D2D2D))
                mBinding.tvOneKeyLogin.visibility=View.VISIBLE
                // The resend button stays disabled and greyed while counting; each tick shows
                // current + 1, and onFinish restores black text and enables it so the code can be
                // requested again.
                countDownCoroutines(
                    59,
                    lifecycleScope,
                    onTick = { current ->
                        mBinding.tvGetCode.text = getString(com.zalnezo.common.R.string.code_time, (current + 1).toString())
                    },
                    onFinish = {
                        mBinding.tvGetCode.text = getString(R.string.error_code_time)
                        mBinding.tvGetCode.setTextColor(resources.getColor(R.color.black))
                        mBinding.tvGetCode.isEnabled = true
                    }
                )
            }
        }

        // The token is stored twice, as the raw access token and as the whole bean, before the
        // access token is posted under "key_livedata_bus_token_succeed".
        mViewModel.loginLiveData.observe(this@LoginOtherBindPhoneActivity) { token: Tokenbean? ->
            dismissLoading()
            if (token != null) {
                TokenManager.saveToken(token.accessToken)
                TokenManager.saveTokenBean(token)
                JVerificationInterface.dismissLoginAuthActivity()
                Toaster.show(R.string.success_login)
                LiveDataBus.get().with("key_livedata_bus_token_succeed").postValue(token.accessToken)
                finish()
            }
        }
    }

    private fun initListener() {
        mBinding.tvCode.onClick {
            getCode()
        }
        mBinding.tvGetCode.onClick {
            getCode()
        }
        mBinding.tvOneKeyLogin.onClick {
            toLogin()
        }

        setEditTextChange(mBinding.etPhone)
        setEditTextChange(mBinding.etCode)
    }

    /**
     * Shared by tvCode and tvGetCode. The trimmed phone only needs at least 11 characters here, so
     * 10 digits are rejected and 12 pass; request type 102 marks a code request.
     */
    private fun getCode() {
        val phone = mBinding.etPhone.text?.trim()?.toString()
        if (phone.isNullOrEmpty() || phone.length<11) {
            Toaster.show(getStringFromResource(R.string.error_phone_number))
            return
        }
        showLoading()
        val params = mutableMapOf<String,Any>()
        params["phone"] = phone
        params["type"] = 102
        mViewModel.getCode(params)
    }

    /**
     * Same phone check as getCode plus a non-empty code; this request uses type 0 and carries
     * wxKey.
     */
    private fun toLogin() {
        val phone = mBinding.etPhone.text?.trim()?.toString()
        val code = mBinding.etCode.text?.trim()?.toString()
        if (phone.isNullOrEmpty() || phone.length<11) {
            Toaster.show(getStringFromResource(R.string.error_phone_number))
            return
        }
        if (code.isNullOrEmpty()) {
            Toaster.show(R.string.error_code_number)
            return
        }
        showLoading()
        val params = mutableMapOf<String,Any>()
        params["phone"] = phone
        params["type"] = 0
        params["key"] = wxKey
        params["verifyCode"] = code
        mViewModel.thirdPart(params)
    }

    /**
     * Uses untrimmed text and an exact length of 11, so " 13800000000" (12 characters) leaves the
     * button unselected even though getCode accepts it.
     */
    private fun updateLoginState() {
        val phone = mBinding.etPhone.text.toString()
        val isPhoneVisible = phone.isNotEmpty() && phone.length == 11
        val codeNotEmpty = mBinding.etCode.text.toString().isNotEmpty()
        // Whether tvCode is visible tells which phase the screen is in: before or after a code was
        // received.
        if (mBinding.tvCode.isVisible()) {
            mBinding.tvCode.isSelected = isPhoneVisible
        } else {
            mBinding.tvOneKeyLogin.isSelected = isPhoneVisible && codeNotEmpty
        }
    }

    /**
     * Each field waits 300 ms after the last edit. flowOn(IO) moves only the upstream text flow;
     * onEach runs in lifecycleScope, so views update on its dispatcher and collection stops with
     * the activity.
     */
    private fun setEditTextChange(et:EditText) {
        et.textChangeFlow()
            .debounce(300L)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateLoginState()
            }.launchIn(lifecycleScope)
    }
}
