/*
 * Runs video downloads in a background Android service and provides static helpers that build
 * command intents for it. sendAllFilesAction, sendSingleFileAction and startDownloadList tag each
 * intent's type with ALL_FILES_TYPE, SINGLE_FILE_TYPE or TYPE_VIDEO_LIST; when the intent starts
 * or resumes work, they first pass it through checkNetworkAndRun. onStartCommand posts each intent
 * to a worker HandlerThread, and dispatchIntent routes it by type to the DownloadManager
 * singleton. That manager is initialised on the same thread in onCreate, so it is ready before any
 * queued intent runs. A queue listener keeps one notification current, and a product reset pauses
 * all downloads and stops the service.
 */
package com.tellenix.ixbebex.course.download.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import androidx.annotation.Nullable;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.util.LogUtil;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.course.chapterdetail.VideoClass;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.video.model.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.NetworkUtil;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listener.DownloadQueueListener;

public class VideoDownloadService extends Service {
    public static final String TAG = "VideoDownloadService";

    private final String CHANNEL_ID = "video";
    private final String CHANNEL_NAME = "downloadVideo";

    private HandlerThread handlerThread;
    /**
     * Serial worker queue; every intent dispatch and the manager's init run here in posting order.
     */
    private Handler workHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NotificationManager notificationManager;
    /**
     * Volatile because the worker thread writes it while onDestroy and the product observer read
     * it on the main thread.
     */
    private volatile DownloadManager downloader;

    private static final String EXTRA_VIDEO_LIST = "Video_List";
    private static final String TYPE_VIDEO_LIST = "TYPE_LIST";

    /**
     * These type strings are the simple names of the action enums, and the same names serve as the
     * extra keys for the enum values.
     */
    public static final String ALL_FILES_TYPE = Action4DownloadVideo.AllFiles.class.getSimpleName();
    public static final String SINGLE_FILE_TYPE = Action4DownloadVideo.SingleFile.class.getSimpleName();

    private final DownloadQueueListener downloadListener = new DownloadQueueListener() {


        @Override
        public void onAllFinished() {
            // Clears the progress notification, then posts an auto-cancelling completion notice
            // under the same tag and id 0.
            notificationManager.cancelAll();
            NotificationCompat.Builder builder = buildNotification("缓存完成", null);
            builder.setAutoCancel(true);
            notificationManager.notify(TAG, 0, builder.build());
        }

        @Override
        public void onDownloadingChanged(int size, List<VideoDownloadInfo> infos) {
            if (size == 0) {
                // An empty downloading set removes every notification this manager posted.
                cancelNotification();
            } else {
                StringBuilder sb = new StringBuilder();
                for (VideoDownloadInfo video : infos) {
                    // Titles are joined with a trailing comma, for example "A,B,".
                    sb.append(video.getTitle() + ",");
                }
                String title = "正在缓存" + size + "个视频";
                NotificationCompat.Builder builder = buildNotification(title,sb.toString());
                // The indeterminate flag makes the bar animate, so the max and progress values are
                // not shown as a fraction.
                builder.setProgress(size, infos.size(), true);
                // The same tag and id as the completion notice, so each update replaces the
                // previous notification.
                notificationManager.notify(TAG,0, builder.build());
            }
        }

        @Override
        public void onQueueChanged(List<VideoDownloadInfo> infos) {

        }
    };

