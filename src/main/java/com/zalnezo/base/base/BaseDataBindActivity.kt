/*
 * Base screen: onCreate inflates the binding, makes its root the content view, then calls initView
 * and then initData, so both can use mBinding; it also keeps one reusable loading dialog, closed
 * in onDestroy.
 */
package com.zalnezo.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A screen without a view model: inflates [VB] from the type argument and shows it.
 */
abstract class BaseDataBindActivity<VB : ViewBinding> : AppCompatActivity() {

    val TAG: String = javaClass.simpleName

    /**
     * The getter is renamed on the JVM so it does not clash with getMBinding.
     */
    @get:JvmName("binding")
    lateinit var mBinding: VB

    private var loadingDialog: LoadingDialog? = null

    fun getMBinding(): VB = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding(typeArgument(javaClass, 0), layoutInflater)
        setContentView(mBinding.root)
        initView(savedInstanceState)
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    fun showLoading(message: String? = null) {
        // Skipped once the activity is finishing or destroyed, when there is no window to show it
        // in.
        if (isFinishing || isDestroyed) return
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(message)
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
