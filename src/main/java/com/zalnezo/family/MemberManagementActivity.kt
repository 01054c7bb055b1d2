/*
 * Shows one family member's name, role and visible devices, read from a JSON extra, and lets the
 * viewer edit or remove that member. initView wires the click listeners and registers the
 * device-selection launcher. initData reads the extras, fills the labels, decides whether the
 * remove item shows and observes the view model's edit and delete results. Every edit path changes
 * the shared fields role, deviceIds and deviceIdsAll, or the name label, and then calls upMember,
 * which sends all of them at once. Successful results are posted on a LiveDataBus channel, and a
 * delete also closes the screen.
 */
package com.zalnezo.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.manager.UserManager
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.family.databinding.ActivityMemberManagementBinding
import com.zalnezo.family.dialog.EditMemberNameDialog
import com.zalnezo.family.dialog.MemberPermissionsDialog
import com.zalnezo.family.viewmodel.FamilyViewModel
import com.google.gson.reflect.TypeToken

class MemberManagementActivity : BaseMvvmActivity<ActivityMemberManagementBinding, FamilyViewModel>() {
    /**
     * Registered in initView and handed to SetUpVisibleDevicesActivity when the visible-permission
     * item is clicked.
     */
    private lateinit var mActivityResultDevicesSelect: ActivityResultLauncher<Intent>
    private var memberBean: HomeMembers? = null

    /**
     * The edited member's role code, which is sent as "role" by upMember. It is replaced in
     * initData from memberBean and again by the permission dialog.
     */
    var role: String = "2"
    private var deviceIdsAll: Boolean = true
    private var deviceIds = ""
    private var groupId: String = ""
    /**
     * The viewer's own role code from the "memberRole" extra. Only "0" unlocks the three edit
     * items.
     */
    private var memberRole:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // 更新沉班属性
        val statusColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.statusBarColor = statusColor
        window.navigationBarColor = statusColor

        initListener()

