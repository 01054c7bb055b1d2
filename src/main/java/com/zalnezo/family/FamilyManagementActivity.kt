/*
 * Shows the user's families (homes) and the selected family's members, and lets the user switch,
 * create, rename, transfer, dissolve or leave a family. Every reload follows one path: `groups()`
 * fills `familysLiveData`, whose observer picks the selected family and calls `homeDetails`. That
 * fills `homeDetailsLiveData`, which sets `memberRole` and the member grid. `selectFamily`,
 * `selectPosition`, `mFamilys` and `memberRole` are shared by the observers, click handlers, popup
 * callback and EventBus handler, so they all act on whichever family was picked last. The EventBus
 * subscription is opened in `initView` and closed in `onDestroy`.
 */
package com.zalnezo.family

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.ext.visible
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.dialog.HintContentDialog
import com.zalnezo.common.event.FamilyMessageEvent
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.HomeDetails
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.family.adapter.FamilyItemUserAdapter
import com.zalnezo.family.databinding.ActivityFamilyManagementBinding
import com.zalnezo.family.dialog.EditFamilyNameDialog
import com.zalnezo.family.popw.FamilyFamilyManagementPopup
import com.zalnezo.family.viewmodel.FamilyViewModel
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path. The activity is its own pull-to-refresh listener, so
 * swiping down reloads the family list.
 */
