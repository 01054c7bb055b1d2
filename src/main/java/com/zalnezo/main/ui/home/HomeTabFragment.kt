/*
 * Shows one tab of the home screen as a two-column grid of devices, loaded by group when the room
 * id is "00" and by room otherwise, always followed by a trailing add tile. A long press enters
 * edit mode and starts a drag, and taps then toggle selection. The chosen edit action arrives as a
 * code on the LiveDataBus and runs only on the visible tab. Sort, delete and rename go through
 * HomeViewModel, whose results reload the list and notify the other tabs over the bus. A
 * DeviceMessageEvent from EventBus drops every selection and reloads.
 */
package com.zalnezo.main.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.zalnezo.base.base.BaseMvvmFragment
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.decoration.WrapContentGridLayoutManager
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.common.event.DeviceMessageEvent
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.manager.UserManager
import com.zalnezo.common.model.DeviceH5
import com.zalnezo.common.model.Devices
import com.zalnezo.common.provider.MainServiceProvider
import com.zalnezo.main.adapter.HomeItemDeviceAdapter
import com.zalnezo.main.databinding.FragmentHomeDevicesBinding
import com.zalnezo.main.dialog.EditDeviceNameDialog
import com.zalnezo.main.ui.DeviceDetailActivity
import com.zalnezo.main.ui.DeviceSelectRoomActivity
import com.zalnezo.main.ui.home.viewmodel.HomeViewModel
import com.zalnezo.main.widget.DragCallBack
import com.zalnezo.network.manager.TokenManager
import java.util.Collections
import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabFragment : BaseMvvmFragment<FragmentHomeDevicesBinding, HomeViewModel>() {

    companion object {
        /**
         * Stores the ids under the keys "groupId" and "roomid", which initData reads back, so the
         * spelling must match on both sides.
         */
        fun newInstance(groupId: String, roomId: String): HomeTabFragment {
            val args = Bundle()
            args.putString("groupId", groupId)
            args.putString("roomid", roomId)
            val fragment = HomeTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mAdapter: HomeItemDeviceAdapter
    /**
     * Backing list for adapters of tabs whose room id is not "00"; checkData refills it and
     * appends the add tile.
     */
    var mDevices: MutableList<Devices> = ArrayList()
    /**
     * Every device from the last load without the add tile; its MACs are handed to the add-device
     * screen.
     */
    var mAllDevices: MutableList<Devices> = ArrayList()
    /**
     * True while edit mode is on: set by the first long press, cleared by each edit action.
     */
    var isShow = false

    /**
     * Ids of the selected devices in the order they were picked; cancelDevice does not clear it,
     * so move, rename and delete still read it after unchecking the rows.
     */
    private val mSelectDevices: MutableList<String> = ArrayList()
    /**
     * Adapter indices matching mSelectDevices; dragging shifts rows, so refreshSelectedPositions
     * rebuilds it before positions are used.
     */
    private val mSelectDevicesPosition: MutableList<Int> = ArrayList()
    private var groupId: String? = ""
    private var roomId: String? = ""
    /**
     * Nullable visibility flag; the edit actions return only when it is exactly false.
     */
    private var isVisibleToUser: Boolean? = false
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        val layoutManager = WrapContentGridLayoutManager(activity, 2)
        mAdapter = HomeItemDeviceAdapter()
        mBinding?.recyclerView?.layoutManager = layoutManager
        // Two columns with an 11 dp gap, inserted as the first decoration.
        mBinding?.recyclerView?.addItemDecoration(GridSpaceItemDecoration(2, DisplayUtil.dpToPx(11)), 0)
        mBinding?.recyclerView?.adapter = mAdapter
        // DragCallBack wraps the same adapter, so rows reordered by dragging change mAdapter.data,
        // and tickBack later submits that order.
        val dragCallBack = DragCallBack(mAdapter)
        val touchHelper = ItemTouchHelper(dragCallBack)
        touchHelper.attachToRecyclerView(mBinding?.recyclerView)
        // The add tile never reacts. The first long press clears old selections, selects the
        // pressed device and shows the edit bar; later long presses only start a drag. Returning
        // true consumes the event.
        mAdapter.setOnItemLongClickListenerH { holder, position ->
           val deviceBean = mAdapter.getItem(position)
            if (deviceBean != null) {
                if (!deviceBean.isAdd) {
                    if (!isShow) {
                        mSelectDevices.clear()
                        mSelectDevicesPosition.clear()
                        deviceBean.isSelect = true
                        mAdapter.setIcon(true)
                        selectDevice(deviceBean, position)
                         mBinding?.clEditLayout?.visible()
                    }
                    isShow = true
                    touchHelper.startDrag(holder)
                }
            }
            true
        }
        mAdapter.setOnItemClickListener { view1, position ->
            val deviceBean = mAdapter.getItem(position)
            if (deviceBean != null) {
                if (deviceBean.isAdd) {
                    // Role "2" may not add devices and only gets a toast.
                    if ("2" == FamilyManager.getFamilyRole()) {
                        Toaster.show("当前家庭权限不能添加设备")
                    } else {
                        // The add tile does nothing while edit mode is on.
                        if (isShow) return@setOnItemClickListener
                        val list: MutableList<String?> = ArrayList()
                        for (key in mAllDevices) {
                            list.add(key.mac)
                        }
                        // Passes a JSON array holding the MAC of every device in mAllDevices.
                        ARouter.getInstance().build("/bluetooth/activity/addDeviceactivity").withString("devices", JSON.toJSONString(list)).navigation()
                    }
                } else {
                    // In edit mode a tap flips isSelect, redraws the row, and selectDevice toggles
                    // the id in the same way, so the flag and the list stay in step.
                    if (isShow) {
                        if (deviceBean.isSelect) {
                            deviceBean.isSelect = false
                        } else {
                            deviceBean.isSelect = true
                        }
                        mAdapter.notifyItemChanged(position)
                        selectDevice(deviceBean, position)
                    } else {
                        // The host depends on ArrowAppHelper.isTest().
                        val baseUrl =
                            if (ArrowAppHelper.isTest()) {
                                "https://api-test.vendor.example"
                            } else {
                                "https://admin.vendor.example"
                            }
                        val deviceH5 = DeviceH5(
                            deviceBean.deviceId,
                            deviceBean.deviceName,
                            deviceBean.deviceTagName,
                            deviceBean.productId,
                            deviceBean.productCode,
                            deviceBean.productImage,
                            FamilyManager.getFamilyRole(),
                            baseUrl,
                            UserManager.getUserPhone(),
                            deviceBean.sourceId,
                            deviceBean.productPluginImage
                        )
                        // The plugin URL is a host plus pluginPath plus a version query:
                        // pluginPath "/p/a.html" with version 3 gives host + "/p/a.html?v=3".
                        val pluginPath =
                            (if (ArrowAppHelper.isTest()) {
                                "https://mirror-test.vendor.example"
                            } else {
                                "https://mirror.vendor.example"
                            }) + deviceBean.pluginPath + "?v=${deviceBean.pluginLatestVersion}"

                        DeviceDetailActivity.start(
                            requireContext(),
                            pluginPath,
                            deviceBean.deviceTagName.toString(),
                            deviceBean.status.toString(),
                            deviceH5
                        )
                    }
                }
            }
        }

        mBinding?.clNewBanner?.onClick {
            val url =
                if (ArrowAppHelper.isTest()) {
                    "https://mirror-test.vendor.example/file/app/image/about.jpg"
                } else {
                    "https://mirror.vendor.example/file/app/image/about.jpg"
                }
            // The banner shown for an empty device list opens an article page with the image URL
            // and a fixed title.
            MainServiceProvider.toArticleDetail(
                requireContext(),
                url,
                "了解云帆智家"
            )
        }
    }
    /**
     * Toggles the device: an id that is absent is added with its position, and one that is present
     * is removed along with that position value. The full id list is then posted as a JSON array
     * so the edit bar can react.
     */
    private fun selectDevice(deviceBean: Devices?, position: Int) {
        if (!mSelectDevices.contains(deviceBean?.deviceId)) {
            mSelectDevices.add(deviceBean?.deviceId.toString())
            mSelectDevicesPosition.add(position)
        } else {
            mSelectDevices.remove(deviceBean?.deviceId)
            mSelectDevicesPosition.remove(position)
        }
        LiveDataBus.get().with("key_livedata_bus_select_devices").postValue(
            JSONArray.toJSONString(
                mSelectDevices
            )
        )
    }

    /**
     * Delivered on the main thread, so the lists and the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: DeviceMessageEvent) {
        // Selections are dropped before the reload, so positions from the old list are never
        // reused.
        mDevices.clear()
        mAllDevices.clear()
        mSelectDevices.clear()
        mSelectDevicesPosition.clear()

        if ("00" == roomId) {
            groupId?.let { mViewModel.devices(it) }
        } else {
            roomId?.let { mViewModel.devices(it) }
        }
        // The list was just cleared, so an empty JSON array is posted on the clear key.
        LiveDataBus.get().with("key_livedata_bus_select_devices_clear").postValue(
            JSONArray.toJSONString(
                mSelectDevices
            )
        )
    }

    /**
     * Reads the arguments, loads devices if logged in, then wires every observer; the observers
     * are tied to this fragment's lifecycle.
     */
    override fun initData() {
        groupId = arguments?.getString("groupId")
        roomId = arguments?.getString("roomid")
        if (TokenManager.isLogin()) {
            mDevices.clear()
            mAllDevices.clear()
            if ("00" == roomId) {
                groupId?.let { mViewModel.devices(it) }
            } else {
                roomId?.let { mViewModel.devices(it) }
            }
        }

        // Shows the banner only for an empty list, and copies the devices into mAllDevices before
        // the add tile goes in. For "00" the tile is appended to the delivered list itself;
        // otherwise checkData builds mDevices. With 3 devices the tile sits at index 3 and
        // setFixedPosition(3) is called. A null result only empties mAllDevices.
        mViewModel.devicesLiveData.observe(this) {
            if (it != null) {
                if (it.size == 0) {
                    mBinding?.tvNewBannerTitle?.visible()
                    mBinding?.clNewBanner?.visible()
                } else {
                    mBinding?.tvNewBannerTitle?.gone()
                    mBinding?.clNewBanner?.gone()
                }
                mAllDevices.addAll(it)
                if ("00" == roomId) {
                    val deviceBean = Devices()
                    deviceBean.isAdd = true
                    it.add(deviceBean)
                    mAdapter.setFixedPosition(it.size - 1)
                    mAdapter.setData(it)
                } else {
                    checkData(it, roomId)
                }
            } else {
                mAllDevices.clear()
            }
        }

        // A sort result only hides the loading dialog; the local order already matches what was
        // sent.
        mViewModel.deviceSortLiveData.observe(
            this
        ) { dismissLoading() }

        // After a delete, this tab reloads and posts "succeed" so the other tabs reload too.
        mViewModel.deviceDeleteLiveData.observe(
            this
        ) {
            dismissLoading()
            if (it != null) {
                mDevices.clear()
                mAllDevices.clear()
                if ("00" == roomId) {
                    groupId?.let { it1 -> mViewModel.devices(it1) }
                } else {
                    roomId?.let { it1 -> mViewModel.devices(it1) }
                }
                LiveDataBus.get().with("key_livedata_bus_edit_delete_devices").postValue("succeed")
            }
        }
        // After a rename, this tab reloads and posts on the rename-succeeded key for the other
        // tabs.
        mViewModel.deviceRenameLiveData.observe(
            this
        ) {
            dismissLoading()
            if (it != null) {
                mDevices.clear()
                mAllDevices.clear()
                if ("00" == roomId) {
                    groupId?.let { it1 -> mViewModel.devices(it1) }
                } else {
                    roomId?.let { it1 -> mViewModel.devices(it1) }
                }

                LiveDataBus.get().with("key_livedata_bus_edit_rename_devices_succeed")
                    .postValue(null)
            }
        }

        // Every tab receives the action code, hides its edit bar, and dispatches. Codes "0" and
        // "1" both save the order, "2" renames, "3" moves, "4" pins to the top and "5" deletes;
        // each handler returns early when the tab is not visible.
        LiveDataBus.get().with("key_livedata_bus_edit_select_devices").observe(this
        ) {
            if (it != null) {
                mBinding?.clEditLayout?.gone()
                if (it == "0") {
                    tickBack()
                } else if (it == "1") {
                    tickBack()
                } else if (it == "2") {
                    renameDevice()
                } else if (it == "3") {
                    moveDevices()
                } else if (it == "4") {
                    setToTop()
                } else if (it == "5") {
                    deleteDevice()
                }
            }
        }

        LiveDataBus.get().with("key_livedata_bus_edit_rename_devices_succeed").observe(
            this
        ) {
            // The visible tab already reloads through deviceRenameLiveData, so only hidden tabs
            // reload here.
            if(isVisibleToUser == true){
                return@observe
            }
            mDevices.clear()
            mAllDevices.clear()
            if ("00" == roomId) {
                groupId?.let { it1 -> mViewModel.devices(it1) }
            } else {
                roomId?.let { it1 -> mViewModel.devices(it1) }
            }
        }

        LiveDataBus.get().with("key_livedata_bus_edit_delete_devices").observe(this
        ) {
            // The same rule as the rename key: the visible tab reloads from deviceDeleteLiveData.
            if(isVisibleToUser == true){
                return@observe
            }
            mDevices.clear()
            mAllDevices.clear()
            if ("00" == roomId) {
                groupId?.let { it1 -> mViewModel.devices(it1) }
            } else {
                roomId?.let { it1 -> mViewModel.devices(it1) }
            }
        }

        // A move changes several rooms, so every tab reloads whether visible or not.
        LiveDataBus.get().with("key_livedata_bus_edit_move_devices").observe(this
        ) {
            mDevices.clear()
            mAllDevices.clear()
            if ("00" == roomId) {
                groupId?.let { it1 -> mViewModel.devices(it1) }
            } else {
                roomId?.let { it1 -> mViewModel.devices(it1) }
            }
        }
    }

    /**
     * Role "2" is refused. Otherwise edit mode ends and the room picker opens with the group id
     * and the selected ids.
     */
    private fun moveDevices() {
        if(isVisibleToUser == false){
            return
        }
        val role = FamilyManager.getFamilyRole()
        if ("2" == role) {
            Toaster.show("当前权限不能移动设备")
            return
        }
        mAdapter.setIcon(false)
        isShow = false
        cancelDevice(mAdapter.data)
        groupId?.let { DeviceSelectRoomActivity.start(requireContext(), it, mSelectDevices) }
    }

    private fun renameDevice() {
        if(isVisibleToUser == false){
            return
        }
        val role = FamilyManager.getFamilyRole()
        if ("2" == role) {
            Toaster.show("当前权限不能修改设备名称")
            return
        }
        // The dialog callback tells the other tabs, ends edit mode, and renames only the first
        // selected device; nothing is sent when the selection is empty.
        EditDeviceNameDialog.Builder(requireActivity())
            .setOnNicknameCall { text: String ->
                LiveDataBus.get().with("key_livedata_bus_edit_rename_devices").postValue(null)
                mAdapter.setIcon(false)
                isShow = false
                cancelDevice(mAdapter.data)
                if (mSelectDevices.size == 0) return@setOnNicknameCall
                showLoading()
                mViewModel.deviceRename(mSelectDevices[0], text)
            }
            .show()
    }

    /**
     * Rows are removed from the adapter at once, and the server delete follows.
     */
    private fun deleteDevice() {
        if(isVisibleToUser == false){
            return
        }
        val role = FamilyManager.getFamilyRole()
        if ("2" == role) {
            Toaster.show("当前权限不能删除设备")
            return
        }
        mAdapter.setIcon(false)
        isShow = false
        cancelDevice(mAdapter.data)
        // Positions are rebuilt from ids because drags may have moved the selected rows.
        refreshSelectedPositions()
        if (mSelectDevicesPosition.size == 0) return
        // Remove from the highest position down so earlier removals don't shift later ones
        for (i in mSelectDevicesPosition.sortedDescending()) {
            mAdapter.removeAt(i)
        }
        // The ids are joined with commas, so "a","b" gives "a,b".
        val deviceId = StringBuilder()
        for (id in mSelectDevices) {
            if (deviceId.isNotEmpty()) {
                deviceId.append(",")
            }
            deviceId.append(id)
        }
        if (deviceId.isEmpty()) return

        showLoading()
        val param: MutableMap<String, String> = LinkedHashMap()
        // The "groupId" parameter takes the group id for "00" and the room id otherwise;
        // deviceSort uses the same rule.
        if ("00" == roomId) {
            param["groupId"] = groupId.toString()
        } else {
            param["groupId"] = roomId.toString()
        }
        param["deviceIds"] = deviceId.toString()
        mViewModel.deviceDelete(param)
    }

    /**
     * Leaves edit mode and sends the current adapter order, dragged rows included and the add tile
     * excluded, as a comma-joined id list.
     */
    private fun tickBack() {
        if(isVisibleToUser == false){
            return
        }
        mAdapter.setIcon(false)
        isShow = false
        cancelDevice(mAdapter.data)

        val deviceId = StringBuilder()
        for (deviceBean in mAdapter.data) {
            if(deviceBean.isAdd) continue
            if (deviceId.isNotEmpty()) {
                deviceId.append(",")
            }
            deviceId.append(deviceBean.deviceId)
        }
        if (deviceId.isEmpty()) return

        showLoading()
        val param: MutableMap<String, String> = LinkedHashMap()
        if ("00" == roomId) {
            param["groupId"] = groupId.toString()
        } else {
            param["groupId"] = roomId.toString()
        }
        param["deviceIds"] = deviceId.toString()
        mViewModel.deviceSort(param)
    }

    /**
     * Moves each selected row to the front while keeping their relative order. With positions
     * [2,5], row 2 bubbles down by swaps to index 0, then row 5 bubbles to index 1. Rows are
     * shifted only between startPos and pos, so the later, larger positions in the sorted list
     * still point at the right rows.
     */
    private fun setToTop() {
        if(isVisibleToUser == false){
            return
        }
        var startPos = 0
        refreshSelectedPositions()
        mSelectDevicesPosition.sort()
        for (pos in mSelectDevicesPosition) {
            val endPos = startPos + 1
            if (pos < startPos) {
                // 向前
                for (i in pos until startPos) {
                    Collections.swap(mAdapter.data, i, i + 1)
                }
            } else if (endPos <= pos) {
                // 向后
                for (i in pos downTo endPos - 1 + 1) {
                    Collections.swap(mAdapter.data, i, i - 1)
                }
            }
            // Tells the adapter about the move after the data swaps; when pos equals startPos
            // nothing moved.
            mAdapter.notifyItemMoved(pos, startPos)
            startPos = endPos
        }
        val deviceId = StringBuilder()
        for (deviceBean in mAdapter.data) {
            if(deviceBean.isAdd) continue
            if (deviceId.isNotEmpty()) {
                deviceId.append(",")
            }
            deviceId.append(deviceBean.deviceId)
        }
        if (deviceId.isEmpty()) return

        // The new order is sent, then edit mode ends and the rows are unchecked.
        showLoading()
        val param: MutableMap<String, String> = LinkedHashMap()
        if ("00" == roomId) {
            param["groupId"] = groupId.toString()
        } else {
            param["groupId"] = roomId.toString()
        }
        param["deviceIds"] = deviceId.toString()
        mViewModel.deviceSort(param)
        mAdapter.setIcon(false)
        isShow = false
        cancelDevice(mAdapter.data)
    }

    /**
     * Clears only the row flags and redraws each index; the id and position lists are left as they
     * are.
     */
    private fun cancelDevice(data: List<Devices>) {
        for ((index, deviceBean) in data.withIndex()) {
            deviceBean.isSelect = false
            mAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Rebuilds the indices of the selected ids from the current adapter order, skipping the add
     * tile.
     */
    private fun refreshSelectedPositions() {
        mSelectDevicesPosition.clear()
        for ((index, deviceBean) in mAdapter.data.withIndex()) {
            if (!deviceBean.isAdd && mSelectDevices.contains(deviceBean.deviceId)) {
                mSelectDevicesPosition.add(index)
            }
        }
    }

    /**
     * Copies the devices, appends an add tile, and pins it as the last, fixed position before
     * handing the list to the adapter.
     */
    private fun checkData(devices: List<Devices>, roomId: String?) {
        mDevices.clear()
        mDevices.addAll(devices)
        val deviceBean = Devices()
        deviceBean.isAdd = true
        mDevices.add(deviceBean)
        mAdapter.setFixedPosition(mDevices.size - 1)
        LogUtil.i("mDevices$mDevices")
        mAdapter.setData(mDevices)
    }

    /**
     * Visibility is recorded because bus actions reach every tab and only the visible one may act
     * on them.
     */
    override fun onFragmentVisible(visible: Boolean) {
        isVisibleToUser = visible
        LogUtil.e("HomeTabFragment:$visible")
    }

    /**
     * Public reload: clears the lists and fetches devices for this tab, but only when logged in.
     */
    fun setData() {
        if (TokenManager.isLogin()) {
            mDevices.clear()
            mAllDevices.clear()
            if ("00" == roomId) {
                groupId?.let { mViewModel.devices(it) }
            } else {
                roomId?.let { mViewModel.devices(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus from delivering DeviceMessageEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
