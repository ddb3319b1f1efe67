/*
 * Checks that the all-lives screen opens at the day picked in the learning tab and marks the days
 * that have lives in its month calendar. The test signs in, picks the day two days ahead in the
 * tab's week calendar, and taps the all-lives entry. It then builds AllLiveActivity from the
 * intent the home activity started, so the chosen day reaches the screen only through that intent.
 */
package com.tellenix.ixbebex.home.alllive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.HomeTabs;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.home.learning.ClassCourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import testing.AppTestRunner;
import testing.Idle;
import testing.SignIn;
import testing.Ui;

/** All lives: the month calendar opened at the day chosen in the learning tab, with the days that have lives marked. */
@RunWith(AppTestRunner.class)
public class AllLiveTest {
    /**
     * The Robolectric application used to prepare the home tabs and to sign in.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Walks the view tree depth first and clicks the parent of every tv_day_of_month whose text
     * equals label. It returns only from the matching branch and keeps searching siblings, so a
     * label shown twice is clicked twice.
     */
    private static void tapDayOfMonth(View root, String label) {
        if (root.getId() == R.id.tv_day_of_month && ((TextView) root).getText().toString().equals(label)) {
            ((View) root.getParent()).performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapDayOfMonth(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    /**
     * Builds the key that getSchemeDate is looked up by: year, then month and day padded to two
     * digits. Calendar months start at 0, so month index 0 with day 7 becomes 0107 after the year.
     */
    private static String key(Calendar day) {
        return String.format(Locale.ROOT, "%d%02d%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void allLivesOpensAtTheChosenDayAndMarksTheDaysWithLives() {
        HomeTabs.prepare(app);
        SignIn.as(app, "13800000001", "abc123");
        MainActivity home = HomeTabs.launch();
        View page = HomeTabs.open(home, 2);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        Idle.forMillis(500);
        // The week calendar labels the first of a month with its month number and 月 instead of 1,
        // so the label is built the same way.
        tapDayOfMonth(page.findViewById(R.id.calendar_view),
                day.get(Calendar.DAY_OF_MONTH) == 1 ? (day.get(Calendar.MONTH) + 1) + "月" : String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        page.findViewById(R.id.tv_all_live).performClick();
        // The all-lives entry's click started this intent, and it is reused as is to build the
        // activity.
        Intent intent = shadowOf(home).getNextStartedActivity();

        AllLiveActivity all = Robolectric.buildActivity(AllLiveActivity.class, intent).setup().get();
        RecyclerView list = all.findViewById(R.id.live_recycler_view);
        Idle.until(() -> Ui.texts(list).contains("中医内科学·高频考点押题"));
        assertTrue(Ui.texts(list).containsAll(List.of("针灸学·经络腧穴总论", "中药学·解表药速记", "中医基础理论·藏象学说")));

        com.haibin.calendarview.CalendarView calendar = all.findViewById(R.id.calendarView);
        // The month calendar must select the same day of month that was tapped in the tab.
        assertEquals(day.get(Calendar.DAY_OF_MONTH), calendar.getSelectedCalendar().getDay());
        assertTrue("the days with lives are marked", calendar.getSchemeDate().containsKey(key(day)));
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The following day has no lives in the served data, so it must carry no mark.
        assertFalse(calendar.getSchemeDate().containsKey(key(day)));

        // iv_next moves the calendar one month ahead. The expected header is computed from today
        // plus one month, not from the chosen day.
        all.findViewById(R.id.iv_next).performClick();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertEquals(next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月",
                ((TextView) all.findViewById(R.id.tv_current_month)).getText().toString());
    }
}
