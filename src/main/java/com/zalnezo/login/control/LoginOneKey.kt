/*
 * Drives one-tap phone-number login through the verification SDK. init stores the context and
 * starts the flow, which goes to LoginCodeActivity when the SDK reports that verification is not
 * available. Otherwise setUIConfig styles the auth page and it is opened, and its callback routes
 * on the result code, handing a token to observers of oneKeyLoginLiveData. The context is held in
 * shared state, so init must run before anything else here, and each later call replaces it.
 */
package com.zalnezo.login.control

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.login.R
import com.zalnezo.login.login.LoginCodeActivity
import com.zalnezo.login.login.LoginViewModel

object LoginOneKey {
    lateinit var mViewModel: LoginViewModel
    private var finishPrelogin: Boolean = false
    private lateinit var context: Context
    // A bus entry, so a MainActivity created later is not handed a token already used.
    private val tokenLiveData: MutableLiveData<String> = LiveDataBus.get().with("key_livedata_bus_one_key_token", String::class.java)

    val oneKeyLoginLiveData: LiveData<String>
        get() = tokenLiveData

    /**
     * Both fields are assigned before loginAuth runs, because the flow and the UI builder read
     * context.
     */
    fun init(context: Context, finishPrelogin: Boolean) {
        this.finishPrelogin = finishPrelogin
        this.context = context
        loginAuth()
    }

    private fun loginAuth() {
        // A device that fails this check never sees the auth page and goes straight to
        // LoginCodeActivity.
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            this.context.startActivity(
                Intent(
                    this.context,
                    LoginCodeActivity::class.java
                )
            )
            return
        }

        //设置界面
        setUIConfig()

