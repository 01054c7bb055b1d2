/*
 * Shows the user's device families in a pull-to-refresh list and hides any family whose
 * deviceCount is 0. initView wires up the refresh layout, the adapter and row taps. initData shows
 * the loading state, sends the first myDeviceslist request and observes devicesMyAllListLiveData.
 * onRefresh only sends the request again and relies on that same observer to stop the spinner and
 * rebind the list. Tapping a row flips its isShow flag and redraws only that row.
 */
package com.zalnezo.service.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.common.model.ServiceFamily
import com.zalnezo.service.adapter.ServiceAllMyDeviceAdapter
import com.zalnezo.service.databinding.ActivityServiceMyDeviceBinding
import com.zalnezo.service.viewmodel.ServiceViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * ARouter path for opening this screen by route, as an alternative to start.
 */
@Route(path = "/service/activity/ServiceMyDeviceActivity")
class ServiceMyDeviceActivity :
    BaseMvvmActivity<ActivityServiceMyDeviceBinding, ServiceViewModel>(),
    OnRefreshListener {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ServiceMyDeviceActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var serviceAllMyDeviceAdapter: ServiceAllMyDeviceAdapter
    private var page = 0

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = com.zalnezo.base.utils.getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = com.zalnezo.base.utils.getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        mBinding.refreshLayout.let {
            it.setEnableRefresh(true)
            // Load-more is off, so each response replaces the whole list.
            it.setEnableLoadMore(false)
            it.setOnRefreshListener(this@ServiceMyDeviceActivity)
        }
        serviceAllMyDeviceAdapter = ServiceAllMyDeviceAdapter()
        mBinding.rvContentList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = serviceAllMyDeviceAdapter
        }
        serviceAllMyDeviceAdapter.setOnItemClickListener { view, position ->
            serviceAllMyDeviceAdapter.getItem(position)?.let { it.isShow = it.isShow != true }
            serviceAllMyDeviceAdapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        showLoading()
        mViewModel.myDeviceslist()
        // This observer is registered once and serves both the first load and every later refresh,
        // so it must stop the loading view and the refresh spinner each time.
        mViewModel.devicesMyAllListLiveData.observe(this) {
            dismissLoading()
            mBinding.refreshLayout.finishRefresh()
            it?.let {
                var afterRemoveZero = arrayListOf<ServiceFamily>()
                it.forEach {
                    // For example, families with counts 3, 0 and 1 produce two rows.
                    if (it.deviceCount != 0) {
                        afterRemoveZero.add(it)
                    }
                }
                // setData replaces the adapter's contents with the filtered list; a null response
                // leaves the old rows in place, but the spinner still stops.
                serviceAllMyDeviceAdapter.setData(afterRemoveZero)
            }
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        showLoading()
        mViewModel.myDeviceslist()
    }
}
