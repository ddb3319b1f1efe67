/*
 * Shows the pages of one courseware as full-width rows of images. setData swaps in its list of
 * image URLs and redraws every row, and each bound row asks Picasso to load its URL.
 */
package com.tellenix.ixbebex.live.courseware

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.tellenix.bokecc_live_new.courseware.Courseware

/**
 * Shows the page images of one courseware, one page per row, full width.
 */
class LiveCoursewareAdapter : RecyclerView.Adapter<LiveCoursewareAdapter.PageViewHolder>() {
    /**
     * Empty until setData runs, so the list starts with no rows.
     */
    private var pages: List<String> = emptyList()

    fun setData(courseware: Courseware) {
        pages = courseware.pdfImages
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Lets the row height follow the image: a 1000 by 500 image in a 1080-pixel-wide list
            // gets a row about 540 high.
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return PageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        Picasso.with(holder.imageView.context).load(pages[position]).into(holder.imageView)
    }

    override fun getItemCount(): Int = pages.size

    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
