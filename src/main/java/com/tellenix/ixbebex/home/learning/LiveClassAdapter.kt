/*
 * Renders live classes as a vertical list in which each row holds a class name and its own
 * horizontal list of timetable entries. Each row bind creates a new inner adapter for that row's
 * RecyclerView, fills it with the row's timetable list, and routes child clicks on an entry to the
 * outer onItemClick callback. The inner adapter derives each entry's appointment text and action
 * button from its live status and from hasPermission. Because the click lambda reads onItemClick
 * only when a click happens, a listener set through setOnTableClickListener also applies to rows
 * that were already bound.
 */
package com.tellenix.ixbebex.home.learning

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.base.BaseBindingAdapter
import com.tellenix.base.BindingViewHolder
import com.tellenix.contract.util.FormatUtil
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.ShItemLiveContentBinding
import com.tellenix.ixbebex.home.learning.entity.LiveItemData
import com.tellenix.ixbebex.home.learning.entity.LiveStatus
import com.tellenix.ixbebex.home.learning.entity.TimeTable

/**
 * 直播课程列表适配器
 */
internal class LiveClassAdapter(
    private var onItemClick: (TimeTable) -> Unit,
) : BaseQuickAdapter<LiveItemData, BaseViewHolder>(R.layout.sh_item_live_class) {

    /**
     * Replaces the whole row list in one step through setNewData.
     */
    fun setData(list: List<LiveItemData>) = setNewData(list)

    fun setOnTableClickListener(listener: (TimeTable) -> Unit) {
        onItemClick = listener
    }

    override fun convert(holder: BaseViewHolder?, item: LiveItemData) {
        holder?.apply {
            getView<TextView>(R.id.tv_class_name).text = item.className
            val horizontalRecyclerView: RecyclerView = getView(R.id.recycler_view)
            val liveContentAdapter = LiveContentAdapter()
            liveContentAdapter.bindToRecyclerView(horizontalRecyclerView)
            liveContentAdapter.setNewData(item.timeTableList)
            // i is the position within liveContentAdapter.data, so it picks the entry whose
            // cl_layout was tapped, which convert below registers as a child-click view.
            liveContentAdapter.setOnItemChildClickListener { _, _, i ->
                val timeTable = liveContentAdapter.data[i]
                onItemClick(timeTable)
            }
        }
    }

    /**
     * 直播课程内容列表适配器
     */
    inner class LiveContentAdapter :
        BaseBindingAdapter<ShItemLiveContentBinding, TimeTable>() {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BindingViewHolder<ShItemLiveContentBinding>, timeTable: TimeTable) {
            helper.addOnClickListener(R.id.cl_layout)
            helper.binding.apply {
                // The divider is hidden only for the last entry: with three entries, index 2
                // equals size - 1 and gets GONE. indexOf returns the first equal element, so an
                // earlier entry equal to the last one gives the last entry a visible divider.
                viewLine.visibility =
                    if (data.indexOf(timeTable) == data.size - 1) View.GONE else View.VISIBLE
                tvLiveName.text = timeTable.title
                tvTime.text = "${timeTable.startTimeStr}~${timeTable.endTimeStr}"
                tvTeacher.text = "主讲:${timeTable.teacherName}"
                tvAppointmentNum.apply {
                    // Only the PLAY_BACK_PREPARING and LIVING results of this when are kept; for
                    // every other status the statement below replaces the text that was set here.
                    when (timeTable.liveStatus) {
                        LiveStatus.PLAY_BACK_PREPARING -> {
                            text = "回放上传中"
                            setTextColor(Color.parseColor("#7A7A7A"))
                        }
                        LiveStatus.LIVING -> {
                            // With permission the count is hidden; without it, an appointmentSum
                            // of 12 shows "12人已预约" with "12" in orange.
                            text =
                                if (timeTable.hasPermission()) "" else SpannableStringBuilder()
                                    .append(
                                        FormatUtil.applyColorSpan(
                                            "${timeTable.appointmentSum}",
                                            Color.parseColor("#FF860F")
                                        )
                                    )
                                    .append("人已预约")
                        }
                        LiveStatus.PLAY_BACK_READY -> {
                            text = ""
                        }
                        else -> {
                            text = SpannableStringBuilder()
                                .append(
                                    FormatUtil.applyColorSpan(
                                        "${timeTable.appointmentSum}",
                                        Color.parseColor("#FF860F")
                                    )
                                )
                                .append("人已预约")
                        }
                    }
                }


                // Outside PLAY_BACK_PREPARING and LIVING, the appointment count is shown only for
                // ORDERED and NOT_ORDER. Every other status leaves the field empty.
                if (timeTable.liveStatus != LiveStatus.PLAY_BACK_PREPARING && timeTable.liveStatus != LiveStatus.LIVING) tvAppointmentNum.text = if (timeTable.liveStatus == LiveStatus.ORDERED || timeTable.liveStatus == LiveStatus.NOT_ORDER) SpannableStringBuilder()
                    .append(
                        FormatUtil.applyColorSpan(
                            "${timeTable.appointmentSum}",
                            Color.parseColor("#FF860F")
                        )
                    )
                    .append("人已预约") else ""
                // Without permission the button always reads "购买", whatever the status. With
                // permission, LIVING, NOT_ORDER and ORDERED each get their own label, and every
                // other status, including both playback states, falls to "看回放".
                btnLive.apply {
                    if (timeTable.hasPermission()) {
                        when (timeTable.liveStatus) {
                            LiveStatus.LIVING -> {
                                text = "直播中"
                                setTextColor(Color.WHITE)
                                setBackgroundResource(R.drawable.bg_btn_live)
                            }
                            LiveStatus.NOT_ORDER -> {
                                text = "预约"
                                setTextColor(Color.parseColor("#287be8"))
                                setBackgroundResource(R.drawable.shape_bg_btn_live)
                            }
                            LiveStatus.ORDERED -> {
                                text = "已预约"
                                setTextColor(Color.parseColor("#287be8"))
                                setBackgroundResource(R.drawable.shape_bg_btn_live)
                            }

                            else -> {
                                text = "看回放"
                                setTextColor(Color.WHITE)
                                setBackgroundResource(R.drawable.bg_btn_live)
                            }
                        }
                    } else {
                        text = "购买"
                        setTextColor(Color.parseColor("#287be8"))
                        setBackgroundResource(R.drawable.shape_bg_btn_live)
                    }
                }
            }
        }
    }
}