        registerActivityResult()
    }

    private fun registerActivityResult() {
        // A cancelled or data-less result leaves the stored selection unchanged. An accepted one
        // is saved straight away through upMember.
        mActivityResultDevicesSelect = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    deviceIds = data.getStringExtra("selectDevices").toString()
                    // Defaults to false when the extra is absent, so the label then reads 部分.
                    deviceIdsAll = data.getBooleanExtra("isselectDevices", false)
                    if (deviceIdsAll) {
                        mBinding.tvFamilyVisiblePermission.text = "全部"
                    } else {
                        mBinding.tvFamilyVisiblePermission.text = "部分"
                    }
                    upMember()
                }
            }
        }
    }

    override fun initData() {
        groupId = intent.getStringExtra("groupId").toString()
        memberRole = intent.getStringExtra("memberRole").toString()
        // A parse failure prints the stack trace and leaves memberBean null. The labels below then
        // fall back to 访客 and 部分.
        memberBean = intent?.getStringExtra("selectMember")?.let {
            runCatching { gson(true).fromJson<HomeMembers>(it, object : TypeToken<HomeMembers>() {}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        }
        mBinding.tvFamilyMemberName.text = memberBean?.nickName
        role = memberBean?.role.toString()
        deviceIdsAll = memberBean?.deviceIdsAll == true
        deviceIds = memberBean?.deviceIds.toString()
        if ("0" == memberBean?.role){
            mBinding.tvFamilyMemberPermissions.text = "创建者"
        } else if ("1" == memberBean?.role){
            mBinding.tvFamilyMemberPermissions.text = "管理员"
        }else {
            mBinding.tvFamilyMemberPermissions.text = "访客"
        }

        if (memberBean?.deviceIdsAll == true){
             mBinding.tvFamilyVisiblePermission.text = "全部"
        } else {
            mBinding.tvFamilyVisiblePermission.text = "部分"
        }

        if (memberBean?.isOwner == true){
            mBinding.tvItemRemoveMember.visibility = View.GONE
        }else{
            mBinding.tvItemRemoveMember.visibility = View.VISIBLE
        }

        val userPhone: String? = UserManager.getUserPhone()

        // This check overrides the isOwner result above. For example, viewer "1" with member "1"
        // hides the item. Viewer "0" with member "2" and a different phone shows it. A member
        // whose phone matches the logged-in user hides it.
        if (memberRole == "1" && memberBean?.role == "1"){
            mBinding.tvItemRemoveMember.visibility = View.GONE
        }else if (memberRole != "2" && memberBean?.role != "0" && memberBean?.phone != userPhone){
            mBinding.tvItemRemoveMember.visibility = View.VISIBLE
        }else{
            mBinding.tvItemRemoveMember.visibility = View.GONE
        }

        // A null result only dismisses the loading indicator. A non-null one tells other screens
        // to refresh through the bus.
        mViewModel.editMemberLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.get().with("key_livedata_bus_room_management_member")
                    .postValue("edit")
            }
        }

        // A successful delete is broadcast before finish(), so listeners see it while this screen
        // closes.
        mViewModel.deleteMemberLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.get().with("key_livedata_bus_room_management_member")
                    .postValue("delete")
                finish()
            }
        }
    }

    private fun initListener() {
        mBinding.clFamilyItemMemberName.onClick {
            // The same rule guards all three edit items: the viewer's role must be "0" and the
            // member's must not be "0".
            if (memberRole == "0" && memberBean?.role != "0") {
                EditMemberNameDialog.Builder(this)
                    .setOnMembernameCall {
                        mBinding.tvFamilyMemberName.text = it
                        upMember()
                    }
                    .show()
            }else{
                Toaster.show("当前权限不能修改成员名称！")
            }
        }

        mBinding.clFamilyItemMemberPermissions.onClick {
            if (memberRole == "0" && memberBean?.role != "0") {
                MemberPermissionsDialog.Builder(this, role)
                    .setOnMemberPermissionsCall {
                        // Only "1" and "2" change the label. Any other value is still stored and
                        // sent by upMember.
                        role = it.toString()
                        if (role == "1"){
                            mBinding.tvFamilyMemberPermissions.text = "管理员"
                        }else if (role == "2"){
                            mBinding.tvFamilyMemberPermissions.text = "访客"
                        }
                        upMember()
                    }
                    .show()
            }else{
                Toaster.show("当前权限不能修改成员权限！")
            }
        }

        mBinding.clFamilyItemVisiblePermission.onClick {
            if (memberRole == "0" && memberBean?.role != "0"){
                SetUpVisibleDevicesActivity.start(this, groupId, deviceIds, mActivityResultDevicesSelect)
            }else{
                Toaster.show("当前权限不能修改可见权限！")
            }
        }

        mBinding.tvItemRemoveMember.onClick {
            // Loading is shown before the id check, and the deleteMemberLiveData observer is what
            // dismisses it.
            showLoading()
            memberBean?.id?.let {
                mViewModel.deleteMember(it)
            }

        }
    }


    /**
     * Sends the member's full current state rather than only the changed field. The name is taken
     * from the label, so a name edit reaches the server only because the dialog callback writes it
     * there first.
     */
    fun upMember(){
        val upMember = mutableMapOf<String,Any>()
        upMember["id"] = memberBean?.id.toString()
        upMember["nickName"] = mBinding.tvFamilyMemberName.text.trim().toString()
        upMember["role"] = role
        upMember["deviceIdsAll"] = deviceIdsAll
        upMember["deviceIds"] = deviceIds

        showLoading()
        mViewModel.editMember(upMember)
    }

    companion object {
        /**
         * memberBean must be a JSON string of HomeMembers, since initData parses it with Gson.
         * memberRole is the viewer's role code.
         */
        fun start(context: Context, groupId: String, memberBean: String, memberRole: String) {
            val intent = Intent(context, MemberManagementActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("selectMember", memberBean)
            intent.putExtra("memberRole", memberRole)

            context.startActivity(intent)
        }
    }
}
