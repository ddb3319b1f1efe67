/*
 * Turns whole numbers into Chinese numerals for display: 0 to 99 are spelled from the ten-entry
 * DIGITS table, and anything else stays as decimal digits.
 */
package com.tellenix.util;

/**
 * Numbers as the Chinese words the course prices show (discounts: 8 gives "八").
 */
public final class TimeUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private TimeUtils() {
    }

    /** 0..99 in Chinese numerals: 10 gives "十", 15 "十五", 23 "二十三"; other numbers as digits. */
    public static String toChineseNumber(int number) {
        if (number < 0 || number > 99) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        int tens = number / 10;
        int ones = number % 10;
        // A tens digit of one is dropped and a zero ones digit is left out, so 40 gives tens 4,
        // ones 0 and "四十".
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
