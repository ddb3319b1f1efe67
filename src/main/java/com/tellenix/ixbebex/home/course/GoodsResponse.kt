/*
 * Describes the goods payload: a list of categories, each with a name, a type string and its
 * goods. Each goods item carries display text, popularity, flags and a Double price.
 */
package com.tellenix.ixbebex.home.course

import androidx.annotation.Keep

@Keep
data class GoodsResponse(val prices: List<GoodsCategory>) {

    @Keep
    data class GoodsCategory(
        val name: String,
        val type: String,
        val list: List<Goods>
    )

    @Keep
    data class Goods(
        val id: Int,
        val name: String,
        val memo: String,
        val adpic: String,
        val clickNum: Int,
        val discount: String,
        val freeVip: String,
        val ishot: Boolean,
        val price: Double
    )
}
