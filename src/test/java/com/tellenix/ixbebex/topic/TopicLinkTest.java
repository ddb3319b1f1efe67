package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IESUriHandler;
import com.tellenix.ixbebex.topic.accurate.AccurateActivity;
import com.tellenix.ixbebex.topic.daily.TestPaperActivity;
import com.tellenix.ixbebex.topic.history.HistoryExamActivity;
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity;
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;

/** The question bank's links: its app links by path, and its ARouter routes (group tiku). */
@RunWith(AppTestRunner.class)
public class TopicLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private String open(String link) {
        IESUriHandler handler = AppComponent.obtain(app).getESUriHandler();
        handler.openUri(host, link);
        Idle.forMillis(100);
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void appLinksAndRoutesOpenTheirScreens() {
        assertEquals(HistoryExamActivity.class.getName(), open("everstar://app/tiku/linianzhenti"));
        assertEquals(AccurateActivity.class.getName(), open("everstar://app/tiku/kaoqianshuati"));
        assertEquals(TopicVIPDescActivity.class.getName(), open("everstar://app/tiku/pay"));
        assertEquals(TopicVIPDescActivity.class.getName(), open("/tiku/pay"));
        assertEquals(TestPaperActivity.class.getName(), open("/tiku/meiriyilian"));
        assertEquals(PowerUpActivity.class.getName(), open("/tiku/powerup"));
    }
}
