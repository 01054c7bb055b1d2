/*
 * Shows a paged list of after-sale service progress records and opens a WeChat mini program page
 * when a record is tapped. Pull-to-refresh and load-more both go through getServiceProgress, which
 * asks ServiceViewModel for the page number held in page, ten records at a time. The
 * serviceProgressLiveData observer reads that same page field to decide whether the result
 * replaces the list or is appended to it. For that reason page must not change between a request
 * and its result.
 */
package com.zalnezo.service.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmFragment
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.manager.UserManager
import com.zalnezo.service.adapter.ServiceProgreesQueryListAdapter
import com.zalnezo.service.databinding.FragmentAftersaleProgressBinding
import com.zalnezo.service.viewmodel.ServiceViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 售后服务进度
 */
class AfterSaleProgressFragment : BaseMvvmFragment<FragmentAftersaleProgressBinding, ServiceViewModel>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Assigned in initView; it is lateinit, so it must exist before the observer in initData or
     * any click uses it.
     */
    private lateinit var mAdapter: ServiceProgreesQueryListAdapter
    /**
     * Zero-based page index of the latest request; 0 means the first page.
     */
    private var page = 0

    companion object {

        /**
         * Opens ServiceProgressQueryActivity with no extras rather than this fragment on its own.
         */
        fun start(context: Context) {
            val intent = Intent(context, ServiceProgressQueryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initListener()
        // This fragment receives both the refresh and the load-more callbacks.
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@AfterSaleProgressFragment)
            setOnLoadMoreListener(this@AfterSaleProgressFragment)
        }
        //实例化Adapter
        mAdapter = ServiceProgreesQueryListAdapter()
        mBinding?.rvContentList?.apply {
            layoutManager = LinearLayoutManager(mBinding?.rvContentList?.context)
            adapter = mAdapter
        }

        // The tapped record's orderNo and orderId and the stored user phone go into the query
        // string of the mini program path, with appActionCode fixed at 3.
        mAdapter.setOnItemClickListener { _, position ->
            val item = mAdapter.getItem(position)
            val phone = UserManager.userPhone
            val path =
                "/pages/index/index?externalAccount=${phone}&appActionCode=3&appointNo=${item?.orderNo}&orderId=${item?.orderId}"
            openWx("YOUR_AFTER_SALE_MINI_PROGRAM_ID", path)
        }

    }

    override fun initData() {
        getServiceProgress()

        // Every emission first hides the loading indicator, whether the request was a refresh or a
        // later page.
        mViewModel.serviceProgressLiveData.observe(this) {
            dismissLoading()
            // The first page replaces the list and shows the empty image and hint only when the
            // response flags empty; it never marks the end of the data.
            if (page == 0) {
                mAdapter.setData(it?.content)
                if (it?.empty == true) {
                    mBinding?.ivEmpty?.visible()
                    mBinding?.tvEmptyHint?.visible()
                } else {
                    mBinding?.ivEmpty?.gone()
                    mBinding?.tvEmptyHint?.gone()
                }
                mBinding?.refreshLayout?.finishRefresh()
            } else {
                // Later pages are appended behind the rows already shown.
                mAdapter.addAll(it?.content)
                mBinding?.refreshLayout?.finishLoadMore()
                // A failed load (null) only ends the load-more. Load-more closes once page reaches
                // the last page, totalPages - 1.
                val totalPages = it?.totalPages ?: return@observe
                // With totalPages 3, loading page 2 stops further load-more.
                if (page >= totalPages - 1) {
                    //暂无更多数据
                    mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
        }

    }


    private fun initListener() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 0 makes the next result replace the list rather than append to it.
        page = 0
        getServiceProgress()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter goes up before the request, so the observer sees the page that was asked
        // for.
        ++page
        getServiceProgress()
    }

    /**
     * 获取ListPage
     */
    private fun getServiceProgress() {
        showLoading()
        // The first argument is "0" here and "1" in the consumable list; 10 is the page size.
        mViewModel.serviceProgress("0", page, 10)
    }

    /**
     * 打开微信小程序
     */

    private fun openWx(userName: String, path: String) {
        val api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WX_APP_ID")
        // Without the WeChat app installed, nothing is launched and a toast asks the user to
        // install it.
        if (api.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = userName // 小程序原始id
            req.path = path    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // The mini program build type depends on ArrowAppHelper.isisApplet(): 2 when it
            // returns true, otherwise 0, the SDK's release type.
            req.miniprogramType = if (ArrowAppHelper.isisApplet()) 2 else 0 // 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        } else {
            Toaster.show("请先安装微信客户端")
        }
    }
}
