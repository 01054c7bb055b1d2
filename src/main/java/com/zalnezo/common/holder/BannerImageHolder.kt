package com.zalnezo.common.holder

import androidx.appcompat.widget.AppCompatImageView
import com.zalnezo.banner.base.BaseViewHolder
import com.zalnezo.common.model.Banner

/**
 * description: Banner 图片Holder
 */
class BannerImageHolder(val imageView: AppCompatImageView) :
    BaseViewHolder<Banner>(
        imageView
    )
