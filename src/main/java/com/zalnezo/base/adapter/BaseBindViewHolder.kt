/*
 * Row holder that keeps the row's view binding, whose root is the row.
 */
package com.zalnezo.base.adapter

import androidx.viewbinding.ViewBinding

class BaseBindViewHolder<B : ViewBinding>(val binding: B) : BaseViewHolder(binding.root)
