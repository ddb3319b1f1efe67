/*
 * Turns a count of minutes into short text made of numbers, each followed by an hour or minute
 * suffix, and returns it as a SpannedString. Both functions use the same branching.
 * formatDurationWithSpans also wraps each number in a size span and a colour span, while
 * formatDuration leaves all text unstyled. Both copy the builder into an immutable SpannedString.
 */
package com.tellenix.ixbebex.rank.detail

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.core.text.inSpans

object DurationFormatter {
    /**
     * Values under 60, including 0 and negatives, print as a single minute count. Otherwise 135
     * gives hours 2 and remainder 15. An exact 120 drops the minute part entirely.
     */
    fun formatDurationWithSpans(
        minutes: Int,
        numberTextSize: Int = 15,
        numberTextColor: Int = Color.parseColor("#FF202020")
    ): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        if (minutes < 60) {
            // inSpans styles only the text appended inside the block, so the suffix keeps the
            // default style. The true flag makes numberTextSize a dp size.
            spannableStringBuilder.inSpans(
                AbsoluteSizeSpan(numberTextSize, true),
                ForegroundColorSpan(numberTextColor),
            ) {
                append(minutes.toString())
            }
            spannableStringBuilder.append("分钟")
        } else {
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            spannableStringBuilder.inSpans(
                AbsoluteSizeSpan(numberTextSize, true),
                ForegroundColorSpan(numberTextColor),
            ) {
                append(hours.toString())
            }
            spannableStringBuilder.append("小时")
            if (remainingMinutes > 0) {
                spannableStringBuilder.inSpans(
                    AbsoluteSizeSpan(numberTextSize, true),
                    ForegroundColorSpan(numberTextColor),
                ) {
                    append(remainingMinutes.toString())
                }
                spannableStringBuilder.append("分钟")
            }
        }
        return SpannedString(spannableStringBuilder)
    }

    fun formatDuration(minutes: Int): SpannedString {
        val builder = SpannableStringBuilder()
        if (minutes < 60) {
            builder.append(minutes.toString())
            builder.append("分钟")
        } else {
            val hours = minutes / 60
            val remainingMinutes = minutes % 60

            builder.append(hours.toString())
            builder.append("小时")

            if (remainingMinutes > 0) {
                builder.append(remainingMinutes.toString())
                builder.append("分钟")
            }
        }

        return SpannedString(builder)
    }
}
