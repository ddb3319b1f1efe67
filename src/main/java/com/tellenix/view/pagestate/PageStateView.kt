/*
 * FrameLayout that lays a full-size cover over its content children to show loading, empty and
 * error screens. showState pushes a PageState into the cover. It rewires the reload tap, stops the
 * old icon animation and raises the cover above the content. Then it sets the text and image, and
 * hides the cover only for SuccessState. The cover is a scrolling container holding a centred
 * column of icon and message. Taps on that column call the current reload listener when the state
 * allows it, and taps elsewhere on the cover are swallowed. The view starts in LoadingState, or
 * SuccessState in the layout editor, before avoidLoadingFlash is turned on.
 */
package com.tellenix.view.pagestate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.tellenix.util.toPx

class PageStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private const val TAG = "StateView2"
    }

    /**
     * Holds the last state that was applied. It is null only until the init call to showState.
     */
    private var pageState: PageState? = null
    private val cover: StateViewCover

    /**
     * 防止由于内容加载的太快,而导致加载中页面加载的界面一闪而过.
     * 设置为true时, 如果页面已经显示了成功的内容, 这时候再显示loading也不做任何反应.
     */
    var avoidLoadingFlash: Boolean = false

    init {
        cover = StateViewCover(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The cover is added first, so children inflated later sit above it until showState calls
        // bringToFront.
        addView(cover)
        showState(if (isInEditMode) PageState.SuccessState else PageState.LoadingState()) {}
        // Set after the first showState so that call is never blocked. From here on, LoadingState
        // after SuccessState is ignored unless a caller sets this to false.
        avoidLoadingFlash = true
    }

    /**
     * 切换到现在不同的 [pageState]
     * 更改pageState时,会将PageStateCover放置到栈顶, 成功时隐藏PageStateCover
     */
    fun showState(pageState: PageState,reloadListener: () -> Unit) {
        // Returns before the listener is replaced, so the previous reload listener and the visible
        // content stay as they were.
        if(this.pageState is PageState.SuccessState && pageState is PageState.LoadingState && avoidLoadingFlash){
            //如果已经显示了内容,就不再变回加载中状态
            return
        }
        // The lambda captures this call's state. For Success, Loading and Empty, clickReload is
        // false, so taps do nothing.
        cover.setReloadListener {
            if (pageState.clickReload) {
                reloadListener()
            }
        }
        // Stops the outgoing AnimationDrawable before setDrawable replaces it.
        cover.stopAnimations()
        cover.bringToFront()
        cover.setMessage(pageState.message)
        cover.setDrawable(pageState.drawable)
        cover.visibility = if (pageState is PageState.SuccessState) View.GONE else View.VISIBLE
        this.pageState = pageState
    }

    /**
     * 设置状态视图的背景
     */
    fun setCoverBackground(drawable: Drawable?) {
        cover.background = drawable
    }

    fun setNightState(night:Boolean){
        cover.setNight(night)
    }

    /**
     * 状态视图
     */
    class StateViewCover@JvmOverloads constructor(
        context: Context
    ) : NestedScrollView(context){

        private val iconView:ImageView
        private val messageView:TextView
        /**
         * 用于布局的View，点击重新加载时使用
         */
        private val contentLayout: LinearLayout

        init {
            // Stretches the child to the viewport height, so the Gravity.CENTER column is centred
            // vertically when the content is short.
            isFillViewport = true
            contentLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                val p = 50.toPx().toInt()
                setPadding(p, p, p, p)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            }

             iconView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            contentLayout.addView(iconView)
             messageView = TextView(context).apply {
                setSingleLine()
                setTextColor(Color.parseColor("#7a7a7a"))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also { p ->
                    p.topMargin = 15.toPx().toInt()
                    p.bottomMargin = 50.toPx().toInt()
                }
            }
            contentLayout.addView(messageView)
            // NestedScrollView takes a single direct child, so the column is wrapped in a
            // FrameLayout that honours its Gravity.CENTER params.
            addView( FrameLayout(context).apply {
                addView(contentLayout)
            })
            // setNight only replaces a missing background or a ColorDrawable one, so a custom
            // drawable from setCoverBackground survives later night toggles.
            setNight(false)

            // The empty listener makes the cover clickable, so taps never reach the content
            // underneath.
            setOnClickListener {  }
        }

        fun stopAnimations() {
            clearAnimation()
            animate().cancel()
            val drawable = iconView.drawable
            if (drawable is AnimationDrawable) {
                drawable.stop()
            }
            iconView.clearAnimation()
        }

        fun setDrawable(drawable: Drawable?) {
            iconView.setImageDrawable(drawable)
            // Animatable drawables start as soon as they are shown.
            if (drawable is Animatable) {
                (drawable as Animatable).start()
            }
        }

        fun setMessage(message: String?) {
            messageView.text = message
        }

        fun setNight(dark: Boolean) {
            if (background == null || background is ColorDrawable) {
                setBackgroundColor(if (dark) Color.BLACK else Color.WHITE)
            }
        }

        fun setReloadListener(reloadListener: () -> Unit) {
            // Only the centred column reloads on tap, not the whole cover. Each call replaces the
            // previous listener.
            contentLayout.setOnClickListener { reloadListener() }
        }
    }

}
