/*
 * Builds a VideoRecordApi from the shared Retrofit builder pointed at VideoRecordApi.BASE_URL,
 * creating a new instance on every call.
 */
package com.tellenix.ixbebex.course.record;

import api.RetrofitFactory;

public final class VideoRecordApiFactory {
    public static VideoRecordApi createService() {
        return RetrofitFactory.newRetrofitBuilder()
                .baseUrl(VideoRecordApi.BASE_URL)
                .build().create(VideoRecordApi.class);
    }
}
