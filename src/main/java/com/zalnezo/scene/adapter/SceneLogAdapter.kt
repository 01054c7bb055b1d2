/*
 * Shows scene log entries in two kinds of row. Items whose type is "0" become a time header row.
 * Every other item becomes a log card with an icon, a title, timestamped status text and a nested
 * list of execution steps. getDefItemViewType picks the kind, getViewBinding inflates the layout
 * for that number, and onBindDefViewHolder checks the kind again to cast the binding, so all three
 * must agree on 1 for headers and 2 for cards.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.adapter.BaseViewHolder
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.SceneLogs
import com.zalnezo.glide.setUrl
import com.zalnezo.scene.databinding.LayoutSceneLogBinding
import com.zalnezo.scene.databinding.LayoutSceneLogTimeBinding

class SceneLogAdapter : BaseRecyclerViewAdapter<SceneLogs, ViewBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // View type 1 gets the header layout, and any other value gets the card layout;
        // getDefItemViewType only ever returns 1 or 2.
        return if (viewType == 1) {
            LayoutSceneLogTimeBinding.inflate(layoutInflater, parent, false)
        } else {
            LayoutSceneLogBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun onCreateDefViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return super.onCreateDefViewHolder(layoutInflater, parent, viewType)
    }

    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, or any type other than "0", falls to the card kind; for example, type "1"
        // gives 2.
        return if (item?.type == "0") {
            1
        } else {
            2
        }
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: SceneLogs?,
        position: Int
    ) {
        item ?: return
        // Recomputing the kind from position picks the same branch that getViewBinding used for
        // this row, which is what makes the casts below line up with the inflated layout.
        if (getDefItemViewType(position) == 1) {
            (holder.binding as LayoutSceneLogTimeBinding).run {
                tvLogTime.text = DateUtils.formatDate45(item.time)
            }
        } else {
            (holder.binding as LayoutSceneLogBinding).run {
                ViewUtils.setClipViewCornerRadius(
                    holder.itemView,
                    DisplayUtil.dpToPx(8)
                )
                ivLogIcon.setUrl(item.iconUrl)
                tvSceneName.text = item.title
                // A null resultStatus is treated the same as false, so it gets the failure suffix.
                if (item.resultStatus == true) {
                    tvStatus.text = "${DateUtils.formatDate89(item.time)} 执行成功"
                } else {
                    tvStatus.text = "${DateUtils.formatDate89(item.time)} 执行失败"
                }
                if (item?.isShow == true) {
                    rvLog.visible()
                } else {
                    rvLog.gone()
                }
                // Each bind builds a fresh child adapter and layout manager for rvLog and fills it
                // from subList, so a reused holder always shows the current item's steps.
                val mSceneLogExecuteAdapter = SceneLogExecuteAdapter()
                rvLog.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mSceneLogExecuteAdapter
                }
                mSceneLogExecuteAdapter.setData(item.subList)
            }
        }
    }

    /**
     * Stores nothing and only rebinds the row at position, so any change already made to that
     * item, such as isShow, appears on redraw.
     */
    fun setSelectPosition(position: Int) {
        notifyItemChanged(position)
    }
}