@Route(path = "/family/activity/familymanagementactivity")
class FamilyManagementActivity :
    BaseMvvmActivity<ActivityFamilyManagementBinding, FamilyViewModel>(), OnRefreshListener {

    /**
     * Built on the first tap on the family name and then reused, so its selection callback is
     * attached only once.
     */
    var familyFamilyManagementPopup: FamilyFamilyManagementPopup? = null

    /**
     * Backs the four-column member grid; created in `initView` before `initData` observers call
     * `setData` on it.
     */
    var mAdapter: FamilyItemUserAdapter? = null

    /**
     * Family whose header, buttons and members are shown. It is seeded from the intent JSON and
     * replaced on each list load, popup pick or creation. Its `homeId` keys every per-family
     * request.
     */
    private var selectFamily: Family? = null
    /**
     * Index of `selectFamily` in `mFamilys`, handed to the popup to mark the current row. It falls
     * back to 0 when the selected home is absent from a new list.
     */
    private var selectPosition = 0

    private val mList = mutableListOf<String>()
    /**
     * Latest family list. It is used to count owned families and to guard the transfer and
     * dissolve actions.
     */
    private var mFamilys = mutableListOf<Family>()

    /**
     * Role text from the latest home details, empty until they arrive. Invites are refused for
     * "2", and only "0" may rename the family.
     */
    private var memberRole = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in `onDestroy`, so `onMessageEvent` is only called while this
        // screen exists.
        EventBus.getDefault().register(this)
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)

        initListener()

        // Pull-down refresh is on, load-more is off, and the activity itself handles `onRefresh`.
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener(this)

        // Four columns, matching the span count of 4 given to the spacing decoration below.
        val gridLayoutManager = GridLayoutManager(this, 4)

        mAdapter = FamilyItemUserAdapter()

        mBinding.rvFamilyMember.layoutManager = gridLayoutManager

        // Inserted at index 0 with 22dp gaps, the `true` flag passed along as given.
        mBinding.rvFamilyMember.addItemDecoration(
            GridSpaceItemDecoration(4, DisplayUtil.dpToPx(22), true),
            0
        )

        mBinding.rvFamilyMember.adapter = mAdapter

        // A tile with `isAdd` set opens the invite screen. Any other tile opens member management
        // with that member serialized to JSON.
        mAdapter?.setOnItemClickListener { view, position ->
            val familyUserModel: HomeMembers? = mAdapter?.getItem(position)

            if (familyUserModel != null && familyUserModel.isAdd) {
                // Invites need a selected family with a `homeId`; without one the tap does
                // nothing.
                if (selectFamily != null && selectFamily?.homeId != null) {
                    if (memberRole == "2") {
                        Toaster.show("当前权限不能邀请家人！")
                    } else {
                        InviteFamilyActivity.start(
                            this,
                            selectFamily?.homeId.toString(),
                            memberRole
                        )
                    }
                }
            } else {
                //家庭成员管理
                if (familyUserModel != null) {
                    // The member travels as a JSON string and the home id as text, together with
                    // the caller's current role.
                    MemberManagementActivity.start(
                        this,
                        selectFamily?.homeId.toString(), familyUserModel.toJson(),
                        memberRole
                    )
                }
            }
        }

    }

    /**
     * Runs on the main thread. Messages "24" and "25" reload the whole family list. Any other
     * message reloads only the current family's details, and only when a `homeId` is known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: FamilyMessageEvent) {
        showLoading()
        if (messageEvent.message == "24" || messageEvent.message == "25") {
            mViewModel.groups()
        } else {
            if (selectFamily != null && selectFamily?.homeId != null) {
                mViewModel.homeDetails(selectFamily?.homeId!!)
            }
        }
    }

    /**
     * Reads an optional preselected family from the intent. A missing extra or unparseable JSON
     * leaves `selectFamily` null, so the first family of the loaded list is chosen.
     */
    override fun initData() {
        val selectJson = intent?.getStringExtra("key_livedata_bus_family_management_select")
        selectFamily = if (selectJson == null) {
            null
        } else {
            try {
                // The `TypeToken` supplies the generic type Gson needs to build a `Family` from
                // the string.
                gson(true).fromJson<Family>(selectJson, object : TypeToken<Family>() {}.type)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        // Initial load. The details request is chained from the `familysLiveData` observer below.
        showLoading()
        mViewModel.groups()

        // A room change reloads the full list, which also refreshes the room count in the header.
        LiveDataBus.get().with("key_livedata_bus_room_management_roomid").observe(this) {
            showLoading()
            mViewModel.groups()
        }

        //刷新当前家庭成员
        LiveDataBus.get().with("key_livedata_bus_room_management_member").observe(this) {
            // Only the current family's details are requested here, since member changes do not
            // alter the family list.
            showLoading()
            if (selectFamily != null && selectFamily?.homeId != null) {
                mViewModel.homeDetails(selectFamily?.homeId!!)
            }
        }

        // Another screen reporting a deleted family closes this one.
        LiveDataBus.get().with("key_livedata_bus_family_management_groupId_delete")
            .observe(this) {
                finish()
            }

        // Replaces `mFamilys` with the new list and keeps the previous selection when its `homeId`
        // is still present. Example: the list is [A, B, C] and B was selected, so `selectPosition`
        // becomes 1. If B is gone, it becomes 0 and A is shown.
        mViewModel.familysLiveData.observe(this) {
            mFamilys.clear()
            dismissLoading()

            var mFamily: LiveData<HomeDetails>? = null

            it?.apply {
                mFamilys.addAll(this)
                if (this.isEmpty()) return@apply
                var hasSameGroup = false
                this.forEachIndexed { index, family ->
                    if (family.homeId == selectFamily?.homeId) {
                        selectPosition = index
                        hasSameGroup = true
                    }
                }
                if (!hasSameGroup) {
                    selectPosition = 0
                }

                //默认选中第一个
                selectFamily = this[selectPosition]
                // Header, name row and room count all show the chosen family. The room text is the
                // count followed by the rooms suffix.
                mBinding.tvFamilyManagementFamilyname.text =
                    selectFamily?.homeName
                mBinding.tvFamilyFamilyName?.text =
                    selectFamily?.homeName
                mBinding.clFamilyRoomManagement?.text = "${selectFamily?.roomCount}个房间"
                // An owner sees the transfer row and the dissolve button only when owning more
                // than one listed family. Owning 1 of 3 hides both, while owning 2 shows both. A
                // non-owner always gets the leave button.
                if (selectFamily?.isOwner == true) {
                    val ownerCount = mFamilys.count {
                        it.isOwner == true
                    }
                    if (ownerCount > 1) {
                        mBinding.clFamilyItemTransferFamily.visible()
                        mBinding.tvItemFamilyBottomOk.text = "解散家庭"
                        mBinding.tvItemFamilyBottomOk.visible()
                    } else {
                        mBinding.clFamilyItemTransferFamily.gone()
                        mBinding.tvItemFamilyBottomOk.gone()
                    }
                } else {
                    //展示退出家庭
                    mBinding.clFamilyItemTransferFamily.gone()
                    mBinding.tvItemFamilyBottomOk.text = "退出家庭"
                    mBinding.tvItemFamilyBottomOk.visible()
                }

                if (selectFamily != null && selectFamily?.homeId != null) {
                    // The returned `LiveData` is kept only to record whether a details request was
                    // made for this list.
                    mFamily = mViewModel.homeDetails(selectFamily?.homeId!!)
                }
            }

            if (mFamily == null) {
                mFamilys.clear()
            }
        }

        // Saves the role before the empty check, so role-based checks still work for a family with
        // no members. An empty or null member list leaves the grid as it was.
        mViewModel.homeDetailsLiveData.observe(this) {
            dismissLoading()
            it?.apply {
                memberRole = role.toString()
                if (members.isNullOrEmpty()) {
                    return@observe
                }
                // Fewer than 8 members gets one extra tile with isAdd set, which opens the invite
                // screen. For example, 5 members show 6 tiles, and 10 members show the first 8
                // with no invite tile. The placeholder is added to a copy of the members list.
                if (members!!.size < 8) {
                    // trailing placeholder item used to invite a new member
                    mAdapter?.setData(members!! + HomeMembers("", "", "", "", "", false, "2", false, "", true))
                } else {
                    mAdapter?.setData(members?.take(8))
                }
            }
            // Ends the pull-to-refresh animation once the member details have arrived.
            mBinding.refreshLayout?.finishRefresh()

        }

        // After a successful dissolve, other screens are told through the shared delete key before
        // this one closes.
        mViewModel.deleteGroupsLiveData.observe(this) {
            dismissLoading()
            it?.apply {
                LiveDataBus.get().with("key_livedata_bus_family_management_groupId_delete")
                    .postValue("succeed")
                finish()
            }
        }

        // Leaving a family reuses the delete key, so listeners treat it like a removal and this
        // screen closes.
        mViewModel.leaveGroupsLiveData.observe(this) {
            dismissLoading()
            it?.apply {
                LiveDataBus.get().with("key_livedata_bus_family_management_groupId_delete")
                    .postValue("succeed")
                finish()
            }
        }

        // The new-family key is posted whatever the result. The list is reloaded only on a
        // non-null result, so the renamed header comes from fresh data.
        mViewModel.editGroupsLiveData.observe(this) {
            dismissLoading()
            LiveDataBus.get().with("key_livedata_bus_family_management_groupId_new")
                .postValue("succeed")
            it?.apply {
                mViewModel.groups()
            }
        }

        // A created family is appended to `mFamilys` and selected at the last index without
        // reloading the list. Its header and buttons are set here, then its details are fetched.
        mViewModel.newGroupsLiveData.observe(this) {
            dismissLoading()
            LiveDataBus.get().with("key_livedata_bus_family_management_groupId_new")
                .postValue("succeed")
            it?.apply {
                mFamilys.add(it)
                selectPosition = mFamilys.size - 1
                selectFamily = it
                mBinding.tvFamilyManagementFamilyname?.text =
                    selectFamily?.homeName
                mBinding.tvFamilyFamilyName?.text =
                    selectFamily?.homeName
                mBinding.clFamilyRoomManagement?.text = "${selectFamily?.roomCount}个房间"
                if (selectFamily?.isOwner == true) {
                    val ownerCount = mFamilys.count {
                        it.isOwner == true
                    }
                    if (ownerCount > 1) {
                        mBinding.clFamilyItemTransferFamily.visible()
                        mBinding.tvItemFamilyBottomOk.text = "解散家庭"
                        mBinding.tvItemFamilyBottomOk.visible()
                    } else {
                        mBinding.clFamilyItemTransferFamily.gone()
                        mBinding.tvItemFamilyBottomOk.gone()
                    }
                } else {
                    //展示退出家庭
                    mBinding.clFamilyItemTransferFamily.gone()
                    mBinding.tvItemFamilyBottomOk.text = "退出家庭"
                    mBinding.tvItemFamilyBottomOk.visible()
                }
                if (selectFamily != null && selectFamily?.homeId != null) {
                    mViewModel.homeDetails(selectFamily?.homeId!!)
                }

            }
        }


    }

    /**
     * Wires every tappable row and button. Each handler reads `selectFamily` and `memberRole` when
     * tapped, not when the handler is attached.
     */
    private fun initListener() {

        // The popup gets `mFamilys` and `selectPosition` on every show, so it reflects the latest
        // load even though it is built once.
        mBinding.tvFamilyManagementFamilyname.onClick {
            if (familyFamilyManagementPopup == null) {
                familyFamilyManagementPopup = FamilyFamilyManagementPopup(this)
                // Picking a family in the popup repeats the header and button logic of the list
                // observer, then loads that family's members.
                familyFamilyManagementPopup?.setOnItemSelectFamilyCallback { family, position ->
                    selectFamily = family
                    selectPosition = position
                    mBinding.tvFamilyManagementFamilyname?.text =
                        selectFamily?.homeName
                    mBinding.tvFamilyFamilyName?.text =
                        selectFamily?.homeName
                    mBinding.clFamilyRoomManagement?.text = "${selectFamily?.roomCount}个房间"

                    if (selectFamily?.isOwner == true) {
                        val ownerCount = mFamilys.count {
                            it.isOwner == true
                        }
                        if (ownerCount > 1) {
                            mBinding.clFamilyItemTransferFamily.visible()
                            mBinding.tvItemFamilyBottomOk.text = "解散家庭"
                            mBinding.tvItemFamilyBottomOk.visible()
                        } else {
                            mBinding.clFamilyItemTransferFamily.gone()
                            mBinding.tvItemFamilyBottomOk.gone()
                        }
                    } else {
                        //展示退出家庭
                        mBinding.clFamilyItemTransferFamily.gone()
                        mBinding.tvItemFamilyBottomOk.text = "退出家庭"
                        mBinding.tvItemFamilyBottomOk.visible()
                    }
                    if (selectFamily != null && selectFamily?.homeId != null) {
                        mViewModel.homeDetails(selectFamily?.homeId!!)
                    }

                }
            }

            familyFamilyManagementPopup?.showPopupWindow(mBinding.tvFamilyManagementFamilyname)
            familyFamilyManagementPopup?.setData(mFamilys)
            familyFamilyManagementPopup?.setSelectPosition(selectPosition)
        }

        //添加新家庭
        mBinding.titleBar.rightIconView.onClick {
            // The typed name is sent as `groupName`. The result arrives through
            // `newGroupsLiveData`.
            EditFamilyNameDialog.Builder(this).setOnFamilynameCall {
                showLoading()
                val addMap = mutableMapOf<String, String>()
                addMap["groupName"] = it
                mViewModel.newGroups(addMap)
            }
                .show()

        }

        //家庭名称
        mBinding.clFamilyItemFamilyName.onClick {
            // Only role "0" may rename. The request carries the selected home id as `groupId`, and
            // the result is handled by `editGroupsLiveData`.
            if (memberRole != "0") {
                Toaster.show("创建者才能修改家庭名称！")
            } else {
                EditFamilyNameDialog.Builder(this).setOnFamilynameCall {
                    showLoading()
                    val updateMap = mutableMapOf<String, String>()
                    updateMap["groupId"] = selectFamily?.homeId.toString()
                    updateMap["groupName"] = it
                    mViewModel.editGroups(updateMap)
                }
                    .show()
            }
        }

        //编辑房间列表
        mBinding.clFamilyItemRoomManagement.onClick {
            // Room management receives the home id as text plus the current role.
            RoomManagementActivity.start(this, selectFamily?.homeId.toString(), memberRole)
        }

        //家庭成员更多
        mBinding.clFamilyItemFamilyMemberMore.onClick {
            // The full member list opens for the same family, with the role passed along.
            FamilyMemberListActivity.start(this, selectFamily?.homeId.toString(), memberRole)
        }

        //转让家庭
        mBinding.clFamilyItemTransferFamily.onClick {
            // Transfer is refused while one family or none is listed.
            if (mFamilys.size <= 1) {
                Toaster.show("请至少保留一个家庭")
            } else {
                TransferFamilyListActivity.start(this, selectFamily?.homeId.toString())
            }
        }

        // Owners are asked to confirm dissolving, allowed only while more than one family is
        // listed. Non-owners are asked to confirm leaving. Each dialog is dismissed after its
        // request is sent.
        mBinding.tvItemFamilyBottomOk.onClick {
            if (selectFamily == null) {
                return@onClick
            }
            if (selectFamily?.isOwner == true) {
                //解散家庭
                if (mFamilys.isEmpty()) {
                    return@onClick
                }
                if (mFamilys.size > 1) {
                    HintContentDialog.Builder(this)
                        .setContent("解散家庭后，将同步删除家庭中的所有设备与成员，确定解散？")
                        .setLeftBtn("取消").setRightBtn("确认解散")
                        .setonCancelListener {
                            it?.dismiss()
                        }
                        .setonConfirmListener {
                            // `selectFamily` is read when the user confirms, not when the dialog
                            // opened. No request is sent if its `homeId` is null.
                            if (selectFamily?.homeId != null) {
                                showLoading()
                                mViewModel.deleteGroups(selectFamily?.homeId!!)
                            }
                            it?.dismiss()
                        }
                        .show()

                } else {
                    Toaster.show("请至少保留一个家庭")
                }


            } else {
                //退出家庭
                HintContentDialog.Builder(this)
                    .setContent("确认退出${selectFamily?.homeName}的家庭？")
                    .setLeftBtn("取消").setRightBtn("退出")
                    .setonCancelListener {
                        it?.dismiss()
                    }
                    .setonConfirmListener {
                        // The leave request uses the selected home id. Success is handled by
                        // `leaveGroupsLiveData`, which closes the screen.
                        if (selectFamily?.homeId != null) {
                            showLoading()
                            mViewModel.leaveGroups(selectFamily?.homeId!!)
                        }
                        it?.dismiss()
                    }
                    .show()
            }

        }
    }

    /**
     * Returning from any child screen (invite, members, rooms, transfer) reloads the list, so
     * edits made there appear here.
     */
    override fun onRestart() {
        super.onRestart()
        showLoading()
        mViewModel.groups()

    }

    /**
     * Pull-to-refresh reloads the list. The spinner stops in the `homeDetailsLiveData` observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        showLoading()
        mViewModel.groups()
    }

    /**
     * Unregisters from EventBus to match the registration in `initView`.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
