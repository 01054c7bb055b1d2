/*
 * Shows a phone-binding login screen that shares LoginViewModel with LoginActivity. It links to
 * LoginCodeActivity, and it shows a success toast and closes once loginLiveData emits a non-null
 * value.
 */
package com.zalnezo.login.login

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.toast.Toaster
import com.zalnezo.login.R
import com.zalnezo.login.databinding.ActivityLoginBindPhoneBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginBindPhoneActivity : BaseMvvmActivity<ActivityLoginBindPhoneBinding, LoginViewModel>() {

    private var isShowPassword = true

    override fun initView(savedInstanceState: Bundle?) {

        initListener()
    }

    override fun initData() {
        // Every emission hides the loading indicator, but the toast and finish happen only for a
        // non-null result.
        mViewModel.loginLiveData.observe(this) {
            dismissLoading()
            it?.let {
                Toaster.show(R.string.success_login)
                finish()
            }
        }
    }

    private fun initListener() {

        // Opens the code-login screen on top without finishing this one, so going back returns
        // here.
        mBinding.tvOtherLogin.onClick {
            startActivity(Intent( this, LoginCodeActivity::class.java))
        }
    }

    private fun setEditTextChange(editText: EditText) {
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateLoginState()
            }.launchIn(lifecycleScope)
    }

    private fun toLogin() {
        showLoading()
    }

    private fun updateLoginState() {}

}
