package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.intro.TopicProductIntroActivity;
import com.tellenix.ixbebex.topic.nomination.StarNominationActivity;
import com.tellenix.ixbebex.topic.nomination.StarNominationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;

/** The star nomination sets: offered until bought, then practised unit by unit. */
@RunWith(AppTestRunner.class)
public class StarNominationTest {

    private static StarNominationActivity open() {
        Activity home = Topics.host();
        TopicNavigator.INSTANCE.openStarNomination(home);
        StarNominationActivity sets = Topics.follow(home, StarNominationActivity.class).get();
        Idle.until(() -> Topics.find(sets.getWindow().getDecorView(), "方剂学冲刺") != null);
        return sets;
    }

    @Test
    public void beforeBuyingTheSetsAreOfferedAndAChapterLeadsToTheProduct() {
        Topics.signIn();
        StarNominationActivity sets = open();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StarNominationDialog);
        ShadowDialog.getLatestDialog().dismiss();

        Topics.tapText(sets.getWindow().getDecorView(), "方剂学冲刺");

        Topics.follow(sets, TopicProductIntroActivity.class);
    }

    @Test
    public void onceBoughtAUnitIsPractised() {
        Topics.signIn();
        Topics.bought("2003", "69.0", 7);
        StarNominationActivity sets = open();
        View root = sets.getWindow().getDecorView();
        assertNotNull(Topics.find(root, "共2章  5道精选题"));

        Topics.tapText(root, "方剂学冲刺");
        Topics.tapText(root, "1.解表剂高频");

        TopicActivity practice = Topics.follow(sets, TopicActivity.class).get();
        assertNotNull(Topics.find(Topics.page(practice), "麻黄汤的功用是"));
    }
}
