/*
 * Builds a new Retrofit instance on each call from the shared builder, using the base URL from
 * HostManager, and returns its QuestionScheduleApi implementation.
 */
package com.tellenix.ixbebex.topic.core.record;

import api.RetrofitFactory;

import com.tellenix.framework.net.HostManager;

public final class RecordApiFactory {

    public static QuestionScheduleApi create() {

        return RetrofitFactory.newRetrofitBuilder()
                .baseUrl(HostManager.INSTANCE.getBaseUrl())
                .build()
                .create(QuestionScheduleApi.class);
    }
}
