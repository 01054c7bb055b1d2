/*
 * Binds scene condition rows in a RecyclerView, each drawn either as an add placeholder or as a
 * device, timer or manual condition with a name line and a detail line. Callers toggle the
 * selection icons with setIcon, remove rows with deleteItem and learn of taps on the more-hint
 * icon through onItemButtonListener. Drag reordering goes through onItemMove, which rewrites the
 * backing data by adjacent swaps and rejects any move that starts or ends on fixedPosition. The
 * isShow flag is read on every bind, so changing it needs the full refresh that setIcon performs.
 */
package com.zalnezo.scene.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.adapter.ItemTouchHelperAdapter
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.base.utils.numberToChineseDay
import com.zalnezo.common.model.ConditionVoList
import com.zalnezo.glide.setUrl
import com.zalnezo.scene.R
import com.zalnezo.scene.databinding.LayoutSceneConditionBinding
import java.util.Collections

class ConditionSceneAdapter : BaseRecyclerViewAdapter<ConditionVoList, LayoutSceneConditionBinding>(), ItemTouchHelperAdapter {
    /**
     * 是否显示选择图标
     */
    var isShow = false
    var selectPosition = -1
    /**
     * Renaming the generated setter keeps it from clashing on the JVM with setFixedPosition, which
     * makes the same assignment; the default 6 is the row index that onItemMove refuses to move
     * into or out of.
     */
    @set:JvmName("fixedPosition")    var fixedPosition = 6

    fun setFixedPosition(position: Int) {
        fixedPosition = position
    }

    /**
     * 更多按钮点击回调
     */
    var onItemButtonListener: ((view: View, position: Int) -> Unit)? = null


