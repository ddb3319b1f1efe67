package oblelio.android.cvplayer.entity;

/**
 * Anything that names one video by its id.
 */
public interface VideoIdProvider {
    String getVideoId();
}
