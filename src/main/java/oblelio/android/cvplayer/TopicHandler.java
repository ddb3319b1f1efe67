/*
 * Each method passes its argument straight to the matching listener method: show to shown, hide to
 * closed, end to answered, and entity to entity.
 */
package oblelio.android.cvplayer;

import androidx.annotation.Nullable;

import oblelio.android.cvplayer.entity.VideoTopicEntity;
import oblelio.android.cvplayer.entity.VideoTopicTime;

/**
 * Hands the state store's question events to the app's VideoTopicListener, if it gave one.
 */
final class TopicHandler {
    @Nullable
    private final VideoTopicListener listener;

    TopicHandler(@Nullable VideoTopicListener listener) {
        this.listener = listener;
    }

    void onShow(VideoTopicTime.TopicItem topicItem) {
        if (listener != null) {
            listener.onTopicShown(topicItem);
        }
    }

    void onHide(VideoTopicTime.TopicItem topicItem) {
        if (listener != null) {
            listener.onTopicClosed(topicItem);
        }
    }

    void onEnd(VideoTopicTime.TopicItem topicItem) {
        if (listener != null) {
            listener.onTopicAnswered(topicItem);
        }
    }

    void onEntity(VideoTopicEntity entity) {
        if (listener != null) {
            listener.onTopicEntity(entity);
        }
    }
}
