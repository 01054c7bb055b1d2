package com.zalnezo.base.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zalnezo.network.viewmodel.BaseViewModel

/**
 * A screen with a view model: [VB] is inflated and [VM] obtained from the type arguments before
 * initView and initData run.
 */
abstract class BaseMvvmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseDataBindActivity<VB>() {

    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(javaClass, 1)]
        super.onCreate(savedInstanceState)
    }

    abstract override fun initData()
}
