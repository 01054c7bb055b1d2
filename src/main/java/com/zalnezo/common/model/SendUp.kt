/*
 * Pairs a home id with a list of UpList items; neither can be null.
 */
package com.zalnezo.common.model

data class SendUp(
    var homeId: String = "",
    var list: List<UpList> = ArrayList(),
)
