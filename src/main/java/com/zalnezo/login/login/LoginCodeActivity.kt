/*
 * Runs a phone-number and SMS-code login screen, with WeChat sign-in as a second route. Tapping
 * tvLogin while the code panel is hidden requests a code. The codeLiveData result shows the panel
 * and starts a resend countdown. A later tap validates the input and calls login. A successful
 * loginLiveData stores the token, posts it on LiveDataBus and finishes. For WeChat, the auth code
 * arrives through the bus and goes to wxCheck. Every request path except resend is gated on
 * cbAgreement, and updateLoginState keeps tvLogin's selected look in sync with the inputs.
 */
package com.zalnezo.login.login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.ext.countDownCoroutines
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.isVisible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.common.provider.MainServiceProvider
import com.zalnezo.common.utils.WeChatLoginUtils
import com.zalnezo.login.R
import com.zalnezo.common.R as CommonR
import com.zalnezo.login.databinding.ActivityLoginCodeBinding
import com.zalnezo.network.manager.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginCodeActivity : BaseMvvmActivity<ActivityLoginCodeBinding, LoginViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Both system bars use the common white color resource.
        window.statusBarColor = getColorFromResource(CommonR.color.white)
        window.navigationBarColor = getColorFromResource(CommonR.color.white)
        // Clips the login button to a 25 dp corner radius, converted to pixels for the device
        // density.
        ViewUtils.setClipViewCornerRadius(mBinding.tvLogin, DisplayUtil.dpToPx(25))
        initAgreement()
        initListener()
    }

    override fun initData() {
        // dismissLoading runs even for a null result, closing the loading shown by postCode. Only
        // a non-null result changes the UI.
        mViewModel.codeLiveData.observe(this) {
            dismissLoading()
            it?.let {
                // Showing clLoginCode switches tvLogin's click from getCode to toLogin. isSelected
                // stays false until updateLoginState sees a code typed.
                mBinding.clLoginCode.visibility = View.VISIBLE
                mBinding.tvGetCode.visibility = View.VISIBLE
                mBinding.tvGetCode.isEnabled = false
                mBinding.tvGetCode.setTextColor(resources.getColor(CommonR.color.color_402D2D2D))
                mBinding.tvLogin.text = "登录"
                mBinding.tvLogin.isSelected = false
                // The countdown runs in lifecycleScope, so it stops with the activity. Each tick
                // shows i + 1, so tick 0 reads 1. The last block re-enables resend with black
                // text.
                countDownCoroutines(
                    59,
                    lifecycleScope,
                    { i -> mBinding.tvGetCode.text = getString(CommonR.string.code_time, (i + 1).toString()) },
                    null,
                    {
                        mBinding.tvGetCode.text = getString(R.string.error_code_time)
                        mBinding.tvGetCode.setTextColor(resources.getColor(R.color.black))
                        mBinding.tvGetCode.isEnabled = true
                    }
                )
            }
        }
        mViewModel.loginLiveData.observe(this) {
            dismissLoading()
            it?.let {
                // Stores both the raw access token and the whole token bean, then closes the
                // JVerification auth page before announcing success.
                TokenManager.saveToken(it.accessToken)
                TokenManager.saveTokenBean(it)
                JVerificationInterface.dismissLoginAuthActivity()
                Toaster.show(R.string.success_login)
                // This screen also observes this key below, so a token posted by any other screen
                // closes this one too.
                LiveDataBus.get().with("key_livedata_bus_token_succeed")
                    .postValue(it.accessToken)
                finish()
            }
        }
        // The WeChat code posted on this key is sent to wxCheck with type 0.
        LiveDataBus.get().with("key_livedata_bus_code").observe(this) {
            LogUtil.i("wxcode: $it")
            mViewModel.wxCheck(linkedMapOf("key" to it, "type" to 0)).observe(this) {
                it?.let {
                    Log.i(TAG, "成功: $it")
                    // With no phone on the account, the user is sent to bind one using the
                    // returned key. Otherwise thirdPart is called with the key and phone.
                    if (it.phone.isNullOrEmpty()) {
                        LoginOtherBindPhoneActivity.start(this, it.key.toString())
                    } else {
                        mViewModel.thirdPart(
                            linkedMapOf(
                                "key" to it.key.toString(),
                                "type" to 0,
                                "phone" to it.phone.toString()
                            )
                        )
                    }
                }
            }
        }
        LiveDataBus.get().with("key_livedata_bus_token_succeed").observe(this) {
            LogUtil.i("token: $it")
            finish()
        }
    }


    private fun initListener() {
        // Opens LoginActivity without finishing this screen.
        mBinding.titleBar.rightTextView.onClick {
            startActivity(Intent(this@LoginCodeActivity, LoginActivity::class.java))
        }
        mBinding.tvGetCode.onClick {
            // Resend passes false, so it skips the agreement check.
            getCode(false)
        }
        mBinding.tvLogin.onClick {
            // One button serves both steps. It requests a code while the panel is hidden and logs
            // in once the panel is visible.
            if (!mBinding.clLoginCode.isVisible) {
                getCode(true)
            } else {
                toLogin()
            }
        }
        mBinding.ivLoginWx.onClick {
            if (!mBinding.cbAgreement.isChecked) {
                // The dialog callback ticks the box and then sends the WeChat request, so the user
                // needs no second tap.
                PrivacyDialog.Builder(this@LoginCodeActivity) {
                    mBinding.cbAgreement.isChecked = true
                    WeChatLoginUtils(this@LoginCodeActivity).sendWeChatAuthRequest()
                }.show()
            } else {
                WeChatLoginUtils(this@LoginCodeActivity).sendWeChatAuthRequest()
            }
        }
        setEditTextChange(mBinding.etPhone)
        setEditTextChange(mBinding.etCode)
        // Checkbox changes re-evaluate at once, without the text debounce.
        mBinding.cbAgreement.setOnCheckedChangeListener { _, _ ->
            updateLoginState()
        }
    }

    private fun updateLoginState() {
        val editTextValue = mBinding.etPhone.text.toString()
        // The phone counts only at exactly 11 untrimmed characters, while getCode trims and
        // accepts 11 or more. A 10-character number leaves the button unselected.
        val editTextNotEmpty = editTextValue.isNotEmpty() && editTextValue.length == 11
        val et2NotEmpty = mBinding.etCode.text.toString().isNotEmpty()
        val isChecked = mBinding.cbAgreement.isChecked
        // With the panel hidden, a code is not required. isSelected only changes the look; the
        // click handlers validate on their own.
        mBinding.tvLogin.isSelected =
            if (!mBinding.clLoginCode.isVisible) editTextNotEmpty && isChecked else editTextNotEmpty && et2NotEmpty && isChecked
    }

    private fun setEditTextChange(editText: EditText) {
        // A 300 ms debounce turns a burst of keystrokes into one update after typing pauses.
        // Collection is tied to lifecycleScope.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach { updateLoginState() }
            .launchIn(lifecycleScope)
    }


    private fun getCode(isCheck: Boolean) {
        val userName = mBinding.etPhone.text?.toString()?.trim()
        // Rejects a phone that is null, empty after trimming, or shorter than 11 characters.
        if (userName.isNullOrEmpty() || userName.length < 11) {
            Toaster.show(getStringFromResource(R.string.error_phone_number))
            return
        }
        // Only the tvLogin path enforces the agreement. Confirming the dialog ticks the box and
        // posts the code directly.
        if (isCheck && !mBinding.cbAgreement.isChecked) {
            PrivacyDialog.Builder(this@LoginCodeActivity) {
                mBinding.cbAgreement.isChecked = true
                postCode(userName)
            }.show()
            return
        }
        postCode(userName)
    }

    private fun postCode(userName: String) {
        // This loading indicator is dismissed by the codeLiveData observer.
        showLoading()
        val map = LinkedHashMap<String, Any>()
        map["phone"] = userName
        map["type"] = 102
        mViewModel.getCode(map)
    }

    /**
     * Checks the phone, then the code, then the agreement. The first failure shows a toast and
     * stops. The code only has to be non-empty.
     */
    private fun toLogin() {
        val userName = mBinding.etPhone.text?.toString()?.trim()
        val code = mBinding.etCode.text?.toString()?.trim()
        if (userName.isNullOrEmpty() || userName.length < 11) {
            Toaster.show(getStringFromResource(R.string.error_phone_number))
            return
        }
        if (code.isNullOrEmpty()) {
            Toaster.show(R.string.error_code_number)
            return
        }
        if (!mBinding.cbAgreement.isChecked) {
            PrivacyDialog.Builder(this@LoginCodeActivity) {
                mBinding.cbAgreement.isChecked = true
                getLogin(userName, code)
            }.show()
            return
        }
        getLogin(userName, code)
    }

    private fun getLogin(userName: String, code: String) {
        // This loading indicator is dismissed by the loginLiveData observer.
        showLoading()
        val map = LinkedHashMap<String, Any>()
        map["phone"] = userName
        map["verifyCode"] = code
        mViewModel.login(map)
    }


    /**
     * Turns the privacy and user agreement titles inside login_agreement2 into clickable colored
     * links in the checkbox label.
     */
    private fun initAgreement() {
        val agreement = getStringFromResource(R.string.login_agreement2)
        try {
            // LinkMovementMethod is what lets the ClickableSpans receive taps.
            mBinding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
            val spannable = SpannableStringBuilder(agreement)
            val privacyAgreement = getStringFromResource(R.string.login_privacy_agreement)
            val userAgreement = getStringFromResource(R.string.login_user_agreement)


            // The span covers the first occurrence of the privacy title. If the title is absent,
            // indexOf gives -1, setSpan throws, and the catch below handles it.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor = getColorFromResource(CommonR.color.transparent)
                    // The host depends on ArrowAppHelper.isTest(), and the page path is appended
                    // to it.
                    val url =
                        (if (ArrowAppHelper.isTest()) "https://uat.app.example" else "https://app.example") + "/h5/agreement/privacy-policy.html"
                    MainServiceProvider.toArticleDetail(this@LoginCodeActivity, url, "隐私条款")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(CommonR.color.color_3683FB)
                    // Links keep the span color but have no underline and no shadow.
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, spannable.indexOf(privacyAgreement, 0), spannable.indexOf(privacyAgreement, 0) + privacyAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This is the same setup as the privacy link, but for the user agreement title and
            // page.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor = getColorFromResource(CommonR.color.transparent)
                    val url =
                        (if (ArrowAppHelper.isTest()) "https://uat.app.example" else "https://app.example") + "/h5/agreement/user-policy.html"
                    MainServiceProvider.toArticleDetail(this@LoginCodeActivity, url, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(CommonR.color.color_3683FB)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, spannable.indexOf(userAgreement, 0), spannable.indexOf(userAgreement, 0) + userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The SPANNABLE buffer type keeps the spans attached to the label.
            mBinding.cbAgreement.setText(spannable, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            // On any failure, the label falls back to the plain agreement text without links.
            LogUtil.e(e)
            mBinding.cbAgreement.text = agreement
        }
    }
}
