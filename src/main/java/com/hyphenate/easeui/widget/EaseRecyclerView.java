/*
 * RecyclerView subclass with only the code and XML constructors; it adds no behaviour of its own.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 聊天界面的列表控件
 */
public class EaseRecyclerView extends RecyclerView {
    public EaseRecyclerView(Context context) {
        super(context);
    }

    public EaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
