package com.tellenix.view

import android.content.Context
import android.util.AttributeSet

/**
 * 状态栏占位：与 [StateBar] 一样高，只占位置。
 */
class StateBarPlaceHolder(context: Context, attrs: AttributeSet?) : StateBar(context, attrs)
