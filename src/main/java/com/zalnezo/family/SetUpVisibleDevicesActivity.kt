/*
 * Lets the user split a group's devices into a visible list and a hidden list, then returns the
 * visible device IDs to the caller. start launches the screen with a group ID and a
 * comma-separated ID string. initData asks FamilyViewModel for the group's devices and sorts each
 * one into visibleDevices or hideDevices by that string. Flipping a switch in either RecyclerView
 * moves the device to the other list and adapter. finish joins visibleDevices back into a
 * comma-separated string, adds an all-visible flag, and returns both as the result.
 */
package com.zalnezo.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.model.Devices
import com.zalnezo.family.adapter.SetUpVisibleDevicesAdapter
import com.zalnezo.family.databinding.ActivitySetUpVisibleDevicesBinding
import com.zalnezo.family.viewmodel.FamilyViewModel

class SetUpVisibleDevicesActivity :
    BaseMvvmActivity<ActivitySetUpVisibleDevicesBinding, FamilyViewModel>() {

    private lateinit var mInVisibleAdapter: SetUpVisibleDevicesAdapter
    private lateinit var mVisibleAdapter: SetUpVisibleDevicesAdapter
    /**
     * Only the size of this list is read, in finish, to tell whether every device ended up
     * visible.
     */
    private val allDevices: MutableList<Devices> = arrayListOf()
    /**
     * visibleDevices and hideDevices back the two adapters, and the switch callbacks remove from
     * them by adapter position, so each list must keep the same order as its adapter.
     */
    private val visibleDevices: MutableList<Devices> = arrayListOf()
    private val hideDevices: MutableList<Devices> = arrayListOf()

    private var groupId = ""
    /**
     * Any value set in initData is overwritten in finish before it is sent, so only the recomputed
     * value reaches the caller.
     */
    private var deviceIdsAll = true
    /**
     * Stays false until the first device list arrives, so finish can skip setting a result for an
     * empty selection.
     */
    private var devicesLoaded = false

    companion object {
        /**
         * The extra keys must match the ones initData reads. If the launcher is null, nothing is
         * launched.
         */
        fun start(
            context: Context,
            groupId: String,
            deviceIds: String,
            mActivityResultDevicesSelect: ActivityResultLauncher<Intent>?,
        ) {
            val intent = Intent(context, SetUpVisibleDevicesActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("selectDevices", deviceIds)
            mActivityResultDevicesSelect?.launch(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()
        mInVisibleAdapter = SetUpVisibleDevicesAdapter()
        mBinding.apply {
            rvInvisibleDevice.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mInVisibleAdapter
                isNestedScrollingEnabled = false
            }
        }
        mVisibleAdapter = SetUpVisibleDevicesAdapter()
        mBinding.apply {
            rvVisibleDevice.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mVisibleAdapter
                isNestedScrollingEnabled = false
            }
        }
        // Switching a hidden device on moves it to the visible list. isSelect is true for hidden
        // devices and false for visible ones. Only one row is removed from this adapter, while the
        // visible adapter is given its whole list again.
        mInVisibleAdapter.onItemSwitchListener = { isChecked, position ->
            val devices = mInVisibleAdapter.getItem(position)
            if (isChecked) {
                devices?.isSelect = false
                devices?.let {
                    visibleDevices.add(it)
                }
                hideDevices.removeAt(position)
                mInVisibleAdapter.removeAt(position)
                mVisibleAdapter.setData(visibleDevices)
            }
        }
        // This is the mirror of the hidden-list callback: switching a visible device off marks it
        // with isSelect true and moves it to hideDevices.
        mVisibleAdapter.onItemSwitchListener = { isChecked, position ->
            val devices = mVisibleAdapter.getItem(position)
            if (!isChecked) {
                devices?.isSelect = true
                devices?.let {
                    hideDevices.add(it)
                }
                visibleDevices.removeAt(position)
                mVisibleAdapter.removeAt(position)
                mInVisibleAdapter.setData(hideDevices)
            }
        }

    }

    override fun initData() {
        groupId = intent.getStringExtra("groupId").toString()
        // For example, "A,C" splits into [A, C]. A missing extra gives null, which later counts as
        // "all devices visible".
        val deviceIds = intent.getStringExtra("selectDevices")?.split(",")
        showLoading()
        mViewModel.devices(groupId)
        mViewModel.devicesLiveData.observe(this) {
            dismissLoading()
            it?.let { devices ->
                devicesLoaded = true
                // Each emission from the LiveData is appended, so a second emission would make
                // allDevices larger than the visible and hidden lists.
                allDevices.addAll(devices)
                if (devices.isEmpty()) {
                    mBinding.llEmptyLayout.visible()
                    mBinding.tvInvisibleDeviceTitle.gone()
                    mBinding.rvInvisibleDevice.gone()
                    mBinding.tvVisibleDeviceTitle.gone()
                    mBinding.rvVisibleDevice.gone()
                } else {
                    mBinding.llEmptyLayout.gone()
                    mBinding.tvInvisibleDeviceTitle.visible()
                    mBinding.rvInvisibleDevice.visible()
                    mBinding.tvVisibleDeviceTitle.visible()
                    mBinding.rvVisibleDevice.visible()
                }
                // With no IDs, every device goes into the visible list and the hidden adapter is
                // never given data.
                if (deviceIds.isNullOrEmpty()) {
                    visibleDevices.addAll(devices)
                    deviceIdsAll = true
                } else {
                    deviceIdsAll = false
                    // Example: devices A, B and C with IDs "A,C" give visible [A, C] and hidden
                    // [B], and B is flagged isSelect. An ID repeated in the string adds its device
                    // to the visible list once per match.
                    devices.forEach { eachDevices ->
                        var isExist = false
                        deviceIds.forEach { ids ->
                            if (eachDevices.deviceId == ids) {
                                visibleDevices.add(eachDevices)
                                isExist = true
                            }
                        }
                        if (!isExist) {
                            eachDevices.isSelect = true
                            hideDevices.add(eachDevices)
                        }
                    }
                    mInVisibleAdapter.setData(hideDevices)
                }
                mVisibleAdapter.setData(visibleDevices)
            }
        }
    }

    /**
     * The result is set here rather than on a button, so once the device list has loaded, any way
     * of closing the screen, including back, returns the current selection.
     */
    override fun finish() {
        // Leaving before the list loads sets no result, so the launcher receives RESULT_CANCELED.
        if (!devicesLoaded) {
            super.finish()
            return
        }
        // Joins the IDs with commas only between entries, so visible [A, C] becomes "A,C" and an
        // empty list becomes an empty string.
        val devicesArray = StringBuilder()
        visibleDevices.forEach {
            if (devicesArray.isNotEmpty()) {
                devicesArray.append(",")
            }
            devicesArray.append(it.deviceId)
        }
        // This compares counts only, so the flag is true exactly when the visible list has as many
        // entries as were loaded.
        deviceIdsAll = visibleDevices.size == allDevices.size
        val intent = Intent()
        intent.putExtra("selectDevices", devicesArray.toString())
        intent.putExtra("isselectDevices", deviceIdsAll)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    private fun initListener() {

    }

}
