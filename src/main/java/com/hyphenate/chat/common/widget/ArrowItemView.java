/*
 * A row view that inflates chat_widget_arrow_item into itself and fills its title and content from
 * the ArrowItemView XML attributes. Callers change the texts later through the two getters.
 */
package com.hyphenate.chat.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.chat.R;

/**
 * 设置项：左边标题，右边内容和箭头，点击进入下一级
 */
public class ArrowItemView extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvContent;

    public ArrowItemView(Context context) {
        this(context, null);
    }

    public ArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this LinearLayout, which
        // findViewById below needs.
        LayoutInflater.from(context).inflate(R.layout.chat_widget_arrow_item, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArrowItemView);
        tvTitle.setText(a.getString(R.styleable.ArrowItemView_arrowItemTitle));
        tvContent.setText(a.getString(R.styleable.ArrowItemView_arrowItemContent));
        // A missing attribute yields null, which leaves the TextView empty. recycle() must come
        // after the last read.
        a.recycle();
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
