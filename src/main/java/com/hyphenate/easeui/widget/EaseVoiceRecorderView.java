/*
 * Inflates its overlay layout into this FrameLayout and hides it at construction. Nothing here
 * shows it again, so the caller must make it visible while recording.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.hyphenate.easeui.databinding.EaseWidgetVoiceRecorderBinding;

/**
 * 录音时显示的提示浮层
 */
public class EaseVoiceRecorderView extends FrameLayout {
    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EaseWidgetVoiceRecorderBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }
}
