package com.tellenix.ixbebex.topic.core.mix

import android.widget.TextView

/**
 * 已知尺寸的题目图片：先按尺寸占位，图片加载后画在同一位置
 */
class SizedImageDrawable(
    textView: TextView,
    imageUrl: String,
    width: Int,
    height: Int
) : DefaultImageDrawable(textView, imageUrl, width, height)
