/*
 * Holds the live lesson list for one selected week and keeps it current. refresh() turns
 * weekOffset into a pair of millisecond bounds, and loadLiveList fetches the list on an io thread,
 * then posts a loading, empty, content or network-error state to liveListData on the main thread.
 * A 5-minute timer, later user/product changes, order info of type 0 or 5, setWeekOffset and an
 * onResume after an unsuccessful load all start a reload. Each reload first cancels the one before
 * it through the shared subscription field, and onCleared cancels it as well. askLiveRole and
 * reserve each return a new DialogLiveData for one request, and a matching reservation also
 * updates the item and publishes it through selectedLiveItem.
 */
package com.tellenix.shell_basic.live;

import android.app.Application;
import android.util.Log;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.core.util.Pair;
import androidx.lifecycle.q;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.contract.viewmodel.BaseViewModel;
import com.tellenix.contract.viewmodel.DialogLiveData;
import com.tellenix.contract.viewmodel.LiveViewData;
import com.tellenix.shell_basic.bean.AskLiveLessonRoleResponse;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.tellenix.shell_basic.bean.LiveReservation;
import com.tellenix.shell_basic.ShellRepository;
import com.tellenix.util.AppLogger;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o.a.a.b.i;
import o.a.a.c.a_2;
import o.a.a.c.b_2;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播界面数据模型
 **/
public class LiveViewModel extends BaseViewModel {

    private static final String TAG = "LiveViewModel";
    /**
     * Obtained once here, this supplies the username and product type for every request and the
     * change streams that trigger refreshes.
     */
    private final IAppInfoBridge appInfoBridge;

    /**
     * 直播列表数据
     */
    public final LiveViewData<List<LivePageBean.LiveItemBean>> liveListData;

    /**
     * 预约成功后更新的直播
     */
    public final q<LivePageBean.LiveItemBean> selectedLiveItem;

    /**
     * Only the current list load is held here; each loadLiveList replaces it after cancelLoading,
     * so at most one list request runs, while askLiveRole and reserve requests go through
     * addSubscription and are not touched by cancelLoading.
     */
    private Subscription subscription;

    /**
     * 是否强制刷新
     */
    public boolean forceRefresh;

    /**
     * 0表示当前一周
     * 1表示下一周,
     * -1 表示上一周
     */
    int weekOffset = 0;

    public LiveViewModel(@i0 Application application) {
        super(application);
        liveListData = new LiveViewData<>();
        selectedLiveItem = new q<>();
        appInfoBridge = AppComponent.obtain(getContext()).getAppInfoBridge();
        // interval first fires five minutes after construction, not at once, so the first load
        // comes from another trigger such as onResume.
        addSubscription(Observable.interval(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    Log.i(TAG, "直播列表定时刷新,间隔为5分钟");
                    refresh();
                }));
        // skip(1) ignores the first emitted user/product value, so only later changes reload the
        // list.
        addSubscription(appInfoBridge.observeUserAndProduct()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((info) -> refresh()));

