/*
 * Final step after a device connects: it releases BleLinker, lets the user rename the device and
 * choose a room, then submits both through BleViewModel.deviceEdit. The family's rooms arrive
 * through roomsLiveData into a four-column grid whose last tile opens EditRoomNameDialog to create
 * a room. The selection is held in roomSelectPosition and roomId, and the complete button sends
 * it. When the edit succeeds, the screen posts on the ble-close bus keys, which also finishes
 * DeviceSearchActivity, and then closes itself. It also reports the last known location once, if a
 * location provider is enabled.
 */
package com.zalnezo.bluetooth

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.bluetooth.adapter.DeviceSuccessRoomAdapter
import com.zalnezo.bluetooth.blue.ble.BleLinker
import com.zalnezo.bluetooth.databinding.ActivityDeviceSuccessBinding
import com.zalnezo.bluetooth.viewmodel.BleViewModel
import com.zalnezo.common.dialog.EditRoomNameDialog
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.Rooms

/**
 * 设备连接成功选择房间
 *
 */
class DeviceSuccessActivity : BaseMvvmActivity<ActivityDeviceSuccessBinding, BleViewModel>() {
    private lateinit var locationManager: LocationManager
    var mAdapter: DeviceSuccessRoomAdapter? = null
    /**
     * Starts at 0, so the first room is preselected when rooms load; after a successful edit it is
     * posted on the bus.
     */
    private var roomSelectPosition = 0
    var deviceId = ""
    var roomId = ""
    var familyId = ""
    override fun initView(savedInstanceState: Bundle?) {
        window.setStatusBarColor(com.zalnezo.common.R.color.white.getColorFromResource())
        window.setNavigationBarColor(com.zalnezo.common.R.color.white.getColorFromResource())
        initListener()
        locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val layoutManager = GridLayoutManager(this, 4)
        mAdapter = DeviceSuccessRoomAdapter()
        mBinding.rvSelectRoom.layoutManager = layoutManager
        mBinding.rvSelectRoom.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                DisplayUtil.dpToPx(22),
                true
            ),
            0
        )
        mBinding.rvSelectRoom.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, position ->
            val item = mAdapter?.getItem(position)
            // The trailing add tile opens the new-room dialog and leaves the selection unchanged;
            // any other tile updates both the index and roomId.
            if (item != null && item.isAdd) {
                newRoom()
            } else {
                roomSelectPosition = position
                roomId = item?.roomId.toString()
                mAdapter?.onSelectItem(position)
            }
        }
    }

    private fun newRoom() {
        EditRoomNameDialog.Builder(this)
            .setOnRoomnameCall { roomName ->
                showLoading()
                // Loading is shown before the request; in this class only the roomsLiveData and
                // deviceEditLiveData observers dismiss it.
                mViewModel.creatRoom(familyId, roomName)
            }
            .show()
    }

    override fun initData() {
        // Stops the shared BleLinker link and destroys the instance before any data is loaded;
        // nothing later in this screen uses it.
        BleLinker.getInstance().stopLink()
        BleLinker.getInstance().destroy()
        // A missing extra becomes the text "null", because getStringExtra returns null and
        // toString is called on it.
        deviceId = intent.getStringExtra("devicesid").toString()
        val s = intent.getStringExtra("devicesname").toString()
        mBinding.etDeviceName.setText(s)
        getLastKnownLocation()
        familyId = FamilyManager.getFamilyId().toString()
        showLoading()
        mViewModel.rooms(familyId)
        mViewModel.roomsLiveData.observe(this,{ data->
            dismissLoading()
            data?.let { rooms ->
                //添加一个item
                (rooms as MutableList<Rooms>).add(Rooms("", "", 0, "", true))
                mAdapter?.setData(rooms)
                // A size above 1 means at least one real room besides the add tile. On a later
                // emission the stored index is reselected only while it is still in range; for
                // example, index 2 needs a size of 3 or more.
                if (rooms.size > 1) {
                    if (roomSelectPosition < rooms.size) {
                        roomId = rooms[roomSelectPosition].roomId.toString()
                        mAdapter?.onSelectItem(roomSelectPosition)
                    }
                }
            }
        })
        // 设备编辑
        mViewModel.deviceEditLiveData.observe(this,{
            dismissLoading()
            // DeviceSearchActivity finishes on this key; the second post carries the chosen grid
            // index.
            LiveDataBus.get().with("key_livedata_bus_out_ble_close").postValue("succeedble")
            LiveDataBus.get()
                .with("key_livedata_bus_out_ble_close_select_room")
                .postValue(roomSelectPosition)
            finish()
        })
    }

    private fun initListener() {
        mBinding.tvItemComplete.onClick {
            //完成
            val str = mBinding.etDeviceName.text?.trim().toString()
            // A blank or spaces-only name shows a toast, and no request is sent.
            if (str.isEmpty()) {
                Toaster.show("\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0\uff01")
                return@onClick
            }
            showLoading()
            // roomId is still "" if no rooms loaded and no tile was tapped.
            val params = mutableMapOf(
                "deviceId" to deviceId as Any,
                "deviceTagName" to str as Any,
                "roomId" to roomId as Any,
            )
            mViewModel.deviceEdit(params)
        }

    }

    //定位服务开启时获取最近的位置并上报
    private fun getLastKnownLocation() {
        try {
            // Returns quietly when neither the GPS nor the network provider is enabled.
            if (!isLocationEnabled()) return
            var lastKnownLocation: Location? =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // A GPS fix is preferred; the network provider is queried only when GPS has no last
            // fix.
            if (lastKnownLocation == null) lastKnownLocation = locationManager.getLastKnownLocation(
                LocationManager.NETWORK_PROVIDER)
            if (lastKnownLocation != null) {
                val longitude = lastKnownLocation.latitude
                val latitude = lastKnownLocation.longitude
                // Each local is filled from the other axis and then placed under the other key, so
                // the "longitude" entry holds Location.longitude and "latitude" holds
                // Location.latitude.
                val params = mutableMapOf<String, Any>(
                    "deviceId" to deviceId,
                    "longitude" to latitude,
                    "latitude" to longitude,
                    "dataSource" to "app",
                )
                mViewModel.saveProductRegionInfoApp(params)
            }
            if (lastKnownLocation == null) {
            }
        } catch (e: SecurityException) {
            // 无定位权限时忽略
        }
    }

    private fun isLocationEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }


    /**
     * Back is ignored, so this screen closes only through the success path of deviceEdit.
     */
    override fun onBackPressed() {
        //do nothing
    }

    companion object {

        /**
         * deviceName prefills the name field; both values use the extra keys that initData reads.
         */
        fun start(context: Context, deviceId: String, deviceName: String) {
            val intent = Intent(context, DeviceSuccessActivity::class.java)
            intent.putExtra("devicesid", deviceId)
            intent.putExtra("devicesname", deviceName)
            context.startActivity(intent)
        }


    }
}