    /**
     * Builds a notification that opens the download screen. On Android O and later it registers
     * the channel on each call; the platform accepts re-registering an existing channel id. The
     * small icon is the app's own icon, and a lookup failure is rethrown unchecked.
     */
    private NotificationCompat.Builder buildNotification(String title, String message) {
        Intent mIntent = new Intent(this, VideoDownloadActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent whose extras are refreshed.
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                //渠道
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
                return new NotificationCompat.Builder(getBaseContext(),CHANNEL_ID)
                        .setTicker(message)
                        .setContentTitle(title)
                        .setWhen(System.currentTimeMillis())
                        .setContentText(message)
                        .setOngoing(false)
                        .setContentIntent(mPendingIntent)
                        .setSmallIcon(getPackageManager().getApplicationInfo(getPackageName(), 0).icon)
                        .setProgress(100,0,false);
            } catch (PackageManager.NameNotFoundException e) {
                throw  new RuntimeException(e);
            }
        }else {
            try {
                // Before O there are no channels, so the builder takes only a context.
                return new NotificationCompat.Builder(getBaseContext())
                        .setTicker(message)
                        .setContentTitle(title)
                        .setWhen(System.currentTimeMillis())
                        .setContentText(message)
                        .setOngoing(false)
                        .setContentIntent(mPendingIntent)
                        .setSmallIcon(getPackageManager().getApplicationInfo(getPackageName(), 0).icon)
                        .setProgress(100,0,false);
            } catch (PackageManager.NameNotFoundException e) {
                throw  new RuntimeException(e);
            }
        }

    }


    /**
     * PauseAll and CancelAll map directly; every other value resumes all downloads.
     */
    private void handleAllFilesIntent(Intent intent) {
        Action4DownloadVideo.AllFiles allFiles = (Action4DownloadVideo.AllFiles) intent.getSerializableExtra(Action4DownloadVideo.AllFiles.class.getSimpleName());
        switch (allFiles) {
            case PauseAll:
                downloader.pauseAll();
                break;
            case CancelAll:
                downloader.cancelAll();
                break;
            default:
                downloader.resumeAll();
                break;
        }
    }

    private void handleSingleFileIntent(Intent intent) {
        OriginalVideoBean video = (OriginalVideoBean) intent.getSerializableExtra(OriginalVideoBean.class.getSimpleName());
        Action4DownloadVideo.SingleFile singleFile = (Action4DownloadVideo.SingleFile) intent.getSerializableExtra(Action4DownloadVideo.SingleFile.class.getSimpleName());
        // An intent without an action value is logged and dropped.
        if (singleFile == null) {
            LogUtil.logDebug(TAG, video + "action2DownloadVideo is null");
            return;
        }
        switch (singleFile) {
            case Pause:
                // Pause and cancel are keyed by polyvId, while resume, retry and add take the
                // whole bean.
                downloader.pause(video.getPolyvId());
                break;
            case Resume:
                downloader.resume(video);
                break;
            case Cancel:
                downloader.cancel(video.getPolyvId());
                break;
            case ErrorRetry:
                downloader.retry(video);
                break;
            default:
                // Any other action value adds the video to the queue.
                downloader.add(video);
                break;
        }
    }

    /**
     * The list comes from startDownloadList, and each video is added in list order.
     */
    private void handleVideoListIntent(Intent intent) {
        ArrayList<VideoClass.Video> videos = (ArrayList<VideoClass.Video>) intent.getSerializableExtra(EXTRA_VIDEO_LIST);
        for (VideoClass.Video video : videos) {
            downloader.add(video);
        }
    }

    /**
     * Returns true when a dialog was shown, in which case the action either did not run or runs
     * later only if the user confirms. Returns false when the callback and action already ran. Off
     * the main thread both run at once with no network check.
     */
    public static boolean checkNetworkAndRun(Context context, Runnable action, OnStartCallback callback) {
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        if (currentThread != mainThread) {
            if (null != callback) {
                callback.onStart();
            }
            if (action != null) {
                action.run();
            }
        } else if (!NetworkUtil.isNetworkAvailable(context)) {
            // With no network, only an OK button is offered, so the action is never run.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.download_remind)
                    .setMessage(R.string.network_error)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                    .getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(context.getResources().getColor(R.color.textColorBlue));
            return true;
        } else if (NetworkUtil.isMobileNetwork(context)) {
            // On mobile data, the callback and action run only if the user presses the positive
            // button.
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.download_remind)
                    .setMessage(R.string.remind_mobile_download_video)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (null != callback) {
                                callback.onStart();
                            }
                            if (action != null) {
                                action.run();
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancle, null)
                    .show();
            alertDialog
                    .getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(context.getResources().getColor(R.color.textColorGray));
            alertDialog
                    .getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(context.getResources().getColor(R.color.textColorBlue));
            // Returns true even though the user may still confirm, so callers treat the request as
            // not started yet.
            return true;
        } else {
            if (null != callback) {
                callback.onStart();
            }
            if (action != null) {
                action.run();
            }

        }

        // Reached only from the off-main-thread and unmetered branches, after the action has run.
        return false;
    }

    private static void startServiceIntent(Context context, Intent intent) {
        // Both this helper and the direct startService calls depend on the service's default start
        // behaviour.
        context.startService(intent);
    }

    public static boolean sendAllFilesAction(Context context, Action4DownloadVideo.AllFiles allFiles) {
        Intent intent = new Intent(context, VideoDownloadService.class);
        intent.setType(ALL_FILES_TYPE);
        intent.putExtra(Action4DownloadVideo.AllFiles.class.getSimpleName(), allFiles);
        // Pause and cancel always reach the service at once; every other value is network-checked.
        // Returns false when a dialog intercepted the request.
        if (allFiles != Action4DownloadVideo.AllFiles.PauseAll &&allFiles != Action4DownloadVideo.AllFiles.CancelAll) {
            if (checkNetworkAndRun(context, new Runnable() {
                @Override
                public void run() {
                    context.startService(intent);
                }
            },null)) {
                return false;
            }
        } else {
            context.startService(intent);
        }
        return true;
    }

    public static boolean sendSingleFileAction(Context context, OriginalVideoBean video, Action4DownloadVideo.SingleFile singleFile) {
        Intent intent = new Intent(context, VideoDownloadService.class);
        intent.setType(SINGLE_FILE_TYPE);
        intent.putExtra(Action4DownloadVideo.SingleFile.class.getSimpleName(), singleFile);
        intent.putExtra(OriginalVideoBean.class.getSimpleName(), video);
        // Cancel and Pause bypass the network check, so DeleteDownloadInfoTask's cancel requests
        // are never blocked by a dialog.
        if (singleFile != Action4DownloadVideo.SingleFile.Cancel && singleFile != Action4DownloadVideo.SingleFile.Pause) {
            if (checkNetworkAndRun(context, new Runnable() {
                @Override
                public void run() {
                    context.startService(intent);
                }
            },null)) {
                return false;
            }
        } else {
            context.startService(intent);
        }
        return true;
    }


    public static boolean startDownloadList(Context context, List<VideoClass.Video> videos, OnStartCallback callback) {
        Intent startIntent = new Intent(context, VideoDownloadService.class);
        // Copied into an ArrayList because putExtra needs a Serializable list, which the List
        // interface is not.
        ArrayList<VideoClass.Video> list = new ArrayList<>(videos);
        startIntent.setType(TYPE_VIDEO_LIST);
        startIntent.putExtra(EXTRA_VIDEO_LIST, list);
        // True only when the download started immediately.
        return !checkNetworkAndRun(context, () -> startServiceIntent(context, startIntent), callback);
    }

    public static void stopDownloadService(Context context) {
        context.stopService(new Intent(context, VideoDownloadService.class));
    }

    protected void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public void dispatchIntent(Intent intent) {
        String videoIntentType = intent.getType();
        // Intents with no type are ignored, and so are intents whose type matches none of the
        // three constants.
        if (TextUtils.isEmpty(videoIntentType)) {
            return;
        }
        if (videoIntentType.equals(ALL_FILES_TYPE)) {
            handleAllFilesIntent(intent);
        } else if (videoIntentType.equals(SINGLE_FILE_TYPE)) {
            handleSingleFileIntent(intent);
        } else if (videoIntentType.equals(TYPE_VIDEO_LIST)) {
            handleVideoListIntent(intent);
        }

    }

    public void showToast(String info) {
        // Posted to the main looper so callers on the worker thread can show toasts.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(info, Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The manager is created, initialised and given the listener on the worker thread. Because
        // this is posted before any onStartCommand post, dispatchIntent sees a ready downloader.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                downloader = DownloadManager.getInstance();
                downloader.init();
                downloader.addListener(downloadListener);
            }
        });
        // Registered with the service context but removed with the application context in
        // onDestroy.
        AppProductManager.getInstance(this).addObserver(appStateListener);
    }

    @Override
    public void onDestroy() {
        LogUtil.logInfo(TAG, "onDestroy");
        cancelNotification();
        // Drops any toast still pending.
        mainHandler.removeCallbacksAndMessages(null);
        // Quitting the looper discards dispatch posts that have not run yet.
        handlerThread.quit();
        // A local copy of the volatile field; it may still be null if the init post never ran.
        DownloadManager currentDownloader = downloader;
        if (currentDownloader != null) {
            currentDownloader.removeListener(downloadListener);
        }
        AppProductManager.getInstance(this.getApplicationContext()).removeObserver(appStateListener);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default start mode from super is sticky, so the system may restart the service with
        // a null intent, which is skipped here.
        if (intent != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchIntent(intent);
                }
            });
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private final AppProductManager.AppProductObserver appStateListener = new AppProductManager.AppProductObserver() {
        @Override
        public void onProductReset() {
            // The downloader may still be null if the worker has not run its init yet.
            if (downloader != null) {
                downloader.pauseAll();
            }
            stopSelf();
        }

        @Override
        public void onProductChanged(AppProduct appProduct) {

        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; commands arrive only through startService.
        return null;
    }


    /**
     * Called just before the action runs, on whichever path actually runs it.
     */
    public interface OnStartCallback {
        void onStart();
    }
}
