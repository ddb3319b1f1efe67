package com.tellenix.ixbebex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.chapterdetail.VideoClassActivity;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.download.VideoDownloadedActivity;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.tellenix.ixbebex.course.video.db.VideoDBManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoFileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oblelio.android.cvplayer.view.CVPlayButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** Downloading a chapter's videos, the downloads per class, watching them offline. */
@RunWith(AppTestRunner.class)
public class DownloadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void onWifi() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
    }

    /** Opens the class page, then its download panel; returns the panel's list. */
    private static RecyclerView downloadPanel(Activity classPage) {
        View screen = classPage.getWindow().getDecorView();
        Idle.until(() -> Ui.texts(screen).stream().anyMatch(t -> t.startsWith("1.")));
        screen.findViewById(R.id.ib_download).performClick();
        Idle.forMillis(300);
        RecyclerView list = screen.findViewById(R.id.fragment_layout).findViewById(R.id.recycler_view);
        Idle.until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** Runs the download service on the intent the app started it with. */
    private void runService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the download service was started", started);
        Robolectric.buildService(VideoDownloadService.class, started).create().startCommand(0, 1);
    }

    private static VideoDownloadInfo record(String videoId) {
        return VideoDBManager.getInstance(RuntimeEnvironment.getApplication()).getByVideoId(videoId);
    }

    private static Activity openClass(String classId, String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClassActivity.class)
                .putExtra("class_id", classId).putExtra("class_name", "班级").putExtra("chapter_id", chapterId);
        return Robolectric.buildActivity(VideoClassActivity.class, intent).setup().get();
    }

    @Test
    public void aDownloadedVideoIsListedByClassAndPlaysFromTheFile() throws Exception {
        Activity classPage = openClass("2001", "30011");
        RecyclerView panel = downloadPanel(classPage);
        Ui.tapRow(panel, "1.阴阳的概念");
        panel.scrollToPosition(2);
        Ui.tapRow(panel, "3.阴阳学说的应用");
        assertEquals("没有权限下载", Screen.toast());
        classPage.findViewById(R.id.btn_start_download).performClick();
        runService();

        Idle.until(() -> record("cc-v-1001") != null && record("cc-v-1001").getDownloadStatus() == DownloadStatus.Finished);
        File file = VideoFileUtil.getVideoFile(app, "cc-v-1001");
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("CCVIDEO duration=180000"));
        assertNull("a video without the right to download is not queued", record("cc-v-1003"));
        Idle.until(() -> Ui.texts(classPage.getWindow().getDecorView()).contains("已下载"));

        Activity downloads = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        RecyclerView classes = downloads.findViewById(R.id.rv_download);
        Ui.tapRow(classes, "基础精讲班");
        Intent perClass = shadowOf(downloads).getNextStartedActivity();
        assertEquals(VideoDownloadedActivity.class.getName(), perClass.getComponent().getClassName());
        Activity downloaded = Robolectric.buildActivity(VideoDownloadedActivity.class, perClass).setup().get();
        ExpandableListView chapters = downloaded.findViewById(R.id.elv_chapter);
        Idle.until(() -> Ui.texts(chapters).contains("阴阳的概念"));
        assertTrue(Ui.texts(chapters).contains("第一章 阴阳学说"));

        int playRequests = (int) StandIn.requests().stream().filter(p -> p.equals("servlet/app/playinfo")).count();
        chapters.performItemClick(chapters.getChildAt(1), 1, 0);
        Intent play = shadowOf(downloaded).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(
                Class.forName(play.getComponent().getClassName()).asSubclass(Activity.class), play).setup().get();
        Idle.until(() -> ((CVPlayButton) player.findViewById(R.id.ib_play)).isPlaying());
        assertTrue(Ui.texts(player.getWindow().getDecorView()).contains("阴阳的概念"));
        assertEquals("the file plays without asking the CC service", playRequests,
                StandIn.requests().stream().filter(p -> p.equals("servlet/app/playinfo")).count());
    }

    @Test
    public void aVideoTheServiceCannotGiveFailsAndIsRetriedAndACanceledOneIsForgotten() throws Exception {
        Activity classPage = openClass("2002", "30021");
        RecyclerView panel = downloadPanel(classPage);
        panel.scrollToPosition(2);
        Ui.tapRow(panel, "3.切诊（视频整理中）");
        classPage.findViewById(R.id.btn_start_download).performClick();
        runService();
        Idle.until(() -> record("cc-v-2003") != null && record("cc-v-2003").getDownloadStatus() == DownloadStatus.Error);
        assertFalse(VideoFileUtil.getVideoFile(app, "cc-v-2003").exists());

        // A tap on the failed row asks for it again; it fails again, the stand-in still has no file.
        int asked = (int) StandIn.requests().stream().filter(p -> p.equals("servlet/app/playinfo")).count();
        Ui.tapRow(panel, "3.切诊（视频整理中）");
        runService();
        Idle.until(() -> StandIn.requests().stream().filter(p -> p.equals("servlet/app/playinfo")).count() > asked);
        Idle.until(() -> record("cc-v-2003").getDownloadStatus() == DownloadStatus.Error);

        VideoDownloadService.sendSingleFileAction(app,
                com.tellenix.ixbebex.course.video.model.OriginalVideoBean.create(record("cc-v-2003")),
                com.tellenix.ixbebex.course.download.core.Action4DownloadVideo.SingleFile.Cancel);
        runService();
        Idle.until(() -> record("cc-v-2003") == null);
    }

    @Test
    public void aRecordReadBackFromTheDatabaseSavesItsNewStatus() {
        VideoDownloadInfo info = new VideoDownloadInfo("cc-v-1002", "阴阳的相互关系");
        info.setDownloadStatus(DownloadStatus.Downloading);
        VideoDBManager.getInstance(app).save(info);
        VideoDownloadInfo stored = record("cc-v-1002");
        stored.setDownloadStatus(DownloadStatus.Paused);
        VideoDBManager.getInstance(app).save(stored);
        assertEquals(DownloadStatus.Paused, record("cc-v-1002").getDownloadStatus());
    }

    @Test
    public void selectAllLeavesOutAVideoWithoutTheRightToDownloadAndATapClearsIt() {
        Activity classPage = openClass("2001", "30011");
        downloadPanel(classPage);
        TextView all = classPage.findViewById(R.id.cb_check_all);
        all.performClick();
        assertEquals("取消全选", all.getText().toString());
        all.performClick();
        assertEquals("全选", all.getText().toString());
        classPage.findViewById(R.id.btn_start_download).performClick();
        assertEquals("请勾选需要下载的视频", Screen.toast());
    }
}
