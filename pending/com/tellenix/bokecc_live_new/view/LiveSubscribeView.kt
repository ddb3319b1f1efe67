/*
 * Shows a live broadcast's booking screen with the title, a time range plus teacher name, the
 * booked count and a booking button. The host calls bind to fill the views and store the count and
 * booked flag, and registers a handler through setSubscribeClick. After a successful booking, it
 * calls markSubscribed. The button checks the stored flag at click time, so markSubscribed also
 * stops further callbacks.
 */
package com.tellenix.bokecc_live_new.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tellenix.bokecc_live_new.databinding.LiveSubscribeViewBinding
import com.tellenix.util.ActivityUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * desc: 直播预约
 *
 */
class LiveSubscribeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 预约点击回调
     */
    private var subscribeClick: (() -> Unit)? = null

    /**
     * 当前 用户是否预约
     */
    private var subscribed: Boolean = false

    /**
     * 预约人数
     */
    private var subscribeNum: Int = 0

    /**
     * The layout is inflated without a parent and attached in init, which is where this is first
     * accessed.
     */
    private val binding by lazy {
        LiveSubscribeViewBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(binding.root)
    }


    @SuppressLint("SetTextI18n")
    fun bind(
        liveTitle: String,
        beginTime: Long,
        endTime: Long,
        subscribeNum: Int,
        teacherName: String,
        subscribed: Boolean
    ) {

        this.subscribeNum = subscribeNum

        this.subscribed = subscribed

        binding.ivBack.setOnClickListener {
            ActivityUtil.getActivity(context)?.onBackPressed()
        }

        binding.liveTitle.text = liveTitle

        binding.tvSubscribeNum.text = "${subscribeNum}人已预约"

        binding.tvSubscribe.text = if (subscribed) "已预约" else "立即预约"

        binding.tvTime.text = "${formatStartTime(beginTime)}-${formatEndTime(endTime)} $teacherName"

        binding.tvSubscribe.setOnClickListener {

            // Reads the field rather than the bind parameter, so a later markSubscribed takes
            // effect.
            if (!this@LiveSubscribeView.subscribed) {
                subscribeClick?.invoke()
            }
        }
    }

    /**
     * 将直播标记成已预约
     */
    fun markSubscribed() {
        subscribed = true
        // Adds one to the count stored by bind, so 12 shows "13人已预约"; a second call still shows
        // 13, because the field is not changed.
        binding.tvSubscribeNum.text = "${subscribeNum + 1}人已预约"
        binding.tvSubscribe.text = "已预约"
    }

    fun setSubscribeClick(click: () -> Unit) {
        subscribeClick = click
    }

    /**
     * 根据时间戳，格式化结束时间：示例 19:00
     */
    private fun formatEndTime(timestamp: Long): String {
        // SimpleDateFormat formats in the device's default time zone; the locale only affects
        // formatting.
        return SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timestamp))
    }

    /**
     * 根据时间戳，格式化开始时间：示例 07月01日 19:00
     */
    private fun formatStartTime(timestamp: Long): String {
        return SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(Date(timestamp))
    }
}
