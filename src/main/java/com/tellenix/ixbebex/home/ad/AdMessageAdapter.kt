/*
 * Binds each ad to a list row with its content, its creation day and a click that passes the ad
 * back to the screen.
 */
package com.tellenix.ixbebex.home.ad

import android.annotation.SuppressLint
import com.tellenix.base.BaseBindingAdapter
import com.tellenix.base.BindingViewHolder
import com.tellenix.ixbebex.databinding.ItemAdMessageBinding
import com.tellenix.ixbebex.push.Ad
import java.text.SimpleDateFormat
import java.util.Date

class AdMessageAdapter(private val itemClick: (Ad) -> Unit) : BaseBindingAdapter<ItemAdMessageBinding, Ad>() {

    @SuppressLint("SimpleDateFormat")
    override fun convert(helper: BindingViewHolder<ItemAdMessageBinding>, item: Ad) {
        helper.binding.apply {
            tvContent.text = item.content
            // createTime is read as epoch milliseconds and formatted in the device time zone. For
            // example, 0 gives "1970-01-01" when that zone is UTC.
            tvTime.text = SimpleDateFormat("yyyy-MM-dd").format(Date(item.createTime))
            rlLayout.setOnClickListener {
                itemClick(item)
            }
        }
    }
}
