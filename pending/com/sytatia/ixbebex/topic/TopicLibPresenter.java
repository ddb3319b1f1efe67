/*
 * Loads the data shown on the topic library page: a banner, the daily training state and the
 * remaining exam info, each fetched as an Rx request, observed on the main thread and passed to
 * the view. onViewCreated calls refreshData and then subscribes to user and product changes, and
 * each emission re-runs all three loaders. Every loader reads the product type and username from
 * appInfoBridge at call time, so a reload uses the current account. Each request is handed to
 * addSubscription. onBeforeViewDestroy clears the subscription list and raises the destroyed flag,
 * which the exam callback checks before it touches the view.
 */
package com.sytatia.ixbebex.topic;

import android.content.Context;

import androidx.core.util.Pair;

import com.tellenix.contract.ITopicDataBridge;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.shell_basic.bean.AdInfo;
import com.tellenix.shell_basic.bean.DailyTrainingInfo;
import com.tellenix.shell_basic.bean.ExamRemaining;
import com.tellenix.shell_basic.repository.ExamRemainingDataSource;
import com.tellenix.shell_basic.repository.NewsRepository;

import java.util.List;

import javax.inject.Inject;

import o.a.a.b.i;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;

public class TopicLibPresenter extends TopicLibContract.AbsTopicLibPresenter {

    private static final String TAG = "TopicLibPresenter";

    @Inject
    ITopicDataBridge topicDataBridge;

    @Inject
    NewsRepository topicLibDataSource;

    @Inject
    ExamRemainingDataSource examRemainingDataSource;

    @Inject
    IAppInfoBridge appInfoBridge;

    /**
     * Set to true during view teardown. The exam-remaining callback reads it so that a late result
     * is dropped instead of reaching a destroyed view. volatile makes the write visible to
     * whichever thread reads it.
     */
    volatile boolean destroyed;
    /**
     * Cleared in onBeforeViewDestroy, which ends whatever subscriptions it holds at teardown.
     */
    final SubscriptionList subscriptions = new SubscriptionList();

    @Override
    void loadExamRemaining() {

        // The request is keyed by the current product type. observeOn moves both callbacks to the
        // main thread because they call into the view.
        addSubscription(examRemainingDataSource.getExamRemaining(appInfoBridge.getProductInfo().getProductType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ExamRemaining>() {
                    @Override
                    public void call(ExamRemaining examRemaining) {
                        // A result that arrives after teardown is ignored.
                        if (destroyed) return;
                        // Only a response whose code equals "000" is passed through. Any other
                        // code calls showExamRemaining(null), so the view gets an explicit empty
                        // value rather than stale data.
                        if (examRemaining.code.equals("000")) { // 请求成功
                            getView().showExamRemaining(examRemaining);

                        } else { // 请求失败
                            getView().showExamRemaining(null);
                        }
                    }
                }, new Action1<Throwable>() {
                    // A stream error leaves the view as it was, with no call to it.
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    @Inject
    public TopicLibPresenter(Context context, TopicLibContract.ITopicLibView view) {
        super(context, view);
    }

    @Override
    void retryDailyTraining() {
        // Both values are read once, so the request uses one consistent user and product pair.
        final IProductInfoManager.IProductInfo productInfo = appInfoBridge.getProductInfo();
        final IUserInfoManager.IUserInfo userInfo = appInfoBridge.getUserInfo();

        addSubscription(topicLibDataSource.getDailyTrainingInfo(productInfo.getProductType(), userInfo.getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().updateDailyTrainingState(TopicLibContract.ITopicLibView.DailyTrainingState.LOADING, false, 0);
                    }
                })
                .subscribe(new ESSubscriber<DailyTrainingInfo>() {
                    @Override
                    public void onNext(DailyTrainingInfo dailyTrainingInfo) {
                        // enable() picks ENABLE or UNABLE. The joined flag and today's joined
                        // count go to the view unchanged.
                        TopicLibContract.ITopicLibView.DailyTrainingState dailyTrainingState = dailyTrainingInfo.enable()
                                ? TopicLibContract.ITopicLibView.DailyTrainingState.ENABLE
                                : TopicLibContract.ITopicLibView.DailyTrainingState.UNABLE;
                        getView().updateDailyTrainingState(dailyTrainingState, dailyTrainingInfo.userHasJoined(),
                                dailyTrainingInfo.getTodayJoinedCount());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the view gets GAIN_ERROR with the
                        // same false/0 placeholders that LOADING uses.
                        super.onError(e);
                        getView().updateDailyTrainingState(TopicLibContract.ITopicLibView.DailyTrainingState.GAIN_ERROR, false, 0);
                    }
                }));

    }

    @Override
    void reloadBanner() {
        addSubscription(topicLibDataSource.getAdInfo(
                appInfoBridge.getProductInfo().getProductType(),
                appInfoBridge.getUserInfo().getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showBannerLoading();
                    }
                })
                .doOnNext(new Action1<AdInfo>() {
                    @Override
                    public void call(AdInfo adInfo) {

                        final List<AdInfo.AdItem> list = adInfo.list;

                        if (list == null) return;
                        for (AdInfo.AdItem item : list) {
                            item.adpic = adInfo.basepath + item.adpic;
                        }
                    }
                })
                .subscribe(new ESSubscriber<AdInfo>() {
                    @Override
                    public void onNext(AdInfo adInfo) {
                        // On success the empty state is shown first, then the i.K check on the
                        // list chooses between hideBanner and showBanner.
                        getView().showEmptyState();
                        if (i.K(adInfo.list)) {
                            getView().hideBanner();
                        } else {
                            getView().showBanner(adInfo.list);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the load error is shown and then the empty state, the reverse
                        // order of the success path.
                        super.onError(e);
                        getView().showBannerLoadError();
                        getView().showEmptyState();
                    }
                }));
    }

    @Override
    void refreshData() {
    }

    @Override
    protected void onBeforeViewDestroy() {
        // The base teardown runs first, then pending subscriptions are cleared and the flag is
        // raised, so callbacks that still fire see destroyed as true.
        super.onBeforeViewDestroy();
        subscriptions.clear();
        destroyed = true;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // refreshData runs before the change subscription is made.
        refreshData();

        // 用户或产品线变化时重新加载题库页数据
        addSubscription(appInfoBridge.observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
                    @Override
                    public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> userInfoIProductInfoPair) {
                        reloadBanner();
                        retryDailyTraining();
                        loadExamRemaining();
                    }
                }));
    }

}
