/*
 * An ARouter-registered implementation of IAppInfoBridge that exposes app-wide user, permission,
 * product, order, study-record and video data to other modules, wrapping internal objects in
 * delegate types. init must run before the other calls, because most of them read the stored
 * context. The user, permission and product streams are BehaviorSubjects built lazily under
 * synchronized. Each registers manager listeners once, then pushes a freshly wrapped snapshot
 * whenever the app reports a change. Count and record queries are deferred, so the database is
 * read on an io thread at subscription time rather than when the method is called.
 */
package com.tellenix.contract_impl;

import android.content.Context;

import androidx.annotation.i0;
import androidx.core.util.Pair;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPushComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IAppVersionManager;
import com.tellenix.contract.communicate.ICourseDataManager;
import com.tellenix.contract.communicate.IOrderManager;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.ITopicDataManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.communicate.IUserPermissionManager;
import com.tellenix.data.record.TopicTagDao;
import com.tellenix.data.record.WrongTopicDao;
import com.tellenix.func.products.switcher.ProductSwitchListener;
import com.tellenix.func.shop.order.OrderManager;
import com.tellenix.global.AppGlobals;
import com.tellenix.global.AppProduct;
import com.tellenix.global.UserInfoManager;
import com.tellenix.topic.db.ChapterRecorder;
import com.tellenix.topic.db.TopicDatabaseModule;
import com.tellenix.video.db.VideoDBManager;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.util.Collection;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

@Route(path = "/basic_function/app_info_bridge", name = "app的各种数据沟通的桥梁")
public class AppInfoBridgeImpl implements IAppInfoBridge {
    /**
     * Each subject is created on first request and then shared by every later caller, so new
     * subscribers get the latest value at once.
     */
    private BehaviorSubject<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>> userAndProductSubject;
    private BehaviorSubject<IUserInfoManager.IUserInfo> userInfoBehaviorSubject;
    private BehaviorSubject<IUserPermissionManager.IUserPermission> userPermissionBehaviorSubject;
    private BehaviorSubject<IProductInfoManager.IProductInfo> productInfoBehaviorSubject;
    /**
     * Set only by init; every method that reads it needs init to have run first.
     */
    private Context context;

