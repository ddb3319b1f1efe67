/*
 * Checks OpenClassActivity. It lists the current product's public classes on the left and the
 * chosen class's chapters on the right, each chapter row ending with its lesson count. Tapping a
 * class reloads the right list, and tapping a chapter starts VideoClassActivity with the class and
 * chapter ids and isOpen set to 1. A product with no public classes shows an empty-state text, and
 * the menu's download item opens VideoDownloadActivity.
 */
package com.tellenix.ixbebex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.chapterdetail.VideoClassActivity;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.openclass.OpenClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;
import testing.Ui;

/** The public lessons of the chosen product, opened as public classes. */
@RunWith(AppTestRunner.class)
public class OpenClassTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Activity open() {
        return Robolectric.buildActivity(OpenClassActivity.class).setup().get();
    }

    @Test
    public void theProductsPublicClassesOpenTheirChaptersAsPublicClasses() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        Activity activity = open();
        View screen = activity.getWindow().getDecorView();
        RecyclerView classes = screen.findViewById(R.id.left_recyclerView);
        RecyclerView chapters = screen.findViewById(R.id.right_recyclerView);
        Idle.until(() -> Ui.texts(classes).containsAll(java.util.List.of("公开课：中医入门", "基础精讲班")));
        // Before any tap, the right list already holds the first class's chapters.
        assertTrue(Ui.texts(chapters).contains("第一讲 走进中医共2节"));

        Ui.tapRow(classes, "基础精讲班");
        Idle.until(() -> Ui.texts(chapters).contains("第一章 阴阳学说共3节"));
        // Choosing another class replaces the right list rather than adding to it.
        assertFalse(Ui.texts(chapters).contains("第一讲 走进中医共2节"));
        Ui.tapRow(chapters, "第一章 阴阳学说共3节");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoClassActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2001", started.getStringExtra("class_id"));
        assertEquals("30011", started.getStringExtra("chapter_id"));
        // isOpen is read with a default of 0, so a value of 1 proves the extra was set.
        assertEquals("opened as a public class", 1, started.getIntExtra("isOpen", 0));
    }

    @Test
    public void aProductWithoutPublicClassesSaysSoAndTheMenuOpensTheDownloads() throws Exception {
        CourseTesting.logIn(app, "LINCHUANGZHIYE");
        Activity activity = open();
        View screen = activity.getWindow().getDecorView();
        Idle.until(() -> Ui.texts(screen).contains("课程正在陆续更新中..."));

        screen.findViewById(R.id.course_menu_download).performClick();
        // The idle lets the click's handling run before the started intent is read.
        Idle.forMillis(100);
        assertEquals(VideoDownloadActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
