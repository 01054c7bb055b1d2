/*
 * Binds each recommended-scene group as a titled card holding a two-column grid of its scenes.
 * Every bind builds a fresh PromotionScenarioAdapter, feeds it the group's sceneList and wires its
 * card clicks to selectItem. selectItem opens the detail screen by scene id for logged-in users
 * and starts login for everyone else.
 */
package com.zalnezo.main.ui.scene.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.decoration.GridSpaceItemDecoration
import com.zalnezo.base.decoration.WrapContentGridLayoutManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.recommendSceneContentList
import com.zalnezo.common.model.recommendSceneList
import com.zalnezo.common.provider.LoginServiceProvider
import com.zalnezo.main.databinding.LayoutPromotionScenarioTitleBinding
import com.zalnezo.network.manager.TokenManager

/**
 *
 * 推广场景适配器
 */
class PromotionScenarioTitleAdapter :
    BaseRecyclerViewAdapter<recommendSceneList, LayoutPromotionScenarioTitleBinding>() {

    /**
     * Reassigned on every bind, so it refers only to the inner adapter of the most recently bound
     * group; each inner RecyclerView keeps its own adapter.
     */
    private lateinit var promotionScenarioAdapter: PromotionScenarioAdapter

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPromotionScenarioTitleBinding {
        return LayoutPromotionScenarioTitleBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutPromotionScenarioTitleBinding>,
        item: recommendSceneList?,
        position: Int
    ) {
        if (item == null) return
        holder.binding.apply {
            ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(16))
            tvUseTheToiletTitle.text = item.name
            //如果你想多添加一个以上单元格，只需要添加你需要的span计数
            val gridLayoutManager =
                WrapContentGridLayoutManager(holder.itemView.context, 2)
            promotionScenarioAdapter = PromotionScenarioAdapter()

            rvUseTheToilet.layoutManager = gridLayoutManager
            //添加间隔
            if (rvUseTheToilet.itemDecorationCount == 0) {
                // Added only when the list has no decoration yet, because a recycled holder is
                // rebound and would otherwise stack another 11 dp gap each time.
                rvUseTheToilet.addItemDecoration(
                    GridSpaceItemDecoration(2, DisplayUtil.dpToPx(11)),
                    0
                )
            }
            rvUseTheToilet.adapter = promotionScenarioAdapter
            // Stops the inner grid from scrolling on its own, so the outer list handles the
            // scrolling.
            rvUseTheToilet.isNestedScrollingEnabled = false

            promotionScenarioAdapter.setData(item.sceneList)
            // This lambda's position is the inner card index and shadows the outer one; it indexes
            // item.sceneList.
            promotionScenarioAdapter.onItemButtonListener = { _, position ->
                selectItem(holder.itemView.context, position, item.sceneList)
            }
        }
    }

    /**
     * 去详情页
     */
    private fun selectItem(
        context: Context,
        positions: Int,
        sceneList: List<recommendSceneContentList?>?
    ) {
        if (TokenManager.isLogin()) {
            // A null sceneList yields a null item and therefore a null sceneId extra, and an index
            // past the end of the list throws.
            val item=sceneList?.get(positions)
            ARouter.getInstance().build("/scene/activity/RecommendedScenariosActivity")
                .withString("sceneId", item?.id)
                .navigation()

        } else {
            LoginServiceProvider.login(context)
        }
    }
}
