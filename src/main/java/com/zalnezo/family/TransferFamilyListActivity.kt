/*
 * Lets the user pick another member of a group and hand the group over to them. start passes the
 * group id as an extra, and initData reads it, asks the view model for the members and fills the
 * adapter with them, minus whoever has the signed-in user's phone. Tapping a row stores memberId
 * and highlights it. The confirm button sends groupId and memberId through moveGroups, and a
 * non-null result posts "succeed" on the event bus and closes the screen.
 */
package com.zalnezo.family

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.common.manager.UserManager
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.family.adapter.TransferFamilyListAdapter
import com.zalnezo.family.databinding.ActivityTransferFamilylistBinding
import com.zalnezo.family.viewmodel.FamilyViewModel

class TransferFamilyListActivity :
    BaseMvvmActivity<ActivityTransferFamilylistBinding, FamilyViewModel>() {

    private lateinit var mAdapter: TransferFamilyListAdapter
    /**
     * Both ids start empty. groupId is set in initData and memberId on each row tap, and the
     * confirm button refuses to send while memberId is still empty.
     */
    private var groupId = ""
    private var memberId = ""

    companion object {
        fun start(context: Context, groupId: String) {
            val intent = Intent(context, TransferFamilyListActivity::class.java)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(R.color.color_F6F6F6)
        initListener()
        mAdapter = TransferFamilyListAdapter()
        mBinding.rvFamilyUserList.layoutManager =
            LinearLayoutManager(mBinding.rvFamilyUserList.context)
        mBinding.rvFamilyUserList.adapter = mAdapter
        // Tapping another row replaces memberId, so only the latest choice is sent.
        mAdapter.setOnItemClickListener { _, position ->
            memberId = mAdapter.getItem(position)?.id.toString()
            mAdapter.setSelectItem(position)
        }
    }

    override fun initData() {
        groupId = intent.getStringExtra("groupId").toString()
        val phone = UserManager.getUserPhone()
        showLoading()
        mViewModel.groupMember(groupId)
        // Loading is dismissed on every emission, null included, and a null list leaves the
        // adapter unchanged.
        mViewModel.memberLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                val list = it.toMutableList()
                // removeIf needs API 24, so on older devices the current user stays in the list.
                if (Build.VERSION.SDK_INT >= 24) {
                    // Hide the current user from the transfer candidates
                    list.removeIf { member: HomeMembers -> member.phone == phone }
                }
                mAdapter.setData(list)
            }
        }
        // Listeners on this bus key receive "succeed" before the screen finishes, while a null
        // result only hides the loading and keeps the screen open.
        mViewModel.moveGroupsLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.get().with("key_livedata_bus_family_management_groupId_delete")
                    .postValue("succeed")
                finish()
            }
        }
    }

    private fun initListener() {
        mBinding.tvItemMoveFamilyOk.onClick {
            if (memberId.isEmpty()) {
                Toaster.show("请选择移交的成员！")
                return@onClick
            }
            showLoading()
            val map = LinkedHashMap<String, String>()
            map["groupId"] = groupId
            map["memberId"] = memberId
            mViewModel.moveGroups(map)
        }
    }
}
