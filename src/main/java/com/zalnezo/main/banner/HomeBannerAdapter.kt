/*
 * Supplies banner pages as full-size, stretched image views loaded from each banner's logo URL,
 * and reports through onFirstFrameTimeCall when page 0 is first about to draw. The isRecord flag
 * gates that report, so it fires once per adapter unless a caller resets the flag.
 */
package com.zalnezo.main.banner

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zalnezo.banner.base.BaseBannerAdapter
import com.zalnezo.common.holder.BannerImageHolder
import com.zalnezo.common.model.Banner
import com.zalnezo.glide.setUrl

class HomeBannerAdapter : BaseBannerAdapter<Banner, BannerImageHolder>() {

    /**
     * Set on the first bind of position 0. Because the flag is public, setting it back to false
     * lets the next bind of page 0 report again.
     */
    var isRecord = false

    var onFirstFrameTimeCall: (() -> Unit)? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = AppCompatImageView(parent.context)
        // FIT_XY stretches the image to fill both dimensions and ignores its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = layoutParams
        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder, data: Banner, position: Int, pageSize: Int) {
        // When logoImage is null, no load is started for this holder.
        data.logoImage?.let {
            holder.imageView.setUrl(it)
        }
        // Report the first frame of the first page only once
        if (position == 0 && !isRecord) {
            isRecord = true
            holder.itemView.viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        onFirstFrameTimeCall?.invoke()
                        holder.itemView.viewTreeObserver.removeOnPreDrawListener(this)
                        // Returning false cancels the pending draw pass. The listener has already
                        // removed itself, so only that one pass is skipped and the callback runs
                        // once.
                        return false
                    }
                })
        }
    }
}
