/*
 * Finds the Activity behind a possibly wrapped Context, for Kotlin and, through @JvmStatic, as a
 * direct Java static call; a null context gives null.
 */
package com.tellenix.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * 从 Context（可能被包装）中找到所在的 Activity
 */
object ContextUtil {
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    fun findFragmentActivity(context: Context?): FragmentActivity? = findActivity(context) as? FragmentActivity
}
