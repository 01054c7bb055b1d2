/*
 * Holds the full record of one scene: its identity, image and icon links, schedule settings, and
 * the lists of conditions and actions tied to it.
 */
package com.zalnezo.common.model

/**
 * Every property is a nullable var with a default, so a no-argument instance starts with empty
 * strings, wholeDay false and empty lists. The schedule times and weeks stay plain strings, with
 * no format checks here.
 */
data class SceneDetailsList(
    var id: String? = "",                                                       // 场景ID
    var name: String? = "",                                                     // 场景名称
    var desc: String? = "",                                                     // 场景描述
    var type: String? = "",                                                     // 场景类型
    var coverImageUrl: String? = "",                                            // 场景封面地址
    var detailImageUrl: String? = "",                                           // 场景详情页展示图地址
    var iconUrl: String? = "",                                                  // 图标URL地址
    var iconId: String? = "",                                                   // 图标ID
    var groupId: String? = "",                                                  // 所属组ID
    var wholeDay: Boolean? = false,                                             // 是否整天
    var beginTime: String? = "",                                                // 开始时间
    var endTime: String? = "",                                                  // 结束时间
    var weeks: String? = "",                                                    // 星期几
    var repeatType: String? = "",                                               // 重复类型
    var conditionVoList: List<ConditionVoList>? = ArrayList(),
    var actionVoList: List<ActionVoList>? = ArrayList()
)
