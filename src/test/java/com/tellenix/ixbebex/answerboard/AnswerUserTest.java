/*
 * Tests the user's question list and favourites list, both on AnswerUserActivity and chosen by
 * EXTRA_TYPE, against StandIn's seeded data. open() launches one list and waits for a row or the
 * empty view, removeRow deletes a row through its confirm dialog, and exists looks a question up
 * in StandIn. Deleting a question removes it from the store, while uncollecting only drops the
 * favourite id.
 */
package com.tellenix.ixbebex.answerboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.sytatia.escode.R;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** My questions and my favourites, and taking one off each list. */
@RunWith(AppTestRunner.class)
public class AnswerUserTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Same subject and user as AnswerBoardTest, so the same seeded questions and favourites apply.
     */
    @Before
    public void chosenSubjectAndLoggedIn() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
    }

    private static AnswerUserActivity open(int type) {
        Intent intent = new Intent().putExtra(AnswerUserActivity.EXTRA_TYPE, type);
        AnswerUserActivity activity = Robolectric.buildActivity(AnswerUserActivity.class, intent).setup().get();
        // Rows start with "问题编号", so either a row or "暂无数据" ends the wait; an empty list shows no
        // row.
        Idle.until(() -> Ui.texts(activity.findViewById(R.id.user_container)).stream().anyMatch(t -> t.startsWith("问题编号"))
                || Ui.texts(activity.getWindow().getDecorView()).contains("暂无数据"));
        return activity;
    }

    /** Taps the row's remove tab and confirms. */
    private static void removeRow(AnswerUserActivity activity, String title) {
        RecyclerView rows = activity.findViewById(R.id.rv_answer);
        // Every row with the title has its tab tapped, but only the latest dialog is confirmed, so
        // titles should be unique in the list.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ui.texts(rows.getChildAt(i)).contains(title)) {
                rows.getChildAt(i).findViewById(R.id.close_tab).performClick();
            }
        }
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static boolean exists(int id) {
        // Compares ids as numbers, since StandIn stores them as JSON numbers.
        for (JsonElement e : StandIn.state().getAsJsonObject("doubts").getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void myQuestionsListMineOnlyAndADeletedOneIsGone() {
        AnswerActivity board = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        // Waits for the count to end in "2" so the tap follows loaded data.
        Idle.until(() -> ((android.widget.TextView) board.findViewById(R.id.tv_my_question)).getText().toString().endsWith("2"));
        board.findViewById(R.id.tv_my_question).performClick();
        // Robolectric records the started intent without launching it, so the list is opened again
        // with open().
        Intent started = shadowOf(board).getNextStartedActivity();
        assertEquals(AnswerUserActivity.class.getName(), started.getComponent().getClassName());
        // The type extra travels in the intent the board started.
        assertEquals(AnswerUserActivity.TYPE_MY_QUESTION, started.getIntExtra(AnswerUserActivity.EXTRA_TYPE, 0));

        AnswerUserActivity mine = open(AnswerUserActivity.TYPE_MY_QUESTION);
        View list = mine.findViewById(R.id.user_container);
        assertTrue(Ui.texts(mine.getWindow().getDecorView()).contains("我的问题"));
        assertTrue(Ui.texts(list).contains("桂枝汤的组成和功效是什么？"));
        assertTrue(Ui.texts(list).contains("脉诊时寸关尺分别对应哪些脏腑？"));
        assertTrue(Ui.texts(list).stream().anyMatch(t -> t.endsWith("章节\t 方剂学>解表剂")));
        assertFalse("someone else's question", Ui.texts(list).contains("麻黄汤与桂枝汤如何区别使用？"));

        removeRow(mine, "脉诊时寸关尺分别对应哪些脏腑？");
        Idle.until(() -> !Ui.texts(list).contains("脉诊时寸关尺分别对应哪些脏腑？"));
        // Question 4 is the removed row, so exists(4) checks it left the store.
        assertFalse(exists(4));
        assertTrue(Ui.texts(list).contains("桂枝汤的组成和功效是什么？"));
    }

    @Test
    public void myFavouritesListTheKeptQuestionAndUncollectingEmptiesIt() {
        AnswerUserActivity kept = open(AnswerUserActivity.TYPE_MY_FAVORITES);
        View list = kept.findViewById(R.id.user_container);
        assertTrue(Ui.texts(kept.getWindow().getDecorView()).contains("我的收藏夹"));
        assertTrue(Ui.texts(list).contains("麻黄汤与桂枝汤如何区别使用？"));
        // The count line shows the single kept question.
        assertTrue(Ui.texts(list).contains("共1个问题"));

        removeRow(kept, "麻黄汤与桂枝汤如何区别使用？");
        Idle.until(() -> Ui.texts(kept.getWindow().getDecorView()).contains("暂无数据"));
        // Id 2 leaves the user's favourites while the question record remains.
        assertFalse(StandIn.state().getAsJsonObject("doubts").getAsJsonObject("favorites")
                .getAsJsonArray("13800000001").contains(new JsonPrimitive(2)));
        assertTrue("the question itself stays", exists(2));
    }

    @Test
    public void aRecreatedScreenShowsItsListOnce() {
        Intent intent = new Intent().putExtra(AnswerUserActivity.EXTRA_TYPE, AnswerUserActivity.TYPE_MY_QUESTION);
        ActivityController<AnswerUserActivity> controller = Robolectric.buildActivity(AnswerUserActivity.class, intent).setup();
        // recreate() rebuilds the activity from saved state; a single child shows the list was not
        // added a second time over restored content.
        controller.recreate();
        // get() now returns the new activity instance.
        AnswerUserActivity mine = controller.get();
        ViewGroup container = mine.findViewById(R.id.user_container);
        Idle.until(() -> Ui.texts(container).contains("桂枝汤的组成和功效是什么？"));
        assertEquals(1, container.getChildCount());
    }
}
