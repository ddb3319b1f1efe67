/*
 * Runs the app's background jobs on the worker thread of an IntentService, chosen by an action
 * enum carried in the starting Intent. start() puts the action into the Intent; onHandleIntent()
 * reads it back and either runs the full start-up list built by runTasks() or only a data sync.
 * Each job is wrapped in an EverStarTask that runs it only when its network and login conditions
 * hold. A listener registered with AppStateManager for the service's lifetime stops the service
 * when the app exits.
 */
package com.tellenix.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

import com.tellenix.business.topic.TopicDataLoader;
import com.tellenix.background.tasks.ConfigSyncTask;
import com.tellenix.background.tasks.CrashReportTask;
import com.tellenix.background.tasks.DataCleanupTask;
import com.tellenix.background.tasks.DataSyncTask;
import com.tellenix.background.tasks.DataSyncer;
import com.tellenix.background.tasks.StatisticsTask;
import com.tellenix.background.tasks.UpdateCheckTask;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppStateManager;
import com.tellenix.global.UserInfo;
import com.tellenix.util.LogUtil;
import com.tellenix.util.tools.ToolsInitializer;
import com.tellenix.video.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class EverStarService extends IntentService {

    public static final String TAG = "EverStarService";

    /**
     * Rebuilt on every runTasks() call and read only on the worker thread.
     */
    private List<EverStarTask> tasks = new ArrayList<>();
    AppStateManager.AppStateListener appStateListener = new AppStateManager.AppStateListener() {
        @Override
        public void onAppExit() {
            // Ends the service when the app exits.
            stopSelf();
        }

        @Override
        public void onProductChanged(AppProduct product) {

        }

    };

    public EverStarService() {
        super("EverStarService");
    }

    /**
     * Runs the jobs one after another in list order, on the single worker thread.
     * ToolsInitializer.prepare() always comes before ToolsInitializer.init(), with four jobs
     * between them.
     */
    private void runTasks() {
        // Clearing first means a second AppStart runs each job once rather than piling up copies.
        tasks.clear();
        tasks.add(new EverStarTask(true, true, new Runnable() {
            @Override
            public void run() {
                new CrashReportTask(EverStarService.this).execute();
            }
        }));

        tasks.add(new EverStarTask(true, true, new Runnable() {
            @Override
            public void run() {
                new UpdateCheckTask().execute();
            }
        }));

        tasks.add(new EverStarTask(true, true, new Runnable() {
            @Override
            public void run() {
                ToolsInitializer.prepare();
            }
        }));

        tasks.add(new EverStarTask(true, true, new Runnable() {
            @Override
            public void run() {
                TopicDataLoader.load(getApplicationContext());
            }
        }));

        tasks.add(new EverStarTask(true, true, new Runnable() {
            @Override
            public void run() {
                new DataSyncer().sync();
            }
        }));

        tasks.add(new EverStarTask(true, true, new ConfigSyncTask()));

        tasks.add(new EverStarTask(true, true, new Runnable() {
            @Override
            public void run() {
                ToolsInitializer.init(EverStarService.this);
            }
        }));

        // Network but no login: with a connection this sync runs even for a logged-out user, and
        // offline it is skipped without any log.
        tasks.add(new EverStarTask(true, false, new Runnable() {
            @Override
            public void run() {
                new DataSyncTask(EverStarService.this).sync();
            }
        }));

        tasks.add(new EverStarTask(true, false, new Runnable() {
            @Override
            public void run() {
                DataCleanupTask.cleanup(EverStarService.this);
            }
        }));

        tasks.add(new EverStarTask(true, true, new Runnable() {
            @Override
            public void run() {
                new StatisticsTask().execute();
            }
        }));

        // A job whose conditions fail is skipped, and one that throws is logged inside execute(),
        // so the loop always reaches the last job.
        for (EverStarTask task : tasks) {
            task.execute();
        }
    }


    public static void start(Context context, EverStarAction action) {
        try {
            // The extra's key is the enum's simple class name, the same key onHandleIntent()
            // reads. The enum value is passed as a Serializable.
            context.startService(new Intent(context, EverStarService.class).putExtra(EverStarAction.class.getSimpleName(), action));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log(TAG, "vivo 手机判断是耗电应用，系统不让启动这个service,这个地方会crash");
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy(), so the listener lives only as long as
        // this instance.
        AppStateManager.getInstance().register(appStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateManager.getInstance().unregister(appStateListener);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            try {
                // A value of another type throws ClassCastException, which the catch below logs. A
                // missing extra gives null and nothing runs.
                EverStarAction action = (EverStarAction) intent.getSerializableExtra(EverStarAction.class.getSimpleName());
                if (action != null)
                    switch (action) {
                        case AppStart://App第一次起来的时候执行的操作
                            runTasks();
                            break;
                        case UploadVideoPlayInfo://保存上传视频数据
                            new DataSyncer().sync();
                            break;
                    }
            } catch (Exception e) {
                LogUtil.logException(TAG, e);
            }
        }
    }

    public enum EverStarAction {
        AppStart, //app第一次起来的时候需要做的操作
        UploadVideoPlayInfo, //上传所有播放记录
        ExecuteRunnable, //执行给定的Runnable
    }

    /**
     * 对这个service中的操作任务对象的抽象,增强任务自身的调度能力
     */
    public class EverStarTask {

        private final boolean requiresNetwork;
        private final boolean requiresLogin;
        private final Runnable action;

        public EverStarTask(boolean requiresNetwork, boolean requiresLogin, @android.support.annotation.NonNull Runnable action) {
            this.requiresNetwork = requiresNetwork;
            this.requiresLogin = requiresLogin;
            this.action = action;
        }

        public void execute() {
            // Each flag set to false removes its condition. With both true, the job runs only when
            // there is a connection and the user has logged in.
            if ((!requiresNetwork || NetworkUtil.isNetworkAvailable(getBaseContext()))
                    && (!requiresLogin || UserInfo.getInstance().hasLogin())) {
                // An exception from one job is logged and swallowed, so it does not end runTasks()
                // or onHandleIntent().
                try {
                    action.run();
                } catch (Exception e) {
                    LogUtil.logException(TAG, e);
                }
            }
        }

        public boolean getRequiresNetwork() {
            return requiresNetwork;
        }

        public boolean getRequiresLogin() {
            return requiresLogin;
        }
    }
}
