/*
 * Binds one row per group member with a nickname, a round avatar and a role label.
 */
package com.zalnezo.family.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.family.databinding.LayoutFamilyMemberListItemBinding
import com.zalnezo.glide.R
import com.zalnezo.glide.setUrlCircle

class FamilyMemberListAdapter :
    BaseRecyclerViewAdapter<HomeMembers, LayoutFamilyMemberListItemBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutFamilyMemberListItemBinding.inflate(layoutInflater, parent, false)

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutFamilyMemberListItemBinding>,
        item: HomeMembers?,
        position: Int
    ) {
        item ?: return
        with(holder.binding) {
            tvMemberName.text = item.nickName
            // The fallback image comes from the glide module's resources, imported as R here, and
            // its id is passed as a string when avatar is null.
            ivMemberImage.setUrlCircle((item.avatar ?: R.mipmap.default_head).toString())
            // Only "0" and "1" get their own labels, creator and admin. Every other role,
            // including unknown values, is shown as visitor.
            when (item.role) {
                "0" -> {
                    tvMemberPower.text = "创建者"
                }

                "1" -> {
                    tvMemberPower.text = "管理员"
                }

                else -> {
                    tvMemberPower.text = "访客"
                }
            }
        }
    }

}
