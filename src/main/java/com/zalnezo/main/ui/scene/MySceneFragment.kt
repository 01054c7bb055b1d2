/*
 * Shows the current family's scenes in two grids, one for manual scenes and one for automatic
 * ones, and handles running, toggling, editing and deleting them. Every list load goes through
 * mViewModel.sceneList(familyId), and sceneListLiveData splits the result between the two
 * adapters. Loads are started by initData, login success, family changes, pull to refresh,
 * reconnecting and the scene-get event. A delete records deleteType and deleteSelectSceneId before
 * calling deleteScene, and the deleteSceneLiveData observer reads both to remove the right row.
 * The network receiver is registered in onStart and removed in onStop.
 */
package com.zalnezo.main.ui.scene

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.base.base.BaseMvvmFragment
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.decoration.WrapContentGridLayoutManager
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.NetworkUtil
import com.zalnezo.common.dialog.HintContentDialog
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.main.databinding.FragmentMySceneBinding
import com.zalnezo.main.ui.scene.adapter.MyAutomaticExecutionAdapter
import com.zalnezo.main.ui.scene.adapter.MyManualSceneAdapter
import com.zalnezo.main.viewmodel.MainViewModel
import com.zalnezo.network.manager.TokenManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zalnezo.common.model.sceneList

