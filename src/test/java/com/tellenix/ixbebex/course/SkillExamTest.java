package com.tellenix.ixbebex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.skillexam.SkillExamActivity;
import com.tellenix.ixbebex.course.skillexam.SkillExamCardView;
import com.tellenix.ixbebex.course.skillexam.SkillExamScoreDetailActivity;
import com.tellenix.ixbebex.course.skillexam.SkillExamScoreStandardActivity;
import com.tellenix.ixbebex.course.skillexam.SkillExamVideoPlayActivity;
import com.tellenix.ixbebex.course.skillexam.VideoPlayerFragment;
import com.tellenix.util.PreferenceUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oblelio.android.cvplayer.view.CVPlayButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** The skill exam: three questions, a video uploaded per question, handing in, marking. */
@RunWith(AppTestRunner.class)
public class SkillExamTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Activity open() {
        Activity exam = Robolectric.buildActivity(SkillExamActivity.class).setup().get();
        Idle.forMillis(200);
        return exam;
    }

    private static void waitForQuestions(Activity exam) {
        Idle.until(() -> Ui.texts(exam.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("3、")));
    }

    /** The card of question index (0-based). */
    private static SkillExamCardView card(Activity exam, int index) {
        ViewPager pager = exam.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            TextView stem = child.findViewById(R.id.tv_text);
            if (child instanceof SkillExamCardView && stem.getText().toString().startsWith((index + 1) + "、")) {
                return (SkillExamCardView) child;
            }
        }
        throw new AssertionError("no card for question " + (index + 1));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void goTo(Activity exam, int page) {
        ViewPager pager = exam.findViewById(R.id.viewPager);
        while (pager.getCurrentItem() < page) {
            exam.findViewById(R.id.btn_nex).performClick();
            Idle.forMillis(100);
        }
        while (pager.getCurrentItem() > page) {
            exam.findViewById(R.id.btn_last).performClick();
            Idle.forMillis(100);
        }
    }

    /** Answers the video picker the tap on the current card opened with the given file. */
    private static void pick(Activity exam, File video) {
        ShadowActivity.IntentForResult picker = shadowOf(exam).getNextStartedActivityForResult();
        assertNotNull("the video picker was opened", picker);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(exam).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
    }

    private File videoFile(String name, long durationMs) throws Exception {
        File file = new File(app.getCacheDir(), name);
        StringBuilder body = new StringBuilder("CCVIDEO duration=" + durationMs + "\n");
        while (body.length() < 40 * 1024) {
            body.append("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcde\n");
        }
        Files.write(file.toPath(), body.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static JsonObject submitted() {
        return StandIn.state().getAsJsonObject("skillTests").getAsJsonObject(CourseTesting.PHONE + "|ZHONGYIZHIYE");
    }

    private static void standIn(String pathAndQuery, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandIn.start() + "/" + pathAndQuery)
                .openConnection(java.net.Proxy.NO_PROXY);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().readAllBytes();
    }

    private static void submitThroughStandIn(String firstCcid) throws Exception {
        String answers = "[{\"stem\":\"望诊\",\"subject_id\":15,\"full_mark\":20,\"demo_id\":\"cc-skill-demo-1\",\"ccid\":\""
                + firstCcid + "\"},{\"subject_id\":16,\"ccid\":\"\"},{\"subject_id\":17,\"ccid\":\"\"}]";
        standIn("practicalSkills/addPracticalSkillsTest.do", "username=" + CourseTesting.PHONE
                + "&productType=ZHONGYIZHIYE&topicVideoListStr=" + java.net.URLEncoder.encode(answers, "UTF-8"));
    }

    @Test
    public void aVideoIsUploadedForAQuestionAndTheTestIsHandedInOnce() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        Activity exam = open();
        waitForQuestions(exam);
        assertEquals(3, ((com.flyco.tablayout.SlidingTabLayout) exam.findViewById(R.id.slidingTabLayout)).getTabCount());
        assertTrue(text(card(exam, 0), R.id.tv_text).contains("望诊"));
        assertEquals("《查看评分标准》", text(exam.getWindow().getDecorView(), R.id.tv_score));

        // Submit works only from the last page, and only with at least one video.
        exam.findViewById(R.id.btn_submit).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        goTo(exam, 2);
        exam.findViewById(R.id.btn_submit).performClick();
        assertEquals("您一个视频也没有上传~", Screen.toast());

        // Question 1: its card asks for a video; the picked file goes to the CC upload stand-in.
        goTo(exam, 0);
        card(exam, 0).findViewById(R.id.rl_play).performClick();
        pick(exam, videoFile("answer1.mp4", 30_000));
        Idle.until(() -> "上传成功~".equals(Screen.toast()));
        JsonObject uploaded = StandIn.state().getAsJsonObject("uploadedVideos");
        assertEquals(1, uploaded.size());
        String ccid = uploaded.keySet().iterator().next();
        assertEquals("技能考试第1题", uploaded.getAsJsonObject(ccid).get("title").getAsString());
        assertEquals(30_000, uploaded.getAsJsonObject(ccid).get("duration").getAsLong());
        assertEquals("已上传视频，点击播放或重新上传", text(card(exam, 0), R.id.tv_upload));

        goTo(exam, 2);
        exam.findViewById(R.id.btn_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(() -> "交卷成功~".equals(Screen.toast()));
        JsonArray answers = submitted().getAsJsonArray("answers");
        assertEquals(ccid, answers.get(0).getAsJsonObject().get("ccid").getAsString());
        assertEquals(15, answers.get(0).getAsJsonObject().get("subject_id").getAsInt());
        assertEquals("", answers.get(1).getAsJsonObject().get("ccid").getAsString());
        Idle.until(() -> text(card(exam, 2), R.id.tv_tips).contains("阅卷"));
        // the test is loaded again, now handed in
        Idle.until(() -> StandIn.requests().stream().filter(p -> p.endsWith("getPracticalSkillsTestList.do")).count() == 2);
        Idle.forMillis(300);

        // Handed in: a second submit is refused on the screen, without asking the server.
        long asked = StandIn.requests().stream().filter(p -> p.endsWith("addPracticalSkillsTest.do")).count();
        exam.findViewById(R.id.btn_submit).performClick();
        assertEquals("您已交卷，不可再次提交~", Screen.toast());
        assertEquals(asked, StandIn.requests().stream().filter(p -> p.endsWith("addPracticalSkillsTest.do")).count());
    }

    @Test
    public void aHandedInVideoPlaysOnlyAfterTheTranscodingWaitAndMarkingOpensTheDetails() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        submitThroughStandIn("cc-skill-demo-1");
        Activity exam = open();
        waitForQuestions(exam);
        assertEquals("未上传视频", text(card(exam, 1), R.id.tv_upload));

        // Uploaded a minute ago: still being transcoded.
        PreferenceUtil.putLong2(app, "cc-skill-demo-1", System.currentTimeMillis() - 60_000);
        card(exam, 0).findViewById(R.id.rl_play).performClick();
        assertEquals("视频正在转码请稍等...", Screen.toast());
        assertNull(shadowOf(exam).getNextStartedActivity());

        // Four minutes ago: it plays.
        PreferenceUtil.putLong2(app, "cc-skill-demo-1", System.currentTimeMillis() - 4 * 60_000);
        card(exam, 0).findViewById(R.id.rl_play).performClick();
        Intent play = shadowOf(exam).getNextStartedActivity();
        assertEquals(SkillExamVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(SkillExamVideoPlayActivity.class, play).setup().get();
        Idle.until(() -> player.findViewById(R.id.ib_play) != null
                && ((CVPlayButton) player.findViewById(R.id.ib_play)).isPlaying());

        // Being marked: the link shows the scoring standard.
        exam.findViewById(R.id.tv_score).performClick();
        Intent standard = shadowOf(exam).getNextStartedActivity();
        assertEquals(SkillExamScoreStandardActivity.class.getName(), standard.getComponent().getClassName());
        Activity standardPage = Robolectric.buildActivity(SkillExamScoreStandardActivity.class, standard).setup().get();
        RecyclerView points = standardPage.findViewById(R.id.recyclerView);
        Idle.until(() -> points.getChildCount() == 3);
        assertEquals("满分：20分", text(standardPage.getWindow().getDecorView(), R.id.tv_topic_score));

        // Marked: the link opens the detailed evaluation with the scores.
        standIn("__stub/skill/marked?username=" + CourseTesting.PHONE + "&productType=ZHONGYIZHIYE", null);
        Activity marked = open();
        waitForQuestions(marked);
        assertEquals("《查看详细评价》", text(marked.getWindow().getDecorView(), R.id.tv_score));
        marked.findViewById(R.id.tv_score).performClick();
        Intent detail = shadowOf(marked).getNextStartedActivity();
        assertEquals(SkillExamScoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity detailPage = Robolectric.buildActivity(SkillExamScoreDetailActivity.class, detail).setup().get();
        View screen = detailPage.getWindow().getDecorView();
        assertEquals("总分：16.0", text(screen, R.id.tv_score_total));
        assertEquals("16.0分", text(screen, R.id.tv_topic_one_score));
        assertEquals("0.0分", text(screen, R.id.tv_topic_two_score));
        assertTrue(text(screen, R.id.tv_topic).contains("舌苔描述略欠准确"));
        Idle.until(() -> Ui.texts(screen).contains("得分：4.0"));
    }

    @Test
    public void aTooLargeFileIsNotUploadedAndWithoutAnExamOrALoginThePageShowsItsError() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        Activity exam = open();
        waitForQuestions(exam);
        File huge = new File(app.getCacheDir(), "huge.mp4");
        try (RandomAccessFile sparse = new RandomAccessFile(huge, "rw")) {
            sparse.setLength(1024L * 1024 * 1024 + 1);
        }
        card(exam, 0).findViewById(R.id.rl_play).performClick();
        pick(exam, huge);
        assertEquals("视频文件超过1GB，请重新选择文件", Screen.toast());
        Idle.forMillis(300);
        assertFalse(StandIn.requests().contains("servlet/app/upload"));
        huge.delete();

        // A product without a skill exam.
        CourseTesting.logIn(app, "LINCHUANGZHIYE");
        Activity none = open();
        Idle.until(() -> Ui.texts(none.getWindow().getDecorView()).contains("出错了,点击重试"));
        assertFalse(Ui.texts(none.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("1、")));
    }

    @Test
    public void aTapOnTheScoreOfAnExamThatDidNotLoadDoesNothing() throws Exception {
        CourseTesting.logIn(app, "LINCHUANGZHIYE");
        Activity none = open();
        Idle.until(() -> Ui.texts(none.getWindow().getDecorView()).contains("出错了,点击重试"));
        none.findViewById(R.id.tv_score).performClick();
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void thePlayerScreenIsRecreatedNotClosedOnAConfigurationChangeItDoesNotHandle() {
        Intent play = new Intent(app, SkillExamVideoPlayActivity.class)
                .putExtra("ccid", "cc-skill-demo-1").putExtra("title", "望诊");
        ActivityController<SkillExamVideoPlayActivity> player =
                Robolectric.buildActivity(SkillExamVideoPlayActivity.class, play).setup();
        Activity before = player.get();
        player.recreate();
        assertFalse("the old instance did not finish", before.isFinishing());
        assertTrue(player.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VideoPlayerFragment));
    }
}
