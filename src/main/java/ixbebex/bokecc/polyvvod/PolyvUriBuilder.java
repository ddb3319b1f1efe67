/*
 * Builds an mp4 Uri under path "v" of a fixed host from a video id and a definition index.
 */
package ixbebex.bokecc.polyvvod;

import android.net.Uri;

/**
 * Play address of a video on the second (Polyv) VOD source, by its polyvId1 and definition index.
 */
public final class PolyvUriBuilder {
    private static final String HOST = "http://hls.videocc.example";

    private PolyvUriBuilder() {
    }

    public static Uri buildUri(String polyvId1, int definitionIndex) {
        // The index is zero-based but the file suffix is one-based, so id "abc" with index 0 gives
        // .../v/abc_1.mp4.
        return Uri.parse(HOST).buildUpon()
                .appendPath("v")
                .appendPath(polyvId1 + "_" + (definitionIndex + 1) + ".mp4")
                .build();
    }
}
