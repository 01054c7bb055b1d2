package com.zalnezo.main.banner

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.banner.BannerViewPager
import com.zalnezo.common.holder.BannerImageHolder
import com.zalnezo.common.model.Banner

/**
 * The home and mine banners: Banner pages shown by a HomeBannerAdapter.
 */
class HomeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BannerViewPager<Banner, BannerImageHolder>(context, attrs) {

    init {
        adapter = HomeBannerAdapter()
    }

    /**
     * true while the home screen is in batch edit: the banner then takes no swipes.
     */
    fun isEnable(enable: Boolean) {
        setUserInputEnabled(!enable)
    }
}
