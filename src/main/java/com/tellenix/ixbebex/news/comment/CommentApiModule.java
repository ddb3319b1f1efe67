/*
 * Supplies CommentApi by setting ApiUrls.host on the injected Retrofit.Builder and letting
 * Retrofit build the interface.
 */
package com.tellenix.ixbebex.news.comment;

import api.ApiUrls;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class CommentApiModule {

    @Provides
    CommentApi provideApiService(Retrofit.Builder builder) {
        return builder
                .baseUrl(ApiUrls.host)
                .build()
                .create(CommentApi.class);
    }
}
