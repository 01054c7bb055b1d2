/*
 * Lets the user replace their avatar with a photo from the camera or the gallery. Tapping the
 * button asks for camera and storage permissions, then offers a choice. Either the capture or the
 * pick passes a Uri to a square crop, and the crop result is shown and uploaded through
 * MineViewModel. The uploaded URL is then saved with updateUser, the result is posted on
 * LiveDataBus and the screen closes. photoUri, mUploadImageUri and mUploadImageFile carry the
 * image between these steps.
 */
package com.zalnezo.mine.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zalnezo.base.base.BaseMvvmActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.rxpermissions3.RxPermissions
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.base.utils.getColorFromResource
import com.zalnezo.common.dialog.RxPermissionsContentDialog
import com.zalnezo.common.dialog.RxPermissionsHintDialog
import com.zalnezo.common.manager.FileManager
import com.zalnezo.glide.loadFile
import com.zalnezo.glide.setUrlCircle
import com.zalnezo.mine.databinding.ActivityChangeTheAvatarBinding
import com.zalnezo.mine.dialog.ChoosePhotoDialog
import com.zalnezo.mine.viewmodel.MineViewModel
import java.io.File

/**
 * The three launchers chain in a fixed order: take or album, then crop, then upload.
 */
class ChangeTheAvatarActivity : BaseMvvmActivity<ActivityChangeTheAvatarBinding, MineViewModel>() {

    private var userId = ""

    /**
     * Content Uri of the MediaStore row the camera writes into, read back by the take launcher.
     */
    private var photoUri: Uri? = null

    /**
     * Where the crop writes its output: mUploadImageUri when FileManager.headJpgFile is a Uri,
     * mUploadImageFile when it is a File. setAvatar prefers the Uri.
     */
    private var mUploadImageUri: Uri? = null
    private var mUploadImageFile: File? = null


    public var mActivityResultLauncherTake: ActivityResultLauncher<Intent>? = null
    public var mActivityResultLauncherCrop: ActivityResultLauncher<Intent>? = null
    public var mActivityResultLauncherAlbum: ActivityResultLauncher<Intent>? = null

