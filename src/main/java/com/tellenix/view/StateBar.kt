package com.tellenix.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.AttributeSet
import android.view.View

/**
 * 状态栏占位（[StateBarPlaceHolder]），并切换状态栏文字的深浅。
 */
class StateBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StateBarPlaceHolder(context, attrs, defStyleAttr) {

    /**
     * 浅色状态栏：true 时状态栏文字和图标为深色（用于浅色背景）。
     */
    fun setLightStateBar(light: Boolean) {
        val window = findActivity(context)?.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            decor.systemUiVisibility = if (light) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
