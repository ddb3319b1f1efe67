/*
 * Wraps the text in a SpannableString unchanged; no emoji codes are looked up or replaced here.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * 文字中的表情：本应用的表情都是大表情消息，文字里没有表情代码，原样返回
 */
public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
