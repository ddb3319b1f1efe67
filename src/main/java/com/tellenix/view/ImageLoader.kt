package com.tellenix.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 图片加载：用 Glide 把网络图片加载到 ImageView，加载中与失败时显示占位图
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, url: String?, placeholder: Drawable? = null) {
        Glide.with(view)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(view)
    }
}
