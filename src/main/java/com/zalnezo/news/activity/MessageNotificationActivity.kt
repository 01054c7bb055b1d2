/*
 * Shows a paged list of notification messages, filtered by a chosen family, with pull-to-refresh
 * and load-more. initView wires the refresh layout, the list adapter and item clicks. initData
 * starts the family and first-page requests and observes the view model's LiveData results. Every
 * list request goes through getMessages, which reads the shared page and selectFamily fields, so
 * both must be set before it is called. Read and clear results update the list and post an unread
 * signal on LiveDataBus, and the notification-permission hint is checked again on every restart.
 */
package com.zalnezo.news.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.model.Family
import com.zalnezo.news.adapter.MessageNotificationAdapter
import com.zalnezo.news.databinding.ActivityMessageNotificationBinding
import com.zalnezo.news.popw.NewsFamilyFamilyManagementPopup
import com.zalnezo.news.viewmodel.NewsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @Description: 消息通知
 */
@Route(path = "/news/activity/MessageNotificationActivity")
class MessageNotificationActivity : BaseMvvmActivity<ActivityMessageNotificationBinding, NewsViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun start(context: Context) {
            val i = Intent(context, MessageNotificationActivity::class.java)
            context.startActivity(i)
        }
    }

    /**
     * Filled by the family observer with the "全部家庭" entry at index 0 and the server families after
     * it, and handed to the popup each time it opens.
     */
    private val mFamilys: MutableList<Family?> = mutableListOf()
    /**
     * Zero-based page index: 0 makes the list observer replace the adapter data, and any higher
     * value makes it append.
     */
    private var page = 0
    private var selectFamily: Family? = null
    private lateinit var messageNotificationAdapter: MessageNotificationAdapter
    /**
     * Row clicked last, kept so the read-result observer knows which row to mark; stays -1 until
     * the first click.
     */
    private var selectPosition=-1
    /**
     * Index into mFamilys of the chosen family, restored in the popup each time it opens.
     */
    private var selectFamilyPosition=0

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.white)
        initListener()
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@MessageNotificationActivity)
            setOnLoadMoreListener(this@MessageNotificationActivity)
        }
        messageNotificationAdapter = MessageNotificationAdapter()
        mBinding.rvContentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = messageNotificationAdapter
        }
        // Every click first asks the server to mark the message read, then opens a screen chosen
        // by category; any other category only marks it read.
        messageNotificationAdapter.setOnItemClickListener { view, position ->
           val item= messageNotificationAdapter.getItem(position)
            selectPosition=position
           mViewModel.readMessage(item?.id.toString())
            when(item?.category){
                "0"->{
                    SystemMessageDetailsActivity.start(this,item.id)
                }
                "1"->{
                    DeviceMessageDetailsActivity.start(this,item.id)
                }
                "2"->{
                    ARouter.getInstance().build("/scene/activity/SceneLogActivity").navigation()
                }
            }
        }
    }

    override fun initData() {
        messageSwitch()
        showLoading()
        mViewModel.groups()
        getMessages()
        LiveDataBus.get().with("key_livedata_bus_family_management_groupId_join").observe(this){
            if ("2" == it){

            }
        }
        // Each emission rebuilds mFamilys with the "全部家庭" entry first and resets the selection to
        // it, so a later family list drops any earlier choice; a null list leaves mFamilys empty.
        mViewModel.familysLiveData.observe(this) {familyList->
            mFamilys.clear()
            dismissLoading()
            familyList?.let {
                mFamilys.add(Family("", "", "", "", "全部家庭"))
                mFamilys.addAll(familyList)
                if (mFamilys.size > 0) {
                    selectFamily = mFamilys[0]
                    mBinding.tvItemFamilySelect.text = selectFamily?.homeName
                }
            }

            if (familyList == null) {
                mFamilys.clear()
            }
        }
        mViewModel.messageListLiveData.observe(this){messageList->
            dismissLoading()
            // A first page swaps in the new content and shows the empty layout, hiding the clear
            // and read buttons, when the server reports no messages.
            if (page == 0) {
                messageNotificationAdapter.setData(messageList?.content)
                if (messageList?.empty == true) {
                    mBinding.llEmptyLayout.visible()
                    mBinding.tvItemClearMessage.gone()
                    mBinding.tvItemRead.gone()
                } else {
                    mBinding.llEmptyLayout.gone()
                    mBinding.tvItemClearMessage.visible()
                    mBinding.tvItemRead.visible()
                }
                mBinding.refreshLayout.finishRefresh()
            } else {
                messageNotificationAdapter.addAll(messageList?.content)
                mBinding.refreshLayout.finishLoadMore()
                // Page is 0-based and counted up before each load, so with totalPages = 3 loading
                // stops once page 2 has been loaded.
                messageList?.totalPages?.let { totalPages ->
                    if (page >= totalPages - 1) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
        // The result carries no row, so the row at selectPosition from the last click is marked
        // read and redrawn.
        mViewModel.readMessageLiveData.observe(this){
            messageNotificationAdapter.getItem(selectPosition)?.isRead = true
            messageNotificationAdapter.notifyItemChanged(selectPosition)
            LiveDataBus.get().with("key_livedata_bus_news_settings_succeed_unread").postValue("succeed")
        }
        // After clearing, the list is reloaded from page 0 so it matches the server.
        mViewModel.clearMessageLiveData.observe(this){auth->
            dismissLoading()
            page=0
            getMessages()
            LiveDataBus.get().with("key_livedata_bus_news_settings_succeed_unread").postValue("succeed")
        }
    }

    /**
     * Runs again after the user returns from the system notification settings opened by the hint.
     */
    override fun onRestart() {
        super.onRestart()
        messageSwitch()
    }

    private fun messageSwitch() {
        val enabled = JPushInterface.isNotificationEnabled(this)
        // A value of 0 shows the hint; any other value hides it.
        if (enabled==0){
            mBinding.llMessageSwitchHint.visible()
        }else{
            mBinding.llMessageSwitchHint.gone()
        }
    }

    var familyFamilyManagementPopup: NewsFamilyFamilyManagementPopup? = null
    private fun initListener() {
        mBinding.tbTitle.rightIconView.onClick {
            NotificationSettingsActivity.start(this)
        }
        mBinding.llMessageSwitchHint.onClick {
            JPushInterface.goToAppNotificationSettings(this);
        }
        mBinding.tvItemFamilySelect.onClick {
            // The popup is built once; choosing a family resets page to 0 and reloads the list for
            // that family.
            if (familyFamilyManagementPopup == null) {
                familyFamilyManagementPopup = NewsFamilyFamilyManagementPopup(this)
                familyFamilyManagementPopup?.setOnItemSelectFamilyCallback { family, position ->
                    selectFamily = family
                    selectFamilyPosition=position
                    mBinding.tvItemFamilySelect.text = family?.homeName
                    page = 0
                    getMessages()
                }
            }
            familyFamilyManagementPopup?.showPopupWindow(mBinding.tvItemFamilySelect)
            // Data and selected index are applied again on every open, so the popup reflects the
            // latest mFamilys.
            familyFamilyManagementPopup?.setData(mFamilys)
            familyFamilyManagementPopup?.setSelectPosition(selectFamilyPosition)
        }
        mBinding.tvItemClearMessage.onClick {
            showLoading()
            // The clear and read buttons make the same call for the selected family and differ
            // only in the first argument; its result is handled by the clearMessageLiveData
            // observer.
            mViewModel.clearMessage("1",selectFamily?.homeId.toString())
        }
        mBinding.tvItemRead.onClick {
            showLoading()
            mViewModel.clearMessage("0",selectFamily?.homeId.toString())
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 0 makes the list observer replace the current data instead of appending.
        page = 0
        getMessages()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page is raised before the request, so the third load-more call asks for page 3.
        page += 1
        getMessages()
    }

    /**
     * Requests pages of 10 items; with no family selected yet, an empty home id is sent.
     */
    private fun getMessages() {
        showLoading()
        if (selectFamily==null){
            mViewModel.messagesList("",page,10)
        }else{
            mViewModel.messagesList(selectFamily?.homeId.toString(),page,10)
        }
    }

}
