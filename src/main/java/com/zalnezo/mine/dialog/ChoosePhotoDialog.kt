/*
 * Builds the photo source sheet: the builder inflates the layout, sizes it and places it at the
 * bottom of the screen, and wires the three buttons in init. The two setters only store callbacks
 * that the buttons read when tapped, so the callbacks may be set after construction.
 */
package com.zalnezo.mine.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.mine.databinding.DialogPhotoChooseBinding

/**
 * Bottom sheet offering "take a picture" or "choose from the album"; each choice dismisses it.
 */
class ChoosePhotoDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding: DialogPhotoChooseBinding =
            DialogPhotoChooseBinding.inflate(LayoutInflater.from(activity))

        private var mPhotoAlbumCall: (() -> Unit)? = null
        private var mTakePicturesCall: (() -> Unit)? = null

        init {
            setContentView(mBinding.root)
            // -2 is the platform's WRAP_CONTENT, so the height follows the content.
            setHeight(-2)
            // Nine tenths of the screen width: on a 1080 px screen, 972 px.
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)
            // 30 dp in pixels: at density 3.0 that is 90 px.
            setMarginBottom((30 * getResources().displayMetrics.density).toInt())

            mBinding.clPhotoAlbum.onClick {
                dismiss()
                // A callback that was never set is null, and the tap then only dismisses.
                mPhotoAlbumCall?.invoke()
            }
            mBinding.clTakePictures.onClick {
                dismiss()
                mTakePicturesCall?.invoke()
            }
            mBinding.tvCancel.onClick {
                dismiss()
            }
        }

        fun setPhotoAlbumCall(call: () -> Unit): Builder {
            mPhotoAlbumCall = call
            return this
        }

        fun setTakePicturesCall(call: () -> Unit): Builder {
            mTakePicturesCall = call
            return this
        }
    }
}
