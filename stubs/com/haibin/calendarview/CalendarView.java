// Stand-in for com.haibin.calendarview.CalendarView (the library is not served): a month view
// (week names, six rows of days) with the members the app uses: a range, Monday as first day,
// paging to the previous/next month (which selects its first day, or today in today's month, as
// the library's default select mode does), scrolling to today or a date, scheme dates (marked
// days) and the select / month change listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout header;
    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDays = new Calendar[42];
    private Calendar min = day(1971, 1, 1);
    private Calendar max = day(2055, 12, 31);
    private boolean mondayFirst;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // There is no swiping between months, unlike the library's month pager; the month changes
        // only through the scroll calls or a tap on a day of another month.
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 12, 0, 12);
                cell.setOnClickListener(v -> onCellClick(index));
                cells[index] = cell;
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        selected = today();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        render();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = day(minYear, minYearMonth, minYearDay);
        max = day(maxYear, maxYearMonth, maxYearDay);
        render();
    }

    public void setWeekStarWithMon() {
        mondayFirst = true;
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public Map<String, Calendar> getSchemeDate() {
        return schemes;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? new HashMap<>() : schemeDate;
        render();
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        // smoothScroll is ignored, and today is selected even when outside the range, where the
        // library does nothing.
        select(today(), false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        // A date outside the range is selected here too; the library returns without change.
        select(day(year, month, day), false);
    }

    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored; the month changes at once, without animation.
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (key(year, month) >= key(min.getYear(), min.getMonth())) {
            select(firstShown(year, month), false);
        }
    }

    public void scrollToNext(boolean smoothScroll) {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if (key(year, month) <= key(max.getYear(), max.getMonth())) {
            select(firstShown(year, month), false);
        }
    }

    /** The day a month page selects when paged to: today in today's month, else its first day in range. */
    private Calendar firstShown(int year, int month) {
        Calendar today = today();
        if (today.getYear() == year && today.getMonth() == month) {
            return today;
        }
        Calendar first = day(year, month, 1);
        return inRange(first) ? first : min;
    }

    private void onCellClick(int index) {
        Calendar day = cellDays[index];
        if (!inRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        boolean monthChanged = shownYear != day.getYear() || shownMonth != day.getMonth();
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        render();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private void render() {
        header.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.GRAY);
            name.setText(WEEK_NAMES[(i + (mondayFirst ? 1 : 0)) % 7]);
            header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) - 1 - (mondayFirst ? 1 : 0) + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < cells.length; i++) {
            Calendar day = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            cellDays[i] = day;
            TextView cell = cells[i];
            cell.setText(String.valueOf(day.getDay()));
            boolean inMonth = day.getMonth() == shownMonth;
            boolean marked = schemes.containsKey(day.toString());
            // Fixed colours; the library takes the selected, scheme and other text colours from
            // its XML attributes.
            cell.setTextColor(!inMonth || !inRange(day) ? Color.LTGRAY
                    : day.equals(selected) ? Color.WHITE : marked ? Color.parseColor("#FF860F") : Color.DKGRAY);
            cell.setTypeface(null, marked ? Typeface.BOLD : Typeface.NORMAL);
            if (day.equals(selected)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.parseColor("#297BE8"));
                cell.setBackground(circle);
            } else {
                cell.setBackground(null);
            }
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private boolean inRange(Calendar day) {
        int k = key(day);
        return k >= key(min) && k <= key(max);
    }

    private static int key(Calendar day) {
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }

    private static int key(int year, int month) {
        return year * 100 + month;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, dayOfMonth);
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        day.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return day;
    }
}
