/*
 * Title bar with a back area on the left and a title in the middle, inflated through view binding.
 * The title comes from the titleBarTitle XML attribute or from setTitle, and the right area is
 * hidden at construction. A tap on the left area goes to the back listener when one is set,
 * otherwise to onBackPressed of the hosting Activity.
 */
package com.hyphenate.easeui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.databinding.EaseWidgetTitleBarBinding;

/**
 * 标题栏：左边返回，中间标题
 */
public class EaseTitleBar extends RelativeLayout {
    private final EaseWidgetTitleBarBinding binding;
    private OnBackPressListener backPressListener;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EaseWidgetTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        // The TypedArray is recycled right after reading; a missing attribute gives null, which
        // shows as an empty title.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EaseTitleBar);
        binding.title.setText(a.getString(R.styleable.EaseTitleBar_titleBarTitle));
        a.recycle();
        binding.rightLayout.setVisibility(GONE);
        // When the context is not an Activity and no listener is set, a tap on the back area does
        // nothing.
        binding.leftLayout.setOnClickListener(v -> {
            if (backPressListener != null) {
                backPressListener.onBackPress(v);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public String getTitle() {
        // Returns the text currently shown, as a String copy of the TextView's content.
        return binding.title.getText().toString();
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        this.backPressListener = listener;
    }

    public interface OnBackPressListener {
        void onBackPress(View view);
    }
}
