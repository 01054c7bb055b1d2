/*
 * Lists a family's rooms and lets the user rename, create, delete and reorder them through
 * FamilyViewModel. After a list load, sort or delete result, the activity posts a short tag on the
 * LiveDataBus key so other screens can react. initView builds the adapter and drag helper,
 * initListener wires the toolbar toggle and the new-room button, and initData reads the extras,
 * requests the rooms and observes the results. The isEdit flag links the long-press handler and
 * the toolbar toggle: dragging starts only in edit mode, and leaving edit mode sends the adapter's
 * current order. Each editing entry point first rejects role "2" with a toast.
 */
package com.zalnezo.family

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.adapter.BaseViewHolder
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.dialog.EditRoomNameDialog
import com.zalnezo.common.dialog.HintContentDialog
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.common.model.RoomSort
import com.zalnezo.family.adapter.RoomManagementAdapter
import com.zalnezo.family.databinding.ActivityRoomManagementBinding
import com.zalnezo.family.viewmodel.FamilyViewModel
import com.zalnezo.family.widget.SortCallBack

/**
 * desc:房间管理
 */
@Route(path = "/family/activity/roommanagementactivity")
class RoomManagementActivity : BaseMvvmActivity<ActivityRoomManagementBinding, FamilyViewModel>() {

    /**
     * Filled from the extras in initData and used as the family id for loading, renaming and
     * creating rooms.
     */
    var groupId:String=""
    /**
     * Changed only by the toolbar toggle and read by the long-press handler to decide whether a
     * drag may start.
     */
    private var isEdit = false
    /**
     * Assigned in initView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: RoomManagementAdapter

    // 角色为 "2" 时不能编辑房间信息
    private var memberRole = ""

    companion object {
        /**
         * The extra keys written here must match the ones initData reads.
         */
        fun start(context: Context,groupId:String,memberRole:String) {
            val intent = Intent(context, RoomManagementActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("memberRole", memberRole)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        mAdapter = RoomManagementAdapter()
        mBinding.rvRoomManagement.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The helper must be attached to the RecyclerView before startDrag can move a row.
        val callback = SortCallBack(mAdapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(mBinding?.rvRoomManagement)
        // 长按事件拖动
        mAdapter.setOnItemLongClickListenerH { holder: BaseViewHolder, position: Int ->
            if (isEdit) {
                helper.startDrag(holder)
                return@setOnItemLongClickListenerH true
            }
            // Both branches return true, so a long press outside edit mode is consumed and does
            // nothing else.
            return@setOnItemLongClickListenerH true
        }
        mAdapter.onItemRoomListener = { view, position ->
            // 删除
            deleteRoom(position)


        }
        // 编辑
        mAdapter.setOnItemClickListener { view, position ->
            if(memberRole=="2"){
                Toaster.show("当前权限不能编辑房间信息")
            }else{
                val roombean = mAdapter.getItem(position)
                EditRoomNameDialog.Builder(this, true)
                    .setOnRoomnameCall { name ->
                        showLoading()
                        // If getItem returns null, the safe call gives null and toString() sends
                        // the text "null" as the room id.
                        mViewModel.roomNameEdit(groupId,roombean?.roomId.toString(),name)
                    }
                    .show()
            }
        }


    }

    override fun initData() {
        // A missing extra becomes the text "null" through toString() on a nullable String, never
        // an empty string. The home room popup sends no memberRole: the role of the family chosen
        // on the home screen (kept by FamilyManager) is used then.
        groupId=intent.getStringExtra("groupId").toString()
        memberRole=(intent.getStringExtra("memberRole") ?: FamilyManager.getFamilyRole()).toString()
        showLoading()
        mViewModel.rooms( groupId)
        // Each non-null list replaces the adapter data and posts "list"; a null result only
        // dismisses the loading indicator.
        mViewModel.roomsLiveData.observe(this) {
            dismissLoading()
            it?.run {
                mAdapter.setData(it)
                // 通知房间列表已变更
                LiveDataBus.get().with("key_livedata_bus_room_management_roomid")
                    .postValue("list")
            }

        }
        // 排序
        mViewModel.roomSortLiveData.observe(this) {
            dismissLoading()
            LiveDataBus.get().with("key_livedata_bus_room_management_roomid")
                .postValue("sort")
        }
        // 删除房间
        mViewModel.deleteRoomLiveData.observe(this) {
            dismissLoading()
            LiveDataBus.get().with("key_livedata_bus_room_management_roomid")
                .postValue("delete")
        }
    }


    private fun initListener() {
        // 编辑
        mBinding.tbTitle.rightTextView.onClick() {
            if(memberRole=="2"){
                Toaster.show("当前权限不能编辑房间信息")
                return@onClick
            }
            // The first tap enters edit mode and shows "完成". The second tap leaves edit mode,
            // shows "编辑" and saves the order.
            if (!isEdit) {
                mAdapter.setIsEdit(true)
                mBinding.tbTitle.rightTextView.text = "完成"
                isEdit = true
            } else {
                mAdapter.setIsEdit(false)
                mBinding.tbTitle.rightTextView.text = "编辑"
                isEdit = false
                // The roomSortLiveData observer dismisses this loading indicator.
                showLoading()
                // 房间列表排序（移动后）
                val roomSortList = ArrayList<RoomSort>()
                // Positions start at zero in the adapter's current order. Rooms dragged into the
                // order C, A, B are sent as (C,"0"), (A,"1"), (B,"2").
                var i = 0
                mAdapter.data.forEach {
                    roomSortList.add(RoomSort(it.roomId, (i++).toString()))
                }
                mViewModel.roomSort(roomSortList)


            }

        }
        // 新建房间
        mBinding.tvRoomItemRoomNew.onClick() {
            if(memberRole=="2"){
                Toaster.show("当前权限不能编辑房间信息")
                return@onClick
            }
            EditRoomNameDialog.Builder(this)
                .setOnRoomnameCall { name ->
                    showLoading()
                    mViewModel.creatRoom(groupId, name)
                }
                .show()

        }


    }


    private fun deleteRoom(position: Int) {
        if(memberRole=="2"){
            Toaster.show("当前权限不能编辑房间信息")
            return
        }
        HintContentDialog.Builder(this)
            .setContent("删除房间将同步删除房间内的所有设备，是否继续？")
            .setLeftBtn("取消")
            .setRightBtn("继续删除")
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                // The position was captured when the dialog opened, and the item is read from the
                // adapter only when the user confirms.
                val roombean = mAdapter.getItem(position)
                showLoading()
                roombean?.roomId?.let { roomId ->
                    mViewModel.deleteRoom(roomId)
                }
                // The row is removed locally right after the request is issued, without waiting
                // for deleteRoomLiveData. It is also removed when roomId is null and no request is
                // sent.
                mAdapter.removeAt(position)
                it?.dismiss()
            }
            .show()

    }
}
