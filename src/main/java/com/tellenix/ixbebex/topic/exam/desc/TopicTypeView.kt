/*
 * Shows one topic type and its count as a cell. It inflates its layout into itself at
 * construction, and bind fills in the two text views.
 */
package com.tellenix.ixbebex.topic.exam.desc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tellenix.ixbebex.topic.R

class TopicTypeView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val titleView: TextView
    private val totalView: TextView

    init {
        val view = View.inflate(context, R.layout.tiku_view_topic_type, this)
        // requireViewById throws if the layout lacks these ids.
        titleView = view.requireViewById(R.id.tv_topic_type)
        totalView = view.requireViewById(R.id.tv_topic_total)
    }

    fun bind(topicType: String, topicCount: Int) {
        titleView.text = topicType
        // The count is shown as a bare number.
        totalView.text = topicCount.toString()
    }
}
