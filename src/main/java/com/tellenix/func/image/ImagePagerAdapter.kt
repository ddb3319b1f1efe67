/*
 * Pager adapter for the gallery. It builds one zoomable photo page per URI and removes each page
 * when the pager drops it. Taps on a photo or outside it go to the single click listener the
 * caller supplies.
 */
package com.tellenix.func.image

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.sytatia.escode.R
import com.tellenix.view.ImageLoader
import org.apache.commons.collections4.CollectionUtils

internal class ImagePagerAdapter(
    imageUris: List<Uri>,
    private val clickListener: View.OnClickListener
) : PagerAdapter() {

    /**
     * Holds its own copy, so later changes to the caller's list do not change getCount.
     */
    private val imageUris = mutableListOf<Uri>()

    init {
        if (CollectionUtils.isNotEmpty(imageUris)) {
            this.imageUris.addAll(imageUris)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    override fun getCount(): Int {
        return imageUris.size
    }

    override fun instantiateItem(viewParent: ViewGroup, position: Int): Any {
        // Inflated without a parent, then added below with -1, -1 (MATCH_PARENT), so the page
        // fills the pager.
        val view: View = View.inflate(viewParent.context, R.layout.img_browser_layout, null)
        val scaleImageView: PhotoView = view.findViewById(R.id.image_view)!!

        viewParent.addView(view, ViewGroup.LayoutParams(-1, -1))
        val uri = imageUris[position]
        loadImage(uri, scaleImageView)

        // A tap on the image passes the PhotoView itself to the listener.
        scaleImageView.setOnPhotoTapListener { tappedView, _, _ ->
            clickListener.onClick(tappedView)
        }

        scaleImageView.setOnOutsidePhotoTapListener {
            // A tap outside the image passes the page root instead.
            clickListener.onClick(view)
        }

        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page view itself is the key object, so identity comparison matches each page to its
        // view.
        return view === `object`
    }

    private fun loadImage(uri: Uri?, view: PhotoView) {
        // Set before loading, so the image is fitted whole inside the view.
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        ImageLoader.load(view, uri?.toString())
    }
}
