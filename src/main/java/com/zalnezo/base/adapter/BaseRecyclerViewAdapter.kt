/*
 * Generic list adapter: subclasses create each row's binding through getViewBinding and fill it in
 * onBindDefViewHolder, while the adapter holds the item list, wires the click listeners once per
 * created holder, and gives RecyclerView exact notices for appends and removals.
 */
package com.zalnezo.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over [data]: each row inflates a [B] binding and is bound with its item.
 * Clicks and long clicks on a row go to the listeners set here.
 */
abstract class BaseRecyclerViewAdapter<T, B : ViewBinding> : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Renamed on the JVM because this setter and setData(List) would otherwise share one erased
     * signature; assigning swaps the list object, whereas setData refills the current one.
     */
    @set:JvmName("replaceData")
    var data: MutableList<T> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var onItemClickListener: ((view: View, position: Int) -> Unit)? = null
    private var onItemLongClickListener: ((holder: BaseViewHolder, position: Int) -> Boolean)? = null

    abstract fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): B

    abstract fun onBindDefViewHolder(holder: BaseBindViewHolder<B>, item: T?, position: Int)

    open fun onCreateDefViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Overrides must still return a BaseBindViewHolder, since onBindViewHolder casts every
        // holder to one.
        return BaseBindViewHolder(getViewBinding(layoutInflater, parent, viewType))
    }

    open fun getDefItemViewType(position: Int): Int = 0

    override fun getItemViewType(position: Int): Int = getDefItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = onCreateDefViewHolder(LayoutInflater.from(parent.context), parent, viewType)
        holder.itemView.setOnClickListener { view ->
            val position = holder.adapterPosition
            // The position is read at click time, not at creation, because holders are reused;
            // NO_POSITION means the row is being removed, so the click is dropped.
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.invoke(view, position)
        }
        holder.itemView.setOnLongClickListener {
            val position = holder.adapterPosition
            // The long click counts as handled only when a listener exists and returns true.
            position != RecyclerView.NO_POSITION && onItemLongClickListener?.invoke(holder, position) == true
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        onBindDefViewHolder(holder as BaseBindViewHolder<B>, getItem(position), position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): T? = data.getOrNull(position)

    fun setData(list: List<T>?) {
        // Copies first, so passing this adapter's own data list does not empty it before it is
        // added back.
        val items = list?.toList()
        data.clear()
        if (items != null) data.addAll(items)
        notifyDataSetChanged()
    }

    fun addAll(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        val start = data.size
        data.addAll(list)
        // For example, with 3 items and 2 added, rows 3 and 4 are announced as inserted.
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun remove(item: T) {
        val position = data.indexOf(item)
        if (position >= 0) removeAt(position)
    }

    fun removeAt(position: Int) {
        if (position !in data.indices) return
        data.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one move up and are rebound with their new positions; removing
        // index 1 of 4 rebinds positions 1 and 2.
        notifyItemRangeChanged(position, data.size - position)
    }

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListenerH(listener: (holder: BaseViewHolder, position: Int) -> Boolean) {
        onItemLongClickListener = listener
    }
}
