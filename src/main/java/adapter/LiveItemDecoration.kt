/*
 * Adds a top gap above every item except the one at adapter position 0.
 */
package adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.toPx

/**
 * 直播列表的间距：每个班级之间留 10dp，第一个上方不留。
 */
class LiveItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports -1 (NO_POSITION) here, so it gets no gap either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = 10.toPx().toInt()
        }
    }
}
