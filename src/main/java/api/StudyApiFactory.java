/*
 * Lazily creates one StudyApi on ApiUrls.host and hands that same instance to every caller.
 */
package api;

/**
 * 学习记录接口的单例
 */
public final class StudyApiFactory {
    /**
     * Volatile so the double-checked lock in getInstance never lets a thread see a half-built
     * instance.
     */
    private static volatile StudyApi instance;

    private StudyApiFactory() {
    }

    public static StudyApi getInstance() {
        if (instance == null) {
            synchronized (StudyApiFactory.class) {
                if (instance == null) {
                    instance = RetrofitFactory.newRetrofitBuilder()
                            .baseUrl(ApiUrls.host)
                            .build().create(StudyApi.class);
                }
            }
        }
        return instance;
    }
}
