package oblelio.android.cvplayer;

/**
 * Where a play item's media comes from; localPlay marks a downloaded file.
 */
public enum MediaSourceType {
    ONLINE_VOD(false),
    POLYV_ONLINE_VOD(false),
    ONLINE_AUDIO(false),
    LOCAL_VOD(true);

    public final boolean localPlay;

    MediaSourceType(boolean localPlay) {
        this.localPlay = localPlay;
    }
}
