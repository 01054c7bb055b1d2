/*
 * Final cancellation screen, reached after the code is accepted and also routable by its ARouter
 * path. It loads the pending request and shows its submission time, and it lets the user withdraw
 * the request, closing the screen on a non-null reply. The title bar's back action instead clears
 * cookies and posts to the log-out bus, so every account screen observing that channel finishes
 * too.
 */
package com.zalnezo.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.mine.databinding.ActivityCancelAccountWaitBinding
import com.zalnezo.mine.viewmodel.MineViewModel
import com.zalnezo.network.manager.TokenManager

@Route(path = "/mine/activity/CancelAccountWaitActivity")
class CancelAccountWaitActivity : BaseMvvmActivity<ActivityCancelAccountWaitBinding, MineViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CancelAccountWaitActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F9F9F9)
        window.navigationBarColor =
            getColorFromResource(com.zalnezo.common.R.color.color_F9F9F9)
        initListener()
        ViewUtils.setClipViewCornerRadius(mBinding.tvItemWithdrawAnApplication, DisplayUtil.dpToPx(25))
    }

    override fun initData() {
        dismissLoading()
        // The fetch starts without showLoading, and the observer is attached right after it; a
        // value set in between is still delivered.
        mViewModel.getCancelAccountWait()
        mViewModel.cancelAccountWaitLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                mBinding.tvAccountDate.text ="提交时间："+ it.crtTime

            }
        }
        mViewModel.recallCancelAccountLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                finish()
            }
        }
    }


    private fun initListener() {
        mBinding.titleBar.leftLayoutView.onClick {
            TokenManager.clearCookies()
            // The observers of this channel only call finish, so the posted value itself is not
            // used.
            LiveDataBus.get().with("key_livedata_bus_log_out").postValue("bean")
            finish()
        }
        mBinding.tvItemWithdrawAnApplication.onClick {
            showLoading()
            // Pairs with dismissLoading in the recallCancelAccountLiveData observer, which runs
            // even when the reply is null.
            mViewModel.recallCancelAccount()
        }
    }

    // Back navigation is disabled on this screen
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
