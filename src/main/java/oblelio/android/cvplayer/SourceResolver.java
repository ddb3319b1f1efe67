/*
 * Contract for turning a VideoInfo into a PlaybackProgress, which may be null, and for confirming
 * that progress with an autoPlay flag.
 */
package oblelio.android.cvplayer;

import androidx.annotation.Nullable;

import oblelio.android.cvplayer.entity.PlaybackProgress;
import oblelio.android.cvplayer.entity.VideoInfo;

public interface SourceResolver {
    @Nullable
    PlaybackProgress resolve(VideoInfo videoInfo);

    boolean confirm(PlaybackProgress playbackProgress, boolean autoPlay);
}
