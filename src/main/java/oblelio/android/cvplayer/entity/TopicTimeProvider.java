/*
 * A single getter for anything that can supply a video's topic time data.
 */
package oblelio.android.cvplayer.entity;

public interface TopicTimeProvider {
    VideoTopicTime getVideoTopicTime();
}
