/*
 * Shows one courseware page image per pager item, with a page counter, and calls onClick on any
 * tap. Glide loads each URL wrapped in UrlCacheKey and shows the same placeholder drawable while
 * loading and on failure.
 */
package com.tellenix.ixbebex.live.courseware

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellenix.glide.UrlCacheKey
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveItemPreviewBinding

class CoursewarePreviewAdapter(
    private val dataList: List<String>,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<CoursewarePreviewAdapter.PreviewViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        Glide
            .with(holder.binding.iv.context)
            .load(UrlCacheKey(dataList[position]))
            .placeholder(R.drawable.live_courseware_place_holder)
            .error(R.drawable.live_courseware_place_holder)
            .into(holder.binding.iv)

        // The counter is 1-based, e.g. position 2 of 10 pages shows "3/10".
        holder.binding.tvIndex.text = "${position + 1}/${dataList.size}"

        // Taps on the image and taps outside its drawn area both fire onClick, so any tap closes
        // the preview in the fragment that owns this adapter.
        holder.binding.iv.setOnPhotoTapListener { _, _, _ ->
            onClick.invoke()
        }
        holder.binding.iv.setOnOutsidePhotoTapListener {
            onClick.invoke()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val binding =
            LiveItemPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PreviewViewHolder(binding)
    }

    class PreviewViewHolder(val binding: LiveItemPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
