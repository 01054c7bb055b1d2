/*
 * Lets the user pick a room for a set of devices and move them there. The starter passes the home
 * id and the device ids as a JSON string. initData decodes the ids, loads the home's rooms through
 * HomeViewModel and observes both the room list and the move result. Tapping a row records its
 * room id as the target, and the confirm button sends the move request. A successful move is
 * announced over LiveDataBus and closes the screen.
 */
package com.zalnezo.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.dialog.EditRoomNameDialog
import com.zalnezo.main.adapter.DeviceSelectRoomAdapter
import com.zalnezo.main.databinding.ActivityDeviceSelectRoomBinding
import com.zalnezo.main.ui.home.viewmodel.HomeViewModel
import com.google.gson.reflect.TypeToken

class DeviceSelectRoomActivity : BaseMvvmActivity<ActivityDeviceSelectRoomBinding,HomeViewModel>() {

    companion object {
        /**
         * Device ids travel as JSON because initData reads them back and parses them with Gson.
         */
        fun start(context: Context, groupId: String, mSelectDevices: MutableList<String>) {
            val starter = Intent(context, DeviceSelectRoomActivity::class.java).apply {
                putExtra("groupId", groupId)
                putExtra("devices",mSelectDevices.toJson())
            }
            context.startActivity(starter)
        }

    }

    var deviceSelectRoomAdapter: DeviceSelectRoomAdapter? = null

    private var groupId = ""

    /**
     * Target room id. It stays empty until a row is tapped, which blocks the confirm button.
     */
    private var toGroupId = ""

    private var mDevices = mutableListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)

        initListener()

        deviceSelectRoomAdapter = DeviceSelectRoomAdapter()
        mBinding.rvSelectRoomContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvSelectRoomContent.adapter = deviceSelectRoomAdapter
        deviceSelectRoomAdapter?.setOnItemClickListener { holder, position ->
            toGroupId = deviceSelectRoomAdapter?.getItem(position)?.roomId.toString()
            deviceSelectRoomAdapter?.setSelectPosition(position)
        }
    }

    private fun initListener() {
        mBinding.tvItemNewRoom.onClick {
            EditRoomNameDialog.Builder(this)
                .setOnRoomnameCall {
                    showLoading()
                    mViewModel.creatRoom(groupId,it)
                }
                .show()
        }
        mBinding.tvItemSelectRoomOk.onClick {
            if (toGroupId.isEmpty()) {
                Toaster.show("请选择移动房间")
                return@onClick
            }
            showLoading()
            // Request body example: home "h1", target "r2" and devices ["d1","d2"] give homeId=h1,
            // toGroupId=r2, deviceIdList=[d1,d2].
            val map = mutableMapOf<String,Any>()
            map["homeId"] = groupId
            map["toGroupId"] = toGroupId
            map["deviceIdList"] = mDevices
            mViewModel.moveDevice(map)
        }
    }

    override fun initData() {
        groupId = intent?.getStringExtra("groupId").toString()

        intent.getStringExtra("devices")?.run {
            // A malformed devices extra is logged and ignored, leaving mDevices empty rather than
            // crashing.
            runCatching {
                gson(true).fromJson<MutableList<String>>(this, object : TypeToken<MutableList<String>?>() {}.type)
            }.onFailure { it.printStackTrace() }
                .getOrNull()
                ?.let { mDevices.addAll(it) }
        }

        showLoading()
        mViewModel.rooms(groupId)
        mViewModel.roomsLiveData.observe(this){
            dismissLoading()
            // A null result still hides the loading indicator but leaves the list unchanged and
            // posts nothing.
            it?.let {
                LiveDataBus.get().with("key_livedata_bus_room_management_roomid").postValue("ulist")
                deviceSelectRoomAdapter?.setData(it)
            }

        }


        // Only a non-null move result notifies listeners and finishes. A null result just hides
        // the loading indicator, so the user stays on this screen.
        mViewModel.moveDeviceLiveData.observe(this){
            dismissLoading()
            it?.let {
                LiveDataBus.get().with("key_livedata_bus_edit_move_devices").postValue("succeed")
                finish()
            }
        }
    }
}
