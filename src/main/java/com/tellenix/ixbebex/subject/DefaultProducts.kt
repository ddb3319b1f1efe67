package com.tellenix.ixbebex.subject

import com.tellenix.global.AppProduct

/**
 * 默认产品
 */
object DefaultProducts {

    /**
     * 未选择科目的时候,默认使用 [defaultProduct]
     */
    @get:JvmStatic
    val defaultProduct =
        AppProduct("ZHONGYIZHIYE", "中医执业", 10007)
}
