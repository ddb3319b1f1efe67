/*
 * Drives AdMessageActivity under Robolectric and checks the notice list and what tapping each
 * notice does. The @Before method fixes the subject and a signed-in user before any activity is
 * built. Each test then builds a fresh activity, taps a row by its tv_content text through
 * Ui.tapRow, and inspects the newest dialog from ShadowDialog. Activities started by a dialog are
 * read back from the application's shadow, so the test checks the intent's target class and extras
 * after a click and a short idle.
 */
package com.tellenix.ixbebex.home.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.browser.BrowserActivity;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideActivity;
import com.tellenix.ixbebex.push.view.CustomMessageDialog;
import com.tellenix.ixbebex.push.view.MessagePicDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** The notices of the chosen subject, each opened as a dialog that can lead to its link. */
@RunWith(AppTestRunner.class)
public class NoticeTest {
    /**
     * The Robolectric application passed to the managers. Its shadow is also where the activities
     * started by the dialogs are read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each activity is built with the same subject and the same
     * signed-in user in the managers' singletons.
     */
    @Before
    public void subjectAndUser() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
    }

    /**
     * Reads the tv_content text of each row that is currently a child of the list, in layout
     * order. Rows not laid out as children are not included.
     */
    private static List<String> contents(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return out;
    }

    @Test
    public void theSubjectsNoticesInDateAreListedAndOpenTheirLink() {
        AdMessageActivity notices = Robolectric.buildActivity(AdMessageActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        // The rows load after setup, so the test waits for exactly three before comparing their
        // texts in order.
        Idle.until(() -> list.getChildCount() == 3);
        assertEquals(List.of("暑期课程限时优惠", "题库新增历年真题解析，快去练习吧", "2024年中医执业医师考试报名时间公布，点击查看详情"),
                contents(list));

        Ui.tapRow(list, "2024年中医执业医师考试报名时间公布，点击查看详情");
        // The row tap shows a dialog. For a notice with a link it is a CustomMessageDialog whose
        // action button reads 立即前往.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomMessageDialog);
        assertEquals("立即前往", ((TextView) dialog.findViewById(R.id.tv_start)).getText().toString());
        // One click must both start the browser and close the dialog. The 100 ms idle runs
        // anything the click queued before the started activity is read.
        dialog.findViewById(R.id.tv_start).performClick();
        Idle.forMillis(100);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        // The browser intent carries the notice's link in the url extra.
        assertEquals("http://www.quizapp.example/news/2024-signup.html", web.getStringExtra("url"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNoticeWithoutLinkIsOnlyAcknowledgedAndOneWithImageShowsThePicture() {
        AdMessageActivity notices = Robolectric.buildActivity(AdMessageActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        Ui.tapRow(list, "题库新增历年真题解析，快去练习吧");
        Dialog text = ShadowDialog.getLatestDialog();
        // A notice without a link gets only the acknowledge text on tv_start, with tv_close gone,
        // and tapping it just closes the dialog.
        assertEquals("我知道了", ((TextView) text.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(View.GONE, text.findViewById(R.id.tv_close).getVisibility());
        text.findViewById(R.id.tv_start).performClick();
        assertFalse(text.isShowing());

        // A notice with an image opens a MessagePicDialog instead, and it stays showing after the
        // tap.
        Ui.tapRow(list, "暑期课程限时优惠");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessagePicDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNoticePictureOnceShownLeadsToTheCourseItNames() {
        AdMessageActivity notices = Robolectric.buildActivity(AdMessageActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        Idle.until(() -> list.getChildCount() == 3);
        Ui.tapRow(list, "暑期课程限时优惠");
        Dialog picture = ShadowDialog.getLatestDialog();
        // Waits until the image path has been requested, then idles 500 ms so the load can finish
        // before the image is tapped.
        Idle.until(() -> StandIn.requests().contains("upload/ad/summer.png"));
        Idle.forMillis(500);
        picture.findViewById(R.id.iv_img).performClick();
        Idle.forMillis(100);
        Intent course = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseShoppingGuideActivity.class.getName(), course.getComponent().getClassName());
        // The picture leads to the course sales guide with id 101, and the dialog is closed
        // afterwards.
        assertEquals("101", course.getStringExtra("id"));
        assertFalse(picture.isShowing());
    }
}
