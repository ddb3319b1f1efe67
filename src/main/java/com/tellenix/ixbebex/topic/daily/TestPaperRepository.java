/*
 * Builds each daily-paper request from the current product type and username, both read fresh on
 * every call, plus the caller's page number. The three fetch methods differ only in the endpoint
 * they hit. Each gets the API service from RetrofitServices and returns the Retrofit observable,
 * so nothing is sent until it is subscribed.
 */
package com.tellenix.ixbebex.topic.daily;

import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.topic.RetrofitServices;

import rx.Observable;

public class TestPaperRepository {
    private static String getProductType4() {
        return AppProductManager.getCurrentProduct().getProductType();
    }

    private static String getUsername() {
        return UserInfoManager.getInstance().getUsername2();
    }

    public Observable<TestPaperBean> fetchPapers(int pageNo) {
        return RetrofitServices.createDailyApiService().queryPapers(getProductType4(), getUsername(), pageNo);
    }

    public Observable<TestPaperHistory> fetchOverPapers(int pageNo) {
        return RetrofitServices.createDailyApiService().queryOverPapers(getProductType4(), getUsername(), pageNo);
    }

    public Observable<TestPaperHistory> fetchOverPapersV2(int pageNo) {
        return RetrofitServices.createDailyApiService().queryOverPapersV2(getProductType4(), getUsername(), pageNo);
    }

}
