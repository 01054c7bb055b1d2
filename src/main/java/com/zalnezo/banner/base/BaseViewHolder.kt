package com.zalnezo.banner.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one banner page. T is the page data type; it ties a holder to its adapter and pager.
 */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
