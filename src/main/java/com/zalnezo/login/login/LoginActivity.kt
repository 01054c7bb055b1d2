/*
 * Runs a phone-and-password login screen. The login button looks enabled only when the phone field
 * holds exactly 11 characters, the password is not empty and the agreement box is checked. On
 * click, the trimmed credentials go to LoginViewModel.login. When loginLiveData emits a non-null
 * token bean, the token is saved through TokenManager, the one-tap login screen is dismissed, the
 * token is posted on the LiveDataBus token key and the activity finishes. The same bus key is
 * observed here too, so a token posted by any other screen also closes this one.
 */
package com.zalnezo.login.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.provider.MainServiceProvider
import com.zalnezo.login.R
import com.zalnezo.login.databinding.ActivityLoginBinding
import com.zalnezo.network.manager.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("SetTextI18n")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * True means the password is masked. initView applies masking to match this starting value,
     * and setPasswordHide flips the flag before applying the matching transformation.
     */
    private var isShowPassword = true

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        initAgreement()
        initListener()
        ViewUtils.setClipViewCornerRadius(mBinding.tvLogin, DisplayUtil.dpToPx(25))
        // Starts masked so the field agrees with isShowPassword being true.
        mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun initData() {
        // Every emission hides the loading indicator, but the token is saved and the screen closed
        // only for a non-null bean.
        mViewModel.loginLiveData.observe(this) {
            dismissLoading()
            it?.let {tokenBean->
                TokenManager.saveToken(tokenBean.accessToken)
                //保存获取到的Token
                TokenManager.saveTokenBean(tokenBean)
                //销毁一键登录界面
                JVerificationInterface.dismissLoginAuthActivity()
                Toaster.show(R.string.success_login)

                // This post also reaches this activity's own bus observer below, which calls
                // finish again, and it notifies any other screen observing the same key.
                LiveDataBus.get().with("key_livedata_bus_token_succeed")
                    .postValue(tokenBean.accessToken)
                finish()
            }
        }
        // Closes this screen whenever a token is posted on this key, whichever screen posted it.
        LiveDataBus.get().with("key_livedata_bus_token_succeed").observe(this) { token ->
            LogUtil.i("token: $token")
            finish()
        }
    }

    private fun initListener() {
        mBinding.ivItemCheckPassword.onClick {
            setPasswordHide()
        }
        //登录
        mBinding.tvLogin.onClick {
            toLogin()
        }
        //账号
        setEditTextChange(mBinding.etPhone)
        //密码
        setEditTextChange(mBinding.etPassword)
        //协议是否选中
        mBinding.cbAgreement.setOnCheckedChangeListener { _, _ ->
            updateLoginState()
        }
    }

    /**
     * Toggles masking and swaps the eye icon. The cursor is then moved after the last character so
     * it does not stay wherever the transformation change left it.
     */
    private fun setPasswordHide() {
        isShowPassword = !isShowPassword
        if (isShowPassword) {
            mBinding.ivItemCheckPassword.setImageResource(com.zalnezo.common.R.mipmap.ic_bluetooth_pass_closed)
            mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mBinding.ivItemCheckPassword.setImageResource(com.zalnezo.common.R.mipmap.ic_bluetooth_pass_open)
        }
        mBinding.etPassword.setSelection(mBinding.etPassword.length())
    }


    /**
     * Only sets tvLogin's selected state as a visual cue; toLogin still runs its own checks on
     * click. The phone text is not trimmed here and must be exactly 11 characters, so ten
     * characters, or eleven plus a trailing space, leave the button unselected.
     */
    private fun updateLoginState() {
        val phoneCondition = mBinding.etPhone.text.toString().let { account ->
            account.isNotEmpty() && account.length == 11
        }
        val passwordCondition = mBinding.etPassword.text.toString().let { password ->
            password.isNotEmpty()
        }
        val agreementCondition = mBinding.cbAgreement.isChecked
        mBinding.tvLogin.isSelected = phoneCondition && passwordCondition && agreementCondition
    }

    /**
     * Text changes are debounced by 300 ms, so fast typing causes a single state update after the
     * user pauses. Collection is tied to lifecycleScope and ends when the activity is destroyed.
     */
    private fun setEditTextChange(editText: EditText) {
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateLoginState()
            }.launchIn(lifecycleScope)
    }

    /**
     * The check here is looser than in updateLoginState: the trimmed phone needs at least 11
     * characters, so 12 characters pass. A short phone shows the phone error, and an empty
     * password shows the password error. If the agreement is unchecked, PrivacyDialog is shown
     * instead of logging in.
     */
    private fun toLogin() {
        val userName = mBinding.etPhone.text?.trim()?.toString()
        val password = mBinding.etPassword.text?.trim()?.toString()
        if (!userName.isNullOrEmpty() && userName.length >= 11) {
            if (password.isNullOrEmpty()) {
                Toaster.show(R.string.error_input_password)
                return
            }
            if (!mBinding.cbAgreement.isChecked) {
                // The lambda checks the box, which also refreshes the button through the checked
                // listener, then logs in with the values captured above.
                PrivacyDialog.Builder(this@LoginActivity) {
                    mBinding.cbAgreement.isChecked = true
                    getLogin(userName, password)
                }.show()
                return
            }
            getLogin(userName, password)
        } else Toaster.show(getStringFromResource(R.string.error_phone_number))
    }

    /**
     * Loading is shown before the request, and initData's observer hides it when loginLiveData
     * emits. The credentials are sent under the keys phone and password.
     */
    private fun getLogin(userName: String, password: String) {
        showLoading()
        val params = mutableMapOf<String, String>()
        params["phone"] = userName
        params["password"] = password
        mViewModel.login(params)
    }

    /**
     * Builds the checkbox text with two blue, non-underlined clickable spans, each placed by
     * searching the full text for its substring. LinkMovementMethod is what lets the spans receive
     * taps. If a substring is absent, indexOf gives -1 and setSpan throws, so the catch falls back
     * to the plain text.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initAgreement() {
        val text = getStringFromResource(R.string.login_agreement2)
        try {
            mBinding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
            val spanText = SpannableStringBuilder(text)
            val privacyText = getStringFromResource(R.string.login_privacy_agreement)
            val agreementText = getStringFromResource(R.string.login_user_agreement)
            //这一段就是隐私协议的点击事件
            val userProtocolSpan = object : ClickableSpan() {
                // Making the highlight colour transparent removes the tap highlight drawn behind
                // the span.
                override fun onClick(p0: View) {
                    (p0 as TextView).highlightColor = getColorFromResource(
                        com.zalnezo.common.R.color.transparent
                    )
                    // The host depends on ArrowAppHelper.isTest, and the page path is appended
                    // after it.
                    var url = if (ArrowAppHelper.isTest()) "https://uat.app-host.example"
                    else "https://app-host.example"
                    url += "/h5/agreement/privacy-policy.html"
                    MainServiceProvider.toArticleDetail(
                        this@LoginActivity, url, "隐私条款"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(com.zalnezo.common.R.color.color_3683FB)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }
            // This span covers the privacy text and opens the privacy-policy page.
            spanText.setSpan(
                userProtocolSpan,
                spanText.indexOf(privacyText),
                spanText.indexOf(privacyText) + privacyText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //这一段就是用户协议的点击事件
            val privacyProtocolSpan = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    (p0 as TextView).highlightColor =
                        getColorFromResource(com.zalnezo.common.R.color.transparent)
                    var url = if (ArrowAppHelper.isTest()) "https://uat.app-host.example"
                    else "https://app-host.example"
                    url += "/h5/agreement/user-policy.html"
                    MainServiceProvider.toArticleDetail(
                        this@LoginActivity, url, "用户协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(com.zalnezo.common.R.color.color_3683FB)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }
            // This span covers the user-agreement text and opens the user-policy page.
            spanText.setSpan(
                privacyProtocolSpan,
                spanText.indexOf(agreementText),
                spanText.indexOf(agreementText) + agreementText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.cbAgreement.setText(spanText, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            LogUtil.e(e)
            mBinding.cbAgreement.text = text
        }
    }

}
