/*
 * Text view that switches between a four-line view ending in an ellipsis and its full text on each
 * click, with the expanded flag as its only state. setExpanded changes only the line limit, so the
 * end ellipsis set in the constructor applies whenever lines are limited.
 */
package com.tellenix.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠的文本：收起时最多显示 {@link #COLLAPSED_LINES} 行，末尾省略；点击在展开与收起之间切换
 */
public class CollapsedTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 4;

    private boolean expanded;

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setExpanded(false);
        // A later setOnClickListener from outside replaces this listener, and the view then stops
        // toggling.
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
