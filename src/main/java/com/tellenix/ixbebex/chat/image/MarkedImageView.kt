/*
 * Shows an image in a zoomable PhotoView that Glide loads, and wraps each non-null drawable it
 * receives in MarkedDrawable so the bitmap property can read it back. loadImage sets fit-center
 * scaling, skips Glide's memory cache, falls back to a default image on error, and lets Glide
 * deliver the result through setImageDrawable.
 */
package com.tellenix.ixbebex.chat.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.hyphenate.easeui.R

class MarkedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PhotoView(context, attrs) {

    /**
     * Null when no drawable is set or the current drawable is not a MarkedDrawable.
     */
    val bitmap: Bitmap?
        get() = (drawable as? MarkedDrawable)?.bitmap


    fun loadImage(fragment: Fragment, uri: Uri?) {
        scaleType = ScaleType.FIT_CENTER
        Glide.with(fragment)
            .load(uri)
            .skipMemoryCache(true)
            .error(R.drawable.ease_default_image)
            .dontAnimate()
            .into(this)
    }

    // Every non-null drawable is wrapped so its bitmap can be read back later
    override fun setImageDrawable(drawable: Drawable?) {
        // A null drawable passes through unwrapped, so clearing the view also makes bitmap null.
        if (drawable == null) {
            super.setImageDrawable(drawable)
        } else {
            super.setImageDrawable(MarkedDrawable(drawable))
        }
    }
}
