/*
 * Binds the tiles of a family's member grid. A member flagged isAdd becomes an invite tile with a
 * fixed add image, the label "invite family" and no role badge. Every other member shows a
 * nickname, a round avatar and a badge for the roles it knows.
 */
package com.zalnezo.family.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.family.R
import com.zalnezo.family.databinding.LayoutFamilyItemUserBinding
import com.zalnezo.glide.setUrlCircle

class FamilyItemUserAdapter : BaseRecyclerViewAdapter<HomeMembers, LayoutFamilyItemUserBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutFamilyItemUserBinding.inflate(layoutInflater, parent, false)

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutFamilyItemUserBinding>,
        item: HomeMembers?,
        position: Int
    ) {
        item ?: return
        with(holder.binding) {
            // Clips each tile to rounded corners of 8 dp, and this is redone on every bind.
            ViewUtils.setClipViewCornerRadius(
                holder.itemView,
                DisplayUtil.dpToPx(8)
            )
            if (item.isAdd) {
                ivFamilyUserImage.setImageResource(R.mipmap.ic_family_bg_add)
                tvFamilyUserName.text = "邀请家人"
                tvFamilyUserType.visibility = View.GONE
            } else {
                tvFamilyUserName.text = item.nickName
                // With no avatar, the default head resource id is passed as a string instead of a
                // URL.
                ivFamilyUserImage.setUrlCircle((item.avatar ?: com.zalnezo.glide.R.mipmap.default_head).toString())
                // Every branch sets the badge visibility because recycled tiles keep the previous
                // member's state. Roles "0", "1" and "2" show creator, admin and visitor, and any
                // other value hides the badge.
                when (item.role) {
                    "0" -> {
                        tvFamilyUserType.text = "创建者"
                        tvFamilyUserType.visibility = View.VISIBLE
                    }

                    "1" -> {
                        tvFamilyUserType.text = "管理员"
                        tvFamilyUserType.visibility = View.VISIBLE
                    }

                    "2" -> {
                        tvFamilyUserType.text = "访客"
                        tvFamilyUserType.visibility = View.VISIBLE
                    }

                    else -> {
                        tvFamilyUserType.visibility = View.GONE
                    }
                }
            }
        }
    }
}
