/*
 * Builds a dialog anchored to the bottom of the screen that lists room names vertically and lets
 * the user pick one and confirm. Constructing the Builder runs initView, which inflates the layout
 * and creates the adapter, so setData can only be called after construction. Clicks update a
 * shared selectPosition, which drives both the adapter's highlight and the OK button. OK passes
 * the chosen item's text and index to the callback set through setOnItemChooseCall and then
 * dismisses. Cancel dismisses without calling it.
 */
package com.zalnezo.scene.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.scene.adapter.ScreenDeviceRoomAdapter
import com.zalnezo.scene.databinding.DialogScreenDeviceBinding

class ScreenDeviceDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogScreenDeviceBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // Width is 90% of the screen width, truncated to an integer: 1080 px gives 972 px.
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)
            // Converts 30 dp to pixels by hand: at density 3.0 this gives 90 px.
            setMarginBottom((30 * resources.displayMetrics.density).toInt())

            mBinding.apply {
                screenDeviceRoomAdapter = ScreenDeviceRoomAdapter()
                rvRoomList.layoutManager = LinearLayoutManager(rvRoomList.context)
                rvRoomList.adapter = screenDeviceRoomAdapter
                // Keeps the builder's index and the adapter's highlight in step. The clicked view
                // is ignored.
                screenDeviceRoomAdapter.setOnItemClickListener { view, position ->
                    selectPosition = position
                    screenDeviceRoomAdapter.setSelectPosition(selectPosition)
                }
                tvItemCancel.onClick { dismiss() }
                tvItemOk.onClick {
                    // Any negative index, whether the default -1 or one passed to setData, makes
                    // OK do nothing and leaves the dialog open.
                    if (selectPosition < 0) return@onClick
                    val data = screenDeviceRoomAdapter.getItem(selectPosition)
                    // Built with a string template, so if getItem returns null the callback
                    // receives the text "null".
                    val roomName = "$data"
                    mOnItemChooseCall?.invoke(roomName, selectPosition)
                    dismiss()
                }
            }
        }

        private var mOnItemChooseCall: ((roomName: String, position: Int) -> Unit)? = null

        fun setOnItemChooseCall(onItemChooseCall: (roomName: String, position: Int) -> Unit) = apply {
            mOnItemChooseCall = onItemChooseCall
        }

        private lateinit var screenDeviceRoomAdapter: ScreenDeviceRoomAdapter

        /**
         * Declared after the init block, so this initializer runs after initView. The value stays
         * -1 until setData or a click changes it.
         */
        private var selectPosition: Int = -1

        /**
         * Sets the list and the preselected index together and returns the builder for chaining.
         * It relies on the adapter created during construction.
         */
        fun setData(datas: MutableList<String>, selectPosition: Int) = apply {
            this.selectPosition = selectPosition
            screenDeviceRoomAdapter.setData(datas)
            screenDeviceRoomAdapter.setSelectPosition(this.selectPosition)
        }
    }
}
