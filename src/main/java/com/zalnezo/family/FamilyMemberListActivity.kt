/*
 * Shows the members of one family group in a list and routes taps to member management or
 * invitation screens. start packs groupId and memberRole into the intent, and initData reads them
 * back, asks FamilyViewModel for the group's members and fills the adapter when memberLiveData
 * emits. A LiveDataBus event on the room-management key triggers the same reload, so the list
 * refreshes after changes made elsewhere.
 */
package com.zalnezo.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.family.adapter.FamilyMemberListAdapter
import com.zalnezo.family.databinding.ActivityFamilyMemberlistBinding
import com.zalnezo.family.viewmodel.FamilyViewModel

class FamilyMemberListActivity : BaseMvvmActivity<ActivityFamilyMemberlistBinding, FamilyViewModel>() {
    companion object {
        /**
         * The extra keys here must match the ones read in initData.
         */
        fun start(context: Context, groupId: String, memberRole: String) {
            val intent = Intent(context, FamilyMemberListActivity::class.java).apply {
                putExtra("groupId", groupId)
                putExtra("memberRole", memberRole)
            }
            context.startActivity(intent)
        }
    }

    private var groupId = ""
    private var memberRole = ""
    private lateinit var mAdapter: FamilyMemberListAdapter
    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        initListener()
        mAdapter = FamilyMemberListAdapter()
        mBinding.rvMemberList.layoutManager = LinearLayoutManager(mBinding.rvMemberList.context)
        mBinding.rvMemberList.adapter = mAdapter
        // The lambda reads groupId and memberRole when tapped, so it sees the values initData
        // assigned. The tapped member is passed on serialized as JSON.
        mAdapter.setOnItemClickListener { _, index ->
            mAdapter.getItem(index)?.let {
                MemberManagementActivity.start(this, groupId, it.toJson(), memberRole)
            }
        }
    }

    override fun initData() {
        groupId = intent.getStringExtra("groupId").toString()
        memberRole = intent.getStringExtra("memberRole").toString()
        showLoading()
        mViewModel.groupMember(groupId)
        LiveDataBus.get().with("key_livedata_bus_room_management_member").observe(this) {
            showLoading()
            mViewModel.groupMember(groupId)
        }
        // Each emission dismisses the loading shown before the request. A null list leaves the
        // adapter's current rows in place.
        mViewModel.memberLiveData.observe(this) {
            dismissLoading()
            it?.let {
                mAdapter.setData(it)
            }
        }
    }

    private fun initListener() {
        mBinding.tvItemInviteMember.onClick { //邀请家人
            // Role "2" gets a toast instead of the invite screen. Any other role, including an
            // empty one, may invite.
            if (memberRole == "2") {
                Toaster.show("当前权限不能邀请家人！")
            } else {
                InviteFamilyActivity.start(this, groupId, memberRole)
            }
        }
    }
}
