/*
 * Binds each Express entry into a rounded card with a package number, item and carrier details,
 * and two actions. One action copies the tracking number to the clipboard, and the other opens the
 * tracking URL in BrowserActivity. Both click handlers are replaced on every bind, so a recycled
 * holder acts on the entry at its current position.
 */
package com.tellenix.ixbebex.order.list.express

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.browser.BrowserActivity
import com.tellenix.ixbebex.order.databinding.OrderExpressItemBinding
import com.tellenix.ixbebex.order.list.Express

class ExpressAdapter(private val expressList: List<Express>) :
    RecyclerView.Adapter<ExpressViewHolder>() {

    override fun getItemCount(): Int {
        return expressList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressViewHolder {
        val binding = OrderExpressItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExpressViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ExpressViewHolder, position: Int) {
        val express = expressList[position]
        with(holder.binding) {
            // Adapter positions start at zero, so position 0 is labelled package 1.
            packageIndex.text = "包裹 ${position + 1}"
            container.clipRoundOutlineByRadius(DpConverter(10f))
            stuffName.text = express.stuffName
            routerName.text = express.expressName
            routerNumber.text = express.expressNumber

            // The parcel's ship time as the server sends it.
            date.text = express.expressDate

            copyNumber.setOnClickListener {
                copyTrackingNumber(express, it)
            }
            lookupTrace.setOnClickListener {
                openTrackingPage(express, it)
            }
        }
    }

    private fun copyTrackingNumber(express: Express, view: View) {
        // A missing number copies an empty string, and the clip label is left null.
        val content = express.expressNumber ?: ""
        val clipboard =
            view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, content))
        ToastUtil.showToast(view.context, "单号已复制")
    }

    private fun openTrackingPage(express: Express, view: View) {
        // A missing URL is passed on as an empty string instead of skipping the call.
        val url = express.expressUrl ?: ""
        BrowserActivity.startWithShare(view.context, url)
    }
}
