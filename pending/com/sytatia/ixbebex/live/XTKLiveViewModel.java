/*
 * Backs a weekly live-lesson screen by loading one week's lessons, reshaping them into page items
 * and publishing them through LiveData fields. The same fields carry view state, the displayed
 * week number, follow and remind flags, reservation outcomes and error messages. The dependency
 * fields stay null until init runs, and almost every method reads them, so init must be called
 * first. observeProductAndUser drives refreshes: each user-and-product emission reloads the follow
 * status and the list, while setWeekOffset reloads the list for another week. Network results are
 * observed on the main thread before any LiveData is written with setValue.
 */
package com.sytatia.ixbebex.live;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.wechat.WeChatFollowStatus;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.contract.util.CommonUtil;
import com.tellenix.contract.viewmodel.BaseViewModel;
import com.tellenix.contract.wechat.WeChatSubscribeMessage;
import com.tellenix.shell_basic.bean.AskLiveLessonRoleResponse;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.tellenix.shell_basic.bean.LiveRemidBean;
import com.tellenix.shell_basic.bean.LiveReservation;
import com.tellenix.shell_basic.k.ExamRemainingDataSource;
import com.tellenix.shell_basic.k.NewsRepository;
import com.tellenix.shell_basic.live.LiveV3Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Mixes RxJava 1 streams (rx.*), tracked through addSubscription, with RxJava 2 streams
 * (io.reactivex.*), tracked through addDisposable. The scheduler classes from both libraries are
 * imported, which is why the RxJava 2 ones are written with full package names.
 */
public class XTKLiveViewModel extends BaseViewModel {
    private ExamRemainingDataSource liveApi;
    private IAppInfoBridge appInfoBridge;
    private NewsRepository weChatApi;
    private OkHttpClient okHttpClient;
    /**
     * Passed as the notice key to both follow-status queries, so they ask about the same notice
     * switch.
     */
    private static final String LIVE_NOTICE_KEY = "liveNotice";
    /**
     * Keyed by lesson id and rebuilt on every list load by the first map step, then read by the
     * second step. Both steps run on the io scheduler, and the map outlives each load.
     */
    private final Map<Integer, LiveV3Bean.AppointmentListBean> appointmentMap = new HashMap<>();

    /**
     * Relative week number: 0 is the current week, negative is earlier and positive is later. It
     * feeds both the request range and the displayed week number.
     */
    private int weekOffset = 0;
    /**
     * Held apart from the base class's bookkeeping so that a new list load can cancel the previous
     * in-flight one.
     */
    private Disposable loadDisposable;

    public final MutableLiveData<String> productName = new MutableLiveData<>();
    public final MutableLiveData<StateFrameLayout.ViewState> viewState = new MutableLiveData<>();
    public final MutableLiveData<String> weekNumber = new MutableLiveData<>();
    public final MutableLiveData<List<LivePageBean.LiveItemBean>> liveItems = new MutableLiveData<>();
    public final MutableLiveData<String> liveUrl = new MutableLiveData<>();
    /**
     * False on any failure in enterLive or checkReservation. True only when confirmReservation
     * answers with ret "200".
     */
    public final MutableLiveData<Boolean> reserveResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<LivePageBean.LiveItemBean> liveItemClick = new MutableLiveData<>();
    /**
     * Pairs the clicked lesson with its role response, so the observer knows which lesson the
     * answer belongs to.
     */
    public final MutableLiveData<Pair<LivePageBean.LiveItemBean, AskLiveLessonRoleResponse>> askRoleResult = new MutableLiveData<>();
    public final MutableLiveData<LivePageBean.LiveItemBean> reserveSuccessEvent = new MutableLiveData<>();
    public final MutableLiveData<LivePageBean.LiveItemBean> needBuyEvent = new MutableLiveData<>();

    /**
     * Written by three paths. loadWeChatFollowStatus stores the entity flag and writes false on
     * error. queryWeChatFollowStatus stores the negation of success and writes true on error. The
     * error path of setRemind writes false.
     */
    public final MutableLiveData<Boolean> followStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> remindStatus = new MutableLiveData<>();

