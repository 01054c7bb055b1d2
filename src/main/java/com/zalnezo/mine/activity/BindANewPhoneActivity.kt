/*
 * First step of changing the bound number. A tap runs checkPhone, which asks the view model
 * whether the number is registered. Only an unregistered number triggers a code request, and
 * codeLiveData then opens BindANewPhoneCodeActivity. The screen finishes on the logout bus event,
 * which the code screen posts after a successful reset.
 */
package com.zalnezo.mine.activity

import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.mine.databinding.ActivityBindANewPhoneBinding
import com.zalnezo.mine.viewmodel.MineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BindANewPhoneActivity : BaseMvvmActivity<ActivityBindANewPhoneBinding, MineViewModel>() {
    /**
     * Set only by checkPhone, so later requests use the number from the last tap and not any later
     * edits.
     */
    private var newPhone = ""

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.white)
        window.navigationBarColor = getColorFromResource(R.color.white)
        initListener()
    }

    override fun initData() {
        mViewModel.phoneRegisterLiveData.observe(this) {
            // Dismissed before the null check so the spinner from checkPhone closes even when the
            // result is null.
            dismissLoading()
            it ?: return@observe
            if (!it.phoneIsRegistered) {
                toCode()
            } else {
                Toaster.show("该手机号已经注册！")
            }
        }
        mViewModel.codeLiveData.observe(this) {
            it ?: return@observe
            BindANewPhoneCodeActivity.start(this, newPhone)
        }
        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this) {
            finish()
        }
    }

    private fun initListener() {
        setEditTextChange(mBinding.etNewPhone)
        mBinding.tvModifyMobilePhone.onClick {
            checkPhone()
        }
    }

    private fun checkPhone() {
        newPhone = mBinding.etNewPhone.text?.toString()?.trim().toString()
        // Only length is checked here: 10 characters shows the toast, while 11 or more goes on to
        // the registration check.
        if (newPhone.isEmpty() || newPhone.length < 11) {
            Toaster.show("请输入新的手机号")
            return
        }
        showLoading()
        mViewModel.checkPhoneIsRegister(newPhone)
    }

    private fun toCode() {
        val params = mutableMapOf<String, Any>()
        params["phone"] = newPhone
        params["type"] = 104
        mViewModel.getCode(params)
    }

    private fun setEditTextChange(edit: EditText) {
        // flowOn affects only the operators above it. onEach runs in lifecycleScope on the main
        // thread, so updateState may touch views.
        edit.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateState()
            }
            .launchIn(lifecycleScope)
    }

    private fun updateState() {
        val newPhone = mBinding.etNewPhone.text.toString()
        // Selection is visual only, because the click handler calls checkPhone whether or not the
        // button is selected.
        val newPhone1 = newPhone.isNotEmpty() && newPhone.length == 11
        mBinding.tvModifyMobilePhone.isSelected = newPhone1
    }
}
