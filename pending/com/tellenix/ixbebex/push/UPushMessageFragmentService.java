/*
 * A headless Fragment that shows announcement messages as dialogs for the logged-in user and keeps
 * the launcher badge in step with the unread count. onCreate gets the AppComponent, registers a
 * local broadcast receiver that starts a local lookup, mirrors unread counts onto the badge, and,
 * on each user/product emission, fetches messages from the server, stores them, then runs the same
 * lookup. The lookup reads one public message for the current user name, product type and
 * private-service flag and passes it to MessageDialogManager. A process-wide set records which
 * messages were already seen, and onDestroy releases the receiver, every subscription and the
 * dialog manager.
 */
package com.tellenix.ixbebex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;

/**
 * 监听是否有公告消息到达
 */
@Keep
public class UPushMessageFragmentService extends Fragment {
    /**
     * Collects the RxJava 1 subscriptions made in onCreate and by each sync call, so onDestroy can
     * release them all with one unsubscribe.
     */
    private final SubscriptionList subscriptionList = new SubscriptionList();
    private final MessageDialogManager messageDialogManager = new MessageDialogManager();
    private static final String TAG = "MessageFragmentService";
    AppComponent appComponent;
    /**
     * The RxJava 2 chain of the latest lookup; the previous one is disposed before a new one is
     * assigned, and again in onDestroy.
     */
    private Disposable showPublicMessageDisposable;

    /**
     * Static, so it outlives this fragment and is shared by every instance in the process. Nothing
     * in this class removes entries, so a record once added stays for the life of the process.
     */
    private final static Set<PublicMessageRecord> publicMessageRecordSet =
            Collections.synchronizedSet(new HashSet<>());

    private void disposePublicMessage() {
        if (showPublicMessageDisposable != null) {
            showPublicMessageDisposable.dispose();
        }
    }

    /**
     * 获取需要展示的公告消息，并展示
     */
    private void showPublicMessage() {
        // When no user is logged in, no lookup starts and any earlier chain is left as it is.
        if (appComponent.getAppInfoBridge().getUserInfo().hasLogin()) {
            String userName = appComponent.getAppInfoBridge().getUserInfo().getUsername();
            String productTypeId = appComponent.getAppInfoBridge().getProductInfo().getProductType();
            boolean havePrivateService = appComponent.getAppInfoBridge().getUserPermission().havePrivateService();

            // Disposing first means a broadcast that arrives while a lookup is running replaces
            // that lookup rather than adding a second one.
            disposePublicMessage();
            showPublicMessageDisposable = io.reactivex.q.F(() -> {
                Message message = new PushMessageRepository()
                        .getLocalSource(requireContext())
                        .queryPublicMessage(userName, havePrivateService, productTypeId);
                if (message != null) {
                    return io.reactivex.q.t0(message);
                } else {
                    return io.reactivex.q.V();
                }
            })
                    .p1(io.reactivex.y0.b_2.c())
                    .N0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .Y(message -> {
                        // Records are keyed by message id, user name and product type, so the same
                        // message id counts as new for another account or product; matching relies
                        // on how PublicMessageRecord defines equality.
                        PublicMessageRecord publicMessageRecord = new PublicMessageRecord(
                                message.id,
                                userName,
                                productTypeId
                        );
                        // The first sight of a record adds it and answers true; any later call
                        // with an equal record answers false.
                        if (publicMessageRecordSet.contains(publicMessageRecord)) {
                            return false;
                        }

                        publicMessageRecordSet.add(publicMessageRecord);
                        return true;
                    })
                    .l1(message -> {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when this runs.
                        messageDialogManager.showMessage(requireContext(), message);
                    });

        }
    }

    /**
     * 与服务器同步消息，然后显示公告消息
     */
    private void syncMessageAndShowPublicMessage() {
        // User and product are read when the sync starts, not taken from the emission that
        // triggered it.
        String userName = appComponent.getAppInfoBridge().getUserInfo().getUsername();
        String productTypeId = appComponent.getAppInfoBridge().getProductInfo().getProductType();
        boolean havePrivateService = appComponent.getAppInfoBridge().getUserPermission().havePrivateService();

        subscriptionList.add(new PushMessageRepository().getRemoteSource(requireContext())
                .fetchMessages(userName, productTypeId, havePrivateService)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSuccess(message -> {
                    // The save runs inside doOnSuccess, on the io scheduler and before the switch
                    // to the main thread, so the lookup started in onSuccess can read the saved
                    // rows. Only a response flagged success whose list passes the check is saved,
                    // but onSuccess still runs the lookup for any delivered response.
                    if (message.success && !o.a.a.b.i.K(message.lists)) {
                        new PushMessageRepository().getLocalSource(requireContext()).saveMessages(message.lists);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseMessage>() {
                    @Override
                    public void onSuccess(ResponseMessage value) {
                        showPublicMessage();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Failures are only logged and no lookup follows, so nothing is shown
                        // until the next broadcast or user/product emission.
                        Log.e(TAG, "从接口获取消息失败-->" + error.getMessage());
                    }
                }));

    }

    /**
     * Every broadcast it receives starts only a local lookup, with no server sync.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPublicMessage();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appComponent = AppComponent.obtain(requireContext());

        // LocalBroadcastManager delivers only intents sent inside this process; onDestroy
        // unregisters the same receiver instance.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver,
                new IntentFilter("push_announcement_message_arrived"));

        subscriptionList.add(appComponent.getAppInfoBridge().observeUnreadMsgCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        try {
                            // Any exception from the badge call is caught and logged, so a failure
                            // does not end the unread-count subscription.
                            me.leolin.shortcutbadger.ShortcutBadger.a(requireContext(), o.a.a.c.a_2.a(integer, 0));
                        } catch (Exception e) {
                            Log.e("设置角标失败--->", e.toString());
                        }
                    }
                }));

        // The notification setting is only logged; nothing else here depends on it.
        boolean isNotificationOpen = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        String text = isNotificationOpen ? "checkNotificationIsOpen: 已经开启了" : "checkNotificationIsOpen: 还没有开启";
        Log.e(TAG, text);

        subscriptionList.add(appComponent.getAppInfoBridge().observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
                    @Override
                    public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> iUserInfoIProductInfoPair) {
                        // The emitted pair is ignored; the sync reads user and product from the
                        // bridge again.
                        syncMessageAndShowPublicMessage();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first keeps broadcasts from starting a lookup while the rest is torn down.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        disposePublicMessage();
        subscriptionList.unsubscribe();
        messageDialogManager.release();
    }
}
