/*
 * Stand-in for ExoPlayer 2's OkHttp extension (com.google.android.exoplayer2.ext.okhttp), which the
 * registry does not serve: a DataSource over an OkHttp Call.Factory that sends the given User-Agent.
 */
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpDataSourceFactory implements DataSource.Factory {
    private final Call.Factory callFactory;
    @Nullable
    private final String userAgent;

    public OkHttpDataSourceFactory(Call.Factory callFactory, @Nullable String userAgent) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new OkHttpDataSource();
    }

    private final class OkHttpDataSource extends BaseDataSource {
        private Response response;
        private InputStream stream;
        private Uri uri;

        OkHttpDataSource() {
            super(true);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            // The DataSpec's position and length are not sent, so each open reads from the start;
            // the library asks for the range with a Range header.
            Request.Builder request = new Request.Builder().url(uri.toString());
            if (userAgent != null) {
                request.header("User-Agent", userAgent);
            }
            response = callFactory.newCall(request.build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                int code = response.code();
                close();
                throw new IOException("HTTP " + code + " for " + uri);
            }
            stream = body.byteStream();
            return body.contentLength();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (stream == null) {
                throw new IOException("not opened");
            }
            // No transfer events go to the source's listeners, which the library reports.
            return stream.read(buffer, offset, length);
        }

        @Nullable
        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() {
            if (response != null) {
                response.close();
            }
            response = null;
            stream = null;
        }
    }
}
