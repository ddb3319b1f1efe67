/*
 * Loads pages of answered papers from the repository and pushes them to the history view. Every
 * request goes into one CompositeSubscription, so onCancel can drop them all at once.
 * loadFirstPage fetches page 1 and attaches each item's stored record. It then drives the view
 * through the LOADING, CONTENT or EMPTY, and NET_ERROR states, and onRefresh reuses it. onBegin
 * also fetches page 1 but reports through the showHistory* methods and a loading flag, while
 * onSelectPage fetches any page and hands the view only the item list. Each call adds a new
 * subscription and leaves earlier ones running.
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

import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResultSubscriber;

class HistoryPresenterImpl implements HistoryPresenter {

    private final TestPaperHistoryView view;
    private final TestPaperRepository repository;
    /**
     * Holds every request started here; clear() in onCancel unsubscribes them all and leaves the
     * container open for new requests.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public HistoryPresenterImpl(TestPaperHistoryView historyView, TestPaperRepository repository) {
        this.view = historyView;
        this.repository = repository;
    }


    @Override
    public void loadFirstPage() {

        // doOnNext sits upstream of compose(applySchedulers), so the record lookup runs before the
        // item reaches the subscriber callbacks below.
        Observable<TestPaperHistory> observable = repository.fetchOverPapers(1)
            .doOnNext(
                new Action1<TestPaperHistory>() {
                    @Override
                    public void call(TestPaperHistory paperHistories) {

                        // Skips the lookup when the response is null or its list is empty.
                        if (paperHistories != null && !CommonUtils.isCollectionEmpty(paperHistories.getList())) {
                            String username = UserInfoManager.getInstance().getUsername2();
                            // One store serves the whole page; each item is looked up by the
                            // current username, the daily-training record type and its test id.
                            ChapterRecordStore chapterRecordStore = ChapterRecordStoreFactory.create();

                            for (TestPaperItemBean testPaperItembean : paperHistories.getList()) {
                                // Overwrites doTopicInfo with whatever the store returns, so each
                                // shown item carries its stored answering record.
                                testPaperItembean.doTopicInfo = chapterRecordStore.load(username, ChapterRecordType.DAILY_TRAINING, testPaperItembean.getTestId());
                            }
                        }
                    }
                }
            );


        subscriptions.add(observable
            .compose(RxSchedulers.<TestPaperHistory>applySchedulers())
            .subscribe(new ResultSubscriber<TestPaperHistory>() {
                           @Override
                           public void onNext(TestPaperHistory testPaperBean) {
                               // An empty list switches the view to EMPTY without calling
                               // showHistory.
                               if (CommonUtils.isCollectionEmpty(testPaperBean.getList())) {
                                   view.setHistoryViewState(StateFrameLayout.ViewState.EMPTY);
                               } else {
                                   // The data is handed over before the state switches to CONTENT.
                                   view.showHistory(testPaperBean);
                                   view.setHistoryViewState(StateFrameLayout.ViewState.CONTENT);
                               }
                           }


                           @Override
                           public void onCompleted() {
                               Log.d("TAG", "success");
                           }

                           @Override
                           public void onError(Throwable e) {
                               // Runs the base handling first; any failure, not only a network
                               // one, ends in the NET_ERROR state.
                               super.onError(e);
                               Log.d("TAG", "error");
                               view.setHistoryViewState(StateFrameLayout.ViewState.NET_ERROR);
                           }

                           @Override
                           public void onStart() {
                               // onStart fires at subscribe time, before anything is emitted, so
                               // LOADING is always the first state set.
                               super.onStart();
                               Log.d("TAG", "loading");
                               view.setHistoryViewState(StateFrameLayout.ViewState.LOADING);
                           }
                       }
            )
        );


    }

    @Override
    public void onBegin() {
        // Fetches the same first page as loadFirstPage but without the stored-record lookup, and
        // reports through the show* methods instead of view states.
        subscriptions.add(repository.fetchOverPapers(1)
            .compose(RxSchedulers.<TestPaperHistory>applySchedulers())
            .doOnTerminate(new Action0() {
                @Override
                public void call() {
                    view.showHistoryLoading(false);
                }
            })
            .subscribe(new ResultSubscriber<TestPaperHistory>() {
                // Nothing to do here; doOnTerminate already turned the loading flag off.
                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(TestPaperHistory testPaperHistory) {
                    if (CommonUtils.isCollectionEmpty(testPaperHistory.getList())) {
                        view.showHistoryEmpty();
                    } else {
                        view.showHistory(testPaperHistory);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // By now doOnTerminate has already hidden the loading indicator.
                    view.showHistoryError();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Turns loading on at subscribe time; doOnTerminate turns it off again.
                    view.showHistoryLoading(true);
                }
            }));
    }

    @Override
    public void onCancel() {
        // After this, no pending response reaches the view.
        subscriptions.clear();
    }

    @Override
    public void onSelectPage(int pageNo) {
        // The response is reduced to its item list, so the view gets showHistoryList rather than
        // the whole history object.
        subscriptions.add(repository.fetchOverPapers(pageNo)
            .map(new Func1<TestPaperHistory, List<TestPaperHistory.ListBean>>() {
                @Override
                public List<TestPaperHistory.ListBean> call(TestPaperHistory testPaperHistory) {
                    return testPaperHistory.getList();
                }
            })
            .compose(RxSchedulers.<List<TestPaperHistory.ListBean>>applySchedulers())
            .doOnTerminate(new Action0() {
                @Override
                public void call() {
                    view.showHistoryLoading(false);
                }
            })
            .subscribe(new ResultSubscriber<List<TestPaperHistory.ListBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(List<TestPaperHistory.ListBean> list) {
                    if (CommonUtils.isCollectionEmpty(list)) {
                        view.showHistoryEmpty();
                    } else {
                        view.showHistoryList(list);
                    }
                }

                // Errors go only to the base handler; the view gets no error state, only the
                // loading reset from doOnTerminate.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.showHistoryLoading(true);
                }
            }));
    }

    @Override
    public void onRefresh() {
        // A refresh reloads page 1 through the view-state flow, including the stored-record
        // lookup.
        loadFirstPage();
    }
}
