/*
 * Base DialogFragment whose dialog fills the screen on a transparent background and wraps its
 * content in a frame that can be turned 90 degrees. onCreate picks the full-screen style,
 * onCreateDialog builds a RotatableDialog that routes setContentView through a RotateFrameLayout,
 * and onStart stretches the window. Subclasses then switch rotation and status-bar appearance
 * through the public helpers. These helpers do nothing while no dialog exists.
 */
package com.tellenix.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.tellenix.util.setLightStatusBar
import com.sytatia.escode.R
import kotlin.math.abs

/**
 * 全屏DialogFragment基类
 *
 * 特性：
 * 1. 全屏显示
 * 2. 支持90度旋转布局
 * 3. 自定义状态栏
 *
 */
open class FullscreenDialogFragment : DialogFragment() {

    //region 属性扩展

    /**
     * 获取可旋转的Dialog实例
     */
    private val rotatableDialog: RotatableDialog?
        get() = dialog as? RotatableDialog

    /**
     * 获取非空的参数Bundle
     */
    val argumentsOrEmpty: Bundle
        get() = arguments ?: bundleOf()

    //endregion

    //region 布局控制

    /**
     * 关闭Dialog
     */
    open fun closeDialog() = dismiss()

    /**
     * 检查布局是否旋转90度
     */
    fun isLayoutRotated(): Boolean {
        // Returns false when there is no dialog or it is not a RotatableDialog.
        return rotatableDialog?.rotateLayout?.isRotated() ?: false
    }

    /**
     * 设置布局是否旋转90度
     */
    fun setLayoutRotated(rotated: Boolean) {
        rotatableDialog?.rotateLayout?.setRotated(rotated)
    }

    /**
     * 应用状态栏设置
     *
     * @param color 状态栏颜色
     * @param lightStatusBar 是否使用浅色状态栏
     */
    fun applyStatusBar(@ColorInt color: Int, lightStatusBar: Boolean) {
        // Does nothing until the dialog and its window exist.
        dialog?.window?.let { window ->
            window.statusBarColor = color
            window.setLightStatusBar(lightStatusBar)
        }
    }

    //endregion

    //region 可旋转的Dialog

    /**
     * 可旋转的Dialog实现
     */
    private class RotatableDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

        /**
         * 可旋转的布局容器
         */
        val rotateLayout = RotateFrameLayout(context)

        /**
         * Each content view goes into the single rotateLayout; older children are removed, and
         * rotateLayout is detached from any earlier parent so it can be set again.
         */
        override fun setContentView(view: View) {
            rotateLayout.removeAllViews()
            rotateLayout.addView(view)
            (rotateLayout.parent as? ViewGroup)?.removeAllViews()
            super.setContentView(rotateLayout)
        }
    }

    /**
     * 可旋转的FrameLayout
     */
    private class RotateFrameLayout(context: Context) : FrameLayout(context) {

        /**
         * 检查是否已旋转
         */
        fun isRotated(): Boolean {
            // Only exactly 90 degrees counts as rotated; any other angle reads as not rotated.
            return rotation == 90f
        }

        /**
         * 设置旋转状态
         */
        fun setRotated(rotated: Boolean) {
            rotation = if (rotated) 90f else 0f
            // Re-runs onMeasure and onLayout so the swapped specs and offsets take effect.
            requestLayout()
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            if (isRotated()) {
                // 当旋转90度时，需要调整布局位置
                val offset = abs(width - height) * 0.5f
                // With the default centre pivot, a 1000×600 frame rotated 90 degrees covers x
                // 200..800 and y -200..800; an offset of 200 moves it to 0..600 and 0..1000,
                // filling a 600×1000 parent.
                translationX = -offset
                translationY = offset
            } else {
                translationX = 0f
                translationY = 0f
            }
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Swapping the specs sizes the frame as the parent's height by its width, so after
            // rotation it matches the parent's shape.
            if (isRotated()) {
                // 当旋转90度时，需要交换宽高
                super.onMeasure(heightMeasureSpec, widthMeasureSpec)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    //endregion

    //region 生命周期

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the style is in place before onCreateDialog reads theme.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style resource chosen by setStyle in onCreate.
        return RotatableDialog(requireContext(), theme)
    }

    override fun onStart() {
        super.onStart()
        // Done once the dialog window exists, stretching it over the whole screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets only the content view's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    //endregion
}
