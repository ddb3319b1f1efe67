/*
 * Tags each kind of play-item source with whether it plays from a local file.
 */
package oblelio.android.cvplayer;

/**
 * Where a play item's media comes from; localPlay marks a downloaded file, vod an on-demand
 * source (all of these: live classes play in the live room, not in this player).
 */
public enum MediaSourceType {
    ONLINE_VOD(false),
    POLYV_ONLINE_VOD(false),
    ONLINE_AUDIO(false),
    LOCAL_VOD(true);

    /**
     * True only for LOCAL_VOD.
     */
    public final boolean localPlay;
    /**
     * Set to true for every constant, regardless of the constructor argument.
     */
    public final boolean vod = true;

    MediaSourceType(boolean localPlay) {
        this.localPlay = localPlay;
    }
}