    /**
     * The Activity Result API requires registration before the activity is started, so this call
     * has to stay in initView.
     */
    private fun registerActivityResult() {
        // A RESULT_OK from the camera means the full photo is already at photoUri, so that Uri
        // goes straight to cropping.
        mActivityResultLauncherTake = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            if (it.resultCode == Activity.RESULT_OK) {
                workCropFun(photoUri)
            }
        })
        // setAvatar runs only on RESULT_OK; if the crop is cancelled, nothing is uploaded.
        mActivityResultLauncherCrop = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            if (it.resultCode == Activity.RESULT_OK) {
                setAvatar()
            }
        })
        mActivityResultLauncherAlbum = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                // The picked Uri is stored only briefly, because workCropFun clears it at once and
                // replaces it with the crop destination.
                mUploadImageUri = data?.data
                workCropFun(mUploadImageUri)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        window.navigationBarColor = getColorFromResource(com.zalnezo.common.R.color.color_F6F6F6)
        // The button's corners are clipped to a 25 dp radius, converted to pixels for the current
        // display density.
        ViewUtils.setClipViewCornerRadius(mBinding.tvModifyMobilePhone, DisplayUtil.dpToPx(25))
        initListener()
        // This runs after initListener, but a tap cannot reach a launcher before initView returns,
        // so the order is harmless.
        registerActivityResult()
    }

    override fun initData() {
        // If the extra is missing, userId falls back to an empty string, and the current avatar
        // image falls back to an empty URL.
        userId = intent?.getStringExtra("userid") ?: ""
        mBinding?.ivChangeAvatar?.setUrlCircle(intent?.getStringExtra("userurl") ?: "")
        mViewModel.run {
            uploadFileLiveData.observe(this@ChangeTheAvatarActivity, {
                // A null upload result only hides the loading indicator. The user record is not
                // updated, and the screen stays open.
                if (it == null) dismissLoading()
                it?.run {
                    val hashMap = mutableMapOf<String, String>()
                    // A null URL is still sent as an empty imageUrl.
                    hashMap["imageUrl"] = it.url ?: ""
                    mViewModel.updateUser(hashMap)
                }
            })
            updateUserLiveData.observe(this@ChangeTheAvatarActivity, {
                dismissLoading()
                it?.run {
                    // Other screens listening on this bus key receive the updated user before this
                    // activity finishes. A null result keeps the screen open.
                    LiveDataBus.get().with("key_livedata_bus_upuser_succeed").postValue(it)
                    finish()
                }
            })
        }
    }

    private fun initListener() {
        mBinding.tvModifyMobilePhone.onClick {
            showChoosePhotoDialog()
        }
    }

    private fun showChoosePhotoDialog() {
        // These are snapshots of the grant state taken before the request. showHintDialog reads
        // them to decide whether an explanation is needed.
        camerarx = RxPermissions(this).isGranted(Manifest.permission.CAMERA)
        photorx = RxPermissions(this).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        showHintDialog()
        // The success branch runs only when the emitted value is true for the whole set of three
        // permissions.
        RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe {
            if (it) {
                // The explanation dialog is dismissed and nulled, so the next tap can create a
                // fresh one.
                rxPhotoDialog?.run {
                    dismiss()
                    rxPhotoDialog = null
                }
                //显示弹框
                ChoosePhotoDialog.Builder(this)
                    .setPhotoAlbumCall {
                        openAlbum()
                    }.setTakePicturesCall {
                        takePictures()
                    }.show()
            } else {
                RxPermissionsHintDialog.Builder(this) {
                    // The hint dialog reports the user's choice as a string. "1" sends them to
                    // this app's system settings, and any other value just closes. Both paths drop
                    // the explanation dialog.
                    if (it == "1") {
                        openAppSettings()
                        rxPhotoDialog?.run {
                            dismiss()
                        }
                        rxPhotoDialog = null
                    } else {
                        rxPhotoDialog?.run {
                            dismiss()
                        }
                        rxPhotoDialog = null
                    }
                }.setContent("\u8bf7\u5f00\u542f\u76f8\u673a\u6743\u9650\u548c\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u6b63\u5e38\u4f7f\u7528\u62cd\u7167\u548c\u8bfb\u53d6\u8bbe\u5907\u4e0a\u7684\u56fe\u7247\u529f\u80fd").create().show()
            }
        }
    }

    private fun showHintDialog() {
        // The explanation is shown only when camera or storage access is missing and no
        // explanation is already on screen.
        if (!camerarx || !photorx) {
            if (rxPhotoDialog == null) {
                rxPhotoDialog = RxPermissionsContentDialog.Builder(this)
                rxPhotoDialog?.setContent("\u5728\u4f7f\u7528\u8fc7\u7a0b\u4e2d\uff0c\u672c\u5e94\u7528\u8bbf\u95ee\u76f8\u673a\u6743\u9650\u548c\u7533\u8bf7\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u62cd\u6444\u7167\u7247\u548c\u8bfb\u53d6\u8bbe\u5907\u4e0a\u7684\u56fe\u7247\uff0c\u4ee5\u4fbf\u60a8\u4fee\u6539\u5934\u50cf\u3002")?.show()
            }
        }
    }

    /**
     * Holds the explanation dialog that stays up while the system permission prompt is showing.
     */
    var rxPhotoDialog: RxPermissionsContentDialog.Builder? = null
    private fun selectPictures() {
        RxPermissions(this).isGranted(Manifest.permission.CAMERA)
        if (!RxPermissions(this).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            rxPhotoDialog = RxPermissionsContentDialog.Builder(this)
            rxPhotoDialog?.setContent("\u5728\u4f7f\u7528\u8fc7\u7a0b\u4e2d\uff0c\u672c\u5e94\u7528\u9700\u7533\u8bf7\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u8bfb\u53d6\u8bbe\u5907\u4e0a\u7684\u56fe\u7247\uff0c\u4ee5\u4fbf\u60a8\u4fee\u6539\u5934\u50cf\u3002")?.show()
        }
        RxPermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe {
            if (it) {
                rxPhotoDialog?.dismiss()
                takePictures()
            } else {
                RxPermissionsHintDialog.Builder(this) {
                    if (it == "1") {
                        openAppSettings()
                        rxPhotoDialog?.dismiss()
                    } else {
                        rxPhotoDialog?.dismiss()
                    }
                }.setContent("\u8bf7\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u60a8\u6b63\u5e38\u8bfb\u53d6\u8bbe\u5907\u4e0a\u7684\u56fe\u7247\u529f\u80fd").create().show()
            }
        }
    }

    var rxCameraDialog: RxPermissionsContentDialog.Builder? = null

    private fun selectCamera() {
        if (!RxPermissions(this).isGranted(Manifest.permission.CAMERA)) {
            rxCameraDialog = RxPermissionsContentDialog.Builder(this)
            rxCameraDialog?.setContent("\u5728\u4f7f\u7528\u8fc7\u7a0b\u4e2d\uff0c\u672c\u5e94\u7528\u9700\u8981\u8bbf\u95ee\u76f8\u673a\u6743\u9650\uff0c\u7528\u4e8e\u62cd\u6444\u7167\u7247\uff0c\u4ee5\u4fbf\u60a8\u4fee\u6539\u5934\u50cf\u3002")?.show()
        }
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe {
            if (it) {
                rxCameraDialog?.dismiss()
                openAlbum()
            } else {
                RxPermissionsHintDialog.Builder(this) {
                    if (it == "1") {
                        openAppSettings()
                        rxCameraDialog?.dismiss()
                    } else {
                        rxCameraDialog?.dismiss()
                    }
                }.setContent("\u8bf7\u5f00\u542f\u76f8\u673a\u6743\u9650\uff0c\u4ee5\u4fbf\u6b63\u5e38\u4f7f\u7528\u62cd\u7167\u529f\u80fd").create().show()
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: Uri opens the details page for this exact app, where the user can grant the
        // denied permissions.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    private fun takePictures() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val values = ContentValues()
        // Inserting an empty ContentValues creates a new image row, and the camera app writes into
        // it through EXTRA_OUTPUT.
        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        LogUtil.i("photoUri:${photoUri?.authority},photoUri:${photoUri?.path}")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // If registration has not happened yet, the launcher is null and the tap does nothing.
        mActivityResultLauncherTake?.launch(intent)
    }

    private var saveAvatarPath: String? = null

    private fun setAvatar() {
        // The Uri destination wins. FileManager turns it into a File so it can be shown and
        // uploaded. Otherwise the File destination from workCropFun is used.
        var file = if (mUploadImageUri != null) {
            FileManager.getMediaUri2File(mUploadImageUri!!)
        } else {
            mUploadImageFile
        }
        saveAvatarPath = file?.absolutePath
        mBinding.ivChangeAvatar.loadFile(file)
        LogUtil.i("FilePath:" + file?.absolutePath)
        //上传头像
        showLoading()
        mViewModel.uploadFile(file)
    }

    private fun workCropFun(imgPathUri: Uri?) {
        // Both destinations are cleared first. Otherwise the album's picked Uri, or an earlier
        // crop's target, could be what setAvatar uploads.
        mUploadImageUri = null
        mUploadImageFile = null
        // With no source Uri, the crop is not launched, so setAvatar is never reached.
        if (imgPathUri == null) {
            return
        }
        // 裁剪结果的输出位置，可能是 Uri 或 File
        var headJpgFile = FileManager.headJpgFile
        if (headJpgFile is Uri) mUploadImageUri = headJpgFile
        if (headJpgFile is File) mUploadImageFile = headJpgFile

        //请求裁剪
        val intent = Intent("com.android.camera.action.CROP")
        // The read grant lets the crop app open the content Uri this activity holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(imgPathUri, "image/*")
        //设置跳转后的图片可以裁剪
        intent.putExtra("crop", "true")
        //设置宽高比例
        intent.putExtra("aspectX", 1)
        // A 1:1 ratio with a 200 × 200 output gives a square avatar 200 pixels on each side.
        intent.putExtra("aspectY", 1)
        //设置输出的宽高
        intent.putExtra("outputX", 200)
        intent.putExtra("outputY", 200)

        intent.putExtra("scale", true)
        // With return-data false, no bitmap comes back in the result Intent. The crop is written
        // only to EXTRA_OUTPUT, which is why setAvatar reads the stored destination.
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) // 关闭人脸检测

        // On R and later the destination is passed as the Uri from FileManager. Earlier versions
        // get a file: Uri built from the File destination.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUploadImageUri)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mUploadImageFile))
        }
        mActivityResultLauncherCrop?.launch(intent)
    }

    /**
     * Both flags are false until showChoosePhotoDialog records the real grant state.
     */
    var camerarx = false
    var photorx = false

    private fun openAlbum() {
        // ACTION_PICK on the external images collection lets the user choose one gallery image.
        // Its content Uri comes back in the result's data.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        mActivityResultLauncherAlbum?.launch(intent)
    }
}
