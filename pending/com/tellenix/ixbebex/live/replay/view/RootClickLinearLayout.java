/*
 * Base for linear-layout views that give their child with id root an empty click listener right
 * after the parent constructor returns. Taps on that child end there instead of reaching views
 * underneath. Each of the three constructors runs the same binding step.
 */
package com.tellenix.ixbebex.live.replay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

/**
 * 根布局消费点击事件，避免点击穿透到下层视图
 */
public abstract class RootClickLinearLayout extends BaseLinearLayout {
    protected RootClickLinearLayout(Context context) {
        super(context);
        bindRootClick();
    }

    private void bindRootClick() {
        View root = findViewById(R.id.root);
        if (root != null) {
            // An empty listener still makes the view clickable, and that alone makes it consume
            // taps; when no root view is found, nothing is bound.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    protected RootClickLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindRootClick();
    }

    protected RootClickLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindRootClick();
    }

}
