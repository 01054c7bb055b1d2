/*
 * Shows whether camera, album, location and microphone access are currently granted, and lets the
 * user flip a clipboard-reading preference kept on the device. initData checks each permission
 * through RxPermissions and writes a granted or denied label into its row. It then copies the
 * stored clipboard flag onto the switch. Because onResume reruns initData, the labels refresh when
 * the user comes back from the system page that every permission row opens. The clipboard flag
 * lives in the "privacy_switch" shared preferences under "clipboard_enable", read and written only
 * through the get/set pair.
 */
package com.zalnezo.mine.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.rxpermissions3.RxPermissions
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.R
import com.zalnezo.mine.databinding.ActivitySystemPermissionManagementBinding
import com.zalnezo.mine.viewmodel.MineViewModel

class SystemPermissionManagementActivity :
    BaseMvvmActivity<ActivitySystemPermissionManagementBinding, MineViewModel>() {

    companion object {
        /**
         * Opens this screen with a plain explicit intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SystemPermissionManagementActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        window.setStatusBarColor(getColorFromResource(R.color.color_F6F6F6))

        initListener()
    }

    /**
     * Rebuilds every row from the current state and only reads permissions, never requesting them,
     * so it can run on every resume.
     */
    override fun initData() {
        if (checkCameraPermissionSilent()) {
            mBinding.tvCameraAccessPermission.text = "已允许"
        } else {
            mBinding.tvCameraAccessPermission.text = "已拒绝"
        }

        if (checkAlbumPermissionSilent()) {
            mBinding.tvAlbumAccessPermission.text = "已允许"
        } else {
            mBinding.tvAlbumAccessPermission.text = "已拒绝"
        }

        // Location counts as allowed when either coarse or fine access is granted, so an
        // approximate-only grant still reads as allowed.
        if (checkLocationPermissionSilent()) {
            mBinding.tvLocationInformation.text = "已允许"
        } else {
            mBinding.tvLocationInformation.text = "已拒绝"
        }

        if (checkMicPermissionSilent()) {
            mBinding.tvMicrophonePermissionText.text = "已允许"
        } else {
            mBinding.tvMicrophonePermissionText.text = "已拒绝"
        }

        // A preference that has never been written reads as false, so the switch starts off.
        val enabled = getClipboardSwitchState(this)

        if (enabled) {
            // isChecked and isSelected are always set together here and in the click handler, so
            // the two flags never disagree.
            mBinding.switchShearPlateReading.isChecked = true
            mBinding.switchShearPlateReading.isSelected = true
        } else {
            mBinding.switchShearPlateReading.isChecked = false
            mBinding.switchShearPlateReading.isSelected = false
        }

    }

    /**
     * Rerunning initData here picks up permission changes the user made on the system app details
     * page opened from the rows.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }


    /**
     * None of the permission rows asks for a permission; each one only sends the user to the
     * system details page for this app.
     */
    private fun initListener() {
        mBinding.llItemCameraAccessPermission.onClick {
            openAppSettings()
        }

        mBinding.llItemAlbumAccessPermission.onClick {
            openAppSettings()
        }

        mBinding.llItemMicrophonePermission.onClick {
            openAppSettings()
        }

        mBinding.llItemLocationInformation.onClick {
            openAppSettings()
        }

        mBinding.llItemShearPlateReading.onClick {

            // The new value comes from the stored flag rather than the switch, so stored true
            // becomes false and false becomes true, and the switch is updated to match after the
            // write.
            val enabled = getClipboardSwitchState(this)

            if (enabled) {
                setClipboardSwitchState(this, false)

                mBinding.switchShearPlateReading.isChecked = false
                mBinding.switchShearPlateReading.isSelected = false
            } else {
                setClipboardSwitchState(this, true)

                mBinding.switchShearPlateReading.isChecked = true
                mBinding.switchShearPlateReading.isSelected = true
            }
        }
    }

    /**
     * 无感知检查相机权限
     */
    fun checkCameraPermissionSilent(): Boolean {
        val rxPermissions = RxPermissions(this)
        return rxPermissions.isGranted(Manifest.permission.CAMERA)
    }

    /**
     * 无感知检查相册权限
     */
    fun checkAlbumPermissionSilent(): Boolean {
        val rxPermissions = RxPermissions(this)
        // From Android 13 (TIRAMISU), image access is READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE, so the check follows the running version.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxPermissions.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * 无感知检查位置信息权限
     */
    fun checkLocationPermissionSilent(): Boolean {
        val rxPermissions = RxPermissions(this)
        // Both branches accept either permission and differ only in which one is tested first, so
        // the result is the same on every version.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /**
     * 无感知检查麦克风权限
     */
    fun checkMicPermissionSilent(): Boolean {
        val rxPermissions = RxPermissions(this)
        return rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)
    }

    fun getClipboardSwitchState(context: Context): Boolean {
        val sp = context.getSharedPreferences("privacy_switch", Context.MODE_PRIVATE)
        return sp.getBoolean("clipboard_enable", false)
    }

    fun setClipboardSwitchState(context: Context, enable: Boolean) {
        val sp = context.getSharedPreferences("privacy_switch", Context.MODE_PRIVATE)
        // apply() updates the in-memory preferences at once and saves to disk in the background,
        // so the next getter call already sees the new value.
        sp.edit().putBoolean("clipboard_enable", enable).apply()
    }

    private fun openAppSettings() {
        // Builds a package: URI from this app's own packageName.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
