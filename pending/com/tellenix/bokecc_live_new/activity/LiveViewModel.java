/*
 * Drives a live-room screen: it holds the login parameters and API objects the caller supplies,
 * runs the room, sign-in, evaluation, record and exit requests, and exposes their outcomes through
 * z_2 fields. Callers must call setLoginParams and setApis before the request methods, because
 * those methods read these fields. Each request runs on the IO scheduler and delivers its result
 * on the main thread. Every subscription except the current poll goes into one list, which
 * onCleared clears after cancelling the poll. loginToDwLive configures the shared DWLive instance
 * and reports loading, success or error through its listener.
 */
package com.tellenix.bokecc_live_new.activity;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import androidx.annotation.NonNull;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.tellenix.bokecc_live_new.module.ChatEntity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;
import rx.schedulers.Schedulers;

public class LiveViewModel extends AndroidViewModel {

    private static final String TAG = "LiveViewModel";

    /**
     * Held as the Application so that submitExit can run its request without keeping an activity.
     */
    private final Context appContext;

    /**
     * Outputs the screen observes: the chat fields are fed from outside through the post methods,
     * and the rest are fed by the requests below.
     */
    public final z_2<List<ChatMessage>> chatMessages = new z_2<>();
    public final z_2<ChatMessage> latestChatMessage = new z_2<>();
    public final z_2<ChatEntity> chatEntity = new z_2<>();
    public final z_2<Boolean> loading = new z_2<>();
    public final z_2<Boolean> loginSuccess = new z_2<>();
    public final z_2<EvaluateResult> evaluateResult = new z_2<>();
    public final z_2<SignInState> signInState = new z_2<>();
    public final z_2<Integer> countdown = new z_2<>();
    public final z_2<DWLiveException> loginError = new z_2<>();

    /**
     * Every request except the current poll is added here so that onCleared can drop them
     * together.
     */
    private final SubscriptionList subscriptions = new SubscriptionList();
    RoomRepository.RoomApi liveApi;
    LiveRepository.SignInApi signInApi;
    /**
     * Holds only the latest poll request and is kept outside the list so that pollLive can cancel
     * the previous poll before issuing another.
     */
    Subscription pollingSubscription;

    public LiveViewModel(@NonNull Application application) {
        super(application);
        appContext = application;
    }

    private void cancelPolling() {
        if (pollingSubscription != null && !pollingSubscription.isUnsubscribed()) {
            pollingSubscription.unsubscribe();
        }
    }

    private static void logSubmitExit(SubmitExit result) {
        Log.d("提交退出直播页面--->", result.toString());
    }

    private static void logSubmitError(Throwable error) {
        // String.valueOf turns a null message into the text "null", because Log rejects a null
        // message.
        Log.e("提交退出直播页面--是吧->", String.valueOf(error.getMessage()));
    }

    String userId;
    String roomId;
    String liveId;
    /**
     * 观众的token
     */
    String viewerToken;
    /**
     * 观众昵称
     */
    String viewerName;
    String accessToken;
    /**
     * 签到ID
     */
    String signInId;

    /**
     * Must run before the request methods, which read liveId, accessToken and signInId from these
     * fields. Nothing is validated here.
     */
    void setLoginParams(String userId, String roomId, String liveId, String viewerToken, String viewerName, String accessToken, String signInId) {
        this.userId = userId;
        this.roomId = roomId;
        this.liveId = liveId;
        this.viewerToken = viewerToken;
        this.viewerName = viewerName;
        this.accessToken = accessToken;
        this.signInId = signInId;

    }

    /**
     * Both APIs must be set before enterLiveDirect, pollLive, signIn or fetchCountdown, because
     * those methods call them without a null check.
     */
    void setApis(RoomRepository.RoomApi liveApi, LiveRepository.SignInApi signInApi) {
        this.liveApi = liveApi;
        this.signInApi = signInApi;
    }

    /**
     * 提交退出直播页面
     */
    public void submitExit() {
        // The result and any error only reach the log.
        subscriptions.add(LiveRepository.submitExit(appContext, liveId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveViewModel::logSubmitExit, LiveViewModel::logSubmitError));
    }

