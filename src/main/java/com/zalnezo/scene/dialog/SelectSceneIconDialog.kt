/*
 * Builds a dialog anchored to the bottom of the screen that shows scene icons in a three-column
 * grid and returns the chosen icon's id and URL. Construction runs initView, which creates the
 * adapter and wires the clicks. setData then fills the grid. A grid click stores its index in
 * selectPosition and highlights it. On OK, the dialog either shows a toast when nothing is chosen,
 * or passes the item's id and mediumUrl to the callback and dismisses. The close icon dismisses
 * without calling back.
 */
package com.zalnezo.scene.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.SceneIcon
import com.zalnezo.scene.adapter.SelectSceneIconAdapter
import com.zalnezo.scene.databinding.DialogSelectSceneIconBinding

class SelectSceneIconDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogSelectSceneIconBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)
            setMarginBottom((30 * resources.displayMetrics.density).toInt())
            // Three columns, matching the span count given to the spacing decoration below.
            val gridLayoutManager = GridLayoutManager(context, 3)
            mBinding.apply {
                selectSceneIconAdapter = SelectSceneIconAdapter()
                rvContentList.layoutManager = gridLayoutManager
                // Index 0 places this decoration first among the list's item decorations, ahead of
                // any others added later.
                rvContentList.addItemDecoration(GridSpaceItemDecoration(3, DisplayUtil.dpToPx(15), true), 0)
                rvContentList.adapter = selectSceneIconAdapter
                selectSceneIconAdapter.setOnItemClickListener { view, position ->
                    selectPosition = position
                    selectSceneIconAdapter.setSelectPosition(selectPosition)
                }
                ivItemClose.onClick { dismiss() }
                tvItemOk.onClick {
                    // Only an item click moves selectPosition off -1, so this branch means the
                    // user has not tapped any icon yet.
                    if (selectPosition == -1) {
                        Toaster.show("请选择图标！")
                    } else {
                        val data = selectSceneIconAdapter.getItem(selectPosition)
                        // Both values pass through string templates, so a null item or a null
                        // field reaches the callback as the text "null", not as a null reference.
                        mOnItemChooseCall?.invoke("${data?.id}", "${data?.mediumUrl}")
                        dismiss()
                    }
                }
            }
        }

        private var mOnItemChooseCall: ((sceneIconId: String, sceneIconUrl: String) -> Unit)? = null

        fun setOnItemChooseCall(onItemChooseCall: (sceneIconId: String, sceneIconUrl: String) -> Unit) = apply {
            mOnItemChooseCall = onItemChooseCall
        }

        private lateinit var selectSceneIconAdapter: SelectSceneIconAdapter

        /**
         * -1 means nothing is chosen. Neither setData nor initView changes it; only item clicks
         * do.
         */
        private var selectPosition: Int = -1

        /**
         * Replaces the grid's items but leaves selectPosition as it is, and returns the builder
         * for chaining.
         */
        fun setData(datas: MutableList<SceneIcon>) = apply {
            selectSceneIconAdapter.setData(datas)
        }
    }
}
