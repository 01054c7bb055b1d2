/*
 * Shows the device categories loaded by the view model, and a tap on a category opens its device
 * list. initData shows a loading indicator, calls deviceType, and observes deviceTypeLiveData. The
 * indicator is dismissed on every emission, even null, before any data reaches the adapter. The
 * @Route path makes the screen reachable through ARouter as well as through start().
 */
package com.zalnezo.service.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.service.adapter.ServiceDeviceTypeItemAdapter
import com.zalnezo.service.databinding.ActivityServiceDeviceTypeBinding
import com.zalnezo.service.viewmodel.ServiceViewModel

@Route(path = "/service/activity/ServiceDeviceTypeActivity")
class ServiceDeviceTypeActivity : BaseMvvmActivity<ActivityServiceDeviceTypeBinding, ServiceViewModel>() {

    private lateinit var mAdapter: ServiceDeviceTypeItemAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceDeviceTypeActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()

        mAdapter = ServiceDeviceTypeItemAdapter()
        mBinding.rvContentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, position ->
            val data = mAdapter.getItem(position)
            // Both values are built with string templates, so if getItem returns null the text
            // "null" is passed for each.
            SpecificationDeviceListActivity.start(this, "${data?.categoryId}", "${data?.categoryName}")
        }
    }

    override fun initData() {
        showLoading()
        // The observer is registered after the request. LiveData gives its latest value to an
        // observer once it becomes active, so a result set before observe still arrives.
        mViewModel.deviceType()

        mViewModel.deviceTypeLiveData.observe(this) {
            dismissLoading()
            if (it == null) return@observe
            mAdapter.setData(it)
        }
    }

    private fun initListener() {

    }
}
