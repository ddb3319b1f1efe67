/*
 * Bundles course guide list items with a base path, name, type and a mutable selection flag.
 */
package com.tellenix.ixbebex.home.course

import androidx.annotation.Keep

@Keep
data class CourseGuidePageDataWrapper(
        val basePath: String,
        val name: String,
        val type: String,
        val dataList: List<CourseGuidePageData.ListItem>,
        var isSelected: Boolean = false
)
