/*
 * Shows a paged list of scene logs for the current family, with pull-to-refresh, load-more and a
 * button that clears all logs. Every fetch goes through getSceneLogs, which asks the view model
 * for one page of 10. The sceneLogLiveData observer then replaces the list when page is 0 and
 * appends to it otherwise. groupItemsByTime puts a date header row before each new day, and
 * lastDate carries the last day seen across pages. Refresh and delete reset page and lastDate
 * together.
 */
package com.zalnezo.scene.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.SceneLogs
import com.zalnezo.scene.adapter.SceneLogAdapter
import com.zalnezo.scene.databinding.ActivitySceneLogBinding
import com.zalnezo.scene.viewmodel.SceneViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Page: 日志列表
 *
 */
@Route(path = "/scene/activity/SceneLogActivity")
class SceneLogActivity: BaseMvvmActivity<ActivitySceneLogBinding, SceneViewModel>(), OnRefreshListener,
    OnLoadMoreListener {

    companion object {
        /**
         * 启动入口
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SceneLogActivity::class.java))
        }
    }
    /**
     * Zero-based page index: 0 means the next result replaces the list, and any higher value means
     * it is appended.
     */
    private var page = 0
    private lateinit var sceneLogAdapter : SceneLogAdapter
    //家庭Id
    private var familyId = ""
    /**
     * Formatted day of the last grouped log; while it is empty, the next log always gets a header
     * row.
     */
    private var lastDate = ""

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        mBinding.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@SceneLogActivity)
            setOnLoadMoreListener(this@SceneLogActivity)
        }
        sceneLogAdapter = SceneLogAdapter()
        mBinding.rvContentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sceneLogAdapter
        }
        //列表点击事件
        sceneLogAdapter.setOnItemClickListener { _, position ->
            val item = sceneLogAdapter.getItem(position)
            // A null or false flag becomes true, and true becomes false.
            item?.isShow = item?.isShow != true
            sceneLogAdapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        // Falls back to an empty id when no family is known.
        familyId = FamilyManager.getFamilyId() ?: ""

        getSceneLogs()

        mViewModel.sceneLogLiveData.observe(this) {
            dismissLoading()
            if (page == 0) {
                sceneLogAdapter.setData(it?.content?.let { it1 -> groupItemsByTime(it1) })
                if(it?.empty == true){
                    mBinding?.llEmptyLayout?.visible()
                }else{
                    mBinding?.llEmptyLayout?.gone()
                }
                mBinding?.refreshLayout?.finishRefresh()
            } else {
                sceneLogAdapter.addAll(it?.content?.let { it1 -> groupItemsByTime(it1) })
                mBinding?.refreshLayout?.finishLoadMore()
                // If totalPages is missing, the observer returns here and load-more stays enabled.
                val totalPages = it?.totalPages ?: return@observe
                // With totalPages 3, the last page index is 2, so page 2 or higher ends loading.
                if (page >= totalPages - 1) {
                    mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
        }

        mViewModel.deleteSceneLiveData.observe(this) {
            dismissLoading()
            // Clearing the logs restarts paging from the first page with fresh grouping.
            page = 0
            lastDate = ""
            getSceneLogs()
        }
    }


    /**
     * Items for days A, A, B with an empty lastDate give header A, item, item, header B, item.
     * Every input item is changed in place to type "1" with isShow false, and header rows hold
     * only a time.
     */
    fun groupItemsByTime(items: List<SceneLogs>): List<SceneLogs> {
        val groupedItems = mutableListOf<SceneLogs>()
        for (item in items) {
            val currentDate = DateUtils.formatDate45(item.time)
            if (lastDate.isEmpty() || currentDate != lastDate) {
                val logT = SceneLogs()
                logT.type = "0"
                logT.time = item.time
                groupedItems.add(logT)//添加日志时间
            }
            item.type = "1"
            item.isShow = false
            groupedItems.add(item)//添加日志文字内容
            // Carrying the day forward keeps the next page from repeating a header for the same
            // day.
            lastDate = DateUtils.formatDate45(item.time)
        }
        return groupedItems
    }


    private fun initListener() {
        //日志删除按钮
        mBinding.tbTitle.rightTextView.onClick {
            // A family role of "2" only gets a toast and sends no delete request.
            if(FamilyManager.getFamilyRole() == "2"){
                Toaster.show("当前家庭权限不能清空日志")
                return@onClick
            }
            showLoading()
            mViewModel.deleteSceneLog(familyId)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        lastDate = ""
        getSceneLogs()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the observer sees a non-zero page and
        // appends.
        page++
        getSceneLogs()
    }

    private fun getSceneLogs(){
        showLoading()
        mViewModel.sceneLogs(familyId, page, 10)
    }
}
