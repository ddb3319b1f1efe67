/*
 * Wraps the app's provider with a null check on the video id.
 */
package oblelio.android.cvplayer;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Looks up a video's local file for the state store through the app's LocalSourceProvider.
 */
final class LocalVideoSource {
    private final LocalSourceProvider provider;

    LocalVideoSource(LocalSourceProvider provider) {
        this.provider = provider;
    }

    @Nullable
    Uri findLocalUri(String videoId) {
        // A null id returns null without asking the provider, so provider implementations never
        // see a null id.
        return videoId == null ? null : provider.getLocalUri(videoId);
    }
}
