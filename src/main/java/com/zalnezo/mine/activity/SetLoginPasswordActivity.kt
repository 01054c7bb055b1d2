/*
 * Screen where the user types a new login password twice and submits it through
 * MineViewModel.resetPass. Both fields feed debounced text-change flows that toggle the submit
 * button's selected state. A click validates the input and shows loading, and the
 * resetPassLiveData observer dismisses it when a result arrives.
 */
package com.zalnezo.mine.activity

import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.mine.databinding.ActivitySetLoginPasswordBinding
import com.zalnezo.mine.viewmodel.MineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @desc 设置登录密码页面
 */
class SetLoginPasswordActivity : BaseMvvmActivity<ActivitySetLoginPasswordBinding, MineViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.white)
        window.navigationBarColor = getColorFromResource(R.color.white)
        initListener()
    }

    override fun initData() {
        // Loading is dismissed on every emission, including null. Only a non-null value counts as
        // success and closes the screen.
        mViewModel.resetPassLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                Toaster.show("密码设置成功！")
                finish()
            }
        }
    }

    private fun initListener() {
        setEditTextChange(mBinding.etSetPassword)
        setEditTextChange(mBinding.etSetPassword2)
        mBinding.tvSetPasswordOk.onClick { toChangePassword() }
    }

    private fun toChangePassword() {
        // Both values are trimmed before validation and sending, so "abc " and "abc" count as
        // matching.
        val pass = mBinding.etSetPassword.text?.toString()?.trim()
        val comfrimPass = mBinding.etSetPassword2.text?.toString()?.trim()
        if (pass.isNullOrEmpty()) {
            Toaster.show("请输入登录密码!")
            return
        }
        if (comfrimPass.isNullOrEmpty()) {
            Toaster.show("请再次输入登录密码!")
            return
        }
        if (pass != comfrimPass) {
            Toaster.show("请确定密码输入一致!")
            return
        }
        showLoading()
        // Both entries are sent, under the keys "pass" and "comfrimPass".
        val params = mutableMapOf<String, String>()
        params["pass"] = pass
        params["comfrimPass"] = comfrimPass
        mViewModel.resetPass(params)
    }

    /**
     * 更新登录按钮的状态
     */
    private fun updateLoginState() {
        // Untrimmed text is checked here, unlike in toChangePassword, so spaces alone still select
        // the button.
        val isPass = mBinding.etSetPassword.text.toString().isNotEmpty()
        val isComfrimPass = mBinding.etSetPassword2.text.toString().isNotEmpty()
        // The button is selected only when both fields are non-empty; the click handler runs
        // whether or not it is selected.
        mBinding.tvSetPasswordOk.isSelected = isComfrimPass && isPass
    }

    /**
     * 编辑框状态改变监听
     */
    private fun setEditTextChange(editText: EditText) {
        // Re-evaluates both fields 300 ms after this field stops changing; collection is tied to
        // lifecycleScope and ends with the activity.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateLoginState()
            }
            .launchIn(lifecycleScope)
    }

}
