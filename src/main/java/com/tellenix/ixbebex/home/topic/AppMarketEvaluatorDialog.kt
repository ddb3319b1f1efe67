/*
 * A fixed-width dialog, DpConverter(288f) pixels wide, congratulates the user on reaching
 * topicCount questions and asks them to rate the app in the app market. onCreate inflates the view
 * binding, sets it as content, wires text and buttons in bindContent, then logs a show event. The
 * rate button logs a click event, opens this package's market details page, and dismisses the
 * dialog. If the page cannot be opened, the error is logged and a toast is shown. The rate button
 * is clipped to a pill shape once its height is known, either at once or through a one-shot layout
 * listener.
 */
package com.tellenix.ixbebex.home.topic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.ViewCompat
import com.tellenix.contract.util.ToastUtil
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.DpConverter
import com.tellenix.ui.RoundCornerDrawable
import com.tellenix.ui.dialog.FixedWidthDialog as BaseDialog
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.databinding.AppMarketEvaluatorDialogBinding
import timber.log.Timber

class AppMarketEvaluatorDialog(context: Context, private val topicCount: Int) :
    BaseDialog(context, DpConverter(288f).toPx()) {

    /**
     * Inflation waits until binding is first read, which happens in onCreate, so the dialog's
     * layoutInflater is ready by then.
     */
    private val bindingLazy = lazy { AppMarketEvaluatorDialogBinding.inflate(layoutInflater) }

    private val binding: AppMarketEvaluatorDialogBinding by bindingLazy

    /**
     * 跳转应用市场
     */
    private fun jumpToAppMarket() {
        try {
            // If no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException, which the catch below turns into a toast.
            val uri: Uri = Uri.parse("market://details?id=${context.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Needed when the dialog's context is not an Activity, because starting an activity
            // outside a task would otherwise throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e, "跳转应用市场失败")
            ToastUtil.showToast(context, "跳转应用市场失败")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindContent(binding: AppMarketEvaluatorDialogBinding) {
        binding.root.clipRoundOutlineByRadius(radius = DpConverter(10f))

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.title.text = "恭喜刷题突破${topicCount}题"

        // The builder is copied into an immutable SpannedString before it is assigned to the text.
        binding.message.text = SpannableStringBuilder().apply {
            append("恭喜达成刷题")
            val highLightSpan = ForegroundColorSpan(Color.parseColor("#FF297BE8"))
            // For topicCount 100, start is 6, the length of the prefix, and the blue span covers
            // "100题成就" at indices 6 to 12.
            val start = length
            append("${topicCount}题成就")
            setSpan(highLightSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("，请到应用市场好评，鼓励我们做的更好~")
        }.let { SpannedString(it) }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.evaluatorButton.run {
            // 按钮高度确定后再裁剪成两端半圆
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // For example, a height of 40 px gives a 20 px radius, so each end becomes a
                // semicircle.
                clipRoundOutlineByRadius(RoundCornerDrawable(height * 0.5f))
            } else {
                addOnLayoutChangeListener(EvaluatorLayoutListener())
            }
        }

        // The event is logged before the jump, so a click counts even when opening the market
        // fails.
        binding.evaluatorButton.setOnClickListener {
            StatisticsHelper.getProvider().logEvent(context, "xh_app_market_evaluate_click")
            jumpToAppMarket()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindContent(binding)
        // The show event is logged on every onCreate, so recreating the dialog logs it again.
        StatisticsHelper.getProvider().logEvent(context, "xh_app_market_evaluate_show")
    }

    /**
     * The listener removes itself on the first layout pass, so later layouts do not clip again,
     * and it uses the view's height from that pass.
     */
    private class EvaluatorLayoutListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            v.clipRoundOutlineByRadius(RoundCornerDrawable(v.height * 0.5f))
        }
    }
}