@SuppressLint("NotifyDataSetChanged")
class MySceneFragment : BaseMvvmFragment<FragmentMySceneBinding, MainViewModel>(),
    OnRefreshListener {

    companion object {
        /**
         * Creates the fragment with the given id stored in its arguments under the key "id".
         */
        fun newInstance(id: Int): MySceneFragment {
            val args = Bundle()
            args.putInt("id", id);
            val scenarioFragment = MySceneFragment()
            scenarioFragment.arguments = args;
            return scenarioFragment
        }
    }

    /**
     * True when the pending delete came from the manual list and false for the automatic list; the
     * deleteSceneLiveData observer uses it to pick the adapter.
     */
    private var deleteType = false
    private lateinit var mManualAdapter: MyManualSceneAdapter
    private lateinit var mAutomaticAdapter: MyAutomaticExecutionAdapter
    /**
     * Family whose scenes are listed; every sceneList request reads it, and it is replaced on the
     * first load, on login success and on each familyIdLiveData emission.
     */
    private var familyId: String? = ""
    /**
     * Id of the scene whose delete was confirmed. The result handler removes the scene by this
     * id, so a reload before the result arrives does not shift the removed row.
     */
    private var deleteSelectSceneId: String? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Runs before the lists are set up so the error and empty layouts match connectivity from
        // the first frame; the receiver keeps them current afterwards.
        checkNetworkAndUpdateUI()
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            // Only pull to refresh is used; initData turns refresh off again when the user is
            // logged out.
            setEnableLoadMore(false)
            setOnRefreshListener(this@MySceneFragment)
        }
        initListener()

        //手动场景列表
        val mManualGridLayoutManager =
            WrapContentGridLayoutManager(activity, 2)
        mManualAdapter = MyManualSceneAdapter()
        mBinding?.rvManualScenario?.apply {
            layoutManager = mManualGridLayoutManager
            // Two columns with 11dp of spacing converted to pixels; index 0 puts this decoration
            // first in the list.
            addItemDecoration(GridSpaceItemDecoration(2, DisplayUtil.dpToPx(11)), 0)
            adapter = mManualAdapter
        }

        //自动场景列表
        val mAutomaticGridLayoutManager =
            WrapContentGridLayoutManager(activity, 2)
        mAutomaticAdapter = MyAutomaticExecutionAdapter()
        mBinding?.rvAutomaticScene?.apply {
            layoutManager = mAutomaticGridLayoutManager
            addItemDecoration(GridSpaceItemDecoration(2, DisplayUtil.dpToPx(11)), 0)
            adapter = mAutomaticAdapter
        }

        //单个场景点击事件，进入编辑场景页面
        mManualAdapter.setOnItemClickListener { _, position ->
            val item = mManualAdapter.getItem(position)
            // Marks the item and rebinds only its row before leaving for the editor.
            item?.didClick = true
            mManualAdapter.notifyItemChanged(position)
            // Passes the scene id with editscene "1", unlike the create button in initListener,
            // which navigates with no extras.
            ARouter.getInstance().build("/scene/activity/CreateSceneActivity")
                .withString("sceneId", item?.id).withString("editscene", "1")
                .navigation()
        }

        //自动场景点击事件，进入编辑场景页面
        mAutomaticAdapter.setOnItemClickListener { _, position ->
            val item = mAutomaticAdapter.getItem(position)
            // Same as the manual list: flag the item, redraw its row, then open the editor for
            // that scene id.
            item?.didClick = true
            mAutomaticAdapter.notifyItemChanged(position)
            ARouter.getInstance().build("/scene/activity/CreateSceneActivity")
                .withString("sceneId", item?.id).withString("editscene", "1")
                .navigation()
        }

        //手动场景执行
        mManualAdapter.onItemButtonListener = { _, position -> onManualScene(position) }

        //自动场景开关
        mAutomaticAdapter.onItemSwitchListener = { isChecked, position ->
            onAutoScene(
                isChecked, position
            )
        }

        //删除手动场景
        mManualAdapter.setOnItemLongClickListenerH { _, position ->
            val item = mManualAdapter.getItem(position)
            // Nothing is sent until the user confirms; cancelling only closes the dialog.
            HintContentDialog.Builder(requireActivity())
                .setContent("删除场景" + item?.name + "，是否继续？")
                .setLeftBtn("取消")
                .setRightBtn("继续删除").setonCancelListener { dialog ->
                    dialog?.dismiss()
                }.setonConfirmListener { dialog ->
                    showLoading()
                    // Set before the request so that the result observer removes the row from the
                    // manual adapter.
                    deleteType = true
                    deleteSelectSceneId = item?.id
                    mViewModel.deleteScene(item?.id.toString())
                    dialog?.dismiss()
                }.show()
            // Returns true to report the long press as handled.
            return@setOnItemLongClickListenerH true
        }
        //删除自动场景
        mAutomaticAdapter.setOnItemLongClickListenerH { _, position ->
            val item = mAutomaticAdapter.getItem(position)
            HintContentDialog.Builder(requireActivity())
                .setContent("删除场景" + item?.name + "，是否继续？")
                .setLeftBtn("取消")
                .setRightBtn("继续删除").setonCancelListener { dialog ->
                    dialog?.dismiss()
                }.setonConfirmListener { dialog ->
                    showLoading()
                    // False sends the later delete result to the automatic adapter.
                    deleteType = false
                    deleteSelectSceneId = item?.id
                    mViewModel.deleteScene(item?.id.toString())
                    dialog?.dismiss()
                }.show()
            return@setOnItemLongClickListenerH true
        }
    }

    /**
     * Applies the same layout switch as checkNetworkAndUpdateUI on every connectivity broadcast,
     * and when connected and logged in also reloads the scene list for familyId.
     */
    private val networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (NetworkUtil.isConnected(ArrowAppHelper.getApplication())) {
                mBinding?.layoutError?.root?.gone()
                mBinding?.llEmptyLayout?.visible()
                if (TokenManager.isLogin()) {
                    familyId?.let {
                        showLoading()
                        mViewModel.sceneList(it)
                    }
                }
            } else {
                mBinding?.layoutError?.root?.visible()
                mBinding?.llEmptyLayout?.gone()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // 注册BroadcastReceiver
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered here and removed in onStop, so reconnect reloads only happen while the
        // fragment is started; the calls must stay paired because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        requireActivity().registerReceiver(networkChangeReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        // 注销BroadcastReceiver
        requireActivity().unregisterReceiver(networkChangeReceiver)
    }

    /**
     * When connected it shows the empty layout; the sceneListLiveData observer hides it again once
     * scenes arrive.
     */
    private fun checkNetworkAndUpdateUI() {
        if (NetworkUtil.isConnected(ArrowAppHelper.getApplication())) {
            mBinding?.layoutError?.root?.gone()
            mBinding?.llEmptyLayout?.visible()
        } else {
            mBinding?.layoutError?.root?.visible()
            mBinding?.llEmptyLayout?.gone()
        }
    }

    /**
     * 执行自动场景化
     */
    private fun onAutoScene(autoOpenState: Boolean, position: Int) {
        // Updates the row before the server answers: useStatus takes the switch state and
        // didExecute is set. The startSceneLiveData observer only dismisses loading, so the row
        // keeps this state.
        val item = mAutomaticAdapter.getItem(position)
        item?.didExecute = true
        item?.useStatus = autoOpenState
        mAutomaticAdapter.notifyItemChanged(position)

        // Without an id no request is sent and no loading is shown.
        item?.id?.let {
            showLoading()
            mViewModel.startScene(it, autoOpenState)
        }
    }

    /**
     * 执行手动场景化
     */
    private fun onManualScene(position: Int) {
        // Marks the row as executed and redraws it, then asks the view model to run the scene if
        // it has an id.
        val item = mManualAdapter.getItem(position)
        item?.didExecute = true
        mManualAdapter.notifyItemChanged(position)

        item?.id?.let {
            showLoading()
            mViewModel.doScene(it)
        }
    }

    private fun initListener() {
        // Logged-out users are sent to login instead of the create screen.
        mBinding?.tvItemCreatScene?.onClick {
            if (!TokenManager.isLogin()) {
                LoginServiceProvider.login(requireContext())
            } else {
                ARouter.getInstance().build("/scene/activity/CreateSceneActivity").navigation()
            }
        }
    }

    override fun initData() {
        // The first load happens only when logged in, and pull to refresh is enabled or disabled
        // to match.
        if (TokenManager.isLogin()) {
            familyId = FamilyManager.familyId
            familyId?.let {
                showLoading()
                mViewModel.sceneList(it)
            }
            mBinding?.refreshLayout?.setEnableRefresh(true)
        } else {
            mBinding?.refreshLayout?.setEnableRefresh(false)
        }

        // After login succeeds, the family id is read again, the list reloads and refresh is
        // turned back on.
        LiveDataBus.get().with("key_livedata_bus_token_succeed").observe(this) {
            familyId = FamilyManager.familyId
            familyId?.let {
                showLoading()
                mViewModel.sceneList(it)
            }
            mBinding?.refreshLayout?.setEnableRefresh(true)
        }

        // On logout both adapters are cleared, the headings are hidden, the empty layout is shown
        // and refresh is turned off; familyId keeps its last value.
        LiveDataBus.get().with("key_livedata_bus_log_out").observe(this) {
            mBinding?.llEmptyLayout?.visible()
            mBinding?.tvManualTitle?.gone()
            mBinding?.tvAutoTitle?.gone()
            mManualAdapter.clear()
            mAutomaticAdapter.clear()
            mBinding?.refreshLayout?.setEnableRefresh(false)
        }

        // Each emission replaces familyId and reloads, so switching families refreshes both grids.
        FamilyManager.familyIdLiveData.observe(this) {
            familyId = it
            familyId?.let { id ->
                showLoading()
                mViewModel.sceneList(id)
            }
        }

        // Splits the result by type: "1" goes to manual and any other value to automatic. For
        // example, types "1", "2", "1" give two manual rows and one automatic row, with both
        // headings shown. An empty list fills both adapters with nothing and then shows the empty
        // layout. A null result leaves the adapters alone and shows the empty layout only when
        // connected, otherwise the error layout stays.
        mViewModel.sceneListLiveData.observe(this) {
            dismissLoading()
            // Stops the pull-to-refresh spinner started by onRefresh, whatever the result.
            mBinding?.refreshLayout?.finishRefresh()
            if (it != null) {
                val manualSceneList: ArrayList<sceneList> = ArrayList()
                val mAutomaticSceneList: ArrayList<sceneList> = ArrayList()
                for (sceneList in it) {
                    if (sceneList.type == "1") {
                        manualSceneList.add(sceneList)
                    } else {
                        mAutomaticSceneList.add(sceneList)
                    }
                }
                mBinding?.llEmptyLayout?.gone()
                if (manualSceneList.isEmpty()) {
                    mBinding?.tvManualTitle?.gone()
                } else {
                    mBinding?.tvManualTitle?.visible()
                }

                if (mAutomaticSceneList.isEmpty()) {
                    mBinding?.tvAutoTitle?.gone()
                } else {
                    mBinding?.tvAutoTitle?.visible()
                }

                // Assigning data replaces each list in full rather than merging it with the old
                // rows.
                mManualAdapter.data = manualSceneList
                mAutomaticAdapter.data = mAutomaticSceneList

                if (it.size == 0) {
                    mBinding?.llEmptyLayout?.visible()
                    mBinding?.tvManualTitle?.gone()
                    mBinding?.tvAutoTitle?.gone()
                }
            } else {
                if (NetworkUtil.isConnected(ArrowAppHelper.getApplication())) {
                    mBinding?.llEmptyLayout?.visible()
                    mBinding?.tvManualTitle?.gone()
                    mBinding?.tvAutoTitle?.gone()
                }
            }
        }

        // Reloads when this event fires, without checking login, using whatever familyId is held.
        LiveDataBus.get().with("key_livedata_bus_SCENE_get_succeed").observe(this) {
            familyId?.let {
                showLoading()
                mViewModel.sceneList(it)
            }
        }

        // Run and toggle results only end the loading state; the rows keep what onManualScene and
        // onAutoScene set.
        mViewModel.doSceneLiveData.observe(this) {
            dismissLoading()
        }

        mViewModel.startSceneLiveData.observe(this) {
            dismissLoading()
        }

        // Acts only on a non-null result. It finds the row by the stored id, and index -1 (the row
        // already gone after a reload) removes nothing. The headings are then rechecked: with one
        // manual and zero automatic rows, deleting the manual one leaves 0 and 0 and shows the
        // empty layout.
        mViewModel.deleteSceneLiveData.observe(this) {
            dismissLoading()
            it?.let {
                if (deleteType) {
                    val index = mManualAdapter.data.indexOfFirst { scene -> scene.id == deleteSelectSceneId }
                    if (index >= 0) mManualAdapter.removeAt(index)
                } else {
                    val index = mAutomaticAdapter.data.indexOfFirst { scene -> scene.id == deleteSelectSceneId }
                    if (index >= 0) mAutomaticAdapter.removeAt(index)
                }
                val size = mManualAdapter.data.size
                val size2 = mAutomaticAdapter.data.size

                if (size == 0) {
                    mBinding?.tvManualTitle?.gone()
                }
                if (size2 == 0) {
                    mBinding?.tvAutoTitle?.gone()
                }
                if (size == 0 && size2 == 0) {
                    mBinding?.llEmptyLayout?.visible()
                }
            }
        }
    }

    /**
     * When logged out nothing is requested, so finishRefresh is never reached through
     * sceneListLiveData.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (TokenManager.isLogin()) {
            familyId?.let {
                showLoading()
                mViewModel.sceneList(it)
            }
        }
    }
}
