/*
 * One page of progress records with paging counts; every field is nullable and defaults to zero,
 * false or an empty list.
 */
package com.zalnezo.common.model

data class ServiceProgress(
        /** 总页数 */
        val totalPages: Int? = 0,
        val totalElements: Int? = 0,
        val numberOfElements: Int? = 0,
        val size: Int? = 0,
        val number: Int? = 0,
        val empty: Boolean? = false,

        val content: List<ServiceProgressList>? = ArrayList()
)
