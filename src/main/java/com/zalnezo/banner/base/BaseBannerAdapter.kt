package com.zalnezo.banner.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a BannerViewPager. Subclasses create the page holders and bind one data item to a
 * holder; the adapter keeps the data and, when looping, repeats it so the pager can scroll on in
 * either direction.
 */
abstract class BaseBannerAdapter<T, H : BaseViewHolder<T>> : RecyclerView.Adapter<H>() {

    private val mData = mutableListOf<T>()

    /**
     * Whether the pages repeat endlessly; only takes effect with more than one page.
     */
    internal var isCanLoop = true

    /**
     * The pages, in order.
     */
    val data: List<T>
        get() = mData

    /**
     * Replaces all pages.
     */
    internal fun setData(list: List<T>?) {
        mData.clear()
        list?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Number of real pages.
     */
    fun getListSize(): Int = mData.size

    /**
     * Whether the adapter currently repeats its pages.
     */
    internal fun isLooping(): Boolean = isCanLoop && mData.size > 1

    /**
     * The real page for an adapter position, which repeats while looping.
     */
    fun getRealPosition(position: Int): Int {
        val size = mData.size
        return if (size == 0) 0 else position % size
    }

    final override fun getItemCount(): Int =
        if (isLooping()) mData.size * LOOP_FACTOR else mData.size

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H =
        onCreateHolder(parent, viewType)

    final override fun onBindViewHolder(holder: H, position: Int) {
        val realPosition = getRealPosition(position)
        onBindView(holder, mData[realPosition], realPosition, mData.size)
    }

    final override fun getItemViewType(position: Int): Int =
        getViewType(getRealPosition(position))

    /**
     * View type of the real page at position; one type by default.
     */
    open fun getViewType(position: Int): Int = 0

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): H

    /**
     * Binds data, the page at real position, to holder; pageSize is the number of real pages.
     */
    abstract fun onBindView(holder: H, data: T, position: Int, pageSize: Int)

    companion object {
        /**
         * How many times the pages repeat while looping; the pager starts in the middle, so a
         * user would need hundreds of swipes to reach an end.
         */
        internal const val LOOP_FACTOR = 500
    }
}
