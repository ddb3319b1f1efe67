/*
 * Loads the news feed page by page and pushes the results into a NewsView. refresh cancels both
 * in-flight requests, resets the page counter to 1 and fetches the first page, moving the view
 * through LOADING to CONTENT, EMPTY or NET_ERROR; loadMore fetches page + 1 and appends it. Both
 * requests run on the io scheduler, deliver on the main thread and use the product type and
 * username from IAppInfoBridge. onCreate also refreshes whenever the user info changes, and
 * onDestroy cancels whatever is still running.
 */
package com.tellenix.ixbebex.home.news;

import android.content.Context;

import androidx.core.util.Pair;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.AccountInfo;
import com.tellenix.contract.communicate.AppEvents;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.ixbebex.home.NewsService;
import com.tellenix.ixbebex.net.ApiServiceFactory;

import org.apache.commons.collections4.CollectionUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import subscribers.BaseSubscriber;

public class NewsPresenter extends NewsContract.AbsNewsPresenter {
    private final IAppInfoBridge appInfoBridge;
    private final NewsService newsService;

    /**
     * Both collaborators are resolved once here, but the product type and username are read anew
     * on every request, so a user change is picked up by the next refresh.
     */
    public NewsPresenter(Context context, NewsContract.NewsView newsView) {
        super(context, newsView);
        appInfoBridge = AppComponent.obtain(context).getAppInfoBridge();
        newsService = ApiServiceFactory.getNewsService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The two request subscriptions are kept in fields rather than passed to addSubscription,
        // so they are cancelled here by hand.
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }

        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Every user-info change event triggers a full refresh on the main thread, which also
        // cancels any pending load-more.
        addSubscription(appInfoBridge.observeUserInfoChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<AppEvents.UserInfo2, AccountInfo.UserInfo>>() {
                    @Override
                    public void call(Pair<AppEvents.UserInfo2, AccountInfo.UserInfo> userInfo2UserInfoPair) {
                        // 数据源发生变化时,重新刷新数据
                        refresh();
                    }
                }));
    }

    private Subscription loadMoreSubscription;

    @Override
    void refresh() {

        // Only one refresh runs at a time; a new call drops the previous response.
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }

        // A load-more still in flight is cancelled too, so an old page is not appended to the
        // refreshed content.
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }

        // Reset before the request so that the next loadMore after this refresh asks for page 2.
        page = 1;
        refreshSubscription = newsService.getNewsPage(appInfoBridge.getProductInfo().getProductType(), appInfoBridge.getUserInfo().getUsername(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription starts, before any result arrives, so the
                        // state layout switches to its loading view at once.
                        getView().showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new BaseSubscriber<NewsPageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }

                    @Override
                    public void onNext(NewsPageBean newsPageBean) {
                        // A null page and an empty list both count as empty; showEmptyMessage sets
                        // the text before the EMPTY state is applied.
                        if (newsPageBean == null || CollectionUtils.isEmpty(newsPageBean.getList())) {
                            getView().showEmptyMessage("\u6ca1\u6709\u627e\u5230\u5185\u5bb9 \u70b9\u51fb\u5237\u65b0");
                            getView().showViewState(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            getView().showNews(newsPageBean);
                            getView().showViewState(StateFrameLayout.ViewState.CONTENT);
                        }
                    }
                });
    }

    private Subscription refreshSubscription;
    private int page = 1;

    @Override
    void loadMore() {
        // A second loadMore while one is pending cancels the first, so the same page is never
        // appended twice.
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }

        // Requests the page after the last one loaded without changing page yet; the counter moves
        // only when that page arrives with items.
        loadMoreSubscription = newsService.getNewsPage(appInfoBridge.getProductInfo().getProductType(), appInfoBridge.getUserInfo().getUsername(), page + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NewsPageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showLoadMoreFailed();
                    }

                    @Override
                    public void onNext(NewsPageBean newsPageBean) {
                        if (CollectionUtils.isEmpty(newsPageBean.getList())) {
                            getView().showLoadMoreEnd();
                        } else {
                            // Example: after refresh page is 1, this call asked for 2, and a
                            // non-empty result makes page 2, so the next call asks for 3; an empty
                            // or failed result leaves page at 1 and the same page is asked for
                            // again.
                            page++;
                            getView().appendNews(newsPageBean.getList());
                        }
                    }
                });
    }
}
