/*
 * Wraps a non-null list of project entries held in datas.
 */
package com.zalnezo.common.model

data class ProjectSubList(
    val datas: List<ProjectSubInfo>
)
