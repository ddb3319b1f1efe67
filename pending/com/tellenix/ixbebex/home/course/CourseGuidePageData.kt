/*
 * Holds the course guide page as immutable values: a base path plus price groups, each with a
 * name, type and list of items.
 */
package com.tellenix.ixbebex.home.course

import androidx.annotation.Keep

@Keep
data class CourseGuidePageData(
    val basepath: String,
    val prices: List<PriceItem>
) {
    /**
     * One price group, whose items are held in list.
     */
    @Keep
    data class PriceItem(
        val name: String,
        val type: String,
        val list: List<ListItem>
    )

    /**
     * One item; price and appleprice are Doubles, while crmprice and most other values stay raw
     * strings.
     */
    @Keep
    data class ListItem(
        val adpic: String,
        val appleid: String,
        val appleprice: Double,
        val auditionvip: String,
        val clickNum: Int,
        val crmMemo: String,
        val crmorderno: String,
        val crmprice: String,
        val crmstatus: String,
        val discount: String,
        val freeVip: String,
        val goumai: Boolean,
        val id: Int,
        val ishot: Boolean,
        val isshu: Boolean,
        val isxiti: Boolean,
        val livevip: String,
        val memo: String,
        val name: String,
        val orderNo: Int,
        val packages: String,
        val paymode: Int,
        val price: Double,
        val refund: String,
        val refzhuanye: String,
        val shulist: String,
        val srange: String,
        val status: String,
        val tags: String,
        val tikuvip: String,
        val tpl: String,
        val usemap: Boolean,
        val videoitems: String,
        val videovip: String,
        val zhuanye: String
    )
}
