/*
 * Shows the page images of one courseware as a vertical list. setCourseware swaps in that
 * courseware's image URLs, remembers the courseware, and rebinds every row. On each bind, optional
 * width and height query parameters on the image URL set the row's aspect ratio before Glide loads
 * the image, and a page counter is shown. Tapping a page opens a preview of the current courseware
 * starting at that page; before setCourseware is called, taps do nothing.
 */
package com.tellenix.ixbebex.live.live.portrait.courseware

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellenix.glide.UrlCacheKey
import com.tellenix.util.getFragmentActivity
import com.tellenix.view.AspectHeightImageView
import com.tellenix.view.clipRoundOutline
import com.tellenix.ixbebex.live.R
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.ixbebex.live.courseware.CoursewarePreviewFragment
import com.tellenix.ixbebex.live.databinding.LiveItemCoursewareBinding
import timber.log.Timber

class CoursewareAdapter : RecyclerView.Adapter<CoursewareAdapter.CoursewareViewHolder>() {
    /**
     * Page image URLs of the current courseware, one row each; empty until setCourseware runs.
     */
    private var items: List<String> = emptyList()

    /**
     * Assigned together with items so the click handler can open the preview; while it is null,
     * taps are ignored.
     */
    private var currentCourseware: Courseware? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CoursewareViewHolder, position: Int) {
        val url = items[position]

        val uri = Uri.parse(url)
        // A missing or non-numeric value falls back to -1 and skips the ratio call, so
        // "...?width=800&height=600" gives a 4:3 row while a bare URL leaves the ratio unchanged.
        val width = uri.getQueryParameter("width")?.toIntOrNull() ?: -1
        val height = uri.getQueryParameter("height")?.toIntOrNull() ?: -1
        if (width > 0 && height > 0) {
            Timber.tag("加载课件图片的宽高:").d("width=$width,height=$height")
            holder.image.setAspectRatio(width, height)
        }

        // Position 0 of a 12-page courseware shows "1/12".
        holder.indexText.text = "${position + 1}/${items.size}"
        holder.image.clipRoundOutline(6)

        // The same placeholder is shown while loading and when the load fails.
        Glide.with(holder.image.context).load(UrlCacheKey(url))
            .placeholder(R.drawable.live_courseware_place_holder).error(R.drawable.live_courseware_place_holder)
            .into(holder.image)

        // The position is captured at bind time; setCourseware rebinds every row, so it stays in
        // step with the list shown.
        holder.binding.root.setOnClickListener {
            val courseware = currentCourseware ?: return@setOnClickListener
            val fragmentActivity = it.context.getFragmentActivity() ?: return@setOnClickListener
            // The preview receives the whole page list and opens on the tapped page.
            CoursewarePreviewFragment.show(fragmentActivity, courseware.fileName, courseware.pdfImages, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursewareViewHolder {
        val binding = LiveItemCoursewareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoursewareViewHolder(binding)
    }

    fun setCourseware(courseware: Courseware) {
        items = courseware.pdfImages
        currentCourseware = courseware

        // Rebinding everything refreshes every counter's total and every captured click position
        // for the new list size.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The binding is kept so onBindViewHolder can attach the click listener to its root.
     */
    class CoursewareViewHolder(val binding: LiveItemCoursewareBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: AspectHeightImageView = binding.iv
        val indexText: TextView = binding.tvIndex
    }
}
