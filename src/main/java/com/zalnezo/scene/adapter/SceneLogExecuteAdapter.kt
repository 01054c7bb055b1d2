/*
 * Binds one execution step of a scene log to a row: the step's title, or a fixed label when it has
 * none, plus its result message colored by its result status. SceneLogAdapter creates one of these
 * for each log card and feeds it that card's subList.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.R
import com.zalnezo.common.model.SceneLogsSubList
import com.zalnezo.scene.databinding.LayoutSceneLogExecuteBinding

class SceneLogExecuteAdapter :
    BaseRecyclerViewAdapter<SceneLogsSubList, LayoutSceneLogExecuteBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutSceneLogExecuteBinding {
        return LayoutSceneLogExecuteBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutSceneLogExecuteBinding>,
        item: SceneLogsSubList?,
        position: Int
    ) {
        item ?: return
        holder.binding.run {
            // Null and empty titles both get the fixed label.
            if (item.title.isNullOrEmpty()) {
                tvSceneName.text = "手动执行"
            } else {
                tvSceneName.text = item.title
            }
            // The message is shown as it is for every status; only its color depends on
            // resultStatus.
            tvJudgeSuccess.text = item.resultMsg
            // True picks color_2DCC94, and false or null picks color_FF0000. Both branches set a
            // color, so a recycled row never keeps the previous item's color.
            if (item.resultStatus == true) {
                tvJudgeSuccess.setTextColor(
                    ContextCompat.getColor(
                        tvJudgeSuccess.context,
                        R.color.color_2DCC94
                    )
                )
            } else {
                tvJudgeSuccess.setTextColor(
                    ContextCompat.getColor(
                        tvJudgeSuccess.context,
                        R.color.color_FF0000
                    )
                )
            }
        }
    }
}