        addSubscription(appInfoBridge.observeOrderInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((orderInfo) -> {
                    Integer orderType = orderInfo.getOrderType();
                    // Only order types 0 and 5 reload; any other value, including null, leaves the
                    // list as it is.
                    if (Arrays.asList(0, 5).contains(orderType)) {
                        refresh();
                    }
                }));


    }

    /**
     * For offset 0 both bounds stay null and go to getLiveList as they are; otherwise the bounds
     * are a Monday at 01:01:00.000 local time and the same wall-clock time one week later, as
     * epoch-millisecond strings, e.g. offset 1 on a Wednesday gives next Monday 01:01 to the
     * Monday after at 01:01.
     */
    private static Pair<String, String> weekRange(int weekOffset) {
        String time1 = null;
        String time2 = null;

        if (weekOffset != 0) {
            Calendar calendar = Calendar.getInstance();
            // Monday must be the first day before DAY_OF_WEEK is set, so that a Sunday resolves to
            // the Monday six days before it instead of the next day.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            // Adding WEEK_OF_MONTH moves by whole weeks and crosses month and year boundaries, so
            // -1 lands in the previous week even on the first of a month.
            calendar.add(Calendar.WEEK_OF_MONTH, weekOffset);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

            calendar.set(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 1);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            long timeStart = calendar.getTimeInMillis();

            // Adding one week to the Calendar keeps the 01:01 wall-clock time, so the range is
            // seven calendar days even when a daylight-saving change falls inside it.
            calendar.add(Calendar.WEEK_OF_MONTH, 1);

            long timeEnd = calendar.getTimeInMillis();

            time1 = String.valueOf(timeStart);
            time2 = String.valueOf(timeEnd);
        }

        return new Pair<>(time1, time2);
    }


    /**
     * 加载上课列表
     */
    private void loadLiveList(Pair<String, String> weekRange) {
        // Cancelling first means a slower response for a previously chosen week cannot overwrite
        // the list of the newly chosen one.
        cancelLoading();
        AppLogger.log(TAG, "开始加载直播列表" + weekRange);
        subscription = ShellRepository.getInstance(getContext())
                .getLiveApi()
                .getLiveList(appInfoBridge.getProductInfo().getProductType(),
                        appInfoBridge.getUserInfo().getUsername(), weekRange.first, weekRange.second)
                .concatMap((l) -> {
                    // Only when i.K holds for the week's list and forceRefresh is set is a second
                    // request made for getDefaultLiveList without week bounds, whose result
                    // replaces the first; forceRefresh is read when the response arrives, not when
                    // the load starts.
                    if (i.K(l.getList()) && forceRefresh) {
                        return ShellRepository.getInstance(getContext())
                                .getLiveApi()
                                .getDefaultLiveList(appInfoBridge.getProductInfo().getProductType(),
                                        appInfoBridge.getUserInfo().getUsername());
                    }
                    return Observable.just(l);
                })
                .compose(new LiveListTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(liveListData::setLoading)
                .subscribe(new ESSubscriber<List<LivePageBean.LiveItemBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError keeps ESSubscriber's own error handling before the list is
                        // switched to the network-error state.
                        super.onError(throwable);
                        liveListData.setNetError();
                    }

                    @Override
                    public void onNext(List<LivePageBean.LiveItemBean> itemBeans) {
                        // A result for which i.K holds gives the empty state instead of content,
                        // so the view can tell no lessons from a failure.
                        if (i.K(itemBeans)) {
                            liveListData.setEmpty();
                        } else {
                            liveListData.setContent(itemBeans);
                        }
                    }
                });
    }

    /**
     * A null or already finished subscription is left alone, so this is safe to call before the
     * first load and repeatedly.
     */
    private void cancelLoading() {
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * 请求直播
     */
    public DialogLiveData<AskLiveLessonRoleResponse> askLiveRole(final LivePageBean.LiveItemBean item,
                                                                 @j0 String origin) {
        // A new result object per call keeps each request's dialog state separate; the caller must
        // observe the returned object to see it.
        final DialogLiveData<AskLiveLessonRoleResponse> result = new DialogLiveData<>();
        addSubscription(ShellRepository.getInstance(getContext())
                .getLessonApi()
                .askLiveLessonRole(appInfoBridge.getUserInfo().getUsername(),
                        String.valueOf(item.getId()),
                        a_2.a(origin, ""),
                        appInfoBridge.getProductInfo().getProductType())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(result::setShowing)
                .doOnUnsubscribe(result::setCancel)
                .subscribe(new ESSubscriber<AskLiveLessonRoleResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error carries an empty message, so observers get no server text for
                        // a failed request.
                        result.setError("");
                    }

                    @Override
                    public void onNext(AskLiveLessonRoleResponse ret) {
                        result.setSuccess(ret);
                    }
                }));
        return result;
    }

    public int getWeekOffset() {
        return weekOffset;
    }

    /**
     * Works like askLiveRole, but the request takes no origin and, on a matching result, also
     * changes the passed item.
     */
    public DialogLiveData<String> reserve(final LivePageBean.LiveItemBean item) {
        final DialogLiveData<String> result = new DialogLiveData<>();
        addSubscription(ShellRepository.getInstance(getContext())
                .getLessonApi()
                .reserveLiveLesson(appInfoBridge.getUserInfo().getUsername(), String.valueOf(item.getId()),
                        a_2.a(null, ""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(result::setShowing)
                .doOnUnsubscribe(result::setCancel)
                .subscribe(new ESSubscriber<LiveReservation>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        result.setError("");
                    }

                    @Override
                    public void onNext(LiveReservation ret) {
                        // When b_2.a holds for the returned code and the success code, the passed
                        // item is changed in place to ORDERED with one more appointment and set on
                        // selectedLiveItem, so observers can redraw that lesson without reloading
                        // the list.
                        if (b_2.a(ret.ret, LiveReservation.SUCCESS_CODE_MSG_PAIR.first)) {
                            item.setTeachCastStatus(LivePageBean.LiveStatus.ORDERED);
                            item.setAppointNum(item.getAppointNum() + 1);
                            selectedLiveItem.setValue(item);
                        }
                        // The code is passed on whether or not it matched, so callers must compare
                        // it themselves to tell a refused reservation from an accepted one.
                        result.setSuccess(ret.ret);
                    }
                }));
        return result;
    }

    public void refresh() {
        // The range is worked out again on every call from today's date, so a long-lived model
        // follows the calendar into a new week.
        loadLiveList(weekRange(weekOffset));
    }

    public void setWeekOffset(int weekOffset) {
        // Setting the offset always reloads, even when it equals the current value.
        this.weekOffset = weekOffset;
        refresh();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The list request is held outside addSubscription, so it has to be cancelled here by
        // hand.
        cancelLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when loadSuccess() reports false, so a list that already loaded is not
        // fetched again on every resume.
        if (!liveListData.loadSuccess()) {
            refresh();
        }
    }
}
