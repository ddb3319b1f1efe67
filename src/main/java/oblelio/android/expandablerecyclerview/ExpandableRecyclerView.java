/*
 * Adds nothing to RecyclerView: all three constructors pass straight to the superclass. The
 * expanding behaviour lives entirely in ExpandableAdapter, which uses only RecyclerView adapter
 * calls.
 */
package oblelio.android.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that shows an ExpandableAdapter.
 */
public class ExpandableRecyclerView extends RecyclerView {

    public ExpandableRecyclerView(Context context) {
        super(context);
    }

    public ExpandableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
