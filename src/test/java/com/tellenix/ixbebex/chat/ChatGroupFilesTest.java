/*
 * One test goes from the group chat's menu to the group files list. It taps a PDF, which is
 * downloaded and opened in PdfViewerActivity, and compares the bytes with what StandIn served. It
 * then taps the same row again and checks that StandIn's log shows no new download. nextPdf drains
 * the started activities and keeps the viewer intent in pdf, which is read after each wait.
 */
package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.section.group.file.GroupFilesActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.pdfviewer.PdfViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** The group's files, downloaded and opened. */
@RunWith(AppTestRunner.class)
public class ChatGroupFilesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aGroupFileIsDownloadedOnceAndOpened() throws Exception {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
        chat.findViewById(R.id.menu).performClick();
        android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Item index 2 of the chat menu is expected to open the group files. Its listener is
        // called directly instead of tapping.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(2));
        Intent intent = shadowOf(app).getNextStartedActivity();
        GroupFilesActivity files = Robolectric.buildActivity(GroupFilesActivity.class, intent).setup().get();

        EaseTitleBar title = files.findViewById(R.id.title_bar);
        // The title shows the file count only once the list has loaded from StandIn.
        Idle.until(() -> "群文件(共1个)".equals(title.getTitle()));
        RecyclerView list = files.findViewById(R.id.rv_list);
        Ui.tapRow(list, "第三章 表证讲义.pdf");
        Idle.until(() -> nextPdf() != null);

        Uri shown = Uri.parse(pdf.getStringExtra("uri"));
        // Removing "_marked" from the viewer's path gives the downloaded file.
        File downloaded = new File(shown.getPath().replace("_marked.pdf", ".pdf"));
        byte[] served = Base64.getDecoder().decode(StandIn.state().getAsJsonObject("chat")
                .getAsJsonObject("files").get("group-501.pdf").getAsString());
        assertArrayEquals(served, Files.readAllBytes(downloaded.toPath()));

        // the second time the file is there: opened without downloading again
        int downloads = count("chat/groupfiles/501.pdf");
        Ui.tapRow(list, "第三章 表证讲义.pdf");
        Idle.until(() -> nextPdf() != null);
        // The same count before and after the second tap means the existing file was reused. For
        // example, one download request before and still one after.
        assertEquals(downloads, count("chat/groupfiles/501.pdf"));
    }

    private Intent pdf;

    /**
     * Each read removes an intent from the queue, so other started activities are dropped. The
     * viewer's intent is kept in pdf for the lines after the wait.
     */
    private Intent nextPdf() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(PdfViewerActivity.class.getName())) {
                pdf = intent;
                return intent;
            }
        }
        return null;
    }

    /**
     * Counts exact matches in StandIn's request log, so paths with query strings or other suffixes
     * are not counted.
     */
    private static int count(String path) {
        return (int) StandIn.requests().stream().filter(path::equals).count();
    }
}
