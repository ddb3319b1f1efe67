/*
 * An AppCompatEditText with just the two standard constructors, so it can be built in code or
 * inflated from XML.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 聊天输入框
 */
public class EaseInputEditText extends AppCompatEditText {
    public EaseInputEditText(Context context) {
        super(context);
    }

    public EaseInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
