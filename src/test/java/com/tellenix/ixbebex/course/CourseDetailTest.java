package com.tellenix.ixbebex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.chapterdetail.VideoClassActivity;
import com.tellenix.ixbebex.course.coursedetial.CourseDetailsActivity;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoKt;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.Ui;

/** The course detail page, its chapter tree, the skill exam and agreement entries. */
@RunWith(AppTestRunner.class)
public class CourseDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static CourseDetailsActivity open(String priceId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtra("priceId", priceId);
        return Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailListsTheClassesAndOpensAChapterThatHasVideos() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        CourseDetailsActivity activity = open("101");
        View screen = activity.getWindow().getDecorView();
        Idle.until(() -> "中医执业医师全程班".equals(text(screen, R.id.tv_title)));
        assertTrue(Ui.texts(screen.findViewById(R.id.tab_layout)).containsAll(java.util.List.of("2025", "2024")));
        Idle.until(() -> screen.findViewById(R.id.tv_skill_exam).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_function_layout).getVisibility());

        RecyclerView tree = screen.findViewById(R.id.recycler_view);
        Ui.tapRow(tree, "基础精讲班");
        Ui.tapRow(tree, "第一章 阴阳学说");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoClassActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2001", started.getStringExtra("class_id"));
        assertEquals("30011", started.getStringExtra("chapter_id"));

        tree.scrollToPosition(3);
        Ui.tapRow(tree, "第三章 藏象学说");
        assertEquals("课程更新中", Screen.toast());
        assertNull("a chapter without videos opens nothing", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theLastPlayedChapterChoosesItsYearAndIsMarked() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        VideoRecordDaoKt.getVideoRecordDao(app).save(
                new VideoPlayInfoBean("30031", "cc-v-3001", 30_000, 600_000, System.currentTimeMillis()));
        CourseDetailsActivity activity = open("101");
        View screen = activity.getWindow().getDecorView();
        androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.view_pager);
        Idle.until(() -> pager.getCurrentItem() == 1);

        Idle.until(() -> screen.findViewById(R.id.tv_continue) != null
                && Ui.texts(screen).contains("上次学到这里"));
        assertTrue(Ui.texts(screen).contains("2024 冲刺串讲班"));
    }

    @Test
    public void aCourseNotStartedWaitsAndAnUnknownOneFails() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        View waiting = open("103").getWindow().getDecorView();
        Idle.until(() -> Ui.texts(waiting).contains("本课程还未开始，请耐心等待"));

        View unknown = open("999").getWindow().getDecorView();
        Idle.until(() -> Ui.texts(unknown.findViewById(R.id.state_frame_layout)).stream()
                .anyMatch(t -> t.contains("网络")));
        assertFalse(Ui.texts(unknown).contains("2025"));
    }

    @Test
    public void skillExamIsClosedWhereTheProductHasNoneAndTheAgreementOpensItsPdf() throws Exception {
        CourseTesting.logIn(app, "LINCHUANGZHIYE");
        CourseDetailsActivity course = open("101");
        View screen = course.getWindow().getDecorView();
        Idle.until(() -> "中医执业医师全程班".equals(text(screen, R.id.tv_title)));
        Idle.until(() -> screen.findViewById(R.id.cl_function_layout).getVisibility() == View.VISIBLE);
        assertFalse(screen.findViewById(R.id.tv_skill_exam).isEnabled());

        screen.findViewById(R.id.tv_agreement).performClick();
        Intent pdf = shadowOf(course).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://ht.coursehost.example/contract/101.pdf", pdf.getDataString());

        View free = open("102").getWindow().getDecorView();   // no agreement, no skill exam
        Idle.until(() -> "中医基础理论公开课".equals(text(free, R.id.tv_title)));
        Idle.forMillis(1000);
        assertEquals(View.GONE, free.findViewById(R.id.cl_function_layout).getVisibility());
    }
}
