/*
 * Shows three fixed drawable slides in a banner, loading each resource id with Glide, and makes
 * every slide open the product intro screen for the StarNomination type.
 */
package com.tellenix.ixbebex.topic.nomination

import android.view.View
import com.bumptech.glide.Glide
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.intro.TopicProductIntroActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class NominationBannerAdapter : BannerImageAdapter<Int>(
    listOf(
        R.drawable.tiku_iv_star_nomination_desc_1,
        R.drawable.tiku_iv_star_nomination_desc_2,
        R.drawable.tiku_iv_star_nomination_desc_3
    )
) {

    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data).into(holder.imageView)
        // A method reference lets every slide share one click handler, so the slide's position
        // plays no part in what opens.
        holder.itemView.setOnClickListener(::openIntro)
    }

    private fun openIntro(view: View) {
        TopicProductIntroActivity.start(view.context,TikuType.StarNomination)
    }
}
