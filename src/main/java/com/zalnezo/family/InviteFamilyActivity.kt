/*
 * Shows a screen where a group member invites others, either with a QR code or by phone number.
 * The group id and the caller's role arrive as intent extras. Once the view model's device list
 * arrives, deviceIds is filled and the first QR code is requested. Each later change of role or
 * visible devices requests a new code through getqrcode. The returned code is turned into JSON and
 * drawn as a bitmap on a background thread, then shown on the main thread. The phone invite sends
 * the same role and device fields plus the typed number, and closes the screen when it succeeds.
 */
package com.zalnezo.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.textChangeFlow
import com.zalnezo.base.ext.toJson
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.model.Devices
import com.zalnezo.family.databinding.ActivityInviteFamilyBinding
import com.zalnezo.family.dialog.MemberPermissionsDialog
import com.zalnezo.family.viewmodel.FamilyViewModel
import com.zalnezo.zxing.util.CodeUtils
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InviteFamilyActivity : BaseMvvmActivity<ActivityInviteFamilyBinding, FamilyViewModel>() {

    companion object {
        /**
         * initData reads both extras back under these same keys.
         */
        fun start(context: Context, groupId: String, memberRole: String) =
            Intent(context, InviteFamilyActivity::class.java).run {
                putExtra("groupId", groupId)
                putExtra("memberRole", memberRole)
                context.startActivity(this)
            }
    }

    /**
     * The result of the device-selection screen comes back through the callback set up in
     * registerActivityResult.
     */
    private lateinit var mActivityResultDevicesSelect: ActivityResultLauncher<Intent>
    /**
     * A single thread builds QR bitmaps one at a time, in the order they were requested.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Sent with every QR and phone request; it starts as "2" and is replaced by the role picked in
     * the dialog.
     */
    var selectRole = "2"
    private var groupId: String = ""
    private var memberRole: String = ""
    private var deviceIdsAll: Boolean = true;
    private var allDevices = mutableListOf<Devices>()
    /**
     * Comma-separated ids, so devices "a" and "b" give "a,b".
     */
    private var deviceIds: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)

        initListener()
        registerActivityResult()

    }

    private fun registerActivityResult() {
        mActivityResultDevicesSelect = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {

                // Only an OK result that carries data changes the selection; any other result
                // keeps the current ids and QR code.
                result.data?.let { data ->
                    deviceIds = data.getStringExtra("selectDevices").toString()
                    deviceIdsAll = data.getBooleanExtra("isselectDevices", false);

                    if (deviceIdsAll) {
                        mBinding.tvFamilyVisibleDevice.text = "全部"
                    } else {
                        mBinding.tvFamilyVisibleDevice.text = "部分"
                    }
                    // Requests a new code so it matches the new device selection.
                    getqrcode()
                }
            }
        }

    }

    override fun initData() {
        groupId = intent.getStringExtra("groupId").toString()
        memberRole = intent.getStringExtra("memberRole").toString();
        mViewModel.devices(groupId)
        mViewModel.devicesLiveData.observe(this) { devices ->
            devices?.let {
                allDevices.addAll(devices)
                // Adds a comma before each id except the first, so ids A, B and C give "A,B,C" and
                // an empty list gives "".
                val builder = StringBuilder()
                allDevices.forEach {
                    if (builder.isNotEmpty()) {
                        builder.append(",")
                    }
                    builder.append(it.deviceId)
                }
                deviceIds  = builder.toString()
                // The selection starts as all devices before the first QR code is requested.
                mBinding.tvFamilyVisibleDevice.text = "全部"
                deviceIdsAll = true
                getqrcode()
            }

        }
        mViewModel.qrCodeLiveData.observe(this) { qrcode ->
            dismissLoading()
            qrcode?.let {
                createQRCode(it.toJson())
            }
        }
        mViewModel.invitePhoneLiveData.observe(this) {
            dismissLoading()
            // A non-null result counts as success, so the screen closes.
            it?.let {
                Toaster.show("邀请成功！")
                finish();
            }
        }
    }

    /**
     * Reads the current role and device fields each time, so the code always carries the latest
     * selection.
     */
    fun getqrcode() {
        val params = mutableMapOf<String, Any>()
        params["groupId"] = groupId
        params["role"] = selectRole
        params["deviceIdsAll"] = deviceIdsAll
        params["deviceIds"] = deviceIds
        showLoading()
        mViewModel.createQrcode(params)
    }

    private fun initListener() {
        mBinding.clFamilyItemMemberPermissions.onClick {
            // Only a caller whose memberRole is "0" may change the role.
            if (memberRole != "0") {
                Toaster.show("当前权限不能设置成员权限！")
                return@onClick
            }
            MemberPermissionsDialog.Builder(this, selectRole).setOnMemberPermissionsCall { role ->
                this.selectRole = role;
                when (role) {
                    "1" -> mBinding.tvFamilyMemberPermissions.text = "管理员"
                    "2" -> mBinding.tvFamilyMemberPermissions.text = "访客"
                }
                getqrcode()
            }.show()
        }
        mBinding.clFamilyItemVisibleDevice.onClick {
            if (memberRole != "0") {
                Toaster.show("当前权限不能设置成员权限！")
                return@onClick
            }
            // Passes the current ids along; the chosen ids come back through
            // mActivityResultDevicesSelect.
            SetUpVisibleDevicesActivity.start(this, groupId, deviceIds, mActivityResultDevicesSelect)

        }
        mBinding.tvItemInviteFamilyRefresh.onClick {
            getqrcode()
        }
        mBinding.tvItemInviteFamilyInvite.onClick {
            // Spaces at either end are trimmed before the empty check.
            val phone = mBinding.etNewPhone.text?.trim().toString()
            if (phone.isEmpty()) {
                Toaster.show("请输入新手机号")
                return@onClick
            }
            val params = mutableMapOf<String, Any>()
            params["phone"] = phone
            params["groupId"] = groupId
            params["role"] = selectRole
            params["deviceIdsAll"] = deviceIdsAll
            params["deviceIds"] = deviceIds
            showLoading()
            mViewModel.invitePhone(params)
        }
        setEditTextChange(mBinding.etNewPhone)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The executor takes no new QR jobs after this, but a job already queued still runs.
        executor.shutdown()
    }

    private fun createQRCode(content: String) {
        executor.execute {
            // 在后台线程生成二维码
            val qrBitmap = CodeUtils.createQRCode(content, DisplayUtil.dpToPx(158))

            // 切回主线程显示
            runOnUiThread {
                mBinding.ivQrCode.setImageBitmap(qrBitmap)
            }
        }
    }

    private fun setEditTextChange(editText: EditText) {
        // updateState runs only after typing pauses for 300 ms, so a burst of keystrokes causes
        // one check. launchIn ties the collection to the activity's lifecycle.
        editText.textChangeFlow().debounce(300L)
            .flowOn(Dispatchers.IO).onEach {
                // 更新UI或数据
                updateState()
            }.launchIn(lifecycleScope)
    }

    private fun updateState() {
        val phoneText = mBinding.etNewPhone.text.toString()
        var enabled: Boolean;
        // The button looks selected only at exactly 11 characters, so a 10-character entry leaves
        // it unselected. The invite click handler itself checks only that the number is not empty.
        if (phoneText.isNotEmpty() && phoneText.length == 11) {
            enabled = true;
        } else {
            enabled = false;
        }
        mBinding.tvItemInviteFamilyInvite.isSelected = enabled
    }

}
