/*
 * Lists the current family's upgradable firmware items, starts one item's upgrade after the user
 * confirms, and updates the rows from polled progress. A load runs from initData and again on each
 * family id emission; the loaded list fills the adapter and starts a poller. Three view-model
 * streams drive the screen: the list load, the upgrade result and the progress poll. Each stream
 * is matched to adapter rows by the deviceId and firmwareId pair, and all requests read the shared
 * familyId.
 */
package com.zalnezo.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.KeepTime2
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.visible
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.SendUp
import com.zalnezo.common.model.UpList
import com.zalnezo.common.model.Upgrade
import com.zalnezo.mine.adapter.FirmwareUpgradeAdapter
import com.zalnezo.mine.databinding.ActivityFirmwareUpgradeBinding
import com.zalnezo.mine.dialog.FirmwareUpgradeHintDialog
import com.zalnezo.mine.viewmodel.MineViewModel
import com.zalnezo.network.manager.TokenManager
import kotlinx.coroutines.Job

/**
 * Registered with ARouter under this path, so the screen can be opened by route as well as through
 * start.
 */
@Route(path = "/mine/activity/FirmwareUpgradeActivity")
class FirmwareUpgradeActivity : BaseMvvmActivity<ActivityFirmwareUpgradeBinding, MineViewModel>() {

    private lateinit var mAdapter: FirmwareUpgradeAdapter
    /**
     * Set by the login check and by each family id emission; setUpgrade and every poll read it
     * when they run.
     */
    var familyId: String? = ""
    /**
     * Kept so a new list load can cancel the previous poller before starting another.
     */
    private var progressJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        this.window?.setStatusBarColor(getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6))
        initListener()
        mAdapter = FirmwareUpgradeAdapter()
        mBinding.rvUpgradeList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Row child clicks open a confirmation dialog instead of starting an upgrade directly.
        mAdapter.onItemChildListener = { position -> showHint(position) }
    }

    private fun showHint(position: Int) {
        // A poll may drop finished rows while the dialog is open, so the row is looked up again.
        val item = mAdapter.getItem(position)
        FirmwareUpgradeHintDialog.Builder(this)
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                // A row that has been removed yields -1 here, and then no request is sent.
                val current = mAdapter.data.indexOfFirst {
                    it.deviceId == item?.deviceId && it.firmwareId == item?.firmwareId
                }
                if (current >= 0) setUpgrade(current)
                it?.dismiss()
            }
            .show()
    }

    /**
     * Sends a one-item request; the mcuUpLiveData observer dismisses the loading indicator.
     */
    private fun setUpgrade(position: Int) {
        val item = mAdapter.getItem(position)
        showLoading()
        val ups = ArrayList<UpList>()
        ups.add(UpList(item?.deviceId.toString(), item?.firmwareId.toString()))
        mViewModel.mcuUpgrade(SendUp(familyId.toString(), ups))
    }

    override fun initData() {
        // The first load runs only when the user is logged in and a family id exists.
        if (TokenManager.isLogin()){
            familyId = FamilyManager.getFamilyId()
            if (familyId != null) {
                showLoading()
                mViewModel.mcuUpgrade(familyId.toString())
            }
        }

        FamilyManager.familyIdLiveData.observe(this) {
            familyId = it
            if (it != null) {
                showLoading()
                mViewModel.mcuUpgrade(it)
            }
        }

        // A null result only dismisses loading and leaves the list and views unchanged; an empty
        // list shows the empty layout and starts no poller.
        mViewModel.mcuUpgradeLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                mAdapter.setData(it)
                if (it.size>0){
                    mBinding.tvUpgradeHint.visible()
                    mBinding.tvUpgradeHint2.visible()
                    mBinding.llEmptyLayout.gone()
                    startTime(it)
                }else{
                    mBinding.tvUpgradeHint.gone()
                    mBinding.tvUpgradeHint2.gone()
                    mBinding.llEmptyLayout.visible()
                }
            }
        }

        // An iterator over the adapter's own list lets matched rows be removed during the loop;
        // rows missing from the poll result are left as they are.
        mViewModel.mcuProgressLiveData.observe(this){
            if (it!=null){
                val data = mAdapter.data
                val iterator = data.iterator()
                while (iterator.hasNext()){
                    val next = iterator.next()
                    val firstOrNull = it.firstOrNull {
                        next.deviceId == it.deviceId && next.firmwareId == it.firmwareId
                    }

                    if (firstOrNull!=null){
                        // Status "2" removes the row, "3" shows any error and sets the row back to
                        // "0", and "1" copies "1" onto the row; for example, two rows with one "2"
                        // entry leave one row, and then the whole list redraws.
                        if (firstOrNull.status == "2"){
                            Toaster.show("固件升级成功")
                            iterator.remove()
                        }else if (firstOrNull.status == "3"){
                            if (!TextUtils.isEmpty(firstOrNull.errorMsg)){
                                Toaster.show(firstOrNull.errorMsg)
                            }
                            next.status = "0"
                        }else if (firstOrNull.status == "1"){
                            next.status = "1"
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
                // When the last row is removed, the hint texts hide and the empty layout shows,
                // just as after an empty load.
                if (data.size<=0){
                    mBinding.tvUpgradeHint.gone()
                    mBinding.tvUpgradeHint2.gone()
                    mBinding.llEmptyLayout.visible()
                }
            }
        }

        // On success the matching row's status becomes "1" and only that row redraws; on failure
        // the row stays as it was and any error message is shown.
        mViewModel.mcuUpLiveData.observe(this){
            dismissLoading()
            if (it!=null){
                mAdapter.data.forEachIndexed { index, upgrade ->
                    it.forEach {
                        if (upgrade.deviceId == it.deviceId && upgrade.firmwareId == it.firmwareId){
                            if (it.isSuccess == true){
                                upgrade.status = "1"
                                mAdapter.notifyItemChanged(index)
                            }else{
                                if (!TextUtils.isEmpty(it.errorMsg)){
                                    Toaster.show(it.errorMsg)
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    // Polls the upgrade progress of the given firmware items every 5 seconds, in place of the
    // poller of an earlier load
    fun startTime(mcu: List<Upgrade?>) {
        progressJob?.cancel()
        // Each tick builds its request from mcu, the list passed in at load time, and from
        // familyId as it is at that moment.
        progressJob = KeepTime2(5000L, lifecycleScope) {
            LogUtil.i("10秒钟了，调用一次请求")
            val ups = ArrayList<UpList>()
            mcu.forEach {
                ups.add(UpList(it?.deviceId.toString(), it?.firmwareId.toString()))
            }
            mViewModel.upProgress(SendUp(familyId.toString(), ups))
        }
    }

    companion object {
        /**
         * Opens the screen with a plain intent and no extras; initData reads the family id
         * instead.
         */
        fun start(context: Context) {
            val intent = Intent(context, FirmwareUpgradeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun initListener() {

    }
}
