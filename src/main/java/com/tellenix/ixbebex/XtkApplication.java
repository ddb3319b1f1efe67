/*
 * Application entry point that sets up the app, but fully only in the main process. onCreate
 * records the instance; then onMainProcessCreated registers routes, plants loggers, builds the app
 * component, installs crash handling and analytics, and starts early syncs. It also schedules data
 * sync at startup and on login. The component is served to callers through getSystemService by
 * class name. Other processes get only the global holder and the static refresh defaults.
 */
package com.tellenix.ixbebex;

import android.app.Application;
import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import appholder.AppHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umcrash.UMCrash;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.AppComponentImpl;
import com.tellenix.contract.AppModule;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.debug.IDebugFunction;
import com.tellenix.contract.util.CrashHandler;
import com.tellenix.contract.util.PrivacyPreferences;
import com.tellenix.framework.net.HostManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.global.WebCookieSync;
import com.tellenix.net.SyncDataTask;
import com.tellenix.statistic.UmengAnalytics;
import com.tellenix.view.ClassicsHeader;
import com.tellenix.ixbebex.chat.ChatHelper;
import com.tellenix.ixbebex.course.CourseSyncHelper;
import com.tellenix.ixbebex.log.AppLogTree;
import com.tellenix.ixbebex.log.DefaultLogTree;
import com.tellenix.ixbebex.log.LogSetup;
import com.tellenix.ixbebex.topic.core.record.ChapterRecordSyncTask;

import java.io.File;

import storage.StorageDirs;
import timber.log.Timber;

@Keep
public class XtkApplication extends Application {
    private static final String TAG = "XtkApplication";
    private static boolean DEBUG = false;


    static {
        // Set once at class load, so every SmartRefreshLayout created afterwards gets a
        // ClassicsHeader and has load-more turned off unless it changes them itself.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setRefreshHeader(new ClassicsHeader(context));
            layout.setEnableLoadMore(false);
        });
    }

    public XtkApplication() {
        if (DEBUG)
            Debug.startMethodTracing("/sdcard/ixbebex_app_start.trace");
    }

    private AppComponent appComponent;

    /**
     * Starts two sync tasks: a device info upload only, and chapter records in both directions.
     */
    private static void dataSync(Context context) {
        new UploadDeviceInfoTask(context, SyncDataTask.SyncType.UPLOAD).startSync();
        new ChapterRecordSyncTask(context, SyncDataTask.SyncType.BOTH).startSync();
    }

    private void initCrashHandler() {
        AppComponent appComponent = AppComponent.obtain(this);
        util.Preconditions.checkNotNull(appComponent);
        IAppStaticConfig appStaticConfig = appComponent.getAppStaticConfig();
        util.Preconditions.checkNotNull(appStaticConfig);
        XtkApplication application = this;
        CrashHandler.getInstance(this, new CrashHandler.Config() {
            @Override
            public void appendExtraInfo(StringBuilder info) {
                // Inserting at offset 0 puts the username line before everything already in the
                // crash report.
                info.insert(0, UserInfoManager.getInstance(getApplicationContext()).getUsername2() + "\n");
            }

            @Override
            public File getLogDir() {
                // The static config's package name selects the product-specific crash directory.
                String productType = appStaticConfig.getPackageName();
                return new StorageDirs(getApplicationContext(), productType).crashDir();
            }
        }).setUncaughtExceptionHandler((t, e) -> {
            // Failures while writing the custom crash log are swallowed, so the kill notification
            // below still runs.
            try {
                UMCrash.generateCustomLog(e, "友盟");
            } catch (Exception throwable) {
            }
            // Tells the analytics SDK the process is about to die, so it can save pending data.
            MobclickAgent.onKillProcess(application.getApplicationContext());
        }).register();
    }

    private void initTimber() {
        // Trees are planted only here, so code that runs earlier, such as the log calls in
        // onCreate, uses android.util.Log instead of Timber.
        LogSetup.prepare();
        Timber.plant(new DefaultLogTree(false), new AppLogTree(this, false));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can load.
        MultiDex
                .install(this);
    }

    private void onMainProcessCreated() {
        // 在app中注册所有的路由
        RouteTables.register();
        // ARouter must be initialized before any navigation call, including those in
        // PageUriHandler and PageNavigatorImpl.
        ARouter.init(this);
        initTimber();

        // Built before the analytics pre-init below, which reads its static configuration.
        appComponent = AppComponentImpl.builder()
                .appModule(new AppModule(this))
                .build();

        initCrashHandler();
        UmengAnalytics.preInit(this, appComponent.getAppStaticConfig().getVersionName(),
                appComponent.getAppStaticConfig().getAppKey());
        // 提前初始化
        CourseSyncHelper.startSync(this);
        ChatHelper.preInit(this);

        // Without privacy consent, AppInitializer is not run at startup.
        if (PrivacyPreferences.hasAgreedPrivacy()) {
            AppInitializer.init(this);
        }
        //初始化调试功能
        IDebugFunction debugFunction = appComponent.getDebugFunction();
        // The component may supply no debug function, and in that case nothing is installed.
        if (debugFunction != null) {
            debugFunction.install(this);
        }

        //登陆后进行数据同步
        UserInfoManager.getInstance(this).addLoginListener(new UserInfoManager.LoginListener() {
            @Override
            public void onLoginStateChanged(UserInfoManager manager, boolean loginSuccess) {
                // Runs on every login state change, successful or not, because loginSuccess is not
                // checked.
                XtkApplication.dataSync(getApplicationContext());
            }

            @Override
            public void onLogout(int logoutByPasswordChanging) {
            }
        });
        //启动时进行数据同步
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted to the main looper with a 1000 ms delay, so the startup sync begins one
                // second after main-process setup.
                XtkApplication.dataSync(getApplicationContext());
            }
        }, 1000);

        // WebCookieSync is itself a login listener and is registered last.
        UserInfoManager.getInstance(this).addLoginListener(WebCookieSync.getInstance(this));
    }

    @Override
    public Object getSystemService(String name) {
        // Serves the component when the requested name equals the AppComponent class name,
        // ignoring case. Before onMainProcessCreated runs, and in any other process, appComponent
        // is null, so null is returned.
        if (AppComponent.class.getName().equalsIgnoreCase(name))
            return appComponent;

        return super.getSystemService(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that later code can reach the application through AppHolder.
        AppHolder.setApp(this);
        Log.i(TAG, "当前请求的域名为----->" + HostManager.INSTANCE.getBaseUrl());

        // Secondary processes skip all component setup.
        if (ProcessUtil.isMainProcess(this)) {
            Log.i(TAG, "主进程启动,启动全部组件");
            onMainProcessCreated();
        }

        if (DEBUG)
            Debug.stopMethodTracing();
    }
}
