/*
 * Presents the personal page: once the view is created it subscribes to the bridge's
 * user-and-product, permission and app-version streams, then to the wrong, collection, note and
 * unread-message counts, and hands each value to the view on the main thread. Every
 * user-and-product emission also runs fetchProduct. fetchProduct downloads a JSON config on the
 * network executor and parses it with Gson. dispatchActivityFound then posts to the main thread
 * whether the product type is listed. The three count subscriptions live in the local
 * subscriptions list, which is cleared before the view is destroyed; the other subscriptions go
 * through the base class addSubscription.
 */
package com.sytatia.ixbebex.mine;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IAppVersionManager;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.communicate.IUserPermissionManager;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.contract.util.AppExecutors;
import com.tellenix.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;
import rx.schedulers.Schedulers;

/**
 * 我的页面
 */
public class MinePresenter extends MineContract.AbsMinePresenter {
    /**
     * Holds only the three count subscriptions added in requestUserInfo, kept apart from those
     * registered through addSubscription so onBeforeViewDestroy can clear them itself.
     */
    final SubscriptionList subscriptions = new SubscriptionList();
    @Inject
    IAppInfoBridge appInfoBridge;

    @Inject
    IAppStaticConfig appStaticConfig;

    @Inject
    MinePresenter(Context context, MineContract.MineView mineView) {
        super(context, mineView);
    }

    /**
     * Passing the raw HashMap class lets Gson choose the nested types itself, which for JSON
     * objects are LinkedTreeMap instances; a malformed string makes fromJson throw, and
     * fetchProduct catches that.
     */
    private Map<String, List<LinkedTreeMap<String, String>>> parseConfig(String jsonString) {
        HashMap<String, List<LinkedTreeMap<String, String>>> map2 = new HashMap<>();
        Gson gson = new Gson();

        return gson.fromJson(jsonString, map2.getClass());
    }

    /**
     * Stops at the first entry whose name field equals the given name; for example, entries named
     * A and B with name B give true. The result is copied into a final local so the Runnable can
     * capture it, and the view call is posted to the main thread because this runs on the network
     * executor.
     */
    private void dispatchActivityFound(List<LinkedTreeMap<String, String>> list, String name) {
        boolean found = false;
        for (LinkedTreeMap<String, String> item: list) {
            if (item.get("name").equals(name)) {
                found = true;
                break;
            }
        }
        boolean finalFound = found;
        AppExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                getView().showActivityEntry(finalFound);
            }
        });
    }

    @Override
    void fetchProduct(String name) {
        AppExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // When the response is empty, nothing further happens and the view is not called.
                String jsonString = NetUtil.getInstance(getContext()).request(NetUtil.CacheType.NetOnly, "http://config.example/nacos/v1/cs/configs?dataId=app_activity_config&group=DEFAULT_GROUP&tenant=TENANT_ID");
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        Map<String, List<LinkedTreeMap<String, String>>> map = parseConfig(jsonString);
                        // Only the list under this one key is checked; a config without that key
                        // leaves the view uncalled.
                        if (map.get("跳转百日通关") != null) {
                            dispatchActivityFound(map.get("跳转百日通关"), name);
                        }
                    } catch (Exception e) {
                        // Any parse or lookup failure hides the activity entry.
                        AppExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                getView().showActivityEntry(false);
                            }
                        });
                    }
                }
            }
        });
    }
    @Override
    void requestUserInfo(){
        // Each count is delivered on the main thread; while no user is logged in, the emitted
        // count is replaced by 0 before being passed with 0 to a_2.a.
        subscriptions.add(appInfoBridge.observeWrongSetCount().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                Integer value = appInfoBridge.getUserInfo().hasLogin() ? integer : Integer.valueOf(0);
                getView().showWrongCount(o.a.a.c.a_2.a(value,0));
            }
        }));
        subscriptions.add(appInfoBridge.observeCollectionSetCount().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                Integer value = appInfoBridge.getUserInfo().hasLogin() ? integer : Integer.valueOf(0);


                getView().showCollectionCount(o.a.a.c.a_2.a(value, 0));
            }
        }));
        subscriptions.add(appInfoBridge.observeNoteSetCount().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                Integer value = appInfoBridge.getUserInfo().hasLogin() ? integer : Integer.valueOf(0);
                getView().showNoteCount(o.a.a.c.a_2.a(value, 0));
            }
        }));
        // Registered through addSubscription rather than the local list, so clearing subscriptions
        // leaves the unread stream running.
        bindUnreadMsg();
    }

    void bindUnreadMsg() {
        addSubscription(appInfoBridge.observeUnreadMsgCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Any non-zero count shows the unread marker; 3 gives true and 0 gives
                        // false.
                        getView().showUnreadMsg(integer != 0);
                    }
                }));
    }

    @Override
    protected void onBeforeViewDestroy() {
        super.onBeforeViewDestroy();
        // Unsubscribes and empties the count subscriptions so their callbacks stop reaching the
        // view.
        subscriptions.clear();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Each emission redraws the user info and re-runs fetchProduct with the bridge's current
        // product type, so the activity check follows product changes.
        addSubscription(appInfoBridge.observeUserAndProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
                    @Override
                    public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> userInfoIProductInfoPair) {
                        getView().showUserInfo(userInfoIProductInfoPair.first, userInfoIProductInfoPair.second);
                        fetchProduct(appInfoBridge.getProductInfo().getProductType());
                    }
                }));
        addSubscription(appInfoBridge.observeUserPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IUserPermissionManager.IUserPermission>() {

                    @Override
                    public void call(IUserPermissionManager.IUserPermission userPermission) {
                        getView().showTopicVip(userPermission.isTopicVip());
                        getView().showPrivateService(userPermission.havePrivateService());
                    }
                }));
        // Read once, when the view is created, and captured by the version subscriber below.
        final boolean hasNewVersion = AppComponent.obtain(getContext()).getAppUpdateComponent().hasNewVersion();
        addSubscription(appInfoBridge.observeAppVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ESSubscriber<IAppVersionManager.IAppVersionInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(IAppVersionManager.IAppVersionInfo appVersionInfo) {
                        if (appVersionInfo != null) {
                            // For example, a reported version 120 against an installed 110 gives
                            // true, and 110 against 110 gives whatever hasNewVersion held; null
                            // emissions are skipped.
                            getView().showNewVersion(appVersionInfo.getVersionCode() > appStaticConfig.getApkVersionCode() || hasNewVersion);
                        }
                    }
                }));
        requestUserInfo();
    }

}
