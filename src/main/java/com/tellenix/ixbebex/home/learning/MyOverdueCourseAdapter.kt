/*
 * Binds expired courses to rows in the same way as the active list, and adds a reapply button that
 * opens the course's apply URL in the in-app browser. Each row shows either the reapply button or
 * the intro label, and the choice rests only on whether applyUrl is null or empty. The whole row
 * is a child-click view handled by the host, while the reapply button handles its own click
 * directly.
 */
package com.tellenix.ixbebex.home.learning

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.util.toPx
import com.tellenix.view.ImageLoader
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.browser.BrowserActivity
import com.tellenix.ixbebex.home.course.RoundOutlineProvider
import com.tellenix.ixbebex.home.learning.entity.MyCourseItemData
import image.ImageUrlHelper

/**
 * 我的课程适配器（已过期）
 */
internal class MyOverdueCourseAdapter : BaseQuickAdapter<MyCourseItemData, BaseViewHolder>(R.layout.sh_item_my_overdue_course) {
    /**
     * A null URL leaves the click with no effect; otherwise the browser opens with the tapped
     * view's context and false as its third argument.
     */
    private fun openApplyUrl(applyUrl: String?, v: View) {
        applyUrl?.let {
            BrowserActivity.startWithShare(
                v.context,
                it,
                false,
            )
        }
    }

    override fun convert(holder: BaseViewHolder?, item: MyCourseItemData) {
        holder?.apply {
            getView<TextView>(R.id.tv_title).text = item.name
            getView<TextView>(R.id.tv_desc).text = item.memo
            addOnClickListener(R.id.item_my_overdue_course)
            val btnReApplyCourse = getView<TextView>(R.id.reapply_button)
            val btnIntroCourse = getView<TextView>(R.id.tv_into)
            getView<View>(R.id.v_divider).visibility =
                if (data.indexOf(item) == data.size - 1) View.GONE else View.VISIBLE

            val courseView = getView<ImageView>(R.id.iv_course)
            courseView.outlineProvider = RoundOutlineProvider(5f.toPx())
            courseView.clipToOutline = true

            ImageLoader.load(
                courseView,
                ImageUrlHelper.getFullUrl(item.adpic),
                ContextCompat.getDrawable(mContext, R.drawable.sh_place_holder_course)
            )
            val applyUrl = item.applyUrl
            // An empty or null applyUrl hides reapply and shows the intro label; a URL such as "x"
            // does the reverse.
            if (applyUrl.isNullOrEmpty()) {
                btnReApplyCourse.visibility = View.GONE
                btnIntroCourse.visibility = View.VISIBLE
            } else {
                btnReApplyCourse.visibility = View.VISIBLE
                btnIntroCourse.visibility = View.GONE
            }
            // The listener is set again on every bind, so a recycled row's button opens the URL of
            // the course that row now shows.
            btnReApplyCourse.setOnClickListener { v -> openApplyUrl(applyUrl, v) }
        }
    }

}
