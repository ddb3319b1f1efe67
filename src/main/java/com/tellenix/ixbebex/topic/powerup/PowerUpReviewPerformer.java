/*
 * Runs a topic page over a user's wrong answers, optionally narrowed to one stage. start packs the
 * stage into a Bundle under "stage" and opens the page, and the constructor reads it back and
 * obtains the app info bridge. loadQuestions fetches the list once through PowerUpService with the
 * product type, username and stage, then caches it. getQuestionIds turns that cached result into
 * the id string, while the other overrides return fixed values or ones derived from stage.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.ixbebex.topic.NoRecordTopicMode;
import com.tellenix.ixbebex.topic.RetrofitServices;
import com.tellenix.ixbebex.topic.core.ChapterRecordType;
import com.tellenix.ixbebex.topic.core.PowerUpHelper;
import com.tellenix.ixbebex.topic.core.TopicAnswerType;
import com.tellenix.ixbebex.topic.core.TopicModePerformer;
import com.tellenix.ixbebex.topic.core.TopicPageView;

public class PowerUpReviewPerformer extends NoRecordTopicMode {

    public static final int NO_STAGE = -1;
    private final int stage;
    PowerUpReviewData questionsCache;
    private final IAppInfoBridge appInfoBridge;


    public PowerUpReviewPerformer(AppCompatActivity topic3Activity, Bundle customData, TopicPageView topicModeCallBack) {
        super(topic3Activity, customData, topicModeCallBack);
        // customData must be non-null; a missing "stage" key reads as 0, not NO_STAGE.
        stage = customData.getInt("stage");
        appInfoBridge = AppComponent.obtain(topic3Activity).getAppInfoBridge();
    }

    public static void start(Context context, int stage) {
        Bundle bundle = new Bundle();
        bundle.putInt("stage", stage);
        TopicModePerformer.startTopicPage(context, bundle, PowerUpReviewPerformer.class);
    }

    PowerUpReviewData loadQuestions() {
        if (questionsCache == null) {
            PowerUpService service = RetrofitServices.createPowerUpApiService();
            // Blocks the calling thread until the request completes and throws if it fails.
            // NO_STAGE (-1) sends a null stage, while stage 3 sends "3". A null result is not
            // cached, so the next call requests again.
            questionsCache = service.getAllErrors(
                    appInfoBridge.getAppInfo().getProductType(),
                    appInfoBridge.getUserInfo().getUsername(),
                    stage == NO_STAGE ? null : String.valueOf(stage)
            ).toBlocking().value();
        }
        return questionsCache;

    }

    @Nullable
    @Override
    public ChapterRecordType getChapterRecordType() {
        return ChapterRecordType.POWER_UP_REVIEW;
    }

    @Override
    public String getQuestionIds() {
        if (loadQuestions() != null) {
            return loadQuestions().joinQuestionIds();
        }
        return null;
    }

    @Nullable
    @Override
    public String getSerializeId() {
        // NO_STAGE serializes as "-1".
        return String.valueOf(stage);
    }

    @NonNull
    @Override
    public TopicAnswerType getTopicAnswerType() {
        return PowerUpHelper.toAnswerType(stage);
    }

    @Override
    public String getEmptyMessage() {
        return "暂无错题";
    }

    @Nullable
    @Override
    public View getTopView(ViewGroup parent) {
        return null;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return "我的错题";
    }
}
