/*
 * Stand-in for ExoPlayer 2's DefaultDataSourceFactory (see DataSource): local files (file:// or a plain
 * path) are read directly, every other URI goes to the base factory.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(baseDataSourceFactory.createDataSource());
    }

    private static final class DefaultDataSource implements DataSource {
        private final DataSource base;
        private FileInputStream file;
        private DataSource opened;
        private Uri uri;

        DefaultDataSource(DataSource base) {
            this.base = base;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                File f = new File(uri.getPath());
                file = new FileInputStream(f);
                return f.length();
            }
            opened = base;
            return base.open(dataSpec);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (file != null) {
                return file.read(buffer, offset, length);
            }
            if (opened == null) {
                throw new IOException("not opened");
            }
            return opened.read(buffer, offset, length);
        }

        @Nullable
        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            try {
                if (file != null) {
                    file.close();
                }
                if (opened != null) {
                    opened.close();
                }
            } finally {
                file = null;
                opened = null;
            }
        }
    }
}
