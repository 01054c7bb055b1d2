/*
 * Builds a centred dialog that can't be cancelled and shows the app agreement text with two
 * tappable clause phrases and two buttons. The init block first sets the layout, size and buttons,
 * then turns the agreement text into a spannable with one ClickableSpan per clause. Each span
 * opens an article page on a host picked by the test flag at tap time. The confirm and decline
 * buttons pass a code to the optional listener and then dismiss the dialog. If the spans can't be
 * placed, the plain text is shown.
 */
package com.zalnezo.common.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.common.R
import com.zalnezo.common.databinding.DialogPresentationClauseBinding
import com.zalnezo.common.provider.MainServiceProvider

class PresentationClauseDialog {

    /**
     * The listener may be null, and then the buttons only dismiss the dialog.
     */
    class Builder(activity: FragmentActivity, private var mButtonClickListener: ((String) -> Unit)? = null) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * This must stay declared above the init block, because Kotlin runs initializers in order;
         * placed later, its delegate would not exist yet when initView reads it.
         */
        private val mBinding: DialogPresentationClauseBinding by lazy { DialogPresentationClauseBinding.inflate(LayoutInflater.from(context)) }


        init {
            initView()
            initAgreement()
        }

        private fun initView() {
            setContentView(mBinding.root)
            // The dialog width is 80% of the screen, so a 1080 px screen gives 864 px.
            setWidth((AppManager.getScreenWidthPx() * 0.80).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // Both cancel paths are off, so the dialog is only closed from code, such as the
            // button handlers.
            isCancelable = false
            setCanceledOnTouchOutside(false)
            // "1" is reported for the confirm button, "2" for the decline button
            mBinding.tvYes.onClick {
                mButtonClickListener?.invoke("1")
                dismiss()
            }
            mBinding.tvNo.onClick {
                mButtonClickListener?.invoke("2")
                dismiss()
            }
        }


        private fun initAgreement() {
            // This is read outside the try so that the catch block can still show it as plain
            // text.
            val textPresentation = getStringFromResource(R.string.app_agreement)

            try {
                // Without LinkMovementMethod, taps on the ClickableSpans would not reach their
                // onClick.
                mBinding.tvPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
                val spannable = SpannableStringBuilder(textPresentation)

                val textClause2 = getStringFromResource(R.string.app_privacy_agreement)
                val textClause3 = getStringFromResource(R.string.app_user_agreement)

                val span2 = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                        // The host is chosen on every tap, so the test flag counts at click time,
                        // not when the dialog is built.
                        val domain = if (ArrowAppHelper.isTest()) {
                            "https://uat.agreements.example"
                        } else {
                            "https://agreements.example"
                        }
                        MainServiceProvider.toArticleDetail(context, "${domain}/h5/agreement/privacy-policy.html", "隐私条款")
                    }

                    // The clause is drawn in the link colour with no underline and no shadow
                    // layer, so it looks different from plain link styling.
                    override fun updateDrawState(paint: TextPaint) {
                        super.updateDrawState(paint)
                        paint.color = getColorFromResource(R.color.color_3683FB)
                        paint.isUnderlineText = false
                        paint.clearShadowLayer()
                    }
                }

                val span3 = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                        val domain = if (ArrowAppHelper.isTest()) {
                            "https://uat.agreements.example"
                        } else {
                            "https://agreements.example"
                        }
                        MainServiceProvider.toArticleDetail(context, "${domain}/h5/agreement/user-policy.html", "用户协议")
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        super.updateDrawState(paint)
                        paint.color = getColorFromResource(R.color.color_3683FB)
                        paint.isUnderlineText = false
                        paint.clearShadowLayer()
                    }
                }

                // Only the first match gets the span; if a clause string is missing, indexOf gives
                // -1 and setSpan throws, and the catch below then shows plain text.
                spannable.setSpan(span2, spannable.indexOf(textClause2), spannable.indexOf(textClause2) + textClause2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(span3, spannable.indexOf(textClause3), spannable.indexOf(textClause3) + textClause3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // SPANNABLE keeps the text as a spannable, so the spans stay attached and
                // clickable.
                mBinding.tvPrivacyContent.setText(spannable, TextView.BufferType.SPANNABLE)
            } catch (e: Exception) {
                // Fall back to the plain text when the clause links cannot be applied
                LogUtil.e(e)
                mBinding.tvPrivacyContent.text = textPresentation
            }
        }

        override fun create(): BaseDialog {
            return super.create()
        }
    }
}
