/*
 * Shows a bottom-anchored single-choice list of PropertyEnumVo items and reports the confirmed
 * item to a caller's callback. The Builder inflates its layout and wires the list, confirm button
 * and selection state in its constructor. Callers then supply items with setData or setMoreData,
 * may preselect a row with setSelectData, and register callbacks. selectPosition is shared by the
 * item click handler, the confirm button, preselection and the cancel path.
 */
package com.zalnezo.scene.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.PropertyEnumVo
import com.zalnezo.scene.adapter.DeviceActionSelectionAdapter
import com.zalnezo.scene.databinding.DialogDeviceActionSelectBinding

class DeviceActionSelectionDialog {
    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<DeviceActionSelectionDialog.Builder>(activity) {
        private val mBinding = DialogDeviceActionSelectBinding.inflate(LayoutInflater.from(activity))
        /**
         * Called with the confirmed item only when OK is pressed with a row chosen; if it is left
         * null, OK still dismisses the dialog.
         */
        private var mOnItemChooseCall: ((PropertyEnumVo) -> Unit)? = null
        private lateinit var deviceActionSelectionAdapter: DeviceActionSelectionAdapter
        /**
         * Index of the chosen row in the adapter's data, or -1 when nothing is chosen.
         */
        private var selectPosition:Int=-1

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // Width is 90% of the screen width in pixels, e.g. 1080 px gives 972.
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            // 设置 Dialog 重力
            setGravity(Gravity.BOTTOM)
            // Converts 30 dp to pixels with the display density, e.g. 30 × 2.75 = 82.5, truncated
            // to 82.
            setMarginBottom((30 * resources.displayMetrics.density).toInt())
            deviceActionSelectionAdapter = DeviceActionSelectionAdapter()
            mBinding.rvContentList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = deviceActionSelectionAdapter
            }
            // A tap records the index for the OK button and also tells the adapter which row to
            // show as selected.
            deviceActionSelectionAdapter.setOnItemClickListener { view, position ->
                selectPosition=position
                deviceActionSelectionAdapter.setSelectPosition(position)
            }
            mBinding.tvItemOk.onClick {
                // With no row chosen, a toast is shown and the dialog stays open.
                if (selectPosition==-1){
                    Toaster.show("请选择")
                    return@onClick
                }
                // If the adapter returns null for the index, the callback is skipped but the
                // dialog is still dismissed.
                deviceActionSelectionAdapter.getItem(selectPosition)?.let {
                    mOnItemChooseCall?.invoke(it)
                }
                dismiss()
            }

        }

        fun setOnItemChooseCall(
            onItemChooseCall: (deviceActionSelectBean: PropertyEnumVo) -> Unit
        ) = apply {
            mOnItemChooseCall = onItemChooseCall
        }

        fun setData(datas: List<PropertyEnumVo>, title: String?) = apply {
            deviceActionSelectionAdapter.setData(datas)
            mBinding.tvTitle.text = title
        }

        /**
         * The cancel button is wired only when this is called. The selection is cleared before the
         * callback receives the underlying Dialog, and then the dialog closes.
         */
        fun setonClearListener(onCancel: (Dialog) -> Unit) =
            apply {
                mBinding.tvItemCancel.onClick {
                    selectPosition=-1
                    onCancel.invoke(dialog)
                    dismiss()
                }
            }

        fun setMoreData(datas: MutableList<PropertyEnumVo>) = apply {
            deviceActionSelectionAdapter.setData(datas)
        }

        /**
         * Must follow setData, because it scans the adapter's current items. A row matches on
         * either id, and each match overwrites the previous one, so the last match wins; e.g.
         * matches at 1 and 3 select 3.
         */
        fun setSelectData(productScenePropertyId: String,modelFunctionLookUpId:String) = apply {
            deviceActionSelectionAdapter.data.forEachIndexed { index, it ->
                if (it.id==productScenePropertyId||it.modelFunctionLookUpId==modelFunctionLookUpId){
                    selectPosition=index
                    deviceActionSelectionAdapter.setSelectPosition(index)
                }
            }
        }
    }
}
