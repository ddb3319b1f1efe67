/*
 * Launch screen that waits for the privacy agreement before moving on. On a launch without a
 * stored agreement the dialog decides: agreeing saves the agreement, starts the statistics and
 * push SDKs and schedules readiness after 800 ms, while declining finishes the activity. With a
 * stored agreement, readiness is scheduled after 800 ms straight away. Setting readyData to true
 * makes its observer resolve the ARouter routes, start home plus product selection and/or login as
 * needed, and finish.
 */
package com.tellenix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;

import androidx.lifecycle.q;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.PrivacySPUtil;
import com.tellenix.func.link.LinkNavigator;
import com.tellenix.statistic.StatisticAgent;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.dialog.PrivacyDialog;
import com.tellenix.ixbebex.push.Message;
import com.tellenix.ixbebex.push.PushManager;
import com.sytatia.escode.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 功能说明：App启动入口<br><br>
 */
public class SplashActivity extends BaseActivity {

    /**
     * Delayed readiness callbacks are posted here; onDestroy removes all of them, so none fires
     * after the activity is gone.
     */
    private final Handler handler = new Handler();

    /**
     * Observed from onCreate with this activity as lifecycle owner and only set to true by the
     * delayed callbacks, so navigation happens once the activity is active.
     */
    private final q<Boolean> readyData = new q<>();
    boolean privacyAgreed = false;

    /**
     * When traceEnabled is set, method tracing runs from construction until the first onResume; as
     * a static field it is already initialised when the constructor runs.
     */
    public SplashActivity() {
        if (traceEnabled) {
            Debug.startMethodTracing("/sdcard/ixbebex_splash.trace");
        }
    }


    /**
     * The value itself is not used; any emission navigates.
     */
    private void onSplashReady(Boolean ready) {
        navigateToNextPage();
    }

    private void markSplashReady() {
        readyData.setValue(true);
    }

    /**
     * The agreement is saved and the SDKs started before readiness is scheduled, so they are
     * initialised before the next screens open.
     */
    private void onPrivacyAgreed() {
        PrivacySPUtil.getInstance(this).setAgreePrivacyAgreement(true);
        initSdks();
        handler.postDelayed(this::markSplashReady, 800);
    }

    /**
     * Routes are resolved with LogisticsCenter.completion only to get the destination classes, so
     * several plain Intents can be started as one back stack in a single call.
     */
    private void navigateToNextPage() {
        Postcard homePostcard = ARouter.getInstance().build("/app/home");
        LogisticsCenter.completion(homePostcard);
        Intent toHome = new Intent(this, homePostcard.getDestination());
        Postcard productSelectPostcard = ARouter.getInstance().build("/other/product_selection");
        LogisticsCenter.completion(productSelectPostcard);
        Postcard loginPostcard = ARouter.getInstance().build("/user_/smslogin");
        LogisticsCenter.completion(loginPostcard);
        Intent toProductSelect = new Intent(this, productSelectPostcard.getDestination());
        Intent toLogin = new Intent(this, loginPostcard.getDestination());
        IAppInfoBridge appInfoBridge = AppComponent.obtain(getApplicationContext()).getAppInfoBridge();
        // startActivities puts the last Intent on top; with no product chosen and no login, the
        // user sees product selection, then login, then home as each is closed.
        if (!appInfoBridge.hadSelectedProduct() && !appInfoBridge.getUserInfo().hasLogin()) {
            startActivities(new Intent[]{toHome, toLogin, toProductSelect});
        } else if (!appInfoBridge.hadSelectedProduct() && appInfoBridge.getUserInfo().hasLogin()) {
            startActivities(new Intent[]{toHome, toProductSelect});
        } else if (!appInfoBridge.getUserInfo().hasLogin()) {
            startActivities(new Intent[]{toHome, toLogin});
        } else {
            startActivity(toHome);
        }

        // Finishing keeps the splash out of the back stack, and the transition override replaces
        // the default animation for this change.
        finish();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    private void initSdks() {
        IAppStaticConfig appStaticConfig = AppComponent.obtain(this).getAppStaticConfig();
        StatisticAgent.init(this, appStaticConfig.getUmengAnalysisApkKey(), appStaticConfig.getApkChannel(), "");
        // Each push message opens its url through LinkNavigator in the receiving context.
        PushManager.init(this, appStaticConfig.isDebug(), new PushManager.MessageHandler() {
            @Override
            protected void onMessage(Context context, Message message) {
                LinkNavigator.navigate(context, message.url);
            }
        });
    }

    private void markSplashReadyDelayed() {
        // Same effect as markSplashReady; used for the path where the agreement was already
        // stored.
        readyData.setValue(true);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // When the activity is not at the root of its task, it finishes at once with no dialog and
        // no navigation.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        privacyAgreed = PrivacySPUtil.getInstance(this).hasAgreePrivacyAgreement();
        if (!privacyAgreed) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        onPrivacyAgreed();
                    } else {
                        //隐私政策未同意，直接退出
                        finish();
                    }
                    return Unit.INSTANCE;
                }
            });
            privacyDialog.show();
        } else {
            handler.postDelayed(this::markSplashReadyDelayed, 800);
        }
        // The observer is added after both branches, which is in time because readiness is always
        // set at least 800 ms later.
        readyData.observe(this, this::onSplashReady);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (traceEnabled) {
            Debug.stopMethodTracing();
        }
    }

    private static boolean traceEnabled = false;
}
