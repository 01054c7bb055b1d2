package com.zalnezo.common.model

//系统
data class SystemList(
    val id: Int?,//:1,
    val courseId: Int?,//:1,
    val name: String?,//:"系统课程1",
    val children: List<SystemSecondList>? = mutableListOf(),
    val visible: Int?//:1
)
