/*
 * onCreate wires the close and pay buttons. showOverdueTips then shows the dialog, sizes its
 * window, and writes the formatted expiry date into the tips text.
 */
package com.tellenix.ixbebex.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.HomeTopicVipOverdueDialogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 题库会员过期提醒：显示到期日期，续费按钮打开题库购买页(/tiku/pay)，关闭按钮关闭弹窗
 */
class TopicVipOverdueDialog(context: Context) : AppCompatDialog(context) {
    private lateinit var binding: HomeTopicVipOverdueDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = HomeTopicVipOverdueDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the close icon closes the dialog explicitly here.
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnPay.setOnClickListener {
            // Navigates with the dialog's context, then closes the dialog so it does not stay over
            // the purchase page.
            ARouter.getInstance().build("/tiku/pay").navigation(context)
            dismiss()
        }
    }

    /**
     * @param endTime 会员到期时间，毫秒
     */
    fun showOverdueTips(endTime: Long) {
        // show() runs onCreate, so binding is ready after it
        show()
        // Removes the dialog window's default background, so only the layout's own views are
        // drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 280dp wide, as in the layout; setContentView would otherwise stretch it to the window
        window?.setLayout((280 * context.resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Example: an endTime at noon on some day is formatted as that day's "yyyy-MM-dd" in the
        // device's default time zone. Locale.CHINA fixes only the formatting symbols.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(endTime))
        binding.tvTips.text = context.getString(R.string.home_vip_overdue_tips, date)
    }
}
