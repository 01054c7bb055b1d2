/*
 * Hosts the one-key phone login screen and the login agreement text. initView builds the agreement
 * text with clickable spans and wires the two buttons. It then initializes the JVerification SDK
 * and starts a pre-login. The finishPrelogin flag is shared by preLogin, the one-key button
 * handler and loginAuth, and it marks whether a pre-login is still in flight. initData finishes
 * the activity when either the view model reports a login or the LiveDataBus token event arrives.
 * setUIConfig builds the SDK authorization page layout and must run before loginAuth opens that
 * page.
 */
package com.zalnezo.login.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.login.R
import com.zalnezo.login.control.LoginOneKey
import com.zalnezo.login.databinding.ActivityLoginOneKeyBinding
import com.zalnezo.login.policy.PrivacyPolicyActivity

class LoginOneKeyActivity : BaseMvvmActivity<ActivityLoginOneKeyBinding, LoginViewModel>() {

    /**
     * Starts true, so the one-key button can still go ahead when the SDK never initialized and no
     * pre-login ran. It is false only between preLogin starting a request and that request's
     * callback.
     */
    private var finishPrelogin = true
    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        initAgreement()
        initListener()
        // The callback here only logs. preLogin below runs straight away without waiting for it,
        // so it goes ahead only if isInitSuccess already reports true at that moment.
        JVerificationInterface.init(this) { code, result ->
            Log.i(TAG, "initView: $code-------------$result")
        }
        JVerificationInterface.setDebugMode(true)
        preLogin()
    }

    private fun preLogin(){
        // When the SDK is not initialized, nothing is requested and finishPrelogin keeps its
        // initial true.
        if (JVerificationInterface.isInitSuccess()) {
            finishPrelogin = false
            // The callback resets the flag for any result code, so true means the pre-login has
            // completed, not that it succeeded; 5000 is the timeout passed to the SDK.
            JVerificationInterface.preLogin(this, 5000) { code, content, operatorReturn ->
                finishPrelogin = true
            }
        }
    }

    override fun initData() {
        // Loading is dismissed on every emission, including null. Only a non-null value shows the
        // success toast and finishes.
        mViewModel.loginLiveData.observe(this) {
            dismissLoading()
            it?.let {
                Toaster.show(R.string.success_login)
                finish()
            }
        }

        // Any value posted under this exact key finishes the screen, so the publisher must use the
        // same string.
        LiveDataBus.get().with("key_livedata_bus_token_succeed").observe(this) {
            LogUtil.i("token: $it")
            finish()
        }
    }

    private fun initListener() {
        mBinding.tvOneKeyLogin.onClick {
            // Passes the flag as it stands at tap time, so a tap during a pending pre-login passes
            // false.
            LoginOneKey.init(this, finishPrelogin)
        }
        mBinding.tvOtherLogin.onClick {
            startActivity(Intent(this, LoginCodeActivity::class.java))
        }
    }

    /**
     * 检测条件是否都满足
     */
    private fun toLogin() {
        // Returns with a tip while the agreement box is unchecked; otherwise this method only
        // shows the loading indicator.
        if (!mBinding.cbAgreement.isChecked) {
            Toaster.show(R.string.tips_read_user_agreement)
            return
        }
        showLoading()
    }

    /**
     * 设置用户协议
     */
    private fun initAgreement() {
        // The spans below are placed by finding the three link strings inside this text, so the
        // resource must contain each of them.
        val agreement:String = getStringFromResource(R.string.login_agreement)

        try {
            // 富文本点击事件需要设置 LinkMovementMethod
            mBinding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableStringBuilder(agreement)

            val loginCertificationService = getStringFromResource(R.string.login_certification_service)
            // The range comes from indexOf and covers only the first occurrence. If the string is
            // absent, indexOf gives -1; for a 4-character name the range becomes -1..3. setSpan
            // then throws, and the catch below falls back to plain text.
            spannableString.setSpan(object : ClickableSpan() {
                // Setting the highlight to transparent stops a tinted background from staying on
                // the text after a tap.
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor =
                        getColorFromResource(com.zalnezo.common.R.color.transparent) // 点击后的颜色

                    PrivacyPolicyActivity.start(this@LoginOneKeyActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Gives each link span the resource colour instead of the default link colour,
                    // together with the underline and shadow removal below.
                    ds.color =
                        getColorFromResource(com.zalnezo.common.R.color.color_3683FB)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.clearShadowLayer() // 去掉阴影
                }
            }, spannableString.indexOf(loginCertificationService),
                spannableString.indexOf(loginCertificationService) + loginCertificationService.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val privacyAgreement = getStringFromResource(R.string.login_privacy_agreement)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor =
                        getColorFromResource(com.zalnezo.common.R.color.transparent)

                    // All three spans open the same PrivacyPolicyActivity.
                    PrivacyPolicyActivity.start(this@LoginOneKeyActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        getColorFromResource(com.zalnezo.common.R.color.color_3683FB)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.clearShadowLayer() // 去掉阴影
                }
            }, spannableString.indexOf(privacyAgreement),
                spannableString.indexOf(privacyAgreement) + privacyAgreement.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val userAgreement = getStringFromResource(R.string.login_user_agreement)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor =
                        getColorFromResource(com.zalnezo.common.R.color.transparent)

                    PrivacyPolicyActivity.start(this@LoginOneKeyActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        getColorFromResource(com.zalnezo.common.R.color.color_3683FB)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.clearShadowLayer() // 去掉阴影
                }
            }, spannableString.indexOf(userAgreement),
                spannableString.indexOf(userAgreement) + userAgreement.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // SPANNABLE keeps the clickable spans attached to the text held by the checkbox.
            mBinding.cbAgreement.setText(spannableString, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            LogUtil.e(e)
            // On any failure while building spans, the checkbox shows the agreement as plain text
            // with no clickable links.
            mBinding.cbAgreement.text = agreement
        }
    }

    /**
     * 一键登录认证
     */
    private fun loginAuth() {
        // When the SDK reports verification is not possible in the current network, the method
        // shows a toast and stops before any UI is configured.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Toast.makeText(this, "[2016],msg = 当前网络环境不支持认证", Toast.LENGTH_SHORT).show()
            return
        }
        // While a pre-login is pending, the method returns silently with no toast.
        if (!finishPrelogin) return
        // The custom UI must be registered before loginAuth so the page it opens uses this layout.
        setUIConfig()
        JVerificationInterface.loginAuth(this, false,
                { code, token, operator, jsonObject ->
                    if (code == 6000) {
                        LogUtil.d("code=$code,operator=$operator")
                    } else {
                        LogUtil.d("code=$code, message=$token")
                    }
                }, object : AuthPageEventListener() {
                    // Authorization page events are only logged.
                    override fun onEvent(cmd: Int, msg: String) {
                        LogUtil.d("[onEvent]. [$cmd]message=$msg")
                    }
                }
        )
    }

    private fun setUIConfig() {
        // 自定义授权框
        val builder: JVerifyUIConfig.Builder = JVerifyUIConfig.Builder()
//logo
        builder.setLogoOffsetY(50)
        // Each image setter receives the numeric resource id turned into its decimal string.
        builder.setLogoImgPath(R.mipmap.ic_login_logo.toString())
        builder.setLogoWidth(92)
        builder.setLogoHeight(92)
//号码
        builder.setNumFieldOffsetY(160)
        builder.setNumberColor(ContextCompat.getColor(this, com.zalnezo.common.R.color.color_2D2D2D))
        builder.setNumberSize(22)
        builder.setNumberTextBold(true)
//头部返回键
        builder.setNavReturnImgPath(com.zalnezo.common.R.mipmap.ic_back.toString())
        builder.setNavTransparent(true)
//slogan
        builder.setSloganTextColor(-0x2f2f27)
        builder.setSloganOffsetY(210)
//设置一键登录按钮
        builder.setLogBtnImgPath(R.drawable.login_one_key_blue.toString())
        builder.setLogBtnTextColor(-0x1)
        builder.setLogBtnText("本机号码一键登录")
        builder.setLogBtnTextSize(16)
        // The button's offset of 245 plus its height of 45 puts its bottom at 290. This leaves
        // space above the custom layout placed at 310 below and the privacy row at 380, if these
        // values share the same unit.
        builder.setLogBtnOffsetY(245)
        builder.setLogBtnWidth(310)
        builder.setLogBtnHeight(45)
        //设置隐私栏
        builder.setCheckedImgPath(com.zalnezo.common.R.mipmap.ic_agreement_select.toString())
        builder.setUncheckedImgPath(com.zalnezo.common.R.mipmap.ic_agreement_default.toString())
        builder.setAppPrivacyColor(getColorFromResource(com.zalnezo.common.R.color.color_2D2D2D), getColorFromResource(com.zalnezo.common.R.color.color_3683FB))
        builder.setPrivacyText("我已阅读并同意", "")
        builder.setPrivacyWithBookTitleMark(true)
        builder.setPrivacyCheckboxHidden(false)
        builder.setPrivacyTextSize(14)
        builder.setPrivacyCheckboxSize(16)
        builder.setPrivacyTopOffsetY(380)
        builder.setPrivacyMarginL(34)
        builder.setPrivacyMarginR(34)
        val privacyNameAndUrlBeanArrayList = arrayListOf<PrivacyBean>()
        // The two privacy entries appear in list order. Each has an empty second argument and a
        // different joining character as its third.
        val privacyNameAndUrlEndBean = PrivacyBean("隐私条款", "", "、")
        privacyNameAndUrlBeanArrayList.add(privacyNameAndUrlEndBean)
        val privacyNameAndUrlEndBean2 = PrivacyBean("用户协议", "", "和")
        privacyNameAndUrlBeanArrayList.add(privacyNameAndUrlEndBean2)
        builder.setPrivacyNameAndUrlBeanList(privacyNameAndUrlBeanArrayList)
        //隐私弹窗
        builder.enablePrivacyCheckDialog(true)
        builder.setPrivacyCheckDialogLogBtnWidth(120)
        builder.setPrivacyCheckDialogTitleTextSize(16)
        builder.setPrivacyCheckDialogContentTextSize(14)
        builder.setPrivacyCheckDialogWidth(300)
        builder.setPrivacyCheckDialogHeight(200)
        // This is the second call setting this width, after 120 above. With a builder that
        // overwrites, 200 is the value that holds.
        builder.setPrivacyCheckDialogLogBtnWidth(200)
        builder.setPrivacyCheckDialogLogBtnHeight(40)
        builder.setPrivacyCheckDialogLogBtnText("同意")
        builder.setPrivacyCheckDialogTitleText("服务协议及隐私保护")
        builder.setPrivacyCheckDialogTitleTextSize(18)
        builder.setPrivacyCheckDialogLogBtnMarginL(30)
        builder.setPrivacyCheckDialogLogBtnMarginR(30)
        builder.setPrivacyCheckDialogTitleTextColor(getColorFromResource(com.zalnezo.common.R.color.color_2D2D2D))

        // 自定义“其他方式登录”按钮
        val widthCus = DisplayUtil.dp2Pix(this, 310f)
        val heightCus = DisplayUtil.dp2Pix(this, 45f)

        val layout = LinearLayout(this)
        val layoutParams = RelativeLayout.LayoutParams(widthCus, heightCus)
        // The top margin uses a different helper, dpToPx, whose Float result is truncated to Int.
        layoutParams.setMargins(0,DisplayUtil.dpToPx(310f).toInt(),0,0)
        // The layout is aligned to the parent's top and centred horizontally, so only the top
        // margin sets its vertical position.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        layout.layoutParams = layoutParams
        layout.setBackgroundResource(R.drawable.login_other_bg)
        layout.gravity = Gravity.CENTER

        val textView = TextView(this)
        textView.text = "其他方式登录"
        textView.textSize = 16f
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextColor(ContextCompat.getColor(this, com.zalnezo.common.R.color.color_2D2D2D))
        val textLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        textLayoutParams.setMargins(0, 0, 0, 0)

        layout.addView(textView, textLayoutParams)

// 使用 addCustomView 添加自定义视图，点击后不关闭授权页
        builder.addCustomView(layout, false) { _, _ ->
            Toaster.show("其它方式登录")
        }

        // Registers the built config with the SDK, where it takes effect for the next loginAuth
        // call.
        JVerificationInterface.setCustomUIWithConfig(builder.build())
    }
}
