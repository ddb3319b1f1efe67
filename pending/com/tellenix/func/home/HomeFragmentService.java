/*
 * Keeps account and resource checks running for as long as the hosting activity lives. A new
 * resource-version check starts on every product change, the launch-time update check runs, and
 * the stored login is checked again with the server at start and after each product switch. The
 * RxJava 1 work goes into subscriptionList and the RxJava 2 login requests into
 * compositeDisposable. onDestroy releases both and unregisters the product observer that onCreate
 * registered. A rejected login drops the local login state and shows a dialog that cannot be
 * dismissed; its only button sends the user to the welcome page.
 */
package com.tellenix.func.home;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tellenix.contract.AppComponent;
import com.tellenix.func.resource.CheckResourceVersionTask;
import com.tellenix.global.AppGlobals;
import com.tellenix.global.AppProduct;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.global.UserLoginListeners;
import com.tellenix.net.api.ApiClient;
import com.sytatia.escode.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.SubscriptionList;
import rx.schedulers.Schedulers;

@Keep
public class HomeFragmentService extends Fragment {

    /**
     * Set at the start of onCreate; every lambda and checkLoginState read it, so it must be
     * assigned before any subscription below is made.
     */
    private AppComponent appComponent;

    private AppGlobals.ProductChangeObserver appProductObserver;
    //RxJava管理类
    private final SubscriptionList subscriptionList = new SubscriptionList();
    /**
     * onDestroy disposes this rather than clearing it, so under RxJava 2 rules any request added
     * afterwards is disposed at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds at most one live check: each product emission cancels the previous task before
     * replacing it.
     */
    private CheckResourceVersionTask checkResourceVersionTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();

        appComponent = AppComponent.obtain(activity);

        // Restarting on each product emission stops a check for the old product from running on.
        // doOnUnsubscribe cancels the last task when onDestroy clears subscriptionList.
        subscriptionList.add(appComponent.getAppInfoBridge().observeProductChange()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    if (checkResourceVersionTask != null) {
                        checkResourceVersionTask.cancelTask();
                    }
                })
                .subscribe(productInfo -> {
                    if (checkResourceVersionTask != null) {
                        checkResourceVersionTask.cancelTask();
                    }
                    checkResourceVersionTask = new CheckResourceVersionTask(activity);
                    checkResourceVersionTask.execute();
                }));
        //每次启动时都要去检查是否有升级
        subscriptionList.add(appComponent.getAppUpdateComponent()
                .onLaunchCkeckVersion(activity, appComponent.getAppStaticConfig().getApkProductType()));

        // 如果在本地是登录状态 (即强制检查一下当前帐号是否有效)
        if (appComponent.getAppInfoBridge().getUserInfo().hasLogin() && appComponent.getAppInfoBridge().getUserInfo().isNeedReLoginOrReSMSLogin()) {
            // Runs at start only when the user is logged in locally and the user info also flags a
            // required re-login.
            checkLoginState();
        }

        // 切换产品的时候，需要重新检查登录状态
        appProductObserver = new AppGlobals.ProductChangeObserver() {
            @Override
            public void onBeforeProductChange() {

            }

            @Override
            public void onProductChange(AppProduct product) {
                // After a product switch only hasLogin is tested, so every switch while logged in
                // sends a server check.
                if (appComponent.getAppInfoBridge().getUserInfo().hasLogin()) {
                    checkLoginState();
                }

            }
        };
        // Paired with the unregister call in onDestroy.
        AppGlobals.getInstance(activity).registerProductObserver(appProductObserver);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppCompatActivity activity = (AppCompatActivity) requireActivity();

        // Clearing unsubscribes the product stream, which fires its doOnUnsubscribe and cancels
        // any running resource check.
        subscriptionList.clear();
        compositeDisposable.dispose();

        if (appProductObserver != null) {
            AppGlobals.getInstance(activity).unregisterProductObserver(appProductObserver);
        }
    }



    //如果在本地是登录状态 (即强制检查一下当前帐号是否有效)
    private void checkLoginState() {

        //检查权限
        Disposable disposable = ApiClient.getService()
                .checkLoginPermission(appComponent.getAppInfoBridge().getProductInfo().getProductType())
                .Z0(io.reactivex.schedulers.Schedulers.c())
                .E0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .X0(result -> {
                                    Log.i("检查登录权限-->", result.code + "--->" + result.msg);
                                    // 200 refreshes local user info, 303 does nothing, 306 reports
                                    // an expired audition account, and any other code (for example
                                    // 500) shows the generic service error. 306 and the other
                                    // codes both drop the login through showTipsDialog.
                                    switch (result.code)
                                    {
                                        case 200: // 登录权限正常，更新本地用户信息
                                            final UserInfo userInfo = UserInfoManager.getInstance(requireContext()).getUserInfo();


                                            //更新一下VIP等级
                                            userInfo.setVIPLevel(result.data.isVip() ? "9" : "0");
                                            if (result.data.isVip())
                                            {
                                                UserInfoManager.getInstance(requireContext()).onVipConfirmed();
                                            }


                                            // The updated info is saved first; listeners are then
                                            // told of the login with the stored user name and
                                            // token and the current product type.
                                            UserInfoManager.getInstance(requireContext()).saveUserInfo(userInfo);
                                            UserLoginListeners.getInstance(requireContext()).notifyLogin(
                                                    UserInfoManager.getInstance(requireContext()).getUserName(),
                                                    UserInfoManager.getInstance(requireContext()).getUserToken(), appComponent.getAppInfoBridge().getProductInfo().getProductType());

                                            break;
                                        case 303:  // 不做处理
                                        {
                                            break;
                                        }
                                        case 306:  // 试听过期，提示去登录正式账号
                                            showTipsDialog(getString(R.string.auditionInvalied),getString(R.string.auditionAccountLoginTimeout));
                                            break;
                                        default: // 访问异常，则提示用户跳转至欢迎界面进行重新登录
                                            showTipsDialog(getString(R.string.loginWarn),getString(R.string.loging_notice_service_error));
                                    }
                                }, error -> {
                                    // 忽略请求错误
                                });
        // Request errors are swallowed, so a failed network call leaves the local login state as
        // it was.
        compositeDisposable.add(disposable);
    }

    private void showTipsDialog(String title, String msg) {
        // The login state is set to 0 before the dialog appears, so the user is logged out locally
        // even if the button is never pressed. Because the dialog cannot be cancelled, the relogin
        // button is the only way out.
        UserInfoManager.getInstance(requireActivity()).setLoginState(0);
        new AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.relogin, (dialog, which) -> appComponent.getPageNavigator().startWelcome(requireActivity()))
                .show();
    }
}
