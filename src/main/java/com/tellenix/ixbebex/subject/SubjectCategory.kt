package com.tellenix.ixbebex.subject

import appholder.AppHolder
import com.squareup.moshi.JsonClass
import com.tellenix.func.products.ProductUtils
import java.io.Serializable

/**
 * 科目大类：一级分类，[content] 是它的二级分类
 */
@JsonClass(generateAdapter = true)
data class SubjectCategory(
    val name: String,
    val content: List<SubjectSecondCategory>
) {

    /**
     * 二级分类，[content] 是具体的科目
     */
    @JsonClass(generateAdapter = true)
    data class SubjectSecondCategory(
        val name: String,
        val content: List<Subject>
    )

    /**
     * 科目：[type] 为产品类型，[id] 为产品的服务端口
     */
    @JsonClass(generateAdapter = true)
    data class Subject(
        val name: String,
        val type: String,
        val id: Int
    ) : Serializable

    companion object {
        /**
         * 内部账号可选的科目：应用内置产品列表中的全部产品
         */
        @JvmStatic
        fun getInnerSubjects(): List<Subject> =
            ProductUtils.loadProductList(AppHolder.getApp()).map {
                Subject(it.productName, it.productType, it.productServerPort)
            }
    }
}
