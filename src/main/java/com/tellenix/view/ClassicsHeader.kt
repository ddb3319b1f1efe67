/*
 * Pull-to-refresh header for SmartRefreshLayout, laid out as one horizontal row: spinner, arrow,
 * spacer and label. The refresh layout drives it through the RefreshHeader callbacks.
 * onStateChanged swaps the label text and shows either the arrow or the spinner. onStartAnimator
 * starts the spinner, and onFinish stops it and shows a result text. The arrow comes from
 * ArrowDrawable and is flipped by view rotation rather than by redrawing.
 */
package com.tellenix.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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

class ClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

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
        // Progress and arrow sit side by side in the row. Only the state callbacks hide one of
        // them, so right after construction both are visible.
        addView(mProgressView, SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        addView(mArrowView, SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        addView(Space(context), SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minimumHeight = SmartUtil.dp2px(60f)
        setBackgroundColor(Color.WHITE)
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgressDrawable.stop()
        mProgressView.visibility = View.GONE
        if (success) {
            mHeaderText.text = "刷新完成"
        } else {
            mHeaderText.text = "刷新失败"
        }
        return 500
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only these states change the view. Any other state, such as the finish state, leaves the
        // text and icons as they were, so onFinish's result text stays shown.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                mHeaderText.text = "下拉开始刷新"
                mArrowView.visibility = View.VISIBLE
                mProgressView.visibility = View.GONE
                // Rotating back to 0 turns the arrow downward again after the release state
                // flipped it. The animation runs on the view, so the drawable's path is not
                // rebuilt.
                mArrowView.animate().rotation(0f)
            }
            RefreshState.Refreshing -> {
                mHeaderText.text = "正在刷新..."
                mProgressView.visibility = View.VISIBLE
                mArrowView.visibility = View.GONE
            }
            RefreshState.ReleaseToRefresh -> {
                mHeaderText.text = "松开立即刷新"
                mArrowView.animate().rotation(180f)
            }
            else -> {
            }
        }
    }


    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // The spinner animates only from here until onFinish stops it. The Refreshing state merely
        // makes it visible.
        mProgressDrawable.start()
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getView(): View {
        return this
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    fun setHeadBackground(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * Downward arrow that fills its bounds. The path is rebuilt only when the bounds size changes;
     * otherwise the cached path is reused.
     */
    private inner class ArrowDrawable : PaintDrawable() {
        private var lastWidth = 0
        private var lastHeight = 0
        private val path = Path()
        override fun draw(canvas: Canvas) {
            val bounds = bounds
            val width = bounds.width()
            val height = bounds.height()
            if (lastWidth != width || lastHeight != height) {
                // For a 225x225 box the shaft width is 30, shorterV is about 21.2 and longerV
                // about 42.4. Integer division truncates, so a 45-wide box gets a shaft width of
                // 6.
                val arrowWidth = width * 30 / 225
                path.reset()
                // sin(45°)
                val value = 0.70710677f
                val shorterV = arrowWidth * value
                val longerV = arrowWidth / value
                // Traced for 225x225: the tip is at (112.5,225), then the left wing runs (0,112.5)
                // to (21.2,91.3). The shaft foot is at (97.5,167.6) and the shaft top runs
                // (97.5,0) to (127.5,0). The right side mirrors the left back to (225,112.5).
                path.moveTo(width / 2f, height.toFloat())
                path.lineTo(0f, height / 2f)
                path.lineTo(shorterV, height / 2f - shorterV)
                path.lineTo(width / 2f - arrowWidth / 2f, height - longerV - arrowWidth / 2f)
                path.lineTo(width / 2f - arrowWidth / 2f, 0f)
                path.lineTo(width / 2f + arrowWidth / 2f, 0f)
                path.lineTo(width / 2f + arrowWidth / 2f, height - longerV - arrowWidth / 2f)
                path.lineTo(width - shorterV, height / 2f - shorterV)
                path.lineTo(width.toFloat(), height / 2f)
                path.close()
                lastWidth = width
                lastHeight = height
            }
            // The color is set on every draw, so the arrow color overrides any earlier change to
            // the inherited paint.
            mPaint.color = Color.parseColor("#303030")
            canvas.drawPath(path, mPaint)
        }
    }
}
