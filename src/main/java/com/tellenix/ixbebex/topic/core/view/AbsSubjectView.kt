/*
 * Base frame layout for subject views, with helpers for resolving theme attributes and scaling
 * text that subclasses use when they implement editing, scaling and answer display.
 */
package com.tellenix.ixbebex.topic.core.view

import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.tellenix.ixbebex.topic.core.R

abstract class AbsSubjectView(context: Context): FrameLayout(context) {

    abstract fun setEditable(editable: Boolean)

    abstract fun setTextScale(scale:Float)

    protected abstract fun updateAnswerView()

    abstract fun setShowAnswer(showAnswer: Boolean)

    protected fun resolveThemeAttr(attr: Int): TypedValue {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value
    }

    protected fun scaleTextSize(textView: TextView, scale:Float) {
        // Caches the original size in sp once, so scaling never compounds: 16sp at scale 1.5 gives
        // 24sp, and a later scale of 2.0 gives 32sp.
        if (textView.getTag(R.id.textStemSize) == null) {
            textView.setTag(R.id.textStemSize, textView.textSize / textView.resources.displayMetrics.scaledDensity)
        }
        val stemSize = textView.getTag(R.id.textStemSize) as? Float
        textView.textSize = (stemSize ?: 1f) * scale
    }
}
