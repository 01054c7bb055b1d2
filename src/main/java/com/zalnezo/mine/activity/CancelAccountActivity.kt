/*
 * First step of account cancellation: shows a warning naming the masked phone and moves on to the
 * verification-code screen only once the agreement checkbox is ticked. The phone arrives as the
 * userPhone extra set by start and is passed on to CancelAccountCodeActivity. Like the other
 * account screens, it finishes on a post to the log-out LiveDataBus channel.
 */
package com.zalnezo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.mine.databinding.ActivityCancelAccountBinding
import com.zalnezo.mine.viewmodel.MineViewModel

class CancelAccountActivity : BaseMvvmActivity<ActivityCancelAccountBinding, MineViewModel>() {

    private var phone = ""

    companion object {
        /**
         * A null phone is stored as a null extra, which initData turns into an empty string.
         */
        fun start(context: Context, phone: String?) {
            val intent = Intent(context, CancelAccountActivity::class.java)
            intent.putExtra("userPhone", phone)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F9F9F9)
        window.navigationBarColor =
            getColorFromResource(com.zalnezo.common.R.color.color_F9F9F9)
        initListener()
        ViewUtils.setClipViewCornerRadius(mBinding.tvItemConfirmCancellation, DisplayUtil.dpToPx(25))

    }

    override fun initData() {
        phone = intent?.getStringExtra("userPhone") ?: ""
        mBinding.tvTitleHint.text =
            "您正在申请注销示例应用账号${phone.replaceRange(3, 7, "****")}，注销后将删除该账号及所有相关数据，且无法恢复。"

        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this) {
            finish()
        }
    }


    private fun initListener() {
        mBinding.tvItemConfirmCancellation.onClick {
            if (!mBinding.cbAgreement.isChecked) {
                Toaster.show("请先阅读并接受以上内容")
                return@onClick
            }
            CancelAccountCodeActivity.start(this, phone)
            // Because this screen finishes here, leaving the code screen does not return to this
            // warning page.
            finish()
        }
        mBinding.cbAgreement.setOnCheckedChangeListener { _, _ ->
            updateLoginState()
        }
    }

    private fun updateLoginState() {
        // Copies the checkbox state into the button's selected state, which drives its appearance;
        // clicks are still gated by the isChecked check in the click handler.
        val isTrue = mBinding.cbAgreement.isChecked
        mBinding.tvItemConfirmCancellation.isSelected = isTrue
    }


}
