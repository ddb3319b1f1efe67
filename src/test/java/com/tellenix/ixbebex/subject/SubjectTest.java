/*
 * Exercises the subject picker: category tabs, the subject list of the chosen category, the search
 * dialog, the skip button, and a choice made by a user already signed in. Each test waits in open
 * for the three categories, then taps rows through Ui. It checks that AppProductManager's current
 * product type changed, and that the activity started the next screen and finished itself. A
 * signed-out choice goes on to mobile login. A signed-in choice goes home, and it is also sent to
 * the StandIn server, whose state the last test polls.
 */
package com.tellenix.ixbebex.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** Picking the subject (product) on SubjectSelectActivity. */
@RunWith(AppTestRunner.class)
public class SubjectTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Waiting for three category rows makes every test start after the category list has loaded,
     * with the first category's subjects showing.
     */
    private SubjectSelectActivity open() {
        SubjectSelectActivity activity = Robolectric.buildActivity(SubjectSelectActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rv_category);
        Idle.until(() -> categories.getChildCount() == 3);
        return activity;
    }

    private static RecyclerView subjects(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * Reads the recorded start intent, then checks that the picker called finish, so it does not
     * stay on the back stack.
     */
    private static void assertWentOnTo(Class<?> next, Activity activity) {
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsTheCategoriesAndTheChoiceGoesOnToLogin() {
        SubjectSelectActivity activity = open();
        assertEquals(List.of("医学", "药学", "建筑"), Ui.texts(activity.findViewById(R.id.rv_category)));
        assertEquals(List.of("医师资格", "中医执业", "中医助理", "临床执业", "临床助理", "护理", "护士资格", "主管护师"),
                Ui.texts(subjects(activity)));

        // Tapping a category reloads the subject list, so the next tap looks up its row in the new
        // list.
        Ui.tapRow(activity.findViewById(R.id.rv_category), "药学");
        Ui.tapRow(subjects(activity), "执业中药师");

        assertEquals("ZHONGYAOSHI", AppProductManager.getCurrentProductType());
        assertWentOnTo(MobileLoginActivity.class, activity);
    }

    @Test
    public void searchFiltersTheSubjectsAndPicksOne() {
        SubjectSelectActivity activity = open();
        activity.findViewById(R.id.tv_more).performClick();
        // Idling 100 ms runs pending main-looper work, so the dialog exists when getLatestDialog
        // reads it.
        Idle.forMillis(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SearchView search = dialog.findViewById(R.id.search_view);
        RecyclerView results = dialog.findViewById(R.id.recyclerview);

        search.setQuery("中药", false);
        Idle.forMillis(100);
        // best match first, then those sharing one character; the others are left out
        assertEquals(List.of("执业中药师", "中医执业", "中医助理", "执业西药师"), Ui.texts(results));
        // An empty query clears the results; it does not list every subject.
        search.setQuery("", false);
        Idle.forMillis(100);
        assertEquals(List.of(), Ui.texts(results));

        search.setQuery("建造", false);
        Ui.tapRow(results, "一级建造师");
        assertEquals("YIJIANJIANZAO", AppProductManager.getCurrentProductType());
        assertWentOnTo(MobileLoginActivity.class, activity);
    }

    @Test
    public void skipTakesTheDefaultProduct() {
        SubjectSelectActivity activity = open();
        activity.findViewById(R.id.pass).performClick();

        // The skip button takes whatever DefaultProducts returns, so the test compares against
        // that call and not a fixed type.
        assertEquals(DefaultProducts.getDefaultProduct().getProductType(), AppProductManager.getCurrentProductType());
        assertWentOnTo(MobileLoginActivity.class, activity);
    }

    @Test
    public void loggedInTheCurrentSubjectShowsFirstAndTheChoiceGoesHome() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("XIYAOSHI", "执业西药师", 10031));
        // Storing a user with a token signs in locally without the login screen, and that changes
        // where the choice leads.
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");

        SubjectSelectActivity activity = open();
        // Signed in, the skip button is hidden, and the list shows the subjects grouped with the
        // current product in place of the first category's.
        assertEquals(View.GONE, activity.findViewById(R.id.pass).getVisibility());
        assertEquals(List.of("执业药师", "执业西药师", "执业中药师"), Ui.texts(subjects(activity)));

        Ui.tapRow(subjects(activity), "执业中药师");
        assertWentOnTo(MainActivity.class, activity);
        // the server learns the user's new subject
        Idle.until(() -> StandIn.state().getAsJsonObject("users").getAsJsonObject("13800000001")
                .get("productType").getAsString().equals("ZHONGYAOSHI"));
    }
}
