/*
 * Builds Retrofit clients for the course API and the comment API, both on ApiUrls.host.
 */
package api;

/**
 * 课程接口（ApiService）和课节评论接口（CommentStore），地址为当前环境的主机
 */
public final class ApiFactory {

    private ApiFactory() {
    }

    /**
     * Builds a new Retrofit instance on every call; getApi and apiService only call this, so
     * callers wanting reuse must keep the result.
     */
    public static ApiService create() {
        return RetrofitFactory.newRetrofitBuilder()
                .baseUrl(ApiUrls.host)
                .build().create(ApiService.class);
    }

    public static ApiService getApi() {
        return create();
    }

    public static ApiService apiService() {
        return create();
    }

    public static CommentStore commentStore() {
        return RetrofitFactory.newRetrofitBuilder()
                .baseUrl(ApiUrls.host)
                .build().create(CommentStore.class);
    }
}
