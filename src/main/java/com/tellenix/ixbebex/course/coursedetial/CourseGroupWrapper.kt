/*
 * Bundles the last-visited position, the product price and the course groups into one value.
 */
package com.tellenix.ixbebex.course.coursedetial

import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.CmsProductPrice
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.CourseGroup

data class CourseGroupWrapper(
    val lastIndex: LastIndex,
    val cmsProduct: CmsProductPrice,
    val courseGroups: List<CourseGroup>
)
