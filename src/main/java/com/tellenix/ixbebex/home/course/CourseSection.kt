/*
 * Holds one tab's name, type and goods groups for display; toString labels it
 * GoodsCategoryWrapper.
 */
package com.tellenix.ixbebex.home.course

/**
 * 渲染到界面上的数据模型
 */
data class CourseSection(
    val name: String,
    val type: String,
    val categories: List<GoodsResponse.GoodsCategory>) {
    override fun toString(): String {
        return "GoodsCategoryWrapper(name=$name, type=$type, categories=$categories)"
    }
}
