/*
 * Shows a list of recommended scenes from MainViewModel.recommendScene, whose results arrive on
 * recommendSceneLiveData and go to a PromotionScenarioTitleAdapter. Loads start from initData,
 * from pull-to-refresh, when the fragment becomes visible, and when a connectivity broadcast
 * reports a connection. Each of these shows the loading indicator first, and the single observer
 * dismisses it. Network state decides whether the error layout or the list is shown, first in
 * initView and then on each connectivity broadcast, which is received only between onStart and
 * onStop.
 */
package com.zalnezo.main.ui.scene

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmFragment
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.utils.NetworkUtil
import com.zalnezo.main.databinding.FragmentPromotionScenarioBinding
import com.zalnezo.main.ui.scene.adapter.PromotionScenarioTitleAdapter
import com.zalnezo.main.viewmodel.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PromotionScenarioFragment : BaseMvvmFragment<FragmentPromotionScenarioBinding, MainViewModel>(), OnRefreshListener {
    /**
     * The observer in initData calls setData on this, so it must be assigned in initView before
     * the first result is emitted.
     */
    private lateinit var mAdapter: PromotionScenarioTitleAdapter

    /**
     * When connected, it hides the error view, shows the list and reloads. When offline, it hides
     * both the list and the empty view, so only the error layout remains.
     */
    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (NetworkUtil.isConnected(ArrowAppHelper.application)) {
                mBinding?.layoutError?.root?.gone()
                mBinding?.rvUseTheToilet?.visible()
                showLoading()
                mViewModel.recommendScene()
            } else {
                mBinding?.layoutError?.root?.visible()
                mBinding?.rvUseTheToilet?.gone()
                mBinding?.llEmptyLayout?.gone()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 初始化时检查网络状态
        checkNetworkAndUpdateUI()

        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener(this@PromotionScenarioFragment)
        }

        mAdapter = PromotionScenarioTitleAdapter()
        mBinding?.rvUseTheToilet?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // 禁用嵌套滑动
            isNestedScrollingEnabled = false
        }
    }

    // 检查网络状态并更新UI
    private fun checkNetworkAndUpdateUI() {
        if (NetworkUtil.isConnected(ArrowAppHelper.application)) {
            mBinding?.layoutError?.root?.gone()
            mBinding?.rvUseTheToilet?.visible()
        } else {
            mBinding?.layoutError?.root?.visible()
            mBinding?.rvUseTheToilet?.gone()
            mBinding?.llEmptyLayout?.gone()
        }
    }

    // 注册网络变化监听器
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        requireActivity().registerReceiver(networkChangeReceiver, filter)
    }

    // 取消注册网络变化监听器
    override fun onStop() {
        super.onStop()
        // This must pair with the registration in onStart, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(networkChangeReceiver)
    }

    override fun initData() {
        showLoading()
        mViewModel.recommendScene()
        // Every emission dismisses loading and ends the pull-refresh animation. After that, an
        // empty list shows the empty view, and a null result shows it only while connected, so
        // offline the error layout stays on its own.
        mViewModel.recommendSceneLiveData.observe(this) {
            dismissLoading()
            mBinding?.refreshLayout?.finishRefresh()
            if (it != null) {
                if (it.size == 0) {
                    mBinding?.llEmptyLayout?.visible()
                } else {
                    mBinding?.llEmptyLayout?.gone()
                }
                mAdapter.setData(it)
            } else {
                if (NetworkUtil.isConnected(ArrowAppHelper.application)) {
                    mBinding?.llEmptyLayout?.visible()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // This only reloads; finishRefresh is called by the observer in initData when the result
        // arrives.
        showLoading()
        mViewModel.recommendScene()
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            showLoading()
            mViewModel.recommendScene()
        }
    }

    companion object {
        fun newInstance(id: Int): PromotionScenarioFragment {
            // The id is stored in the arguments bundle under the key "id".
            val bundle = Bundle().apply {
                putInt("id", id)
            }
            return PromotionScenarioFragment().apply {
                arguments = bundle
            }
        }
    }
}