    /**
     * The roomId argument shadows the field, so this call sends the value passed in, not the one
     * from setLoginParams.
     */
    void enterLiveDirect(String roomId) {
        subscriptions.add(liveApi.enterRoom(liveId, roomId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoomResponse>() {
                    @Override
                    public void call(RoomResponse response) {
                        Log.e(TAG, "进入直播间直接走的接口成功");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "进入直播间直接走的接口失败--->" + throwable.getMessage());
                    }
                }));
    }

    /**
     * 签到接口
     */
    public void signIn() {
        // The returned state is only logged. signInState is filled by fetchCountdown instead.
        subscriptions.add(signInApi.signIn(liveId, signInId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignInState>() {
                    @Override
                    public void call(SignInState signInState) {
                        Log.e(TAG, "签到成功-->");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "签到失败-->");
                    }
                }));
    }

    void uploadRecord(Context context, String inFile) {
        subscriptions.add(LiveRepository.uploadRecord(context, inFile, liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecordResponse>() {
                    @Override
                    public void call(RecordResponse recordResponse) {
                        Log.e(TAG, "一堂好课上传记录成功-----");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "一堂好课上传记录失败-----");
                    }
                }));
    }

    void submitEvaluate(Context context, int score, String content) {
        // Any success value, true or false, maps to EvaluateResult.Success. Only an error yields
        // Failure.
        subscriptions.add(EvaluationStore.submitEvaluate(context, score, liveId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        evaluateResult.q(EvaluateResult.Success);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                        evaluateResult.q(EvaluateResult.Failure);
                        Log.e(TAG, "评论失败----->" + error.getMessage());
                    }
                }));
    }

    void startPolling(String uid) {
        // interval first emits after five minutes and then every five minutes on a background
        // scheduler. Observing on the main thread keeps pollLive and its writes to
        // pollingSubscription on one thread.
        subscriptions.add(Observable.interval(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        pollLive(uid);
                    }
                }));
    }

    void pollLive(String uid) {
        // Cancelling first leaves at most one poll in flight. For example, a reply still pending
        // from the 5-minute tick is dropped when the 10-minute tick arrives.
        cancelPolling();
        pollingSubscription = liveApi.pollRoom(liveId, uid, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RoomResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e(TAG, "直播过程中5分钟轮询一次的接口失败了--->" + error.getMessage());
                    }

                    @Override
                    public void onNext(RoomResponse room) {
                        Log.e(TAG, "5分钟轮询一次的接口成功");
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The poll is not in subscriptions, so it needs its own cancel before the list is cleared.
        cancelPolling();
        subscriptions.clear();
    }

    public void postChatEntity(ChatEntity entity) {
        chatEntity.q(entity);
    }

    public void postChatMessages(List<ChatMessage> chatMessageList) {
        chatMessages.q(chatMessageList);
    }

    public void postChatMessage(ChatMessage latestChatMessage) {
        this.latestChatMessage.q(latestChatMessage);
    }

    public void startCountdown(final int minutes) {
        // timer fires once and its emitted tick is 0, so the callback hands on minutes itself. For
        // example, startCountdown(3) delivers 3 three minutes after the call.
        subscriptions.add(Observable.timer(minutes, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        countdown.q(minutes);
                    }
                }));
    }

    public void fetchCountdown() {
        subscriptions.add(signInApi.getSignInState(liveId, signInId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignInState>() {
                    @Override
                    public void call(SignInState signInState1) {
                        // Only a ret of "200" is passed on to signInState. Any other code is
                        // dropped without logging.
                        if (signInState1.ret.equals("200")) {
                            signInState.q(signInState1);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "获取直播弹窗倒计时失败:-->");
                    }
                }));
    }

    void loginToDwLive() {
        // Raised before the SDK call and lowered in either callback, so it stays up until login
        // succeeds or fails.
        loading.q(true);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setUserId(userId);
        loginInfo.setRoomId(roomId);
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken(viewerToken);

        // The parameters go to the shared DWLive instance and must be set before startLogin, which
        // logs in with them. The listener writes the outcome back into this view model's fields.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                Log.e(TAG, "onLogin: ----->成功");
                loading.n(false);
                loginSuccess.n(true);
            }

            @Override
            public void onException(DWLiveException exception) {
                loading.n(false);
                loginError.n(exception);
                Log.e(TAG, "onLogin: ----->失败，原因为----》" + exception.getMessage());
            }
        }, loginInfo);

        DWLive.getInstance().startLogin();
    }

    /**
     * Outcome of submitEvaluate, sent to evaluateResult.
     */
    enum EvaluateResult {
        Success, Failure
    }
}
