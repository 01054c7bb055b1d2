/*
 * Lists the devices of one category in a pull-to-refresh list; start passes the category id and
 * name as intent extras. initData sets the title from the name, sends deviceslist with a
 * categoryId map and observes devicesListLiveData. onRefresh sends the same request again, and
 * that observer ends the loading and refresh states. Tapping a device opens its electronic manual
 * in ElectronicInstructionActivity on the test or production host chosen by ArrowAppHelper.isTest,
 * or shows a toast when the item has no instructionsUrl.
 */
package com.zalnezo.service.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.toast.Toaster
import com.zalnezo.service.adapter.SpecificationDeviceItemAdapter
import com.zalnezo.service.databinding.ActivitySpecificationDeviceListBinding
import com.zalnezo.service.viewmodel.ServiceViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SpecificationDeviceListActivity : BaseMvvmActivity<ActivitySpecificationDeviceListBinding, ServiceViewModel>(), OnRefreshListener {
    private lateinit var mAdapter: SpecificationDeviceItemAdapter
    /**
     * Filled from the intent in initData and reused by onRefresh, so both requests target the same
     * category.
     */
    private var categoryId: String? = ""
    companion object {
        fun start(context: Context, categoryId: String, categoryName: String) {
            val intent = Intent(context, SpecificationDeviceListActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("categoryName", categoryName)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = com.zalnezo.base.utils.getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = com.zalnezo.base.utils.getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        mBinding.refreshLayout.let {
            it.setEnableRefresh(true)
            // Load-more is off, so each response replaces the whole list.
            it.setEnableLoadMore(false)
            it.setOnRefreshListener(this@SpecificationDeviceListActivity)
        }
        mAdapter = SpecificationDeviceItemAdapter()
        mBinding.rvContentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { view, position ->
            val item = mAdapter.getItem(position)
            // item?.instructionsUrl is also null when the item itself is null, so a missing item
            // shows the same toast as an empty URL.
            if (item?.instructionsUrl.isNullOrEmpty()) {
                Toaster.show("该产品暂时未上传电子说明书！")
            } else {
                val host = if (ArrowAppHelper.isTest()) "https://uat.service.example"
                else "https://service.example"
                // The viewer URL is the chosen host plus a fixed page path; the product name and
                // the manual's own URL are passed as separate arguments.
                ElectronicInstructionActivity.start(this@SpecificationDeviceListActivity, host + "/h5/app-plugin/pdf/index.html",
                    item?.productName.toString(),
                    item?.instructionsUrl.toString()
                )
            }
        }
    }

    private fun initListener() {
        // The title bar's right icon opens the device search screen.
        mBinding.tbTitle.rightIconView.onClick {
            ServiceDeviceSearchActivity.start(this)
        }
    }

    override fun initData() {
        categoryId = intent.getStringExtra("categoryId")
        val categoryName = intent.getStringExtra("categoryName")
        mBinding.tbTitle.setMiddleText(categoryName)
        showLoading()
        val request = mutableMapOf<String, String>()
        // The request map carries the single key categoryId; onRefresh builds the same map.
        request["categoryId"] = categoryId.toString()
        mViewModel.deviceslist(request)
        // Registered once and reused by every refresh, so it stops both the loading view and the
        // refresh spinner on each response.
        mViewModel.devicesListLiveData.observe(this) {
            dismissLoading()
            mBinding.refreshLayout.finishRefresh()
            it?.let {
                // setData replaces the list; a null response leaves the previous rows, though the
                // spinner has already stopped.
                mAdapter.setData(it)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        showLoading()
        val request = mutableMapOf<String, String>()
        request["categoryId"] = categoryId.toString()
        mViewModel.deviceslist(request)
    }

}
