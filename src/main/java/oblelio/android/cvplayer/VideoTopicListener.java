/*
 * Implemented by the app and called through TopicHandler, which skips every call when no listener
 * was given.
 */
package oblelio.android.cvplayer;

import oblelio.android.cvplayer.entity.VideoTopicEntity;
import oblelio.android.cvplayer.entity.VideoTopicTime;

/**
 * Questions shown during a video: the current question source, and each question shown, closed or
 * answered.
 */
public interface VideoTopicListener {
    /**
     * Receives the question source itself rather than one of its timed items.
     */
    void onTopicEntity(VideoTopicEntity currentSource);

    void onTopicShown(VideoTopicTime.TopicItem topic);

    void onTopicClosed(VideoTopicTime.TopicItem topic);

    void onTopicAnswered(VideoTopicTime.TopicItem topic);
}
