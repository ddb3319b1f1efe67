/*
 * Stateless text helpers for display: the checks accept null without throwing, and the span
 * helpers return spannables a TextView can show directly.
 */
package com.tellenix.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;
import java.util.regex.Pattern;

public final class StringUtil {

    /**
     * Same rule as in CommonUtils: a 1 followed by ten digits.
     */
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
            // Keeps characters 0–2 and 7–10, so 13812345678 gives 138****5678.
            return text.substring(0, 3) + "****" + text.substring(7);
        }
        return text;
    }

    /**
     * True for null, "" and the text "null".
     */
    public static boolean isNullOrNullString(String text) {
        // "NULL" and "Null" count as well, since case is ignored.
        return text == null || text.isEmpty() || "null".equalsIgnoreCase(text);
    }

    public static boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * The text in the given size (sp) and colour, as a builder that more text can be appended to.
     */
    public static SpannableStringBuilder sizeAndColorSpan(String text, int sizeSp, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // true makes AbsoluteSizeSpan read the size in density-independent pixels. Both spans are
        // EXCLUSIVE_EXCLUSIVE, so text appended later stays unstyled; text must not be null.
        builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * A count for display: below 10000 as it is, from 10000 in 万 with one decimal
     * (12345 gives "1.2万").
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // %.1f rounds, so 12345 gives 1.2万 and 99999 gives 10.0万; Locale.ROOT keeps the decimal
        // point a dot.
        return String.format(Locale.ROOT, "%.1f万", count / 10000f);
    }

    /** The text in the given colour. */
    public static CharSequence colorSpan(String text, int color) {
        SpannableString span = new SpannableString(text);
        // Unlike sizeAndColorSpan, this returns a fixed SpannableString that cannot be appended
        // to.
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
