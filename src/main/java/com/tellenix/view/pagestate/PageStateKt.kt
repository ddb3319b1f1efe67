/*
 * Loads drawables from the application resources with no theme, and classifies a PageState by its
 * type.
 */
package com.tellenix.view.pagestate

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import appholder.AppHolder

/**
 * 加载途中的提示界面展示图
 */
fun loadDrawable(@DrawableRes resID: Int): Drawable? {
    return loadDrawableCompat(resID)
}

@SuppressLint("UseCompatLoadingForDrawables")
private fun loadDrawableCompat(@DrawableRes resID: Int): Drawable? {
    return ResourcesCompat.getDrawable(AppHolder.getApp().resources, resID, null)
}


/**
 * Every state except LoadingState counts as completed, including EmptyState and the error states.
 */
val PageState.isLoadCompleted get() = this !is PageState.LoadingState

val PageState.isLoadSuccess get() = this is PageState.SuccessState

val PageState.isLoading get() = this is PageState.LoadingState