    @SuppressLint("SetTextI18n")
    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutSceneConditionBinding>, item: ConditionVoList?, position: Int) {
        // A null item binds nothing and leaves the recycled views as they were.
        item ?: return
        with(holder.binding) {
            // Only an explicit true marks the add row; null or false render a normal condition,
            // and the early return skips all content binding.
            if (item.isAdd == true) {
                llContentLayout.gone()
                llItemAdd.visible()
                return@with
            }
            llContentLayout.visible()
            llItemAdd.gone()
            when {
                isShow -> {
                    ivItemDeviceIconSelect.visible()
                    ivItemDeviceIconSelect.isSelected = item.isSelect
                }

                else -> {
                    ivItemDeviceIconSelect.gone()
                    ivItemDeviceIconSelect.isSelected = false
                    // The model flag is cleared while the icons are hidden, so showing them again
                    // starts with every row unselected.
                    item.isSelect = false
                }
            }
            ivSceneMoreHint.onClick {
                // adapterPosition is read at click time, so after drags or deletions the callback
                // gets the row's current index rather than the one it was bound at.
                onItemButtonListener?.invoke(it, holder.adapterPosition)
            }
            // The timer branch runs only when deviceVo is null, because this block ends in an
            // if/else whose Unit result is never null.
            item.deviceVo?.let {
                ivSceneDeviceImage.setUrl(it.productImage)
                val name = it.deviceTagName ?: ""
                val tagName = ViewUtils.limitString(name)
                val room = ViewUtils.limitString(it.roomName ?: "")
                // For a tag "Lamp" and a room "Bedroom" the name reads "Lamp | Bedroom", while an
                // empty or null room shows the tag alone.
                if (room.isEmpty()) {
                    tvSceneName.text = tagName
                } else {
                    tvSceneName.text = "$tagName | $room"
                }
                // The more hint shows only when deviceId is null or empty, though its click
                // handler is attached either way.
                if (TextUtils.isEmpty(it.deviceId)) {
                    ivSceneMoreHint.visible()
                } else {
                    ivSceneMoreHint.gone()
                }
                tvSceneContent.visible()
                ivSceneDeviceImage.visible()
                // Only an explicit true counts as deleted, and the red text replaces the property
                // description.
                if(it.deviceIsDelete == true){
                    tvSceneContent.text = "设备已删除"
                    tvSceneContent.setTextColor(ContextCompat.getColor(tvSceneContent.context, com.zalnezo.common.R.color.color_FF0000))
                }else{
                    tvSceneContent.setTextColor(ContextCompat.getColor(tvSceneContent.context, com.zalnezo.common.R.color.color_402D2D2D))
                    // Type "1" shows a property description and "0" a numeric value; other codes
                    // set no text.
                    when (it.devicePropertyType) {
                        "1" -> {
                            tvSceneContent.text = "${it.devicePropertyName}:${it.devicePropertyDesc}"
                        }

                        "0" -> {
                            when (it.devicePropertyNumberType) {
                                "0" -> {
                                    tvSceneContent.text = "${it.devicePropertyName}:${it.value}${it.unit}"
                                }

                                "1" -> {
                                    // With value 30 and unit "%", rule "1" renders "name:大于30%";
                                    // rule codes other than 0, 1 and -1 set no text.
                                    when (it.valueRuleType) {
                                        "0" -> {//等于
                                            tvSceneContent.text = "${it.devicePropertyName}:等于${it.value}${it.unit}"
                                        }

                                        "1" -> {//大于
                                            tvSceneContent.text = "${it.devicePropertyName}:大于${it.value}${it.unit}"
                                        }

                                        "-1" -> {//小于
                                            tvSceneContent.text = "${it.devicePropertyName}:小于${it.value}${it.unit}"
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            } ?: item.timeVo?.let {
                ivSceneDeviceImage.setImageResource(R.mipmap.ic_scene_create_dingshi)
                tvSceneContent.setTextColor(ContextCompat.getColor(tvSceneContent.context, com.zalnezo.common.R.color.color_402D2D2D))
                // The time is read through item.timeVo again rather than the let parameter, which
                // refers to the same object.
                tvSceneName.text = DateUtils.formatDate68(item.timeVo?.time)
                when (it.repeatType) {
                    "0" -> {
                        tvSceneContent.text = "仅一次"
                    }

                    "1" -> {
                        tvSceneContent.text = "每天"
                    }

                    "2" -> {
                        tvSceneContent.text = "法定工作日"
                    }

                    "3" -> {
                        tvSceneContent.text = "法定节假日"
                    }

                    "4" -> {
                        // A weeks string such as "1,3,5" is split on commas, each part is
                        // converted by numberToChineseDay, and the results are joined with "、"; a
                        // null weeks leaves the text null.
                        tvSceneContent.text = it.weeks?.split(",")?.toList()?.map { daysOfWeek ->
                            numberToChineseDay(daysOfWeek)
                        }?.joinToString(separator = "、")
                    }
                }
                tvSceneContent.visible()
                ivSceneDeviceImage.visible()
                ivSceneMoreHint.gone()
            } ?: item.manual?.let {
                // Manual conditions have no detail line, so it is hidden.
                ivSceneDeviceImage.setImageResource(R.mipmap.ic_scene_create_dianji)
                tvSceneName.text = item.manual?.name
                tvSceneContent.gone()
                ivSceneDeviceImage.visible()
                ivSceneMoreHint.gone()
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutSceneConditionBinding {
        return LayoutSceneConditionBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * 设置选中隐藏
     */
    fun setIcon(isShow: Boolean) {
        this.isShow = isShow
        // Every row's icon visibility depends on isShow, so all rows are rebound.
        notifyDataSetChanged()
    }

    /**
     * 删除item
     */
    fun deleteItem(position: Int) {
        data.removeAt(position)
        // The removal is notified after the data changes, so the positions RecyclerView holds
        // match the shortened list.
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {

        // A drag that starts or ends on fixedPosition is rejected before any data changes.
        if (fromPosition == fixedPosition || toPosition == fixedPosition) {
            return false
        }
        if (fromPosition < toPosition) {        //当前的条目向列表尾部拖动
            // Moving 1 to 4 swaps (1,2), (2,3) and (3,4), which leaves the dragged item at 4 and
            // shifts the items in between up by one.
            for (i in fromPosition until toPosition) {
                //逐个交换相邻元素，把数据移到目标位置
                Collections.swap(data, i, i + 1)
            }
        } else {      //如果不是，就默认向上拖动的
            // Moving 5 to 2 swaps (5,4), (4,3) and (3,2), so the dragged item lands at 2 and the
            // items it passed shift down by one.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }

        // One move notification matches the net effect of the whole swap chain.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(position: Int) {

    }


}
