/*
 * Tests opening group-chat attachments. Tapping a PDF bubble downloads the file and starts
 * PdfViewerActivity. A file missing on the server gives a toast and no viewer. A picture opens
 * ChatImageBrowserDialog and can be saved to the gallery. Every test logs in through ChatSteps
 * first, opens a group by name and finds a message row by one of the id constants. nextActivity
 * drains the application's queue of started activities and leaves the match in pdfIntent. find and
 * dialogShown search the chat's fragment manager.
 */
package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ui.ChatFileDownloadDialog;
import com.tellenix.ixbebex.chat.image.ChatImageBrowserDialog;
import com.tellenix.ixbebex.pdfviewer.PdfViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;

/** Opening a file or a picture posted in the group. */
@RunWith(AppTestRunner.class)
public class ChatFileTest {
    /**
     * Message ids of entries in StandIn's chat data for the groups opened below.
     */
    private static final String PICTURE = "1100000000000000006";
    private static final String PDF = "1100000000000000007";
    private static final String EXPIRED_PDF = "1200000000000000002";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
    }

    @Test
    public void aPdfIsDownloadedThenShownInTheViewer() throws Exception {
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
        View row = ChatSteps.messageRow(chat, PDF);
        assertTrue(texts(row).contains("未下载"));
        row.findViewById(com.hyphenate.easeui.R.id.bubble).performClick();

        Idle.until(() -> nextActivity(PdfViewerActivity.class) != null);
        // pdfIntent is set inside nextActivity during the wait above, so it must be read only
        // after that wait succeeds.
        Uri shown = Uri.parse(pdfIntent.getStringExtra("uri"));
        // StandIn holds each served file as Base64 under chat.files, and here it is decoded to raw
        // bytes for comparison.
        byte[] served = Base64.getDecoder().decode(StandIn.state().getAsJsonObject("chat")
                .getAsJsonObject("files").get("pdf-chapter3").getAsString());
        // The viewer is handed a "_marked.pdf" path. For example, a path ending
        // chapter3-notes_marked.pdf maps back to chapter3-notes.pdf, the downloaded file.
        File downloaded = new File(shown.getPath().replace("_marked.pdf", ".pdf"));
        assertEquals("chapter3-notes.pdf", downloaded.getName());
        assertArrayEquals(served, Files.readAllBytes(downloaded.toPath()));
        assertFalse("the download dialog closes", dialogShown(chat, ChatFileDownloadDialog.class));
    }

    @Test
    public void aFileThatIsNoLongerOnTheServerIsReportedAndNotKept() {
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师答疑群");
        ChatSteps.messageRow(chat, EXPIRED_PDF).findViewById(com.hyphenate.easeui.R.id.bubble).performClick();
        // Both download failures, network or expired file, end in this one toast.
        Idle.until(() -> "下载失败，网络错误或文件已过期".equals(Screen.toast()));
        assertFalse(dialogShown(chat, ChatFileDownloadDialog.class));
        // nextActivity has drained the whole queue by this point, so null means no viewer was
        // started.
        assertEquals(null, nextActivity(PdfViewerActivity.class));
    }

    @Test
    public void aPictureOpensInTheImageBrowser() {
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
        ChatSteps.messageRow(chat, PICTURE).findViewById(com.hyphenate.easeui.R.id.bubble).performClick();
        Idle.until(() -> dialogShown(chat, ChatImageBrowserDialog.class));
        Fragment browser = find(chat, ChatImageBrowserDialog.class);
        TextView position = browser.requireView().findViewById(com.hyphenate.easeui.R.id.tv_position);
        assertEquals("1/1", position.getText().toString());
    }

    @Test
    public void aPictureIsSavedToTheGallery() {
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
        ChatSteps.messageRow(chat, PICTURE).findViewById(com.hyphenate.easeui.R.id.bubble).performClick();
        Idle.until(() -> dialogShown(chat, ChatImageBrowserDialog.class));
        // No media provider on the host: the gallery's new entry is written here.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Ties the stream to the Uri with id 1 in the external images table, the Uri the first
        // inserted entry is expected to get, so the bytes the save writes land in gallery.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        View save = find(chat, ChatImageBrowserDialog.class).requireView().findViewById(com.hyphenate.easeui.R.id.save_button);
        EMFileMessageBody picture = (EMFileMessageBody) EMClient.getInstance().chatManager().getMessage(PICTURE).getBody();
        // Save needs the picture on disk, so the test waits for its download to report success
        // first.
        Idle.until(() -> picture.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED);
        save.performClick();
        // Any toast starting with 图片保存 ends the wait, so a failure message also stops it and then
        // fails the exact check.
        Idle.until(() -> String.valueOf(Screen.toast()).startsWith("图片保存"));
        assertEquals("图片保存成功", Screen.toast());
        // The first insert into the resolver is the gallery entry. Its values must say PNG, stored
        // under DCIM.
        ContentValues row = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_DCIM, row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue("the picture is written", gallery.size() > 0);
    }

    private Intent pdfIntent;

    /**
     * getNextStartedActivity removes each intent as it is read, so intents that do not match are
     * dropped. The match is kept in pdfIntent whatever class was asked for.
     */
    private Intent nextActivity(Class<?> activity) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                pdfIntent = intent;
                return intent;
            }
        }
        return null;
    }

    /**
     * True only when a fragment of the type is found and still attached. A fragment that was never
     * shown or has been removed gives false.
     */
    private static boolean dialogShown(ChatActivity chat, Class<? extends Fragment> type) {
        Fragment f = find(chat, type);
        return f != null && f.isAdded();
    }

    /**
     * Only the chat's top-level fragments are searched, not child fragments. The first one of the
     * type is returned.
     */
    private static Fragment find(ChatActivity chat, Class<? extends Fragment> type) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static java.util.List<String> texts(View v) {
        return testing.Ui.texts(v);
    }
}
