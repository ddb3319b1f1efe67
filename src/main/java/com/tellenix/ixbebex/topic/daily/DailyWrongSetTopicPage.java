/*
 * Builds a topic page whose questions come from the URL built by ApiUrls.getWrongsUrl:
 * loadTopicTest fetches and parses that response once into a TopicTest and caches it, and
 * getQuestionIds hands its question string to the NoRecordTopicMode base. The other overrides
 * return fixed values that mark the page as a daily training review with a resource title and a
 * fixed empty message. startPage launches it through TopicModePerformer with an empty Bundle.
 */
package com.tellenix.ixbebex.topic.daily;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.ApiUrls;
import com.tellenix.bean.Code;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.util.LogUtil;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.topic.NoRecordTopicMode;
import com.tellenix.ixbebex.topic.core.ChapterRecordType;
import com.tellenix.ixbebex.topic.core.TopicAnswerType;
import com.tellenix.ixbebex.topic.core.TopicModePerformer;
import com.tellenix.ixbebex.topic.core.TopicPageView;
import com.sytatia.escode.R;

public class DailyWrongSetTopicPage extends NoRecordTopicMode {
    private static final String TAG = "DAILY_TRAINING_REVIEW_WRONG_SET";

    /**
     * Cache for the parsed response; it stays null until a fetch succeeds, so a failed load is
     * retried on the next call. There is no lock, so overlapping calls can each fetch, and the
     * last write wins.
     */
    private volatile TopicTest topicTest;
    final private IAppInfoBridge appInfoBridge;

    public DailyWrongSetTopicPage(AppCompatActivity topic3Activity, Bundle customData, TopicPageView topicPageHost) {
        super(topic3Activity, customData, topicPageHost);
        this.appInfoBridge = AppComponent.obtain(topic3Activity).getAppInfoBridge();
    }

    private TopicTest loadTopicTest() {
        if (topicTest != null) {
            return topicTest;
        }

        try {
            final String url = ApiUrls.getWrongsUrl(appInfoBridge.getAppInfo().getProductType(), appInfoBridge.getUserInfo().getUsername(), 15);
            final String content = NetUtil.getInstance(getContext()).fetch(NetUtil.CacheType.NetOnly, url);
            // An empty or unsuccessful response returns null without touching the cache. A thrown
            // exception is logged, and the still-null field is returned.
            if (TextUtils.isEmpty(content) || !Code.isSuccess(content)) {
                return null;
            }
            this.topicTest = TopicTest.objectFromData(content);

        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        }
        return topicTest;

    }

    public static void startPage(Context context) {
        TopicModePerformer.startTopicPage(context, new Bundle(), DailyWrongSetTopicPage.class);
    }

    @NonNull
    @Override
    public ChapterRecordType getChapterRecordType() {
        return ChapterRecordType.DAILY_TRAINING_REVIEW;
    }

    @Override
    public String getQuestionIds() {
        // The second loadTopicTest call returns the field cached by the first, so only one fetch
        // happens here.
        if (loadTopicTest() != null)
            return loadTopicTest().getQuestions();
        else
            return null;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return getContext().getResources().getString(R.string.dt_test_wrongset);
    }

    @NonNull
    @Override
    public TopicAnswerType getTopicAnswerType() {
        return TopicAnswerType.DAILY_TRAINING;
    }

    @Override
    public String getSerializeId() {
        return null;
    }

    @Override
    public String getEmptyMessage() {
        return "暂无错题";
    }
}
