/*
 * Builds a bottom-anchored activation dialog that moves through several panels: an initial choice
 * panel, a second panel reached from the right button, and a timed progress panel that ends in a
 * failure toast or a final panel. Callers wire callbacks through the chained setters and call
 * setShowItem to start the ten-second progress run. They report the device's answer through
 * setShowResult, which the progress listener reads on every change.
 */
package com.zalnezo.main.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.NetworkUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.main.databinding.DialogActivateDeviceBinding
import kotlin.math.floor

class ActivateDeviceDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogActivateDeviceBinding.inflate(LayoutInflater.from(activity))

        private var mOnItemChooseCall: ((code: String) -> Unit)? = null

        private var mOnItemScanTheCode: ((code: String) -> Unit)? = null

        private var mOnItemTimed: ((code: String) -> Unit)? = null

        private var mOnActivate: ((code: String) -> Unit)? = null

        /**
         * False until the first right-button click. After that, the right button fires the scan
         * callback instead of switching panels.
         */
        private var type: Boolean = false

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)
            setMarginBottom((30 * resources.displayMetrics.density).toInt())
            // Neither back press nor outside taps close the dialog, so it stays open until dismiss
            // is called, as the OK button does.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // This and every other callback in the builder are passed the literal "1".
            mBinding.tvItemLeft.onClick {
                mOnItemChooseCall?.invoke("1")
            }

            mBinding.tvItemRight.onClick {
                if (!type) {
                    type = true
                    mBinding.llLayoutOne.gone()
                    mBinding.llLayoutTwo.visible()
                    mBinding.tvItemRight.setText("扫描二维码")
                } else {
                    mOnItemScanTheCode?.invoke("1")
                }
            }

            mBinding.tvItemOk.onClick {
                dismiss()
            }
        }

        fun setOnItemClose(onItemChooseCall: (code: String) -> Unit): Builder {
            mOnItemChooseCall = onItemChooseCall
            return this
        }

        fun setOnItemScanTheCode(onItemScanTheCode: (code: String) -> Unit): Builder {
            mOnItemScanTheCode = onItemScanTheCode
            return this
        }

        fun setOnItemTimed(onItemTimed: (code: String) -> Unit): Builder {
            mOnItemTimed = onItemTimed
            return this
        }

        fun setOnActivate(onActivate: (code: String) -> Unit): Builder {
            mOnActivate = onActivate
            return this
        }

        /**
         * The progress listener reads this on each change. setShowResult can therefore still
         * decide the outcome while the animation runs, provided it is called before progress
         * reaches 89.
         */
        private var activate: Boolean = false

        fun setShowItem(): Builder {
            mBinding.llLayoutOne.gone()
            mBinding.llLayoutTwo.gone()
            mBinding.llLayoutButtom.gone()
            mBinding.llLayoutThree.visible()
            mBinding.pbProgressBar.setProgress(0f)
            // Animates from 0 to 100 over 10000 ms, and each change runs the listener below.
            mBinding.pbProgressBar.setProgressWithAnimation(100f, 10000)
            // Starts at 0, so the first progress change always passes the one-second check.
            var lastUpdateTime: Long = 0
            var hasShowTip = false
            mBinding.pbProgressBar.setOnProgressChangeListener { progress ->
                val time = progress.toInt() / 10
                // Integer division already truncates, so floor leaves the value unchanged. For
                // example, progress 47.8 gives 47 / 10 = 4 and the label shows "40", while any
                // progress under 10 shows "0".
                val floorTime = floor(time.toDouble()).toInt()
                if (floorTime < 1) {
                    mBinding.tvProgress.setText(floorTime.toString())
                } else {
                    mBinding.tvProgress.setText("${floorTime}0")
                }
                // Fire the periodic callbacks at most once per second
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastUpdateTime >= 1000) {
                    lastUpdateTime = currentTime
                    // Shown values 40, 50 and 60 request activation, possibly on several throttled
                    // ticks.
                    if (floorTime in 4..6) {
                        mOnActivate?.invoke("1")
                    }
                    LogUtil.i("-----------")
                    mOnItemTimed?.invoke("1")
                }
                // From 89 on, the listener checks the network first and then the reported result.
                // Either failure fires the close callback and a toast once, and hasShowTip then
                // blocks the success branch for the rest of the run.
                if (progress >= 89 && !hasShowTip) {
                    if (!NetworkUtil.isNetworkAvailable(ArrowAppHelper.application)) {
                        hasShowTip = true
                        mOnItemChooseCall?.invoke("1")
                        Toaster.show("网络异常，请稍后再试")
                        return@setOnProgressChangeListener
                    }
                    if (!activate) {
                        hasShowTip = true
                        mOnItemChooseCall?.invoke("1")
                        Toaster.show("设备无响应，请稍后再试")
                        return@setOnProgressChangeListener
                    }
                }
                // Success needs both a full bar and activate set to true. The swap to the final
                // panel is delayed by 500 ms.
                if (progress >= 100 && activate && !hasShowTip) {
                    hasShowTip = true
                    mBinding.pbProgressBar.postDelayed({
                        mBinding.llLayoutThree.gone()
                        mBinding.llLayoutFour.visible()
                    }, 500)
                }
            }
            return this
        }

        fun setShowResult(activate: Boolean): Builder {
            this.activate = activate
            return this
        }
    }
}
