package oblelio.android.cvplayer;

import java.util.List;

import oblelio.android.cvplayer.entity.VideoInfo;

/**
 * The player as the app's pages use it: a play list, which video plays, play/pause, the view it
 * shows on, and listeners for start/end, the playing index and the progress.
 */
public interface PlayerController {

    void attachPlayerView(AbstractPlayerView playerView);

    void setPlaylist(List<? extends VideoInfo> videos);

    /** The play list of one chapter. */
    void setPlaylist(String chapterId, List<? extends VideoInfo> videos);

    void setPlayList(List<? extends VideoInfo> videos);

    /** Plays the video with this id from the play list, from where it was left. */
    void playVideo(String videoId);

    void play(String videoId);

    void playAt(int index);

    /** Continues what pause() (or onStop()) stopped. */
    void resume();

    void pause();

    void onResume();

    void onStop();

    /** Saves the progress and frees the player; it plays nothing afterwards. */
    void release();

    void addProgressListener(PlayerEventHandler.ProgressListener listener);

    /** Replaces the progress listener set by an earlier call of this method. */
    void setProgressListener(PlayerEventHandler.ProgressListener listener);

    void addIndexListener(PlayerEventHandler.IndexListener listener);

    void addPlayListener(PlayerEventHandler.PlayListener listener);
}
