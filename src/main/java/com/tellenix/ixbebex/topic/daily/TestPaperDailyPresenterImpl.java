/*
 * Presenter for the daily competition paper screens. Each load method subscribes to a repository
 * observable and forwards results or errors to the TestPaperView; loaded papers also go to the
 * selection listener. loadTopView and loadHistory subscribe on the io scheduler and observe on the
 * main thread, while the others use RxSchedulers.applySchedulers. All subscriptions share one
 * CompositeSubscription, so onCancel stops every pending request at once. onSelectPage also
 * attaches the locally stored daily-training record to each listed paper before the list is shown.
 */
package com.tellenix.ixbebex.topic.daily;

import android.util.Log;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.rx.RxSchedulers;
import com.tellenix.util.CommonUtils;
import com.tellenix.ixbebex.topic.core.ChapterRecordType;
import com.tellenix.ixbebex.topic.core.record.ChapterRecordStore;
import com.tellenix.ixbebex.topic.core.record.ChapterRecordStoreFactory;

import subscriber.ResultSubscriber;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

class TestPaperDailyPresenterImpl implements TestPaperPresenter {

    private String tag = "TestPaperDailyPresenterImpl";

    private final TestPaperView view;

    private final TestPaperSelectListener mainView;

    private final TestPaperRepository repository;

    /**
     * clear() in onCancel unsubscribes everything but leaves the composite usable, so later loads
     * can still add to it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public TestPaperDailyPresenterImpl(TestPaperView mTestPaperView, TestPaperSelectListener paperTestMainView, TestPaperRepository mTestPaperRepository) {
        this.view = mTestPaperView;
        this.mainView = paperTestMainView;
        this.repository = mTestPaperRepository;
    }

    @Override
    public void loadTopView() {
        // Fetches page 1 of finished papers. On success it clears the top error and passes sum,
        // percentage, seven-day data and the list to showTopView; on failure it logs and sets the
        // top error.
        subscriptions.add(repository.fetchOverPapers(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestPaperHistory>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(TestPaperHistory testPaperHistory) {
                        view.showTopError(false);
                        view.showTopView(testPaperHistory.getSum(), testPaperHistory.getPercentage(), testPaperHistory.getSevenDay(), testPaperHistory.getList());

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(tag, "获取TopView数据 出现异常了--->" + e.getMessage());
                        view.showTopError(true);
                    }
                }));
    }

    @Override
    public void loadHistory() {
        // Same flow as loadTopView but from fetchOverPapersV2; its result feeds the same top view
        // and top error callbacks.
        subscriptions.add(repository.fetchOverPapersV2(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestPaperHistory>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(TestPaperHistory testPaperHistory) {
                        view.showTopError(false);
                        view.showTopView(testPaperHistory.getSum(), testPaperHistory.getPercentage(), testPaperHistory.getSevenDay(), testPaperHistory.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(tag, "获取TopView数据 出现异常了--->" + e.getMessage());
                        view.showTopError(true);
                    }
                }));
    }

    @Override
    public void onBegin() {
        // Loads page 1 of papers with a loading indicator: onStart shows it before the request and
        // doOnTerminate hides it on success or error. A result fills the paper info and notifies
        // the selection listener.
        subscriptions.add(repository.fetchPapers(1)
                .compose(RxSchedulers.<TestPaperBean>applySchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading(false);
                    }
                }).subscribe(new ResultSubscriber<TestPaperBean>() {
                    @Override
                    public void onNext(TestPaperBean testPaperBean) {
                        view.showPaperInfo(testPaperBean);
                        mainView.onTestPaperSelected(testPaperBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading(true);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));

    }

    @Override
    public void onCancel() {
        subscriptions.clear();
    }

    @Override
    public void onSelectPage(int page) {
        // Loads one page and keeps only its paper list. The page number goes straight to the
        // repository, so the first page is 1 here as in the other loads.
        subscriptions.add(repository.fetchPapers(page).map(new Func1<TestPaperBean, List<TestPaperBean.ListBean>>() {
            @Override
            public List<TestPaperBean.ListBean> call(TestPaperBean testPaperBean) {
                return testPaperBean.getList();
            }
        }).doOnNext(new Action1<List<TestPaperBean.ListBean>>() {
            @Override
            public void call(List<TestPaperBean.ListBean> listBeans) {
                // Fills each item's doTopicInfo from the record store, keyed by username, the
                // daily-training type and the item's test id. This runs before the scheduler
                // transformer in the chain and is skipped for an empty list.
                if (CommonUtils.isCollectionEmpty(listBeans))
                    return;
                String username = UserInfoManager.getInstance().getUsername2();
                ChapterRecordStore recordStore = ChapterRecordStoreFactory.create();
                for (TestPaperBean.ListBean item : listBeans) {
                    item.doTopicInfo = recordStore.load(username, ChapterRecordType.DAILY_TRAINING, item.getTestId());
                }
            }
        }).compose(RxSchedulers.<List<TestPaperBean.ListBean>>applySchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // The thread-name logs show where doOnTerminate and onNext run after the
                        // transformer.
                        Log.d(tag, Thread.currentThread().getName());
                        view.showLoading(false);
                    }
                }).subscribe(new ResultSubscriber<List<TestPaperBean.ListBean>>() {
                    @Override
                    public void onNext(List<TestPaperBean.ListBean> listBeans) {
                        Log.d(tag, Thread.currentThread().getName());
                        // An empty page shows the empty state instead of an empty list.
                        if (CommonUtils.isCollectionEmpty(listBeans)) {
                            view.showEmpty();
                        } else {
                            view.showPapers(listBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base subscriber handles the error, the list area switches to
                        // its error view.
                        super.onError(e);
                        view.showListError();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    @Override
    public void onRefresh() {
        // A refresh reloads page 1 through the state-layout flow of loadPapers.
        loadPapers();
    }

    @Override
    public void loadPapers() {
        // Drives the state layout: LOADING in onStart, NET_ERROR on failure, CONTENT only in
        // onCompleted, which runs after onNext has already filled the paper info.
        subscriptions.add(repository.fetchPapers(1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<TestPaperBean>() {

                    @Override
                    public void onNext(TestPaperBean testPaperBean) {
                        // Prints the received paper as JSON to standard output.
                        System.out.println(testPaperBean.toJson());
                        view.showPaperInfo(testPaperBean);
                        mainView.onTestPaperSelected(testPaperBean);
                    }

                    @Override
                    public void onCompleted() {
                        view.setViewState(StateFrameLayout.ViewState.CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.setViewState(StateFrameLayout.ViewState.LOADING);
                    }
                }));
    }

}
