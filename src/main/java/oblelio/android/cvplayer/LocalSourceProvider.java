/*
 * Implemented by the app. LocalVideoSource calls it and never passes a null id.
 */
package oblelio.android.cvplayer;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * The downloaded file of a video, or null when it is not downloaded.
 */
public interface LocalSourceProvider {
    @Nullable
    Uri getLocalUri(String videoId);
}
