/*
 * Loads the news feed page by page from the injected repository, for the bridge's current product
 * type and username. refresh requests page 1, shows the loading state, and then shows a page, an
 * empty message or a network error. loadNextPage requests pageIndex + 1 and appends the result, or
 * reports the end or a failure. Every user-and-product emission after the view is created triggers
 * refresh, and both request subscriptions are cancelled before the view is destroyed.
 */
package com.sytatia.ixbebex.news;

import android.content.Context;

import androidx.core.util.Pair;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.tellenix.shell_basic.repository.NewsRepository;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewsPresenter extends NewsContract.AbsNewsPresenter {

    @Inject
    NewsRepository newsRepository;
    @Inject
    IAppInfoBridge appInfoBridge;
    /**
     * Last page loaded; it is 1 after refresh and is raised only in loadNextPage's appending
     * branch.
     */
    private int pageIndex = 1;
    private Subscription pageSubscription;
    /**
     * Tracks the first-page request started by refresh.
     */
    private Subscription headlineSubscription;

    @Inject
    public NewsPresenter(Context context, NewsContract.NewsView newsView) {
        super(context, newsView);

    }


    @Override
    void refresh() {
        // Cancels an in-flight first-page request so an older response cannot overwrite a newer
        // one, and any next-page request so it cannot append to the fresh list.
        if (headlineSubscription != null && !headlineSubscription.isUnsubscribed()) {
            headlineSubscription.unsubscribe();
        }
        if (pageSubscription != null && !pageSubscription.isUnsubscribed()) {
            pageSubscription.unsubscribe();
        }

        // Resetting here means the next loadNextPage asks for page 2.
        pageIndex = 1;
        String productType = appInfoBridge.getProductInfo().getProductType();
        String userId = appInfoBridge.getUserInfo().getUsername();
        headlineSubscription = newsRepository.getNewsPage(productType, userId, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new ESSubscriber<NewsPageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(NewsPageBean bean) {
                        // Only a non-null bean whose list passes the helper check is shown;
                        // anything else shows the empty message and the empty state.
                        if (bean != null && o.a.a.b.i.O(bean.getList())) {
                            getView().showPage(bean);
                            getView().showViewState(StateFrameLayout.ViewState.CONTENT);
                        } else {
                            getView().showEmptyMessage("没有找到内容 点击刷新");
                            getView().showViewState(StateFrameLayout.ViewState.EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Switches the whole screen to the error state, whose reload action in the
                        // fragment calls refresh again.
                        getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });
    }

    @Override
    void loadNextPage() {
        // A newer next-page request replaces one that has not finished.
        if (pageSubscription != null && !pageSubscription.isUnsubscribed()) {
            pageSubscription.unsubscribe();
        }
        String productType = appInfoBridge.getProductInfo().getProductType();
        String userId = appInfoBridge.getUserInfo().getUsername();
        // For example, with pageIndex 3 this asks for page 4; pageIndex stays 3 until that page's
        // items are appended, so a retry after failure asks for 4 again.
        pageSubscription = newsRepository.getNewsPage(productType, userId, pageIndex + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ESSubscriber<NewsPageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showLoadMoreFail();
                    }

                    @Override
                    public void onNext(NewsPageBean newsPageBean) {
                        if (o.a.a.b.i.K(newsPageBean.getList())) {
                            getView().showLoadMoreEnd();
                        } else {
                            pageIndex++;
                            getView().appendItems(newsPageBean.getList());
                        }
                    }
                });
    }

    @Override
    protected void onBeforeViewDestroy() {
        super.onBeforeViewDestroy();
        if (pageSubscription != null && !pageSubscription.isUnsubscribed()) {
            pageSubscription.unsubscribe();
        }
        if (headlineSubscription != null && !headlineSubscription.isUnsubscribed()) {
            headlineSubscription.unsubscribe();
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        addSubscription(appInfoBridge.observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
                    @Override
                    public void call(
                            Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> userInfoIProductInfoPair) {
                        // The emitted pair is not used; refresh reads the product type and
                        // username from the bridge itself.
                        refresh();
                    }
                }));
    }
}
