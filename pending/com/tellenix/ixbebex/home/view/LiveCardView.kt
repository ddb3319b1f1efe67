/*
 * Renders a live-class card: bind sets the class name, falling back to "直播课" when it is null,
 * clears the row container and inflates one row per TimeTable, then bindItem fills each row. Each
 * row's look comes from two inputs, hasPermission() and liveStatus, which choose the living icon,
 * the appointment label and the action button. A click on any row passes that row's TimeTable to
 * the listener given to bind, and a null listener makes clicks do nothing. bind can be called
 * again on the same card because it removes the old rows first.
 */
package com.tellenix.ixbebex.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.tellenix.contract.util.FormatUtil
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.ViewCardLiveBinding
import com.tellenix.ixbebex.databinding.ViewItemLiveContentBinding
import com.tellenix.ixbebex.home.learning.entity.LiveItemData
import com.tellenix.ixbebex.home.learning.entity.LiveStatus
import com.tellenix.ixbebex.home.learning.entity.TimeTable

class LiveCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The card layout is inflated with no parent and attached as this FrameLayout's only child in
     * init.
     */
    private val binding = ViewCardLiveBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem(
        binding: ViewItemLiveContentBinding,
        data: TimeTable,
        hideLayout: Boolean,
        listener: ((TimeTable) -> Unit)?
    ) {
        with(binding) {
            root.setOnClickListener { view: View? -> onItemClick(listener, data, view) }
            // hideLayout is true only for the last row, so the divider is hidden under the final
            // entry; with 3 rows, indices 0 and 1 show vLine and index 2 hides it.
            vLine.visibility = if (hideLayout) View.GONE else View.VISIBLE
            tvLiveName.text = data.title
            // Start and end strings are joined with "~", so "19:00" and "20:30" give
            // "19:00~20:30".
            tvTime.text = data.startTimeStr + "~" + data.endTimeStr
            tvTeacher.text = "主讲:" + data.teacherName
            // The animated living icon is shown only when the session is LIVING and the user has
            // permission; a LIVING session without permission takes the else branch.
            if (data.liveStatus == LiveStatus.LIVING && data.hasPermission()) {
                ivLiving.visibility = View.VISIBLE
                Glide.with(context).load(R.drawable.learing_ic_living).into(ivLiving)
            } else {
                // A load of resource id 0 is requested for the icon here, and any exception from
                // it is swallowed so the rest of the row still binds.
                try {
                    Glide.with(context).load(0).into(binding.ivLiving)
                } catch (ignored: Exception) {
                }
                ivLiving.visibility = View.GONE
            }
            // Without permission the appointment label is always cleared and hidden; with
            // permission, PLAY_BACK_PREPARING shows grey text, NOT_ORDER and ORDERED show a count,
            // and every other status hides it.
            if (data.hasPermission()) {
                when (data.liveStatus) {
                    LiveStatus.PLAY_BACK_PREPARING -> {
                        tvAppointmentNum.text = "回放生成中"
                        tvAppointmentNum.setTextColor(Color.parseColor("#7A7A7A"))
                        tvAppointmentNum.visibility = View.VISIBLE
                    }

                    LiveStatus.NOT_ORDER, LiveStatus.ORDERED -> {
                        // Only the number carries the colour span; appointmentSum 12 gives
                        // "12人已预约" with "12" coloured and the suffix plain.
                        val ssb = SpannableStringBuilder()
                        ssb.append(
                            FormatUtil.applyColorSpan(
                                data.appointmentSum.toString(),
                                Color.parseColor("#FF860F")
                            )
                        )
                        ssb.append("人已预约")
                        tvAppointmentNum.text = ssb
                        tvAppointmentNum.visibility = View.VISIBLE
                    }

                    else -> {
                        tvAppointmentNum.text = ""
                        tvAppointmentNum.visibility = View.GONE
                    }
                }
            } else {
                tvAppointmentNum.text = ""
                tvAppointmentNum.visibility = View.GONE
            }

            // Button rules: no permission gives "购买"; ORDERED and NOT_ORDER share the same "查看"
            // style; LIVING gets white text on bg_btn_live; every other status gets "看回放".
            if (data.hasPermission()) {
                when (data.liveStatus) {
                    LiveStatus.ORDERED -> {
                        btnLive.text = "查看"
                        btnLive.setTextColor(Color.parseColor("#287be8"))
                        btnLive.setBackgroundResource(R.drawable.shape_bg_btn_live)
                    }

                    LiveStatus.NOT_ORDER -> {
                        btnLive.text = "查看"
                        btnLive.setTextColor(Color.parseColor("#287be8"))
                        btnLive.setBackgroundResource(R.drawable.shape_bg_btn_live)
                    }

                    LiveStatus.LIVING -> {
                        btnLive.text = "直播中"
                        btnLive.setTextColor(Color.WHITE)
                        btnLive.setBackgroundResource(R.drawable.bg_btn_live)
                    }

                    else -> {
                        btnLive.text = "看回放"
                        // An empty recordId only turns the replay button grey; its click listener
                        // on the row is unchanged, so the listener still receives the TimeTable.
                        if (data.recordId.isEmpty()) {
                            btnLive.setTextColor(Color.parseColor("#7a7a7a"))
                            btnLive.setBackgroundResource(R.drawable.shape_bg_btn_live_gray)
                        } else {
                            btnLive.setTextColor(Color.parseColor("#287be8"))
                            btnLive.setBackgroundResource(R.drawable.shape_bg_btn_live)
                        }
                    }
                }
            } else {
                btnLive.text = "购买"
                btnLive.setTextColor(Color.parseColor("#287be8"))
                btnLive.setBackgroundResource(R.drawable.shape_bg_btn_live)
            }
        }
    }

    /**
     * Forwards the tapped row's TimeTable to the listener, or does nothing when the listener is
     * null.
     */
    private fun onItemClick(listener: ((TimeTable) -> Unit)?, timeTable: TimeTable, view: View?) {
        listener?.invoke(timeTable)
    }

    fun bind(liveItem: LiveItemData, listener: ((TimeTable) -> Unit)?) {
        binding.name.text = liveItem.className ?: "直播课"
        // Removing the old rows keeps a second bind from adding a second set of rows below the
        // first.
        binding.contentContainer.removeAllViews()
        for ((i, timeTable) in liveItem.timeTableList.withIndex()) {
            // The container is passed so the row's layout params resolve against it, while
            // attachToParent is false because the row is added on the next line.
            val itemView = ViewItemLiveContentBinding.inflate(
                LayoutInflater.from(context), binding.contentContainer, false
            )
            binding.contentContainer.addView(itemView.root)
            bindItem(itemView, timeTable, i == liveItem.timeTableList.size - 1, listener)
        }
    }
}
