/*
 * Extensions that find the Activity behind a Context and read or change system bar state on a
 * Window. Status bar visibility uses the FLAG_FULLSCREEN window flag, while navigation bar and
 * light status bar state use decorView.systemUiVisibility bits, so each getter reads where its
 * setter writes.
 */
package com.tellenix.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * Unwraps ContextWrapper layers until an Activity appears. A ContextThemeWrapper around an
 * Activity yields that Activity, while the Application context yields null once its base context
 * is not a wrapper.
 */
fun Context.getActivity(): Activity? {
    var context = this
    while (true) {
        context = when (context) {
            is Activity -> {
                return context
            }

            is ContextWrapper -> {
                context.baseContext
            }

            else -> {
                return null
            }
        }
    }
}

/**
 * Same walk as getActivity, but it stops only at a FragmentActivity, so a plain Activity ends in
 * null.
 */
fun Context.getFragmentActivity(): FragmentActivity? {
    var context = this
    while (true) {
        when (context) {
            is FragmentActivity -> {
                return context
            }

            is ContextWrapper -> {
                context = context.baseContext
            }

            else -> {
                return null
            }
        }
    }
}

fun Window.setTransparentStatusBar() {
    decorView.systemUiVisibility =
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // The transparent statusBarColor set next is only drawn while the window draws system bar
    // backgrounds.
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = Color.TRANSPARENT
}

/**
 * Always false below API 23, where the light status bar flag does not exist.
 */
val Window.isLightStatusBar
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0

val Window.isNavigationBarVisible: Boolean
    get() = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0

val Window.isStatusBarVisible: Boolean
    get() = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0

/**
 * Read from the system dimension resource, so it is the device's nominal height rather than a
 * measurement of this window; it is 0 when the resource is missing.
 */
val statusBarHeight: Int
    get() {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

fun Window.setLightStatusBar(boolean: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        decorView.systemUiVisibility = if (boolean) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

fun Window.setNavigationBarVisible(visible: Boolean) {
    if (visible) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
    } else {
        // Sticky immersive mode lets a swipe bring the bar back for a moment. Showing it again
        // clears only the hide flag and leaves the immersive flags set.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

fun Window.setStatusBarVisible(visible: Boolean) {
    if (visible) {
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
