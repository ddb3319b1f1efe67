/*
 * Read-only playback state for one video, identified by the ID from VideoIdProvider: the current
 * position, the duration and whether playback has completed.
 */
package oblelio.android.cvplayer.entity;

public interface PlaybackProgress extends VideoIdProvider {

    @Override
    String getVideoId();

    /**
     * @return 播放进度
     */
    long getCurrentPosition();

    /**
     * @return 视频长度
     */
    long getDuration();

    boolean isCompleted();

    /**
     * 不建议使用
     */
    @Deprecated
    long getPosition();

}
