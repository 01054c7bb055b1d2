/*
 * Builds a privacy-consent dialog whose text holds two tappable links, to the privacy policy and
 * the user agreement. Each link opens an article page for the test or live host, chosen by
 * ArrowAppHelper.isTest. The builder inflates its binding first, then lays out the dialog and
 * styles the agreement text. Only the confirm button runs the caller's callback. The cancel button
 * and an outside tap just close the dialog.
 */
package com.zalnezo.login.login

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.common.provider.MainServiceProvider
import com.zalnezo.login.R
import com.zalnezo.login.databinding.DialogPrivacyBinding

class PrivacyDialog {

    class Builder(activity: FragmentActivity, private val mButtonClickListener: (() -> Unit)? = null) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Kotlin runs property initializers and init blocks in the order they are declared, so
         * this must stay above init, which uses the binding.
         */
        private val mBinding: DialogPrivacyBinding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))

        init {
            initView()
            initAgreement()
        }


        /**
         * 初始化视图
         */
        private fun initView() {
            setContentView(mBinding.root)
            // The width is 80% of the screen, so a 1080 px wide screen gives an 864 px dialog.
            setWidth((AppManager.screenWidthPx * 0.8).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(android.R.style.Animation_Toast)
            setCanceledOnTouchOutside(true)
            // The callback runs before dismiss. Tapping outside or pressing the cancel button
            // never calls it.
            mBinding.tvYes.onClick {
                mButtonClickListener?.invoke()
                dismiss()
            }
            mBinding.tvNo.onClick {
                dismiss()
            }
        }


        /**
         * 初始化用户协议
         */
        private fun initAgreement() {

            val content = getStringFromResource(R.string.login_agreement3)

            try {
                // A ClickableSpan only gets taps when the TextView has this movement method.
                mBinding.tvPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
                val sp = SpannableStringBuilder(content)

                // Both strings must occur inside content. If one is missing, indexOf gives -1 and
                // setSpan throws, which sends control to the plain-text fallback below. Only the
                // first occurrence of each string becomes a link.
                val privacyAgreement = getStringFromResource(R.string.login_privacy_agreement)
                val userAgreement = getStringFromResource(R.string.login_user_agreement)

                // The span covers [start, start + length). For example, a phrase found at index 10
                // with length 6 links the characters at indices 10 through 15.
                sp.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        (widget as TextView).highlightColor = getColorFromResource(com.zalnezo.common.R.color.transparent) //避免出现点击之后背景高亮
                        // The test flag picks the test host, so test builds open the test copy of
                        // the page.
                        val privacyUrl = if (ArrowAppHelper.isTest) {
                            "https://uat.portal.example/h5/agreement/privacy-policy.html"
                        } else {
                            "https://portal.example/h5/agreement/privacy-policy.html"
                        }

                        MainServiceProvider.toArticleDetail(context, privacyUrl, "隐私条款")

                    }

                    // The link is drawn in the accent colour, with no underline and no text
                    // shadow.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // 设置链接文字的颜色
                        ds.color =  getColorFromResource(com.zalnezo.common.R.color.color_3683FB)
                        // 去除下划线
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, sp.indexOf(privacyAgreement), sp.indexOf(privacyAgreement) + privacyAgreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                sp.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        (widget as TextView).highlightColor = getColorFromResource(com.zalnezo.common.R.color.transparent) //避免出现点击之后背景高亮
                        val userUrl = if (ArrowAppHelper.isTest) {
                            "https://uat.portal.example/h5/agreement/user-policy.html"
                        } else {
                            "https://portal.example/h5/agreement/user-policy.html"
                        }

                        MainServiceProvider.toArticleDetail(context, userUrl, "用户协议")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // 设置链接文字的颜色
                        ds.color = getColorFromResource(com.zalnezo.common.R.color.color_3683FB)
                        // 去除下划线
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, sp.indexOf(userAgreement), sp.indexOf(userAgreement) + userAgreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // SPANNABLE buffer type keeps the spans as spans, so the links stay tappable.
                mBinding.tvPrivacyContent.setText(sp, TextView.BufferType.SPANNABLE)
            } catch (e: Exception) {
                // Any error during span setup is logged, and the dialog then shows the agreement
                // text without links.
                LogUtil.e(e)
                // 出现异常，直接展示文字
                mBinding.tvPrivacyContent.text = content
            }
        }
    }
}
