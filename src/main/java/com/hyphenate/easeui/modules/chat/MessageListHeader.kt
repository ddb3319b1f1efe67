/*
 * Supplies a pull-down header for the SmartRefreshLayout refresh framework that shows a spinner, a
 * downward arrow, a spacer and a status label side by side, centred in a row at least 60dp tall.
 * The refresh layout drives it: onStateChanged swaps the label, turns the arrow up or down and
 * toggles which of arrow and spinner is visible. onStartAnimator sets the spinner turning, and
 * onFinish stops it and shows a success or failure text. The arrow is a private drawable whose
 * path is rebuilt only when its bounds change size.
 */
package com.hyphenate.easeui.modules.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.annotation.ColorInt

import com.scwang.smart.drawable.PaintDrawable
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class MessageListHeader @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : LinearLayout(context,
        attrs, defStyleAttr), RefreshHeader {

    /**
     * Holds mProgressDrawable; onStateChanged makes it visible only in the Refreshing state, and
     * onFinish hides it again.
     */
    private lateinit var mProgressView: ImageView
    private lateinit var mArrowView: ImageView
    private lateinit var mHeaderText: TextView
    private lateinit var mProgressDrawable: ProgressDrawable

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        gravity = Gravity.CENTER
        mHeaderText = TextView(context)
        mHeaderText.setTextColor(Color.parseColor("#303030"))
        mProgressDrawable = ProgressDrawable()
        mArrowView = ImageView(context)
        mProgressView = ImageView(context)
        mProgressView.setImageDrawable(mProgressDrawable)
        mArrowView.setImageDrawable(ArrowDrawable())
        val lpArrow =
                SmartUtil.dp2px(20.0f).let { LayoutParams(it, it) }
        val lpProgress =
                SmartUtil.dp2px(20.0f).let { LayoutParams(it, it) }
        val lpSpace =
                SmartUtil.dp2px(20.0f).let { LayoutParams(it, it) }
        val lpText = LayoutParams(-2, -2)
        // Add order fixes the left-to-right order in this horizontal LinearLayout: spinner, arrow,
        // a 20dp gap, then the label.
        addView(mProgressView, lpProgress)
        addView(mArrowView, lpArrow)
        addView(Space(context), lpSpace)
        addView(mHeaderText, lpText)
        minimumHeight = SmartUtil.dp2px(60.0f)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setHeadBackground(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }


    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Starts the spinner drawable's animation; the Refreshing branch of onStateChanged only
        // makes the spinner visible, it does not start it.
        mProgressDrawable.start()
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgressDrawable.stop()
        mProgressView.visibility = GONE
        if (success) {
            mHeaderText.text = "加载完成"
        } else {
            mHeaderText.text = "加载失败"
        }
        // Per the RefreshHeader contract the return value is a delay in milliseconds, so the
        // result text stays on screen for 500 ms before the header closes.
        return 500
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // None shares the pull-down branch so that after a finish the arrow comes back, the
        // spinner hides and the rotation resets to 0, ready for the next pull.
        when (newState) {
            RefreshState.None,
            RefreshState.PullDownToRefresh -> {
                mHeaderText.text = "下拉加载更多"
                mArrowView.visibility = View.VISIBLE
                mProgressView.visibility = View.GONE
                mArrowView.animate().rotation(0f)
            }
            RefreshState.ReleaseToRefresh -> {
                mHeaderText.text = "松开立即加载"
                // Turns the downward arrow to point up; visibility is left as the pull-down branch
                // set it.
                mArrowView.animate().rotation(180f)
            }
            RefreshState.Refreshing -> {
                mHeaderText.text = "正在加载..."
                mProgressView.visibility = VISIBLE
                mArrowView.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int,
                          maxDragHeight: Int) {

    }

    /**
     * Draws a downward arrow: tip at bottom centre, wings reaching both side edges at half height,
     * and a shaft minSize wide running up to the top edge.
     */
    private class ArrowDrawable : PaintDrawable() {
        private val mPath = Path()
        private var mWidth = 0
        private var mHeight = 0

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            val w = bounds.width()
            val h = bounds.height()
            // The path is cached and rebuilt only when the bounds change size. For 60x60 px
            // bounds, minSize = 30*60/225 = 8 in integer arithmetic, sin45 ≈ 5.66 and h45 ≈ 11.31,
            // so the shaft spans x 26 to 34 and meets the wings at y ≈ 44.69.
            if (mWidth != w || mHeight != h) {
                val minSize = 30 * w / 225
                mPath.reset()
                val sin45 = minSize * 0.70710677f
                val h45 = minSize / 0.70710677f
                mPath.moveTo(w / 2f, h.toFloat())
                mPath.lineTo(0f, h / 2f)
                mPath.lineTo(sin45, h / 2f - sin45)
                mPath.lineTo(w / 2f - minSize / 2f, h - h45 - minSize / 2f)
                mPath.lineTo(w / 2f - minSize / 2f, 0f)
                mPath.lineTo(w / 2f + minSize / 2f, 0f)
                mPath.lineTo(w / 2f + minSize / 2f, h - h45 - minSize / 2f)
                mPath.lineTo(w - sin45, h / 2f - sin45)
                mPath.lineTo(w.toFloat(), h / 2f)
                mPath.close()
                mWidth = w
                mHeight = h
            }
            mPaint.color = Color.parseColor("#303030")
            canvas.drawPath(mPath, mPaint)
        }
    }
}
