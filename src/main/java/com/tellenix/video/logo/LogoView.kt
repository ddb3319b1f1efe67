/*
 * An image view that shows a remotely configured logo, scaled to fit. Each time it is attached to
 * a window, it requests the logo URL and loads the converted preview URL into itself through
 * Glide.
 */
package com.tellenix.video.logo

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import image.toPreviewResUrlOfAttach

@SuppressLint("AppCompatCustomView")
internal class LogoView(context: Context) : ImageView(context) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogoRepo.getLogo { result ->
            if (result.isNotEmpty()) {
                Glide.with(this).load(result.toPreviewResUrlOfAttach()).into(this)
            }
        }
    }
}
