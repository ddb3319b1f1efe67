package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.core.TopicSyncHelper;
import com.tellenix.ixbebex.topic.core.record.ChapterRecorderKtKt;
import com.tellenix.ixbebex.topic.practice.PracticePerformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** Where the user stopped in a chapter goes to the server and comes back on another device. */
@RunWith(AppTestRunner.class)
public class ProgressSyncTest {

    private static ActivityController<TopicActivity> openChapter() {
        Activity home = Topics.host();
        PracticePerformer.Companion.start(home, 111, "解表剂", TikuType.ChapterPractice);
        return Topics.follow(home, TopicActivity.class);
    }

    private static JsonObject schedules() {
        JsonObject book = StandIn.state().getAsJsonObject("schedules").getAsJsonObject(Topics.PHONE + "/" + Topics.PRODUCT);
        return book == null ? new JsonObject() : book;
    }

    /** Room keeps its database off the main thread, as the app's own calls are. */
    private static <T> T offMain(java.util.concurrent.Callable<T> work) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void thePositionIsSyncedUpAndBackDown() {
        Topics.signIn();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<TopicActivity> first = openChapter();
        Topics.choose(Topics.page(first.get()), "发汗解表，宣肺平喘");
        Topics.next(first.get());
        Topics.next(first.get());
        Topics.page(first.get());
        Topics.close(first);

        TopicSyncHelper.syncData(app);
        Idle.until(() -> schedules().size() == 1);

        // Another device: nothing kept locally, until the sync brings it down.
        offMain(() -> {
            ChapterRecorderKtKt.getChapterRecorderDao(app).deleteByUserAndProduct(Topics.PHONE, Topics.PRODUCT);
            return null;
        });
        TopicSyncHelper.syncData(app);
        Idle.until(() -> offMain(() -> ChapterRecorderKtKt.getChapterRecorderDao(app).findLatestRecordInModes(Topics.PHONE, Topics.PRODUCT)) != null);

        View page = Topics.page(openChapter().get());
        assertTrue(Ui.texts(page).contains("3/5"));
    }
}
