/*
 * Pager of Banner items bound through BannerImageHolder; construction registers a ViewPager2
 * page-change callback that reads the selected Banner from data at each new position, so data must
 * cover every page index.
 */
package com.zalnezo.common.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.zalnezo.banner.BannerViewPager
import com.zalnezo.common.holder.BannerImageHolder
import com.zalnezo.common.model.Banner

class BannerImageViewPager constructor(
    context: Context, attrs: AttributeSet? = null
): BannerViewPager<Banner, BannerImageHolder>(context, attrs){

    init {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val banner = data[position]
            }
        })
    }


}