    public XTKLiveViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before any other call, because the constructor leaves these four dependencies null.
     */
    public void init(ExamRemainingDataSource liveApi, NewsRepository weChatApi, IAppInfoBridge appInfoBridge, OkHttpClient okHttpClient) {
        this.liveApi = liveApi;
        this.appInfoBridge = appInfoBridge;
        this.weChatApi = weChatApi;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Reloads at once, and loadLiveList cancels any load still running for the old offset.
     */
    public void setWeekOffset(int weekOffset) {
        this.weekOffset = weekOffset;
        loadLiveList();
    }

    public int getWeekOffset() {
        return weekOffset;
    }

    /**
     * Uses the raw HashMap class, so Gson chooses each value's type from the JSON itself. A JSON
     * string value comes back as a String, which the callers' equals checks against literals such
     * as "000" and "200" depend on.
     */
    private HashMap<String, String> parseJsonToMap(String json) {
        Gson gson = new Gson();
        Class<? extends HashMap> type = new HashMap<String, String>().getClass();
        return gson.fromJson(json, type);
    }

    // Start and end millis of the week offset from the current one; both null for offset 0.
    private static Pair<String, String> getWeekRange(int week) {
        String startTime = null;
        String endTime = null;

        // For offset 0 both bounds stay null and go to getLiveList as they are.
        if (week != 0) {
            Calendar calendar = Calendar.getInstance();
            // Monday is set as the first day before snapping, so a Sunday resolves back to the
            // Monday six days earlier. Example: with week = 1 the calendar moves one week ahead,
            // then snaps to that week's Monday at 01:01:00.000. The end is exactly seven days
            // later at the same time.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.add(Calendar.WEEK_OF_MONTH, week);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            calendar.set(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 1);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            startTime = String.valueOf(calendar.getTimeInMillis());
            calendar.add(Calendar.WEEK_OF_MONTH, 1);
            endTime = String.valueOf(calendar.getTimeInMillis());
        }
        return new Pair<>(startTime, endTime);
    }

    /**
     * Cancels only the list load; streams registered with the base class are untouched.
     */
    private void disposeLoading() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    /**
     * Each call adds another pair of subscriptions, so calling it twice doubles every refresh.
     */
    public void observeProductAndUser() {
        addSubscription(appInfoBridge.observeProductChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IProductInfoManager.IProductInfo>() {
                    @Override
                    public void call(IProductInfoManager.IProductInfo productInfo) {
                        productName.setValue(productInfo.getProductName());
                    }
                }));
        addSubscription(appInfoBridge.observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
                    @Override
                    public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> iuserInfoIProductInfoPair) {
                        // The follow status and the list are reloaded together whenever the user
                        // or product emits, keeping both tied to the current account and product.
                        loadWeChatFollowStatus();
                        loadLiveList();
                    }
                }));

    }

    /**
     * Asks the server whether the user may enter this lesson, with an empty third argument. On
     * code "000", action 1 goes on to confirm a reservation, and any other action posts the item
     * to liveItemClick. Any other code posts the response's url to liveUrl instead. A null body
     * does nothing. A read failure or stream error posts false to reserveResult.
     */
    public void enterLive(final LivePageBean.LiveItemBean item, final int action) {
        addSubscription(liveApi.checkLivePermission(appInfoBridge.getUserInfo().getUsername(), String.valueOf(item.getId()), "",
                appInfoBridge.getProductInfo().getProductType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        reserveResult.setValue(false);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            if (body != null) {
                                // body.string() reads the whole response and can throw
                                // IOException, which the catch below turns into a failed result.
                                HashMap<String, String> data = parseJsonToMap(body.string());
                                if (data.get("code").equals("000")) {
                                    if (action == 1) {
                                        checkReservation(item);
                                    } else {
                                        liveItemClick.setValue(item);
                                    }
                                } else {
                                    liveUrl.setValue(data.get("url"));
                                }
                            }
                        } catch (IOException e) {
                            reserveResult.setValue(false);
                        }
                    }
                })
        );
    }

    /**
     * Publishes the inverse of success. If the request fails, true is published.
     */
    public void queryWeChatFollowStatus() {
        addDisposable(weChatApi.getFollowStatus(appInfoBridge.getProductInfo().getProductType(),
                appInfoBridge.getUserInfo().getUsername(), LIVE_NOTICE_KEY)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatFollowStatus>() {
                    @Override
                    public void accept(WeChatFollowStatus weChatFollowStatus) throws Exception {
                        followStatus.setValue(!weChatFollowStatus.success);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        followStatus.setValue(true);
                    }
                }));
    }

    /**
     * Publishes the server's switch flag from entity, and false if the request fails. Both paths
     * log, the failure path with the throwable's localized message.
     */
    public void loadWeChatFollowStatus() {
        addDisposable(weChatApi.getNoticeSwitchStatus(appInfoBridge.getProductInfo().getProductType(),
                appInfoBridge.getUserInfo().getUsername(), LIVE_NOTICE_KEY)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatFollowStatus>() {
                    @Override
                    public void accept(WeChatFollowStatus weChatFollowStatus) throws Exception {
                        Log.e("获取开关状态---->", weChatFollowStatus.toString());
                        followStatus.setValue(weChatFollowStatus.entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        followStatus.setValue(false);
                        Log.e("获取开关状态--异常-->", String.valueOf(throwable.getLocalizedMessage()));
                    }
                }));
    }

    /**
     * Sends the subscribe message as a blocking form POST, which is why the stream subscribes on
     * the io scheduler. Observable.create routes any exception thrown here to the error consumer.
     * The emitted value is true only for a successful HTTP status, but both consumers are empty,
     * so nothing is published from the outcome.
     */
    public void sendWeChatNotice(final WeChatSubscribeMessage entity) {
        addDisposable(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                // The username goes out as mobile, the entity's openId as toUser, and the product
                // type as subjectType.
                FormBody.Builder formBuilder = new FormBody.Builder()
                        .add("subjectType", appInfoBridge.getProductInfo().getProductType())
                        .add("noticeTemplateId", entity.templateId)
                        .add("mobile", appInfoBridge.getUserInfo().getUsername())
                        .add("scene", entity.scene)
                        .add("toUser", entity.openId)
                        ;
                Request.Builder builder = new Request.Builder();
                builder.post(formBuilder.build())
                        .url("https://wxs.example/web/weChat/notice/message/send");
                Request request = builder.build();
                // execute() blocks the calling thread until the server answers.
                Response response = okHttpClient.newCall(request).execute();
                emitter.onNext(response.isSuccessful() ? true : false);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }


    /**
     * Runs four steps on the io scheduler before handing the result to the main thread. It indexes
     * appointments, attaches class ids and appointments to lessons, converts the lessons to page
     * items, then publishes them.
     */
    public void loadLiveList() {
        final Pair<String, String> pair = getWeekRange(weekOffset);
        // Cancelling first keeps a slower response for an older week from overwriting the newer
        // week's result.
        disposeLoading();
        // Set before the request starts, so the screen shows loading until the success or error
        // consumer replaces it.
        viewState.setValue(StateFrameLayout.ViewState.LOADING);
        loadDisposable = liveApi.getLiveList(appInfoBridge.getProductInfo().getProductType(),
                appInfoBridge.getUserInfo().getUsername(), pair.first, pair.second)
                .map(new Function<LiveV3Bean, LiveV3Bean>() {
                    @Override
                    public LiveV3Bean apply(LiveV3Bean liveV3Bean) throws Exception {
                        // Cleared first so no entries survive from the previous week. If two
                        // appointments share a lessonId, the later one wins.
                        appointmentMap.clear();
                        for (LiveV3Bean.AppointmentListBean bean : liveV3Bean.appointmentList) {
                            appointmentMap.put(bean.lessonId, bean);
                        }
                        return liveV3Bean;
                    }
                })
                .map(new Function<LiveV3Bean, LiveV3Bean>() {
                    @Override
                    public LiveV3Bean apply(LiveV3Bean liveV3Bean) throws Exception {
                        // Every lesson gets the response-wide class ids. A lesson with no
                        // appointment entry gets null from the map.
                        for (LiveV3Bean.ListBean bean : liveV3Bean.list) {
                            bean.classIds = liveV3Bean.classIds;
                            bean.appointmentListBean = appointmentMap.get(bean.id);
                        }
                        return liveV3Bean;
                    }
                })
                .map(new Function<LiveV3Bean, List<LivePageBean.LiveItemBean>>() {
                    @Override
                    public List<LivePageBean.LiveItemBean> apply(LiveV3Bean liveV3Bean) throws Exception {
                        // Copies each lesson field by field into a new page item and keeps the
                        // server order. Base path and record id are assigned directly instead of
                        // through setters.
                        List<LivePageBean.LiveItemBean> list = new ArrayList<>();
                        for (LiveV3Bean.ListBean listBean : liveV3Bean.list) {
                            final LivePageBean.LiveItemBean itemBean = new LivePageBean.LiveItemBean();
                            itemBean.setId(listBean.id);
                            itemBean.setTitle(listBean.title);
                            itemBean.setContent(listBean.content);
                            itemBean.setStartTime(listBean.startTime);
                            itemBean.setEndTime(listBean.endTime);
                            itemBean.setRole(listBean.role);
                            itemBean.setClassId(listBean.classId);
                            itemBean.setTeacherPath(listBean.teacherPath);
                            itemBean.setTeacherName(listBean.teacherName);
                            itemBean.setTeacherImg(listBean.teacherImg);
                            itemBean.setVedioPath(listBean.vedioPath);
                            itemBean.recordId = listBean.recordId;
                            itemBean.setAddress(listBean.address);
                            itemBean.setSignin(listBean.signin);
                            itemBean.setUrl
                                    (listBean.url);
                            itemBean.setSurl(listBean.surl);
                            itemBean.setStitle(listBean.stitle);
                            itemBean.setSdesc(listBean.sdesc);
                            itemBean.baseUrl = liveV3Bean.basepath;
                            itemBean.setFlag(listBean.flag);
                            itemBean.ensureTeachCastStatus(listBean.classIds);
                            itemBean.setClassModel(listBean.classModel);
                            final LiveV3Bean.AppointmentListBean bean = listBean.appointmentListBean;
                            // The appointment count is set only when the lesson had an entry, so
                            // unreserved lessons keep the item's default count.
                            if (bean != null) {
                                itemBean.setAppointNum(bean.sum);
                            }
                            list.add(itemBean);
                        }
                        return list;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LivePageBean.LiveItemBean>>() {
                    @Override
                    public void accept(List<LivePageBean.LiveItemBean> list) throws Exception {
                        // An empty result shows the EMPTY state, but liveItems is still set, so
                        // observers receive the empty list.
                        if (CommonUtil.isEmpty(list)) {
                            viewState.setValue(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            viewState.setValue(StateFrameLayout.ViewState.CONTENT);
                        }
                        liveItems.setValue(list);
                        // Shows the calendar week of the year plus the offset. For example, week
                        // 10 with offset -2 displays "8".
                        weekNumber.setValue(String.valueOf(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) + weekOffset));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure in the request or the mapping steps lands here. liveItems
                        // keeps its previous value.
                        viewState.setValue(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });
    }

    /**
     * Confirms the reservation for this lesson. The list is reloaded as soon as any response
     * arrives. When ret is "200", loadLiveList runs again, and disposeLoading cancels the first
     * reload in favor of the second. reserveResult is true only for "200"; any other ret, a read
     * failure or a stream error gives false.
     */
    public void checkReservation(LivePageBean.LiveItemBean item) {
        addSubscription(liveApi.confirmReservation(appInfoBridge.getUserInfo().getUsername(), String.valueOf(item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBody) {
                        loadLiveList();
                        try {
                            HashMap<String, String> map = parseJsonToMap(responseBody.string());
                            if (map.get("ret").equals("200")) {
                                loadLiveList();
                                reserveResult.setValue(true);
                            } else {
                                reserveResult.setValue(false);
                            }
                        } catch (IOException e) {
                            reserveResult.setValue(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        reserveResult.setValue(false);
                    }
                })
        );
    }

    /**
     * Sends the new remind setting and publishes the server's result flag to remindStatus. A
     * failure writes false to followStatus rather than to remindStatus.
     */
    public void setRemind(boolean isRemind) {
        addSubscription(liveApi.setLiveRemind(appInfoBridge.getUserInfo().getUsername(), isRemind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LiveRemidBean>() {
                    @Override
                    public void call(LiveRemidBean liveRemidBean) {
                        remindStatus.setValue(liveRemidBean.result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        followStatus.setValue(false);
                    }
                })
        );
    }

    /**
     * Reserves the lesson and toggles loading around the call. This stream has no subscribeOn, so
     * the request runs wherever liveApi's observable schedules it.
     */
    public void reserveLive(final LivePageBean.LiveItemBean item) {
        addSubscription(liveApi.reserveLive(appInfoBridge.getUserInfo().getUsername()
                , String.valueOf(item.getId()), o.a.a.c.a_2.a(null, ""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe runs on the thread that calls subscribe, not on the
                        // observeOn thread. This setValue therefore needs reserveLive to be called
                        // from the main thread.
                        loading.setValue(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loading.setValue(false);
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Also clears loading when the subscription is cancelled before it
                        // terminates, for example when the base class releases its subscriptions.
                        loading.setValue(false);
                    }
                })
                .subscribe(new ESSubscriber<LiveReservation>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class handles the error first, then errorMessage is posted so
                        // its observers hear of the failure too.
                        super.onError(e);
                        errorMessage.setValue("");
                    }

                    @Override
                    public void onNext(LiveReservation reservation) {
                        // Branches are tried in order: success, need-buy, has-order, need-share.
                        // Each tests ret together with the first element of that LiveReservation
                        // pair. Only success reloads the list. A ret matching none of them shows
                        // the message of the network-error pair.
                        if (o.a.a.c.b_2.a(reservation.ret, LiveReservation.SUCCESS_CODE_MSG_PAIR.first)) {
                            loadLiveList();
                            reserveSuccessEvent.setValue(item);
                        } else if (o.a.a.c.b_2.a(reservation.ret, LiveReservation.NEED_BUY_CODE_MSG_PAIR.first)) {
                            needBuyEvent.setValue(item);
                        } else if (o.a.a.c.b_2.a(reservation.ret, LiveReservation.HAS_ORDER_CODE_MSG_PAIR.first)) {
                            errorMessage.setValue(LiveReservation.HAS_ORDER_CODE_MSG_PAIR.second);
                        } else if (o.a.a.c.b_2.a(reservation.ret, LiveReservation.NEED_SHARE_CODE_MSG_PAIR.first)) {
                            errorMessage.setValue(LiveReservation.NEED_SHARE_CODE_MSG_PAIR.second);
                        } else {
                            errorMessage.setValue(LiveReservation.NET_ERROR_CODE_MSG_PAIR.second);
                        }
                    }
                })
        );
    }

    /**
     * Asks the server for the user's role in this lesson for the given course code, which may be
     * null, and the current product type. loading is toggled the same way as in reserveLive and
     * has the same main-thread requirement at subscribe time.
     */
    public void askLiveLessonRole(final LivePageBean.LiveItemBean item, @Nullable String courseCode) {
        addSubscription(liveApi.askLiveLessonRole(appInfoBridge.getUserInfo().getUsername(), String.valueOf(item.getId())
                , o.a.a.c.a_2.a(courseCode, "")
                , appInfoBridge.getProductInfo().getProductType())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loading.setValue(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loading.setValue(false);
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        loading.setValue(false);
                    }
                })
                .subscribe(new ESSubscriber<AskLiveLessonRoleResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AskLiveLessonRoleResponse o) {
                        // Pairs the response with the clicked lesson, so one observer can handle
                        // answers for any lesson.
                        askRoleResult.setValue(Pair.create(item, o));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base class's handling, errorMessage is posted so its observers
                        // learn that the role query failed.
                        super.onError(e);
                        errorMessage.setValue("");
                    }
                }));

    }

}
