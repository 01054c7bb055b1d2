/*
 * Gives each page fragment a view binding and a view model, both found by reflection from its type
 * arguments, plus a shared loading dialog. onCreate gets the view model from the fragment's own
 * ViewModelProvider, onCreateView inflates the binding, and onViewCreated then calls initView
 * before initData, so both can use mBinding and mViewModel. onResume, onPause and onHiddenChanged
 * all feed onFragmentVisible, so being hidden and being paused both count as leaving view.
 * onDestroyView drops the dialog and the binding, so mBinding is null whenever there is no view.
 */
package com.zalnezo.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zalnezo.network.viewmodel.BaseViewModel

/**
 * A tab or page: [VB] is inflated with the view and released with it, [VM] is the fragment's own.
 * onFragmentVisible reports when the page comes into view and leaves it.
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Nullable because the view can be destroyed while the fragment lives; it is set in
     * onCreateView and cleared in onDestroyView.
     */
    var mBinding: VB? = null

    lateinit var mViewModel: VM

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(javaClass, 1)]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflateBinding(typeArgument<VB>(javaClass, 0), inflater, container)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {}

    open fun onFragmentVisible(isVisibleToUser: Boolean) {}

    override fun onResume() {
        super.onResume()
        // A hidden fragment is already out of view, so a resume or pause of its host must not
        // report it again.
        if (!isHidden) onFragmentVisible(true)
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onFragmentVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reported only while resumed; a fragment unhidden while paused is reported later by
        // onResume.
        if (isResumed) onFragmentVisible(!hidden)
    }

    fun showLoading(message: String? = null) {
        // Before attach or after detach there is no context and nothing is shown; otherwise one
        // dialog is created and reused.
        val context = context ?: return
        (loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }).show(message)
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        dismissLoading()
        loadingDialog = null
        super.onDestroyView()
        // Cleared last, after the dialog has been dismissed, so that the binding does not outlive
        // the view it holds.
        mBinding = null
    }
}
