/*
 * Shows a live room's title, time window, teacher, subscriber count and a subscribe button, all
 * filled from a LiveRoomConfig by bind. The binding is inflated lazily on first use in the
 * constructor and added at full width and wrap height, centred.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tellenix.ixbebex.live.databinding.LiveSubscribeViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveSubscribeView : FrameLayout {
    private val binding: LiveSubscribeViewBinding by lazy {
        LiveSubscribeViewBinding.inflate(LayoutInflater.from(context))
    }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        addView(binding.root, LayoutParams(-1, -2, Gravity.CENTER))
    }

    fun bind(config: LiveRoomConfig, onSubscribeClick: () -> Unit) {
        val configDetail = config.detail
        binding.title.text = config.title
        // Joins start and end into one range with the teacher after a space; a null teacher leaves
        // the text ending in that space.
        binding.time.text = formatStartTime(configDetail.startTime) + "-" +
                formatEndTime(configDetail.endTime) + " " +
                configDetail.teacher.orEmpty()
        binding.count.text = "${configDetail.subscribeCount}人已预约"
        binding.button.text = if (configDetail.isSubscribed) "已预约" else "立即预约"
        binding.button.setOnClickListener { onSubscribeClick() }
        // Must come after setOnClickListener, which makes the view clickable again; once
        // subscribed, the button ignores taps.
        binding.button.isClickable = !configDetail.isSubscribed
    }

    private fun formatStartTime(startTime: Long): String {
        // Times arrive in seconds and are scaled to milliseconds, so 90 becomes Date(90000).
        return SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(Date(startTime * 1000))
    }

    private fun formatEndTime(endTime: Long): String {
        return SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(endTime * 1000))
    }
}
