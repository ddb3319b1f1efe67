/*
 * Gives other modules the current user, membership state and app product, either as fresh snapshot
 * adapters or as RxJava streams. Each stream is a BehaviorSubject that is created lazily on first
 * request and seeded with the current value. Listeners registered once on UserInfoManager or
 * AppProductManager feed it after that. Later callers reuse the same subject, and a new subscriber
 * gets the latest value at once. The combined stream is built on top of the user and product
 * streams. init must run first, because every other method reads the stored context.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.core.util.Pair;

import app.state.StateProvider;

import com.tellenix.contract.communicate.AppInfoSource;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.UserInfoSource;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter registers this implementation under /app/app_info_bridge, so callers obtain it by that
 * path instead of constructing it.
 */
@Route(name = "app的各种数据沟通的桥梁", path = "/app/app_info_bridge")
public class AppInfoBridgeImpl implements IAppInfoBridge {
    private Context context;
    /**
     * Each subject stays null until its observe method first runs. Those methods are synchronized,
     * so two threads cannot both create a subject and register its listeners twice.
     */
    private BehaviorSubject<UserInfoSource.UserInfo2> userInfoSubject;
    private BehaviorSubject<StateProvider.StateInfo> vipInfoSubject;
    private BehaviorSubject<AppInfoSource.AppInfo> productInfoSubject;
    private BehaviorSubject<Pair<UserInfoSource.UserInfo2, AppInfoSource.AppInfo>>  combinedInfoSubject;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public StateProvider.StateInfo getCurrentState() {
        // Wraps whoever is current at call time in a new adapter. The snapshot does not follow
        // later changes; getStateStream does.
        return new VipInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser());
    }

    @Override
    public boolean isDebugBuild() {
        // Tests the FLAG_DEBUGGABLE bit (0x2) of the installed application's flags. For example,
        // flags 0x3 give 0x3 & 0x2 = 2, so the result is true, while flags 0x1 give 0 and false.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public UserInfoSource.UserInfo2 getUserInfo() {
        return new UserInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser());
    }

    @Override
    public AppInfoSource.AppInfo getAppInfo() {
        return new ProductInfoAdapter(AppProductManager.getCurrentProduct());
    }

    @Override
    public synchronized Observable<Pair<UserInfoSource.UserInfo2, AppInfoSource.AppInfo>> observeUserAndAppInfo() {
        // Seeded with the current pair, so first subscribers get a value before either source
        // changes.
        if (combinedInfoSubject == null){
            combinedInfoSubject = BehaviorSubject.create(Pair.create(getUserInfo(),getAppInfo()));
            // Subscribing to a BehaviorSubject delivers its current value right away. This
            // subscription and the next one therefore each push one more pair as soon as they
            // attach, and subscribers can see the same pair several times.
            observeUserInfo().asObservable()
                    .onBackpressureDrop()
                    .subscribe(new Action1<UserInfoSource.UserInfo2>() {
                        @Override
                        public void call(UserInfoSource.UserInfo2 userInfo) {
                            // A user change is paired with the product read fresh from
                            // AppProductManager, not with the last value the product stream
                            // emitted.
                            combinedInfoSubject.onNext(Pair.create(userInfo,getAppInfo()));
                        }
                    });
            observeAppInfo().asObservable()
                    .onBackpressureDrop()
                    .subscribe(new Action1<AppInfoSource.AppInfo>() {
                        @Override
                        public void call(AppInfoSource.AppInfo appInfo) {
                            // A product change is paired with a new adapter for the user who is
                            // current at that moment.
                            combinedInfoSubject.onNext(Pair.create(getUserInfo(),appInfo));
                        }
                    });
        }
        // onBackpressureDrop discards pairs that a slow subscriber has not requested, instead of
        // buffering them.
        return combinedInfoSubject.onBackpressureDrop();
    }

    @Override
    public synchronized Observable<AppInfoSource.AppInfo> observeAppInfo() {
        if (productInfoSubject == null) {
            // Starts from the current product; each later onProductChanged pushes a new adapter.
            productInfoSubject = BehaviorSubject.create(new ProductInfoAdapter(AppProductManager.getCurrentProduct()));
            AppProductManager.getInstance(context).addObserver(new AppProductManager.AppProductObserver() {
                @Override
                public void onProductChanged(AppProduct product) {
                    productInfoSubject.onNext(new ProductInfoAdapter(product));
                }

                // A reset emits nothing, so subscribers keep the last product they saw.
                @Override
                public void onProductReset() {

                }
            });
        }
        return productInfoSubject.onBackpressureDrop();
    }

    @Override
    public synchronized Observable<UserInfoSource.UserInfo2> observeUserInfo() {
        if (userInfoSubject == null) {
            // Seeded with the current user before the listeners below are attached.
            userInfoSubject = BehaviorSubject.create(getUserInfo());
            UserInfoManager.getInstance(context).addUserInfoObserver(new UserInfoManager.UserInfoChangeObserver() {
                @Override
                public void onUserInfoChanged(UserInfoManager userInfoManager) {
                    // Re-reads the current user from the manager singleton and wraps it in a fresh
                    // adapter.
                    userInfoSubject.onNext(new UserInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser()));
                }
            });
            UserInfoManager.getInstance(context).addLoginListener(new UserInfoManager.LoginListener() {
                @Override
                public void onLoginStateChanged(UserInfoManager userInfoManager, boolean loginSuccess) {
                    // Failed logins emit nothing; only a successful login pushes the newly current
                    // user.
                    if (loginSuccess) {
                        userInfoSubject.onNext(new UserInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser()));
                    }
                }

                @Override
                public void onLogout(int logoutByPasswordChanging) {
                    // Logout pushes whatever the manager now reports as the current user, so the
                    // stream also reflects the signed-out state.
                    userInfoSubject.onNext(new UserInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser()));
                }
            });
        }
        // Returned as the subject itself; observeUserAndAppInfo hides that with asObservable
        // before subscribing.
        return userInfoSubject;
    }

    @Override
    public synchronized Observable<StateProvider.StateInfo> getStateStream() {
        if (vipInfoSubject == null) {
            // Starts with the membership state of the current user. Refreshes, successful logins
            // and logouts each push a fresh adapter.
            vipInfoSubject = BehaviorSubject.create(new VipInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser()));
            UserInfoManager.getInstance(context).registerRefreshListener(new UserInfoManager.UserInfoRefreshListener() {
                @Override
                public void onRefreshed() {
                    vipInfoSubject.onNext(new VipInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser()));
                }
            });
            UserInfoManager.getInstance(context).addLoginListener(new UserInfoManager.LoginListener() {
                @Override
                public void onLoginStateChanged(UserInfoManager userInfoManager, boolean loginSuccess) {
                    if (loginSuccess){
                        vipInfoSubject.onNext(new VipInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser()));
                    }
                }

                @Override
                public void onLogout(int logoutByPasswordChanging) {
                    vipInfoSubject.onNext(new VipInfoAdapter(UserInfoManager.getInstance(context).getCurrentUser()));
                }
            });
        }
        return vipInfoSubject;
    }
}
