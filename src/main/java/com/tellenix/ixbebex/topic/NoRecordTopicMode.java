/*
 * Base for topic modes that keep no record. It reports NOT_SAVE as both the chapter record type
 * and the answer type, gives an empty chapter id and no serialize id, and disallows restarting. It
 * shows every answer and marks the topic card right or wrong. Its bottom bar is the base function
 * layout, with the collect and topic-card buttons wired by the superclass setup helpers.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.ChapterRecordType;
import com.tellenix.ixbebex.topic.core.TopicAnswerType;
import com.tellenix.ixbebex.topic.core.TopicModePerformer;
import com.tellenix.ixbebex.topic.core.TopicPageView;

public abstract class NoRecordTopicMode extends TopicModePerformer {

    public NoRecordTopicMode(AppCompatActivity activity, Bundle bundle, TopicPageView topicFragment) {
        super(activity, bundle, topicFragment);
    }

    @NonNull
    @Override
    public View getBottomFunctionViews(ViewGroup container) {
        Context context = container.getContext();
        // The container is used only for layout params; the view comes back unattached, so the
        // caller adds it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.tiku_function_layout_view_base, container, false);
        setupCollectionButton(contentView.findViewById(R.id.btn_collect));
        setupTopicCardButton(contentView.findViewById(R.id.btn_topic_card));
        return contentView;
    }

    @Override
    public String getChapterId() {
        return "";
    }

    @Nullable
    @Override
    public ChapterRecordType getChapterRecordType() {
        return ChapterRecordType.NOT_SAVE;
    }

    /**
     * This method and getDefaultShowAnswerType are final, so subclasses cannot change these two
     * choices.
     */
    @Override
    public final boolean enableReStart() {
        return false;
    }

    @Nullable
    @Override
    public String getSerializeId() {
        return null;
    }


    @Override
    public final ShowAnswerType getDefaultShowAnswerType() {
        return ShowAnswerType.SHOW_ALL;
    }

    @NonNull
    @Override
    public TopicCardType getTopicCardType() {
        return TopicCardType.SHOW_RIGHT_OR_WRONG;
    }

    @NonNull
    @Override
    public TopicAnswerType getTopicAnswerType() {
        return TopicAnswerType.NOT_SAVE;
    }
}
