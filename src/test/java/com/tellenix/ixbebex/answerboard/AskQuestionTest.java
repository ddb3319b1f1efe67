/*
 * Robolectric tests drive the question screen from start to finish: the board opens it, a chapter
 * is picked in a dialog, a picture is chosen through the content picker, and the text arrives by
 * calling the editor WebView's "Android" interface by reflection. The board, chapter and picture
 * steps happen only in the first test. Each test then reads StandIn's state or request log to see
 * what was stored or sent. The setup method runs before every test, so each screen starts with a
 * current subject and a user who has a token. The page helper is how text enters the screen,
 * because nothing is typed into the WebView.
 */
package com.tellenix.ixbebex.answerboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytatia.escode.R;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;

/** Asking a question (chapter, text from the editor page, a picture) and following one up. */
@RunWith(AppTestRunner.class)
public class AskQuestionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test. It stores product 10007 as the current subject and a user with a
     * token.
     */
    @Before
    public void chosenSubjectAndLoggedIn() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
    }

    /** What the editor page does through its "Android" interface. */
    private static void page(AskQuestionActivity ask, String method, Object... args) throws Exception {
        // Robolectric's WebView shadow keeps the interfaces registered by name. The first declared
        // method whose name matches is invoked, so overloads are not told apart by their
        // parameters.
        WebView webView = ask.findViewById(R.id.webView);
        Object bridge = shadowOf(webView).getJavascriptInterface("Android");
        assertNotNull("the editor page's interface", bridge);
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                // The bridge's class or method may not be public, so reflection needs access
                // turned on before invoke.
                m.setAccessible(true);
                m.invoke(bridge, args);
                // Idles 100 ms so work the bridge posts to the main thread runs before the caller
                // asserts.
                Idle.forMillis(100);
                return;
            }
        }
        // An unknown name fails the test here, so a misspelt method never passes by doing nothing.
        throw new AssertionError("no " + method);
    }

    /**
     * Searches StandIn's doubts.questions array in order for a matching numeric id. It returns
     * null when none matches, and callers assert on that null.
     */
    private static JsonObject question(int id) {
        for (JsonElement e : StandIn.state().getAsJsonObject("doubts").getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The list starts with one row for adding a picture. Tapping it opens a dialog whose
     * pick-photo button launches a GET_CONTENT request. Returning the PNG's file Uri as RESULT_OK
     * makes the list grow to two rows, which is the sign the picture was taken.
     */
    private void choosePicture(AskQuestionActivity ask) throws Exception {
        File png = new File(app.getCacheDir(), "photo.png");
        // Writes a real 1200×900 PNG into the cache directory, so the screen has bytes to read and
        // upload.
        ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "png", png);
        RecyclerView images = ask.findViewById(R.id.rv_images);
        Idle.until(() -> images.getChildCount() == 1);
        images.getChildAt(0).findViewById(R.id.iv_src).performClick();
        Idle.forMillis(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Delivers the result to the activity as if the picker had returned this file.
        shadowOf(ask).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Idle.until(() -> images.getChildCount() == 2);
    }

    @Test
    public void aNewQuestionGoesUpWithItsChapterTextAndPicture() throws Exception {
        // Starting from the board tests the intent the board itself builds for the question
        // screen.
        AnswerActivity board = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        board.findViewById(R.id.tv_ask).performClick();
        Intent started = shadowOf(board).getNextStartedActivity();
        assertEquals(AskQuestionActivity.class.getName(), started.getComponent().getClassName());
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class, started).setup().get();

        ask.findViewById(R.id.tv_select_class).performClick();
        ExpandableListView chapters = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Waits until the chapter adapter has loaded both groups; expanding earlier would find no
        // children.
        Idle.until(() -> chapters.getExpandableListAdapter() != null && chapters.getExpandableListAdapter().getGroupCount() == 2);
        // With group 0 expanded, flat positions run group 0 at 0, its child 0 at 1 and child 1 at
        // 2. So flat position 2 below is the child whose id getChildId(0, 1) gives.
        chapters.expandGroup(0);
        Idle.forMillis(100);
        // 方剂学 (11) > 清热剂 (112)
        chapters.performItemClick(null, 2, chapters.getExpandableListAdapter().getChildId(0, 1));
        choosePicture(ask);

        // Submit comes first, then the page's answer: the text plus an empty second argument.
        ask.findViewById(R.id.tv_submit).performClick();
        page(ask, "onReceiveContent", "请问桂枝汤里的芍药是白芍还是赤芍？", "");
        // The screen finishes only after the question is posted. RESULT_OK and the toast confirm
        // the success path.
        Idle.until(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        assertEquals("提交成功~", Screen.toast());

        // 1000 + 1 is the id expected right after the uploaded picture's id.
        JsonObject asked = question(1000 + 1);
        assertNotNull("the question after its picture (id 1000)", asked);
        assertEquals("11", asked.get("charpterid").getAsString());
        assertEquals("112", asked.get("charpteridTwo").getAsString());
        assertEquals("请问桂枝汤里的芍药是白芍还是赤芍？", asked.get("txtContent").getAsString());
        // The stored HTML wraps the text in a paragraph and appends an img tag for the uploaded
        // picture.
        assertEquals("<p>请问桂枝汤里的芍药是白芍还是赤芍？</p><img  src=\"http://www.quizapp.example/doubt/img/1000.jpg\" />",
                asked.get("txt").getAsString());
        JsonArray uploads = StandIn.state().getAsJsonObject("doubts").getAsJsonArray("uploads");
        assertEquals(1, uploads.size());
        // A positive byte count shows the file content was uploaded, not just a name.
        assertTrue(uploads.get(0).getAsJsonObject().get("bytes").getAsInt() > 0);
    }

    @Test
    public void theTextAndTheChapterAreCheckedBeforeAnythingIsSent() throws Exception {
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        // With no chapter chosen, submit stops at the chapter check and shows its toast.
        ask.findViewById(R.id.tv_submit).performClick();
        assertEquals("别忘记选择课程的列表哦~", Screen.toast());

        // Calls the page callback directly to reach each text check in turn: digits only, a
        // three-character text, then an overly long one.
        page(ask, "onReceiveContent", "12345", "");
        assertEquals("不允许仅发纯数字问题", Screen.toast());
        page(ask, "onReceiveContent", "桂枝汤", "");
        assertEquals("请尽量详细描述您的问题", Screen.toast());
        // A new char[501] holds 501 '\0' characters, so the replace gives 501 copies of one
        // character.
        page(ask, "onReceiveContent", new String(new char[501]).replace('\0', '问'), "");
        assertEquals("字数过多", Screen.toast());
        // Waits 300 ms so any request a check had started would show up in the log before it is
        // searched for doubt/add.
        Idle.forMillis(300);
        assertTrue(StandIn.requests().stream().noneMatch(p -> p.startsWith("doubt/add")));
    }

    @Test
    public void aFollowUpNeedsNoChapterAndJoinsTheQuestion() throws Exception {
        // A question id in the extras makes this a follow-up to question 4, so the chapter frame
        // is hidden.
        Intent intent = new Intent().putExtra(AskQuestionActivity.EXTRA_QUESTION_ID, 4);
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class, intent).setup().get();
        assertEquals(View.GONE, ask.findViewById(R.id.frame_selected_class).getVisibility());

        ask.findViewById(R.id.tv_submit).performClick();
        page(ask, "onReceiveContent", "那寸关尺的取脉手法呢？", "");
        Idle.until(ask::isFinishing);
        // The follow-up is appended as the last exchange of question 4, marked with isQuestion 1
        // and wrapped in a paragraph with no image.
        JsonArray exchanges = question(4).getAsJsonArray("exchanges");
        JsonObject followUp = exchanges.get(exchanges.size() - 1).getAsJsonObject();
        assertEquals("那寸关尺的取脉手法呢？", followUp.get("txtContent").getAsString());
        assertEquals("<p>那寸关尺的取脉手法呢？</p>", followUp.get("txt").getAsString());
        assertEquals(1, followUp.get("isQuestion").getAsInt());
    }

    @Test
    public void backWithTextAsksBeforeLeavingWhenThePageAnswersOnItsOwnThread() throws Exception {
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        WebView webView = ask.findViewById(R.id.webView);
        Object bridge = shadowOf(webView).getJavascriptInterface("Android");
        // Looked up by exact signature, unlike the page helper, because the call is made on
        // another thread.
        Method answer = bridge.getClass().getDeclaredMethod("onReceiveContentText", String.class);
        answer.setAccessible(true);
        // A WebView calls its JavaScript interface on a thread of its own.
        AtomicReference<Throwable> failed = new AtomicReference<>();
        // Exceptions thrown on another thread would not fail the test, so any exception is kept in
        // failed and asserted on after join.
        Thread page = new Thread(() -> {
            try {
                answer.invoke(bridge, "桂枝汤");
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the bridge's own exception is the one
                // reported.
                failed.set(e.getCause());
            } catch (ReflectiveOperationException e) {
                failed.set(e);
            }
        });
        page.start();
        // Join makes sure the call has returned before the main thread checks anything.
        page.join();
        // The exception is also used as the message, so its text shows in a failure.
        assertNull(String.valueOf(failed.get()), failed.get());
        // Lets the work the bridge posted from its thread run on the main looper, where the dialog
        // is shown.
        Idle.forMillis(100);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the confirmation", confirm);
        assertEquals("正在编辑问题，确认退出么?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The screen stays open while the confirmation is up.
        assertFalse(ask.isFinishing());
    }
}
