/*
 * Shows one image from a URL and lets the user save it as a JPEG. `start` passes the URL as an
 * extra, and `initView` loads it into the preview. Tapping the title bar's right text asks for
 * storage permissions, and only if they are granted does `saveImage` run. `saveImage` draws the
 * preview view into a bitmap and writes it into the image directory.
 */
package com.zalnezo.main.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zalnezo.base.base.BaseDataBindActivity
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.rxpermissions3.RxPermissions
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.getStringFromResource
import com.zalnezo.common.R
import com.zalnezo.common.manager.FileManager
import com.zalnezo.glide.setUrl
import com.zalnezo.main.databinding.ActivityImagePreviewBinding
import com.zalnezo.main.utils.ImageUtil
import java.io.File
import kotlinx.coroutines.launch

class ImagePreviewActivity : BaseDataBindActivity<ActivityImagePreviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // If `start` got a null URL, the extra is never put, so this is null and `setUrl` receives
        // null.
        val url = intent?.getStringExtra("url")
        mBinding.ivPreview.setUrl(url)
        mBinding.titleBar.rightTextView.onClick {
            requestPermission()
        }
    }

    private fun requestPermission() {
        // The subscriber gets a single combined result, which is true only when both permissions
        // are granted.
        RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe {
            if (it) {
                saveImage()
            } else {
                Toaster.show(R.string.default_agree_permission)
            }

        }
    }

    private fun saveImage() {
        // Because the launch is tied to the lifecycle, the save is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            // This captures what the view is drawing right now, so the saved file matches the
            // image on screen rather than the source at the URL.
            val bitmap = ImageUtil.viewToBitmap(mBinding.ivPreview)
            val fileDir = FileManager.getImageDirectory(this@ImagePreviewActivity)
            // The name comes from the current time, so a save at millis 1234 creates `1234`
            // followed by `JPG_SUFFIX`.
            val filePath = File(fileDir, "${System.currentTimeMillis()}${FileManager.JPG_SUFFIX}")
            val isSuccess = ImageUtil.save(bitmap, filePath, Bitmap.CompressFormat.JPEG, false)
            Toaster.show(
                if (isSuccess) R.string.default_save_success.getStringFromResource() else R.string.default_save_fail.getStringFromResource()
            )
        }
    }

    companion object {
        fun start(context: Context, url: String?) {
            Intent(context, ImagePreviewActivity::class.java).apply {
                url?.let {
                    putExtra("url", url)
                }
                context.startActivity(this)
            }
        }
    }

}
