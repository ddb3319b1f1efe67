/*
 * Checks two actions on a practice question page. The voice button must cause a request whose path
 * starts with api/audio. The share button must show a ShareDialogFragment whose arguments carry a
 * title, the question text and a link with the question id. Both tests start from
 * firstQuestionAnswered(), which signs in, opens chapter practice for 111 and picks an answer on
 * the first page.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tellenix.func.sharesdk.ShareDialogFragment;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.practice.PracticePerformer;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;

/** A question's voice explanation is fetched from the audio API; a question is shared with its link. */
@RunWith(AppTestRunner.class)
public class VoiceAndShareTest {

    /**
     * Starts chapter practice from the Topics host and chooses an answer, so both tests act on a
     * page that already has an answer.
     */
    private static TopicActivity firstQuestionAnswered() {
        Topics.signIn();
        Activity home = Topics.host();
        PracticePerformer.Companion.start(home, 111, "解表剂", TikuType.ChapterPractice);
        TopicActivity practice = Topics.follow(home, TopicActivity.class).get();
        Topics.choose(Topics.page(practice), "发汗解表，宣肺平喘");
        return practice;
    }

    @Test
    public void theVoiceExplanationIsFetchedForTheQuestion() {
        TopicActivity practice = firstQuestionAnswered();

        Topics.page(practice).findViewById(R.id.voice_parse).performClick();

        // The request goes out asynchronously, so the test polls the paths StandIn recorded until
        // one matches.
        Idle.until(() -> StandIn.requests().stream().anyMatch(p -> p.startsWith("api/audio")));
    }

    @Test
    public void aQuestionIsSharedWithItsLink() {
        TopicActivity practice = firstQuestionAnswered();

        Topics.page(practice).findViewById(R.id.tv_share).performClick();

        Idle.until(() -> share(practice) != null);
        Bundle args = share(practice).getArguments();
        assertEquals("快来帮我看看这道题吧!", args.getString("title"));
        assertEquals("麻黄汤的功用是", args.getString("desc"));
        // Only requires the link to contain 1001; the full URL is printed if it doesn't.
        assertTrue(args.getString("url"), args.getString("url").contains("1001"));
    }

    /**
     * Scans the attached fragments for the first ShareDialogFragment. It returns null while none
     * is shown, which the polling in the share test relies on.
     */
    private static Fragment share(TopicActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialogFragment) {
                return f;
            }
        }
        return null;
    }
}
