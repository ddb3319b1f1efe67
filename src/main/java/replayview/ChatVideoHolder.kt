/*
 * Puts the replay core's document view in this frame, filling it.
 */
package replayview

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tellenix.ixbebex.live.replay.ReplayCoreHandler

/**
 * 回放文档画面的容器：放着播放核心的文档视图，跟着页面在主画面和小窗之间移动
 */
class ChatVideoHolder(context: Context, core: ReplayCoreHandler) : FrameLayout(context) {
    init {
        (core.docView.parent as? ViewGroup)?.removeView(core.docView)
        // A view can have only one parent, so docView is first taken from any earlier one.
        addView(core.docView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
