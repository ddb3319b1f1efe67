/*
 * Static helpers that turn counts, durations and text into display strings, plus a whole-text
 * color span builder and a mainland mobile-number check. The methods share no state, so they can
 * be called in any order. orDefault relies on isNullOrEmpty, and createColoredSpan resolves a
 * color resource before handing it to applyColorSpan.
 */
package com.tellenix.contract.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.Preconditions;

/**
 * 字符串格式化
 */
public class FormatUtil {

    /**
     * 当text为null或者empty时，返回defaultStr
     */
    public static String orDefault(String text,String defaultStr){
        // Null and "" both fall back to defaultStr, but whitespace-only text counts as present and
        // is returned unchanged.
        return isNullOrEmpty(text)
                ?defaultStr
                :text;

    }
    public static SpannableString createColoredSpan(Context context, CharSequence string, @ColorRes int id) {
        return applyColorSpan(string, context.getResources().getColor(id));
    }

    public static SpannableString applyColorSpan(CharSequence string, @ColorInt int color) {
        // Replacing null with "" lets both the SpannableString constructor and string.length()
        // work; the span then covers the empty range 0..0.
        if (TextUtils.isEmpty(string)) {
            string = "";
        }
        SpannableString template1 = new SpannableString(string);
        // The span covers the whole text, and EXCLUSIVE_EXCLUSIVE means text later inserted at
        // either edge is not colored.
        template1.setSpan(new ForegroundColorSpan(color), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return template1;
    }

    public static String formatCountWithUnit(int usersCount) {
        // Integer division truncates, so 25678 gives "2万多", 10000 gives "1万多", 1999 gives "1千多",
        // and anything below 1000 is printed as is.
        if (usersCount >= 10000) {
            return usersCount / 10000 + "万多";
        } else if (usersCount >= 1000) {
            return usersCount / 1000 + "千多";
        } else {
            return String.valueOf(usersCount);
        }
    }

    public static String formatCountDecimal(int usersCount) {
        float i = 0f;
        if (usersCount >= 10000) {
            // The count is rounded to one decimal, so 12345 becomes 1.2345, then round(12.345) =
            // 12, giving "1.2万". Near a boundary, 9999 gives 9.999, round(99.99) = 100, giving
            // "10.0千". A float always prints at least one decimal, so 1000 gives "1.0千".
            i = (float) (usersCount / 10000.);
            return (float) (Math.round(i * 10) / 10.0) + "万";
        } else if (usersCount >= 1000) {
            i = (float) (usersCount / 1000.);
            return (float) (Math.round(i * 10) / 10.0) + "千";
        } else {
            return String.valueOf(usersCount);
        }
    }

    public static String formatDurationColon(long duration) {
        // The duration is in milliseconds. Minutes wrap at 60 and hours are unbounded, so 3723000
        // ms gives "01:02:03", while anything under an hour drops the hour field, for example
        // "05:07".
        final int seconds = (int) (duration / 1000) % 60;
        final int minutes = (int) (duration / 1000) / 60 % 60;
        final int hours = (int) (duration / 1000) / 3600;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * This is the same split as formatDurationColon with apostrophes as separators, so 65000 ms
     * gives "01'05".
     */
    public static String formatDurationQuote(long duration) {
        final int seconds = (int) (duration / 1000) % 60;
        final int minutes = (int) (duration / 1000) / 60 % 60;
        final int hours = (int) (duration / 1000) / 3600;
        if (hours > 0) {
            return String.format("%02d'%02d'%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d'%02d", minutes, seconds);
        }
    }

    public static String formatHoursMinutesSeconds(@NonNull TimeUnit tu, long duration) {
        // toSeconds drops any sub-second part. For 3725 s, hours = 1, the remainder is 125,
        // minutes = 2 and seconds = 5, giving "01:02:05". The hour field is always present here,
        // unlike formatDurationColon.
        long timeInSeconds = tu.toSeconds(duration);
        long hours = timeInSeconds / 3600;
        timeInSeconds = timeInSeconds - (hours * 3600);
        long minutes = timeInSeconds / 60;
        timeInSeconds = timeInSeconds - (minutes * 60);
        long seconds = timeInSeconds;

        String ret;

        // Each field is padded by hand to at least two digits, and 100 or more hours prints all
        // its digits.
        ret = hours < 10 ? "0" + hours + ":" : hours + ":";
        ret = minutes < 10 ? ret + "0" + minutes + ":" : ret + minutes + ":";
        ret = seconds < 10 ? ret + "0" + seconds : ret + seconds + "";

        return ret;
    }

    public static String formatMinutesSeconds(@NonNull TimeUnit tu, long duration) {
        long timeInSeconds = tu.toSeconds(duration);
        // Minutes are not wrapped into hours, so 3725 s gives "62:05".
        return String.format("%02d:%02d", timeInSeconds / 60, timeInSeconds % 60);
    }

    public static boolean isPhoneNumber(String phone) {
        Preconditions.checkNotNull(phone);
        // 判断手机号码
        String phoneRegex = "^1\\d{10}$"; // 大陆手机号码正则表达式
        // The pattern requires a 1 followed by exactly ten more digits, and matches() tests the
        // whole string, so spaces or a country prefix fail. The pattern is compiled again on every
        // call.
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public static boolean isNullOrEmpty(String text){
        return text==null||text.isEmpty();
    }
}
