/*
 * Declares private view-type constants: 0 for category headers, 1 for subjects.
 */
package com.tellenix.ixbebex.subject

internal object ViewTypes {

    /**
     * 二级分类
     */
    private const val TYPE_CATEGORY = 0

    /**
     * 科目
     */
    private const val TYPE_SUBJECT = 1

}
