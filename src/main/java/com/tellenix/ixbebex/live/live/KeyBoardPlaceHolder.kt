/*
 * An empty view that takes on the soft keyboard's height and publishes whether the keyboard is
 * open through keyboardShow. The listener is built from the host Activity, so construction throws
 * if the context does not lead to one. It listens only between attach and detach.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tellenix.util.getActivity

class KeyBoardPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val keyboardListener: KeyboardListener =
        KeyboardListener(context.getActivity()!!)
    /**
     * The last reported height, 0 while the keyboard is hidden.
     */
    var keyboardHeight = 0
    private val keyboardShowState = MutableLiveData<Boolean>(false)
    val keyboardShow: LiveData<Boolean> = keyboardShowState

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        keyboardListener.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardListener.stop()
    }

    init {
        keyboardListener.setOnHeightChangedListener { height, _ ->
            timber.log.Timber.d("键盘高度:$height")
            keyboardHeight = height
            keyboardShowState.value = height > 0

            // The view is only resized for a positive height, so it keeps the last keyboard height
            // after the keyboard closes; only the LiveData flag turns false.
            if (height > 0) {
                layoutParams = layoutParams.apply {
                    this.height = height
                }

            }
        }

    }
}
