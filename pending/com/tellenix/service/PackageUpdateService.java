/*
 * Downloads an update APK on a background thread, shows progress in a notification, then installs
 * it or leaves it for the next launch. A client binds with a VersionBean under VERSION_BEAN_KEY,
 * or sets one through setVersionBean, gets the service from LocalBinder and calls startDownload.
 * That call prepares the notification objects and hands one DownloadTask to a new single-thread
 * executor. The task streams the URL into the file ApkFileUtil gives for the version; its finally
 * block deletes or installs the file, cancels the notification and stops the service.
 */
package com.tellenix.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.tellenix.bean.VersionBean;
import com.tellenix.util.ApkFileUtil;
import com.tellenix.util.StorageUtil;
import com.tellenix.util.ToastUtil;
import com.sytatia.escode.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executors;

/**
 * 更新包下载 service
 */
public class PackageUpdateService extends Service {
    String TAG = "PackageUpdateService";
    public static final String VERSION_BEAN_KEY = "version_bean";

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManagerCompat notificationManager;
    /**
     * One fixed ID, so each progress update replaces the same notification and the final cancel
     * removes it.
     */
    private static final int NOTIFICATION_ID = 1;
    private final IBinder binder = new LocalBinder();
    private VersionBean versionBean;
    private boolean downloading = false;

    /**
     * Replaces the bean the task reads when it runs, so it must be called before startDownload if
     * the bind carried no bean.
     */
    public void setVersionBean(VersionBean versionBean) {
        this.versionBean = versionBean;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public synchronized void startDownload() {
        Log.d(TAG, "download star");

        // Set before the task starts because its progress loop and its finally block both use
        // notificationManager and notificationBuilder.
        notificationManager = NotificationManagerCompat.from(this);
        notificationBuilder = new NotificationCompat.Builder(this).
                setSmallIcon(R.drawable.ic_launcher).
                setContentTitle("星题库正在下载中..");
        Executors.newSingleThreadExecutor().execute(new DownloadTask());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        VersionBean bean = (VersionBean) intent.getSerializableExtra(VERSION_BEAN_KEY);
        this.versionBean = bean;
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public class LocalBinder extends Binder {
        public PackageUpdateService getService() {
            return PackageUpdateService.this;
        }
    }

    private class DownloadTask implements Runnable {

        /**
         * Set by the low-space stop or by an IOException; the finally block deletes or installs
         * according to it.
         */
        private boolean failed = false;

        @Override
        public void run() {

            downloading = true;


            BufferedInputStream is = null;
            OutputStream outputStream = null;
            File file = null;

            long totalLength;
            long curLen = 0;
            int progress;

            try {
                URL url = new URL(versionBean.getApkName());
                URLConnection connection = url.openConnection();
                connection.setReadTimeout(5 * 1000);
                connection.setConnectTimeout(8 * 1000);
                connection.setUseCaches(false);
                connection.connect();
                totalLength = connection.getContentLength();


                // Obtained before the space check, so the failure path can delete the file even
                // when the task stops for low space.
                file = ApkFileUtil.getApkFile(versionBean.getApkVersion());

                // 50 MB free and a 60 MB body fail here before anything is read; an unknown length
                // comes back as -1 and passes.
                if (StorageUtil.getAvailableSize() <= totalLength) {
                    ToastUtil.show(getString(R.string.low_disk_size_tip));
                    failed = true;
                    return;
                }
                is = new BufferedInputStream(connection.getInputStream());
                outputStream = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[2048];
                long curTime = System.currentTimeMillis();
                int len;
                while ((len = is.read(buffer)) != -1) {
                    curLen += len;
                    outputStream.write(buffer, 0, len);
                    outputStream.flush();
                    // 3 MB of 12 MB gives 100*3/12 = 25; multiplying first keeps the integer
                    // division from dropping to 0.
                    progress = (int)(100 * curLen / totalLength);
                    // The notification moves at most once per 800 ms, and only for a download the
                    // user started by hand.
                    if (System.currentTimeMillis() - curTime > 800 && versionBean.isUserClicksManually()) {
                        notificationBuilder.setProgress(100, progress, false);
                        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                        curTime = System.currentTimeMillis();
                    }
                }
            } catch (IOException e) {
                failed = true;
                e.printStackTrace();
            } finally {

                // A failed download leaves no partial file behind; the error toast is left out for
                // forced downloads.
                if (failed) {
                    if (file != null && file.exists()) file.delete();
                    if (!versionBean.isForceDownload()) {
                        ToastUtil.show(getString(R.string.download_error_apk_delete));
                    }
                } else {
                    // A manual update installs at once; an automatic one calls
                    // VersionBean.nextLaunchInstall instead.
                    if (versionBean.isUserClicksManually()) {
                        ApkFileUtil.installApk(PackageUpdateService.this, versionBean.getApkVersion());
                    } else {
                        VersionBean.nextLaunchInstall();
                    }
                }
                notificationManager.cancel(NOTIFICATION_ID);
                stopSelf();
                downloading = false;
                Log.d(TAG, " service stop");

                // Both streams are still null when the task returned before opening them, and
                // these null checks skip them.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
