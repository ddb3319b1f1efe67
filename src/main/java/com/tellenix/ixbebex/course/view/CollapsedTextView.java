/*
 * One flag, expanded, sets the line limit. The click listener flips that flag through setExpanded,
 * so the limit and the flag never disagree.
 */
package com.tellenix.ixbebex.course.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Comment text that shows at most COLLAPSED_LINES lines until it is tapped; a tap toggles between
 * the collapsed and the full text.
 */
public class CollapsedTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after the superclass has read the attributes, so any maxLines set in the
        // layout is replaced by the collapsed limit.
        setExpanded(false);
        setOnClickListener(v -> setExpanded(!expanded));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
