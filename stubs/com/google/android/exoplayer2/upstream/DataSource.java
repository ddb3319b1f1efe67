/*
 * Stand-in for ExoPlayer 2's DataSource (com.google.android.exoplayer2.upstream.DataSource); not in this
 * build's libraries (exoplayer-core 2.14.2 is served, but the build does not list it). A source of bytes
 * opened at a DataSpec. Only the members the app's player calls.
 */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    /** Opens the source; the length to read, or -1 when it is unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Up to length bytes into buffer at offset; -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    @Nullable
    Uri getUri();

    void close() throws IOException;
}
