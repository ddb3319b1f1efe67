package com.tellenix.view

import android.graphics.drawable.Drawable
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

    /**
     * 同上；加载中、地址为空或加载失败时显示 [placeholder]
     */
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholder: Drawable?) {
        val request = Picasso.with(view.context).load(if (url.isNullOrEmpty()) null else url)
        if (placeholder != null) {
            request.placeholder(placeholder).error(placeholder)
        }
        request.into(view)
    }
}
