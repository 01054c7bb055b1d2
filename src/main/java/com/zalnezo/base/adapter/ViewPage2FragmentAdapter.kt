/*
 * Feeds a ViewPager2 with the fragments stored in a SparseArray, ordered by key; it returns the
 * stored instances, and their hash codes serve as item ids.
 */
package com.zalnezo.base.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2, one fragment per key of [fragments] in key order.
 */
class ViewPage2FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var fragments: SparseArray<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    fun setData(fragments: SparseArray<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size()

    override fun createFragment(position: Int): Fragment = fragments.valueAt(position)

    /**
     * containsItem matches the same ids, so FragmentStateAdapter keeps the fragments still present
     * after setData and drops the others.
     */
    override fun getItemId(position: Int): Long = fragments.valueAt(position).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        (0 until fragments.size()).any { fragments.valueAt(it).hashCode().toLong() == itemId }
}
