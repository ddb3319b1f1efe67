/*
 * Callbacks that a player view receives. PlayerCore calls attach on a new view, then sends it the
 * current item, duration, progress and play state, and calls detach when another view takes over
 * or the player is released.
 */
package oblelio.android.cvplayer;

/**
 * What the player shows on its view. All calls come on the main thread; attach hands the view the
 * player context it sends the user's actions to.
 */
public interface IPlayerView {
    void attach(PlayerContext playerContext);

    void detach();

    void onItemChanged(PlayItem item);

    void onDuration(long duration);

    void onProgress(long position, long duration);

    void onPlayStateChanged(boolean playing);

    void setLoading(boolean loading);

    void onError(String message);

    void showMessage(String message);

    void onCompleted(PlayItem item);

    void setSubTitle(String subTitle);

    void setSubTitleVisible(boolean visible);

    void onVideoSizeChange(int videoWidth, int videoHeight);
}
