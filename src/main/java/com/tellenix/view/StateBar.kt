package com.tellenix.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import com.tellenix.util.setLightStatusBar
import com.tellenix.util.statusBarHeight

/**
 * 状态栏占位：高度等于系统状态栏高度，内容布局从状态栏下方开始
 */
class StateBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight)
    }

    /**
     * 状态栏图标是否使用深色（浅色状态栏）
     */
    fun setLightStateBar(light: Boolean) {
        var ctx = context
        while (ctx is ContextWrapper && ctx !is Activity) {
            ctx = ctx.baseContext
        }
        (ctx as? Activity)?.window?.setLightStatusBar(light)
    }
}
