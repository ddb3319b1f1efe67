/*
 * Encodes a video id and a definition index into a custom-scheme Uri, and reads them back out.
 */
package ixbebex.bokecc.vod;

import android.net.Uri;

/**
 * Play address of a CC (bokecc) VOD video: ccvod://<videoId>?definition=<index>. The player hands such
 * an address to the CC SDK player by video id.
 */
public final class VodUriBuilder {
    public static final String SCHEME = "ccvod";

    private VodUriBuilder() {
    }

    public static Uri buildUri(String videoId, int definitionIndex) {
        return new Uri.Builder()
                .scheme(SCHEME)
                .authority(videoId)
                .appendQueryParameter("definition", String.valueOf(definitionIndex))
                .build();
    }

    public static boolean isVodUri(Uri uri) {
        // The scheme is compared exactly, and a null Uri reads as false.
        return uri != null && SCHEME.equals(uri.getScheme());
    }

    public static String getVideoId(Uri uri) {
        // The scheme is not checked here, so callers test isVodUri first.
        return uri.getAuthority();
    }

    public static int getDefinition(Uri uri) {
        String definition = uri.getQueryParameter("definition");
        try {
            // A missing or non-numeric definition reads as 0.
            return definition == null ? 0 : Integer.parseInt(definition);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