        //执行授权流程
        val settings = LoginSettings()
        // 15 * 1000 gives a 15000 ms timeout.
        settings.timeout = (15 * 1000).toInt() //设置超时时间 单位毫秒
        settings.isAutoFinish = true //设定登录完成后是否自动关闭授权页,false 为不自动关闭
        // The listener ignores every page event, so only the loginAuth callback below decides what
        // happens next.
        settings.authPageEventListener = object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String) {
            }
        }
        // The result arrives in a callback: code 6000 posts the token, 6002 only closes the auth
        // page, and every other code opens LoginCodeActivity.
        JVerificationInterface.loginAuth(
            this.context,
            settings
        ) { code, token, operatorName, jsonObject ->
            LogUtil.d("code=$code, token=$token,operator=$operatorName")
            if (code == 6000) {
                // A token is posted only while something observes the bus entry; with no observer
                // it is dropped, not kept for a later subscriber. postValue lets the callback
                // deliver from any thread.
                if (tokenLiveData.hasObservers()) {
                    tokenLiveData.postValue(token)
                }
            } else if (code == 6002) {
                LogUtil.d("code=$code, message=$token")
                JVerificationInterface.dismissLoginAuthActivity()
            } else {
                val intent =
                    Intent(context, LoginCodeActivity::class.java)
                // NEW_TASK is added because context need not be an Activity, and starting an
                // activity from a non-Activity context requires that flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

        }

    }

    /**
     * Builds the auth page look and registers it with the SDK, so it must run before loginAuth
     * opens the page. Offsets and sizes are plain numbers handed to the builder, and resource ids
     * are passed as their decimal strings.
     */
    private fun setUIConfig() {
        val builder = JVerifyUIConfig.Builder()
        builder.setLogoOffsetY(50) // logo相对导航栏底部的偏移
        builder.setLogoImgPath(R.mipmap.ic_login_logo.toString())
        builder.setLogoWidth(92)
        builder.setLogoHeight(92)

        //设置号码框
        builder.setNumFieldOffsetY(160)
        builder.setNumberColor(ContextCompat.getColor(context, com.zalnezo.common.R.color.color_2D2D2D))
        builder.setNumberSize(22)
        builder.setNumberTextBold(true)

        //设置导航栏
        builder.setNavReturnImgPath(com.zalnezo.common.R.mipmap.ic_back.toString())
        builder.setNavTransparent(true)

        //设置slogan
        builder.setSloganTextColor(0xffd0d0d9.toInt())
        builder.setSloganOffsetY(210)

        //设置登录按钮
        builder.setLogBtnImgPath(R.drawable.login_one_key_blue.toString())
        builder.setLogBtnTextColor(0xffffffff.toInt())
        builder.setLogBtnText("本机号码一键登录")
        builder.setLogBtnTextSize(16) // 设置登录按钮上文本的大小
        builder.setLogBtnOffsetY(245) // 登录按钮相对导航栏底部的偏移
        builder.setLogBtnWidth(310) // 登录按钮的宽度
        builder.setLogBtnHeight(45) // 登录按钮的高度

        //设置隐私条款
        builder.setCheckedImgPath(com.zalnezo.common.R.mipmap.ic_agreement_select.toString())
        builder.setUncheckedImgPath(com.zalnezo.common.R.mipmap.ic_agreement_default.toString())
        builder.setAppPrivacyColor(
            getColorFromResource(com.zalnezo.common.R.color.color_2D2D2D),
            getColorFromResource(com.zalnezo.common.R.color.color_3683FB)
        )
        builder.setPrivacyText("我已阅读并同意", "")
        builder.setPrivacyWithBookTitleMark(true)
        builder.setPrivacyCheckboxHidden(false)
        builder.setPrivacyTextSize(14)
        builder.setPrivacyCheckboxSize(16)
        builder.setPrivacyTopOffsetY(380)
        builder.setPrivacyMarginL(34)
        builder.setPrivacyMarginR(34)
        // The host switches between test and production so that both policy links point at the
        // matching server.
        val host: String = if (ArrowAppHelper.isTest()) {
            "https://uat.portal.example"
        } else {
            "https://portal.example"
        }
        val privacyUrl = "$host/h5/agreement/privacy-policy.html"
        val userUrl = "$host/h5/agreement/user-policy.html"
        val privacyList: MutableList<PrivacyBean> = ArrayList()
        privacyList.add(PrivacyBean("隐私条款", privacyUrl, "、"))
        privacyList.add(PrivacyBean("用户协议", userUrl, "和"))
        builder.setPrivacyNameAndUrlBeanList(privacyList)
        // This centered toast is handed to the builder as its hint toast.
        val toast = Toast.makeText(context, "请先同意隐私协议！", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        builder.enableHintToast(true, toast)
        builder.setPrivacyCheckDialogLogBtnWidth(120);
        builder.setPrivacyCheckDialogTitleTextSize(16);
        builder.setPrivacyCheckDialogContentTextSize(14);
        builder.setPrivacyCheckDialogWidth(300);
        builder.setPrivacyCheckDialogHeight(200);
        builder.setPrivacyCheckDialogLogBtnWidth(200);
        builder.setPrivacyCheckDialogLogBtnHeight(40);
        builder.setPrivacyCheckDialogLogBtnText("同意");
        builder.setPrivacyCheckDialogTitleText("服务协议及隐私保护");
        builder.setPrivacyCheckDialogTitleTextSize(18);
        builder.setPrivacyCheckDialogLogBtnMarginL(30);
        builder.setPrivacyCheckDialogLogBtnMarginR(30)
        builder.setPrivacyCheckDialogTitleTextColor(getColorFromResource(com.zalnezo.common.R.color.color_2D2D2D));

        //自定义布局
        val linearLayout = LinearLayout(context)
        val btnWidth: Int = DisplayUtil.dp2Pix(context, 310f)
        val btnHeight: Int = DisplayUtil.dp2Pix(context, 45f)
        val layoutLP = RelativeLayout.LayoutParams(btnWidth, btnHeight)
        layoutLP.setMargins(0, DisplayUtil.dpToPx(310f).toInt(), 0, 0)
        layoutLP.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        layoutLP.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        linearLayout.layoutParams = layoutLP
        linearLayout.setBackgroundResource(R.drawable.login_other_bg)
        linearLayout.gravity = Gravity.CENTER

        val textView = TextView(context)
        textView.text = "其他方式登录"
        textView.textSize = 16f
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextColor(ContextCompat.getColor(context, com.zalnezo.common.R.color.color_2D2D2D))
        val textLP = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textLP.setMargins(0, 0, 0, 0)
        linearLayout.addView(textView, textLP)
        // Tapping the custom view opens LoginCodeActivity from the stored context, without the
        // NEW_TASK flag that the callback path adds.
        builder.addCustomView(
            linearLayout,
            false
        ) { _: Context?, _: View? ->
            context.startActivity(Intent(context, LoginCodeActivity::class.java))
        }
        // Installs the built config so that the next loginAuth call shows this layout.
        JVerificationInterface.setCustomUIWithConfig(builder.build())
    }
}
