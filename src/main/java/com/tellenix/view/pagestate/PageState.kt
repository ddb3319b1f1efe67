/*
 * Closed set of page states. Each state carries a message, an image and a reload flag, and
 * PageStateView renders them. SuccessState is a single object with no content. The other states
 * create a new default drawable for each instance.
 */
package com.tellenix.view.pagestate

import android.graphics.drawable.Drawable
import appholder.AppHolder
import com.tellenix.views.LoadingDrawable
import com.sytatia.escode.R

/**
 * 页面各个状态
 */
sealed class PageState private constructor(
    val message: String?, val drawable: Drawable?,
    /**
     * 是否允许用户点击进行重新加载
     */
    val clickReload: Boolean
) {
    object SuccessState : PageState(null, null, false)

    class LoadingState(
            message: String? = "加载中...", drawable: Drawable? = LoadingDrawable(AppHolder.getApp())
    ) : PageState(message, drawable, false)

    class EmptyState(
            message: String = "没有内容",
            drawable: Drawable? = loadDrawable(R.drawable.page_state_empty)
    ) : PageState(message, drawable, false)

    /**
     * Only ErrorState and NetworkErrorState pass clickReload true, so only they let a tap trigger
     * reload.
     */
    class ErrorState(
        message: String? = "出错了,点击重试", drawable: Drawable? = loadDrawable(
            R.drawable.page_state_error
        )
    ) : PageState(message, drawable, true)

    /**
     * 网络错误
     */
    class NetworkErrorState(
            message: String= "网络错误，点击重试", drawable: Drawable? = loadDrawable(
            R.drawable.page_state_error
        )
    ) : PageState(message, drawable, true)
}
