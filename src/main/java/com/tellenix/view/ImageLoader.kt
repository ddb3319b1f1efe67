package com.tellenix.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 加载网络图片到 ImageView；地址为空或加载失败时显示 placeholder。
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
