/*
 * Implemented by the app; the callback receives only the new video's id.
 */
package oblelio.android.cvplayer;

/**
 * Told the id of each video the player starts.
 */
public interface VideoChangedListener {
    void onVideoChanged(String videoId);
}
