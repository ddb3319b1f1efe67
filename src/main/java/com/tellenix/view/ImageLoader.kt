package com.tellenix.view

import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * 图片加载（Picasso）
 */
object ImageLoader {

    /**
     * 把 [url] 的图片加载到 [view]；null 或空串时清空图片
     */
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Picasso.with(view.context).load(if (url.isNullOrEmpty()) null else url).into(view)
    }
}