    @Override
    public Single<Boolean> changeProduct(Context context, String productType, String productName, int port) {
        // Turns the callback-based product switch into a Single. The switch starts on each
        // subscription, and the isUnsubscribed checks stop a result from being delivered to a
        // subscriber that has already gone.
        return Single.create(new Single.OnSubscribe<Boolean>() {
            @Override
            public void call(final SingleSubscriber<? super Boolean> singleSubscriber) {
                // Uses the method's context parameter, not the field, so this call works with
                // whatever context the caller passes.
                AppProduct product = new AppProduct(productType, productName, port);
                AppGlobals.getInstance(context).changeProduct(context, product, new ProductSwitchListener() {
                    @Override
                    public void onFail() {
                        if (!singleSubscriber.isUnsubscribed()) {
                            singleSubscriber.onError(new RuntimeException("切换失败"));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (!singleSubscriber.isUnsubscribed()) {
                            singleSubscriber.onSuccess(true);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void checkAppVersion(Context context) {
        AppComponent.obtain(context).getAppUpdateComponent().checkVersion(context);
    }

    @Override
    public IProductInfoManager.IProductInfo getProductInfo() {
        // Each call wraps the current product in a new delegate, so callers get a snapshot rather
        // than a live view.
        return new ProductInfoDelegate(AppGlobals.getCurrentProduct());
    }

    @Override
    public IUserInfoManager.IUserInfo getUserInfo() {
        // Each call wraps the user info held by UserInfoManager at that moment; the permission
        // getter below builds on the same source.
        return new UserInfoDelegate(UserInfoManager.getInstance(context).getUserInfo());
    }

    @Override
    public IUserPermissionManager.IUserPermission getUserPermission() {
        return new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo());
    }

    @Override
    public boolean hadSelectedProduct() {
        return AppGlobals.getInstance(context).hasSelectedProduct();
    }


    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Collection<String>> obVideoRecorderUnitChange() {
        return VideoDBManager.getInstance(context).obVideoRecorderUnitChange();
    }

    @Override
    public Observable<IAppVersionManager.IAppVersionInfo> observeAppVersion() {
        return AppComponent.obtain(context).getAppUpdateComponent().onCheckVersion(context);
    }

    @Override
    public Observable<Integer> observeCollectionSetCount() {
        // defer postpones the tag count until subscription, and subscribeOn(io) keeps the query
        // off the calling thread; each subscription counts again.
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                return Observable.just(TopicTagDao.countByTag(context, "MyFavorite"));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> observeDailyTrainingJoinStatus() {
        //TODO PRODUCT 每日一练数据获取
        return BehaviorSubject.create(true);
    }

    @Override
    public Observable<Boolean> observeDailyTrainingJoinedCount() {
        //TODO PRODUCT 每日一练数据获取
        return BehaviorSubject.create(true);
    }

    @Override
    public Observable<Integer> observeNoteSetCount() {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                return Observable.just(TopicTagDao.countByTag(context, "MyNote"));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<IOrderManager.IOrderInfo> observeOrderInfo() {
        return OrderManager.getInstance(context).observeOrderInfo();
    }

    @Override
    public synchronized Observable<IProductInfoManager.IProductInfo> observeProductChange() {
        // Lazy set-up inside a synchronized method, so the product listener is registered at most
        // once per instance no matter how many callers observe.
        if (productInfoBehaviorSubject == null) {
            productInfoBehaviorSubject = BehaviorSubject.create(new ProductInfoDelegate(AppGlobals.getCurrentProduct()));
            AppGlobals.getInstance(context).addProductChangeListener(new AppGlobals.ProductChangeListener() {
                @Override
                public void onBeforeProductChange() {

                }

                @Override
                public void onProductChange(AppProduct product) {
                    // Each product change pushes a new delegate for the product passed to the
                    // callback, not a re-read of getCurrentProduct.
                    productInfoBehaviorSubject.onNext(new ProductInfoDelegate(product));
                }
            });
        }
        // A slow subscriber loses intermediate values instead of failing with a backpressure
        // error.
        return productInfoBehaviorSubject.onBackpressureDrop();
    }

    @Override
    public Observable<ITopicDataManager.ITopicRecorderInfo> observeTopicRecorderInfo() {
        return Observable.defer(new Func0<Observable<ITopicDataManager.ITopicRecorderInfo>>() {
            @Override
            public Observable<ITopicDataManager.ITopicRecorderInfo> call() {
                // Looks up the latest practice or exam record for the current username and the
                // current product type; both are read at subscription time.
                ChapterRecorder chapterRecorder = new TopicDatabaseModule().provideChapterRecorderDao(context).queryLatestPracticeOrExam(UserInfoManager.getInstance(context).getUsername(), AppGlobals.getCurrentProduct().getProductType());
                if (chapterRecorder == null) {
                    // No record is sent as a single null item, so subscribers must handle null.
                    return Observable.just(null);
                }
                return Observable.just(chapterRecorder).map(new Func1<ChapterRecorder, ITopicDataManager.ITopicRecorderInfo>() {
                    @Override
                    public ITopicDataManager.ITopicRecorderInfo call(ChapterRecorder recorder) {
                        return new TopicRecorderInfoDelegate(recorder);
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 未读消息数量
     */
    @Override
    @Deprecated
    public Observable<Integer> observeUnreadMsgCount() {
        return ARouter.getInstance().navigation(IPushComponent.class).observeUnreadMsgCount();
    }

    @Override
    public synchronized Observable<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>> observeUserAndProduct() {
        // The combined stream subscribes to the user and product subjects. Each emission from one
        // side is paired with a fresh read of the other side. Both sources are BehaviorSubjects,
        // so subscribing replays their current values at once, and two extra pairs follow the
        // initial one.
        if (userAndProductSubject == null) {
            userAndProductSubject = BehaviorSubject.create(Pair.create(getUserInfo(), getProductInfo()));
            observeUserInfo().asObservable().onBackpressureDrop().subscribe(new Action1<IUserInfoManager.IUserInfo>() {
                @Override
                public void call(IUserInfoManager.IUserInfo iUserInfo) {
                    // Only the user side comes from the event; the product half is re-read through
                    // getProductInfo when the event arrives.
                    userAndProductSubject.onNext(Pair.create(iUserInfo, getProductInfo()));
                }
            });

            observeProductChange().asObservable().onBackpressureDrop().subscribe(new Action1<IProductInfoManager.IProductInfo>() {
                @Override
                public void call(IProductInfoManager.IProductInfo iProductInfo) {
                    // Likewise, only the product comes from the event, and the user half is read
                    // again through getUserInfo.
                    userAndProductSubject.onNext(Pair.create(getUserInfo(), iProductInfo));
                }
            });
        }
        return userAndProductSubject.onBackpressureDrop();
    }

    @Override
    public synchronized Observable<IUserInfoManager.IUserInfo> observeUserInfo() {
        // The subject is seeded with the current user. Later pushes come from info changes,
        // auto-logins and logouts. A login that is not automatic does not push anything from this
        // listener.
        if (userInfoBehaviorSubject == null) {
            userInfoBehaviorSubject = BehaviorSubject.create(getUserInfo());
            UserInfoManager.getInstance(context).addUserInfoChangeListener(new UserInfoManager.UserInfoChangeListener() {
                @Override
                public void onUserInfoChange(UserInfoManager mgr) {
                    userInfoBehaviorSubject.onNext(new UserInfoDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }
            });

            UserInfoManager.getInstance(context).addLoginListener(new UserInfoManager.LoginListener() {
                @Override
                public void onLogin(UserInfoManager userInfoManager, boolean autoLogin) {
                    // Only automatic logins are forwarded here; onLogout always pushes the user
                    // info re-read after logout.
                    if (autoLogin) {
                        userInfoBehaviorSubject.onNext(new UserInfoDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                    }
                }

                @Override
                public void onLogout(int code) {
                    userInfoBehaviorSubject.onNext(new UserInfoDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }
            });
        }
        return userInfoBehaviorSubject;
    }

    @Override
    public synchronized Observable<IUserPermissionManager.IUserPermission> observeUserPermission() {
        if (userPermissionBehaviorSubject == null) {
            // Permission is derived from the same user info object. Updates come from becoming a
            // topic VIP, from auto-login and from logout, each re-reading the current user info.
            userPermissionBehaviorSubject = BehaviorSubject.create(new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo()));

            UserInfoManager.getInstance(context).addTopicVipListener(new UserInfoManager.TopicVipListener() {
                @Override
                public void onBecomeTopicVIP() {
                    userPermissionBehaviorSubject.onNext(new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }
            });

            UserInfoManager.getInstance(context).addLoginListener(new UserInfoManager.LoginListener() {
                @Override
                public void onLogin(UserInfoManager userInfoManager, boolean autoLogin) {
                    if (autoLogin) {
                        userPermissionBehaviorSubject.onNext(new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                    }
                }

                @Override
                public void onLogout(int code) {
                    userPermissionBehaviorSubject.onNext(new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }
            });
        }
        return userPermissionBehaviorSubject;
    }

    @Override
    public Observable<Integer> observeWrongSetCount() {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                // The count runs at subscription time on an io thread, and its long result is cast
                // down to int.
                return Observable.just((int) WrongTopicDao.count(-1, -1));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public synchronized Observable<ICourseDataManager.IVideoRecorderInfo> queryLastTopicVideoRecordInfo() {
        // The database query is moved to io, and each play record is wrapped in a delegate. A null
        // record becomes a null item instead of being filtered out. The synchronized modifier only
        // guards building this chain, not the query itself.
        return VideoDBManager.getInstance(context).getLastTopicVideoPlayInfo().subscribeOn(Schedulers.io()).map(new Func1<VideoPlayInfoBean, ICourseDataManager.IVideoRecorderInfo>() {
            @Override
            public ICourseDataManager.IVideoRecorderInfo call(VideoPlayInfoBean videoPlayInfoBean) {
                if (videoPlayInfoBean == null) {
                    return null;
                }
                return new VideoRecorderDelegate(videoPlayInfoBean);
            }
        });
    }

    @Override
    public synchronized Observable<ICourseDataManager.IVideoRecorderInfo> queryLastUnitVideoRecorderInfo(@i0 String unitId) {
        // Same shape as the topic variant, but scoped to the given unitId; a missing record also
        // comes out as a null item.
        return VideoDBManager.getInstance(context).queryLastUnitVideoPlayInfo(unitId).subscribeOn(Schedulers.io()).map(new Func1<VideoPlayInfoBean, ICourseDataManager.IVideoRecorderInfo>() {
            @Override
            public ICourseDataManager.IVideoRecorderInfo call(VideoPlayInfoBean videoPlayInfoBean) {
                if (videoPlayInfoBean == null) {
                    return null;
                }
                return new VideoRecorderDelegate(videoPlayInfoBean);
            }
        });
    }

    @Override
    public synchronized Observable<ICourseDataManager.IVideoRecorderInfo> queryLastVideoRecordInfo() {
        // Returns the most recent play record of any kind, with the same null mapping and io
        // scheduling as the two queries above.
        return VideoDBManager.getInstance(context).queryLastVideoPlayInfo().subscribeOn(Schedulers.io()).map(new Func1<VideoPlayInfoBean, ICourseDataManager.IVideoRecorderInfo>() {
            @Override
            public ICourseDataManager.IVideoRecorderInfo call(VideoPlayInfoBean videoPlayInfoBean) {
                if (videoPlayInfoBean == null) {
                    return null;
                }
                return new VideoRecorderDelegate(videoPlayInfoBean);
            }
        });
    }


}
