/*
 * Opens a live room through LiveRoomTest.open and switches to its courseware tab. It checks the
 * page list, the index of coursewares, the page preview dialog and the download list.
 * coursewareTab clicks the tab label and returns the pages list, which each test awaits before
 * acting. Downloads are checked through CoursewareFiles by a file name that joins the live id and
 * the courseware file name.
 */
package com.tellenix.ixbebex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.live.courseware.CoursewareFiles;
import com.tellenix.ixbebex.live.live.LiveActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** The courseware tab of a live: its pages, switching coursewares, the preview, downloading. */
@RunWith(AppTestRunner.class)
public class CoursewareTest {

    /**
     * Finds recycler_view in the whole activity, so it must run after the tab is shown. Callers
     * cast the result to RecyclerView.
     */
    private static View coursewareTab(LiveActivity room) {
        LiveTesting.textView(room.getWindow().getDecorView(), "课件").performClick();
        Idle.forMillis(100);
        return room.findViewById(R.id.recycler_view);
    }

    @Test
    public void theTabShowsTheFirstCoursewareAndTheIndexSwitchesToAnother() {
        LiveActivity room = LiveRoomTest.open("1001", "中医基础理论·阴阳五行串讲");
        RecyclerView pages = (RecyclerView) coursewareTab(room);
        // The counter reads current over total: 1/2 marks the first courseware's two pages, and
        // 1/1 the second's single page.
        Idle.until(() -> Ui.texts(pages).contains("1/2"));
        assertEquals("both pages of the first courseware", 2, pages.getAdapter().getItemCount());
        RecyclerView index = room.findViewById(R.id.courseware_index_rv);
        assertEquals(List.of("课件1", "课件2"), Ui.texts(index));
        assertTrue(StandIn.requests().contains("timeTable/v5.6.0/getCoursewareInfo.do"));

        LiveTesting.textView(index, "课件2").performClick();
        Idle.until(() -> Ui.texts(pages).contains("1/1"));
        // The selected state on the second index row marks it as the current courseware.
        assertTrue(index.getChildAt(1).findViewById(R.id.tv_courseware).isSelected());

        pages.getChildAt(0).performClick();
        Idle.until(() -> LiveTesting.dialog() != null);
        Dialog preview = LiveTesting.dialog();
        assertTrue(Ui.texts(preview.getWindow().getDecorView()).contains("1/1"));
        preview.findViewById(R.id.live_title).performClick();
        // Tapping the title inside the preview closes it.
        Idle.until(() -> !preview.isShowing());
    }

    @Test
    public void aDownloadedCoursewareIsOpenedInsteadOfDownloadedAgain() {
        LiveActivity room = LiveRoomTest.open("1001", "中医基础理论·阴阳五行串讲");
        RecyclerView pages = (RecyclerView) coursewareTab(room);
        Idle.until(() -> pages.getChildCount() > 0);
        room.findViewById(R.id.ll_courseware_download).performClick();
        Idle.until(() -> LiveTesting.dialog() != null);
        Dialog list = LiveTesting.dialog();
        assertEquals(List.of("课件下载", "1.阴阳五行讲义.pdf", "下载", "2.五行生克图.pdf", "下载"),
                Ui.texts(list.getWindow().getDecorView()));

        // textView returns the first match, so the first courseware's download button is the one
        // clicked.
        LiveTesting.textView(list.getWindow().getDecorView(), "下载").performClick();
        Idle.until(() -> "下载完成~".equals(Screen.toast()));
        // The file is written under a .temp name and renamed when complete, so only the final name
        // remains.
        assertTrue(CoursewareFiles.INSTANCE.exists("1001阴阳五行讲义.pdf"));
        assertFalse("the temp file is renamed", CoursewareFiles.INSTANCE.exists("1001阴阳五行讲义.pdf.temp"));
        // The finished row's button turns into an open button; the second row is unchanged.
        Idle.until(() -> Ui.texts(list.getWindow().getDecorView()).contains("打开"));
        assertEquals(List.of("课件下载", "1.阴阳五行讲义.pdf", "打开", "2.五行生克图.pdf", "下载"),
                Ui.texts(list.getWindow().getDecorView()));
    }

    @Test
    public void aLiveWithoutCoursewareSaysSoAndOffersNoDownload() {
        LiveActivity room = LiveRoomTest.open("1002", "中医诊断学·舌诊与脉诊");
        coursewareTab(room);
        Idle.until(() -> Ui.texts(room.getWindow().getDecorView()).contains("暂无课件"));
        // Without courseware the download entry is removed entirely, not just disabled.
        assertEquals(View.GONE, room.findViewById(R.id.ll_courseware_download).getVisibility());
    }
}
