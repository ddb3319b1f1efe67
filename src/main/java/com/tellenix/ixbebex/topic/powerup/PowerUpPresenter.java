/*
 * Loads the stage list for the power-up screen and turns each stage into a card state for the
 * view. onViewCreated sets up two triggers that both call reload(): a local broadcast receiver for
 * "topic_page_destroy" and a subscription to user and app info changes. clearSubscriptions
 * unregisters that receiver. reload() shows the loading state, fetches stages through
 * PowerUpService, and maps them in server order, where each stage's lock depends on the state of
 * the stage before it. It then hands the list to the view, or shows the empty or network-error
 * state.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.AppInfoSource.AppInfo;
import com.tellenix.contract.communicate.UserInfoSource.UserInfo2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class PowerUpPresenter extends AbsPowerUpPresenter {

    /**
     * These are injected after construction and are read only in onViewCreated and reload.
     */
    @Inject
    IAppInfoBridge infoBridge;
    @Inject
    PowerUpService repository;

    /**
     * This field is null until onViewCreated assigns it, and it is unregistered in
     * clearSubscriptions.
     */
    private BroadcastReceiver stageRefreshReceiver;

    @Inject
    public PowerUpPresenter(Context context, PowerUpView view) {
        super(context, view);
    }

    @Override
    protected void clearSubscriptions() {
        super.clearSubscriptions();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(stageRefreshReceiver);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // 答题页面关闭时重新加载关卡状态
        stageRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reload();
            }
        };
        // The filter matches only the exact action "topic_page_destroy", so a sender must
        // broadcast that same string through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(stageRefreshReceiver, new IntentFilter("topic_page_destroy"));
        // Every emission of user or app info starts a full reload; it is observed on the main
        // thread because reload updates the view.
        addSubscription(infoBridge
                .observeUserAndAppInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<Pair<UserInfo2, AppInfo>>() {
                            @Override
                            public void call(Pair<UserInfo2, AppInfo> iUserInfoIProductInfoPair) {
                                reload();
                            }
                        }));
    }

    @Override
    void reload() {
        // Each call adds a new subscription, and earlier requests are not cancelled here.
        getView().showState(StateFrameLayout.ViewState.LOADING);
        // The version name and username are read when reload runs, so a reload after login uses the
        // new username. The request runs on io and the callbacks run on the main thread.
        addSubscription(
                repository
                        .getAllPowerUpInfo(
                                infoBridge.getAppInfo().getVersionName(),
                                infoBridge.getUserInfo().getUsername())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new SingleSubscriber<PowerUpInfo>() {
                                    @Override
                                    public void onSuccess(final PowerUpInfo powerUpInfo) {
                                        // A code other than "200" shows EMPTY; NET_ERROR is shown
                                        // only from onError.
                                        if (!powerUpInfo.success()) {
                                            getView().showState(StateFrameLayout.ViewState.EMPTY);
                                            return;
                                        }
                                        final List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> stages =
                                                new ArrayList<>();

                                        // This starts as true so the first stage is never locked
                                        // for a missing earlier pass. After each stage it is true
                                        // only if that stage's state is STATE_PASSED.
                                        boolean formerPassed = true;
                                        for (PowerUpInfo.Stage stage : powerUpInfo.getInfo()) {

                                            // The checks run in priority order: the VIP lock comes
                                            // first, then the previous-stage lock, then the
                                            // stage's own state. For example, non-VIP stages with
                                            // states [1, 2, 3] give PASSED, NO_PASS and
                                            // NEED_PASS_PREFIX, because stage two did not pass. A
                                            // VIP stage seen by a non-VIP user is NEED_VIP
                                            // whatever the state of the stage before it.
                                            if (stage.getInfo().isIsVip()
                                                    && !infoBridge
                                                    .getUserInfo()
                                                    .isVip()) {
                                                // 非会员，不能闯会员关卡

                                                stages.add(Pair.create(stage,
                                                        PowerUpCardView.State.NEED_VIP));
                                            } else if (!formerPassed) {
                                                // 上一关还没有通过

                                                stages.add(
                                                        Pair.create(stage,
                                                                PowerUpCardView.State
                                                                        .NEED_PASS_PREFIX));
                                            } else if (stage.getState()
                                                    == PowerUpInfo.Stage.STATE_NOT_START) {
                                                // 并未开始答题

                                                stages.add(Pair.create(stage,
                                                        PowerUpCardView.State.NOT_JOIN));
                                            } else if (stage.getState()
                                                    == PowerUpInfo.Stage.STATE_NOT_HAND_IN) {
                                                // 并未交卷

                                                stages.add(
                                                        Pair.create(stage,
                                                                PowerUpCardView.State.NOT_COMMIT));
                                            } else if (stage.getState()
                                                    == PowerUpInfo.Stage.STATE_NO_PASS) {
                                                // 没有通过
                                                stages.add(
                                                        Pair.create(stage,
                                                                PowerUpCardView.State.NO_PASS));
                                            } else if (stage.getState() == PowerUpInfo.Stage.STATE_PASSED) {
                                                // A state outside the four constants adds no pair,
                                                // so the list can hold fewer entries than the
                                                // response.
                                                stages.add(
                                                        Pair.create(stage,
                                                                PowerUpCardView.State
                                                                        .PASSED));
                                            }

                                            // This uses the server state and ignores the card
                                            // state chosen above, so a VIP-locked stage that the
                                            // server marks as passed still unlocks the next stage.
                                            formerPassed = stage.getState() == PowerUpInfo.Stage.STATE_PASSED;
                                        }
                                        getView().showStages(stages);
                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        // A failed request replaces the loading state with the
                                        // network-error state.
                                        getView().showState(StateFrameLayout.ViewState.NET_ERROR);
                                    }
                                }));
    }
}
