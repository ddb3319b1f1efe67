/*
 * Lets the user drag any visible DragPanel child around this ConstraintLayout with a
 * ViewDragHelper. While dragging, the panel's top stays between the padding and margins, and on
 * release it snaps to the left or right edge. Touch events reach the helper through
 * onInterceptTouchEvent and onTouchEvent, and computeScroll drives the settle animation. Each
 * DragPanel totals the offsets it is moved by, so onLayout can put it back where the user left it
 * after ConstraintLayout repositions it.
 */
package com.tellenix.ixbebex.live

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import androidx.core.math.MathUtils

class DragConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    class DragPanel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

        private var offsetLeft = 0
        private var offsetTop = 0

        /**
         * Re-applies the stored totals after a layout has reset the panel. The overrides below add
         * each offset again, so the saved value is written back. For example, offsetLeft 30 shifts
         * by 30, briefly becomes 60, and is restored to 30. Calling it without a layout in between
         * moves the panel twice.
         */
        fun applyOffsets() {
            val dx = offsetLeft
            offsetLeftAndRight(dx)
            offsetLeft = dx

            val dy = offsetTop
            offsetTopAndBottom(dy)
            offsetTop = dy
        }

        override fun offsetLeftAndRight(offset: Int) {
            super.offsetLeftAndRight(offset)
            offsetLeft += offset
        }

        override fun offsetTopAndBottom(offset: Int) {
            super.offsetTopAndBottom(offset)
            offsetTop += offset
        }
    }

    private val dragCallback = object : ViewDragHelper.Callback() {
        // A positive range lets the helper pass its touch-slop check on each axis, so it can start
        // a drag even when the touch lands on a clickable descendant.
        override fun getViewHorizontalDragRange(child: View) = 5

        override fun getViewVerticalDragRange(child: View) = 5

        // Horizontal movement is free while dragging; the side is chosen only on release.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int)= left

        // Example: parent height 1000, no padding, margins 10, child height 200 gives a top range
        // of 10..790.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val params = child.layoutParams as MarginLayoutParams
            return MathUtils.clamp(
                top,
                this@DragConstraintLayout.paddingTop + params.topMargin,
                this@DragConstraintLayout.height - child.height
                        - this@DragConstraintLayout.paddingBottom - params.bottomMargin
            )

        }

        // Hidden panels and any other children are never captured.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child is DragPanel && child.visibility == VISIBLE
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            val params = releasedChild.layoutParams as MarginLayoutParams
            val edgeLeft =
                (this@DragConstraintLayout.width - releasedChild.width)/2
            // Snaps by the panel's left edge against the midpoint of the free width. Width 1080
            // and child 200 give edgeLeft 440, so a panel at left 300 goes to the start side.
            val newLeft = if (releasedChild.left < edgeLeft){
                this@DragConstraintLayout.paddingStart + params.marginStart
            }else{
                this@DragConstraintLayout.width -
                        releasedChild.width -
                        this@DragConstraintLayout.paddingEnd - params.marginEnd
            }

            val newTop = MathUtils.clamp(
                releasedChild.top,
                this@DragConstraintLayout.paddingTop + params.topMargin,
                this@DragConstraintLayout.height - releasedChild.height
                        - this@DragConstraintLayout.paddingBottom - params.bottomMargin
            )
            // Only starts the animation; invalidate triggers computeScroll, which steps it frame
            // by frame.
            dragHelper.settleCapturedViewAt(newLeft,newTop)
            invalidate()

        }

        // Every index maps to the first DragPanel, so the helper's hit test only ever examines
        // that child. Later DragPanels are never found under a touch.
        override fun getOrderedChildIndex(index: Int): Int {
            //优先返回第一个DragPanel子View的索引
            val childIndex = this@DragConstraintLayout.children.indexOfFirst { it is DragPanel }
            return if (childIndex >= 0){
                childIndex
            }else{
                super.getOrderedChildIndex(index)
            }
        }
    }

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, dragCallback)


    override fun computeScroll() {
        // Keeps redrawing until the settle animation reports it has finished.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    /**
     * Returning true keeps the rest of the gesture coming to this layout so the helper sees every
     * move.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        super.onTouchEvent(event)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout has placed children at their constraint positions.
        this.children.forEach {
            if (it is DragPanel){
                it.applyOffsets()
            }
        }
    }
}
