package com.tellenix.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;
import java.util.regex.Pattern;

public final class StringUtil {

    private static final Pattern MOBILE_NUMBER = Pattern.compile("^1\\d{10}$");

    private StringUtil() {
    }

    /**
     * Hides the middle four digits of a mobile number (138****5678); any other text is returned
     * as it is, null as "".
     */
    public static String formatPhone(String text) {
        if (text == null) {
            return "";
        }
        if (MOBILE_NUMBER.matcher(text).matches()) {
            return text.substring(0, 3) + "****" + text.substring(7);
        }
        return text;
    }

    /**
     * True for null, "" and the text "null".
     */
    public static boolean isNullOrNullString(String text) {
        return text == null || text.isEmpty() || "null".equalsIgnoreCase(text);
    }

    public static boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** The text in the given colour. */
    public static CharSequence colorSpan(String text, int color) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
