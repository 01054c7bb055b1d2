/*
 * Builds a bottom-anchored dialog for choosing a member's role between administrator ("1") and
 * caller ("2"). The starting role from the constructor selects the matching icon, each item tap
 * replaces the stored role and moves the highlight, and Yes passes the stored role to the callback
 * from setOnMemberPermissionsCall before dismissing.
 */
package com.zalnezo.family.dialog

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.family.databinding.DialogMemberPermissionsBinding

class MemberPermissionsDialog {

    /**
     * 编辑成员权限
     */
    class Builder(
        activity: FragmentActivity,
        role: String,
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Holds the role that Yes reports; it starts as the constructor value, so with no tap the
         * original value, even one outside "1" and "2", is passed back unchanged.
         */
        private var role = ""

        private val mBinding: DialogMemberPermissionsBinding =
            DialogMemberPermissionsBinding.inflate(LayoutInflater.from(activity))

        init {
            // Here role is the constructor parameter, which shadows the property; inside initView
            // and its click handlers role means the property.
            this.role = role
            initView(role)
        }

        @SuppressLint("SetTextI18n")
        private fun initView(sex: String) {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth((AppManager.getScreenWidthPx() * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)
            //点击外部空白处退出弹窗
            setCanceledOnTouchOutside(true)

            // 获取屏幕度量信息
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            // 将dp转换为像素
            val bottomMarginPx = (30 * displayMetrics.density).toInt()

            setMarginBottom(bottomMarginPx)
            if (sex == "1") {
                mBinding.ivAdministratorIcon.isSelected = true
                mBinding.ivCallerIcon.isSelected = false
            } else if (sex == "2") {
                mBinding.ivAdministratorIcon.isSelected = false
                mBinding.ivCallerIcon.isSelected = true
            } else {
                mBinding.ivAdministratorIcon.isSelected = false
                mBinding.ivCallerIcon.isSelected = false
            }
            mBinding.clItemAdministrator.onClick {
                this.role = "1"
                mBinding.ivAdministratorIcon.isSelected = true
                mBinding.ivCallerIcon.isSelected = false
            }
            mBinding.clItemCaller.onClick {
                this.role = "2"
                mBinding.ivAdministratorIcon.isSelected = false
                mBinding.ivCallerIcon.isSelected = true
            }

            mBinding.tvNo.onClick { dismiss() }
            mBinding.tvYes.onClick {
                mOnMemberPermissionsCall?.invoke(role)
                dismiss()
            }


        }

        /**
         * Declared after init, so its null initializer runs after initView; handlers read it only
         * on tap.
         */
        private var mOnMemberPermissionsCall: ((String) -> Unit)? = null

        fun setOnMemberPermissionsCall(onMemberPermissionsCall: (String) -> Unit): Builder {
            mOnMemberPermissionsCall = onMemberPermissionsCall
            return this
        }


    }


}
