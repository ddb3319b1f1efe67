/*
 * Downloads an update APK on a background thread and reports each state to an UpdateListener. A
 * client binds with an Intent carrying a VersionBean under VERSION_BEAN_KEY, gets the service from
 * LocalBinder, sets a listener and calls startDownload. Each start makes a new single-thread
 * executor that runs one DownloadTask, which streams the URL into the file StorageUtils picks for
 * the version. The task's finally block calls closeDownload, which closes the streams, stops the
 * service, shuts the executor down and clears the downloading flag.
 */
package com.ixbebex.update;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import com.tellenix.contract.util.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description:APP更新的后台服务
 */
public class PackageUpdateService extends Service {
    public static final String VERSION_BEAN_KEY = "version_bean";
    String TAG = "PackageUpdateService";
    private final IBinder binder = new LocalBinder();
    private VersionBean versionBean;
    /**
     * Volatile because the worker thread writes it while other threads read it through
     * isDownloading.
     */
    private volatile boolean downloading = false;
    private UpdateListener listener;
    private ExecutorService executor;

    /**
     * Set by the task when free space is not above the content length; the finally block then
     * skips onDownloadComplete.
     */
    private boolean upToDate;

    public class LocalBinder extends Binder {
        public PackageUpdateService getService() {
            return PackageUpdateService.this;
        }
    }

    /**
     * Prints an IOException from close instead of throwing it, so closeDownload still goes on to
     * close the second stream.
     */
    public void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private class DownloadTask implements Runnable {

        /**
         * Bytes written so far; totalSize holds the server's content length.
         */
        private long curProgress = 0;

        private long totalSize = 0L;

        private boolean failed = false;

        @Override
        public void run() {
            downloading = true;
            InputStream input = null;
            OutputStream output = null;
            try {
                int bytesRead;
                byte[] buf = new byte[2048];
                // The URL comes from getApkName of the VersionBean stored by onBind, so the
                // service must be bound with that extra before startDownload.
                URL url = new URL(versionBean.getApkName());
                URLConnection con = url.openConnection();
                con.setReadTimeout(5 * 1000);
                con.setConnectTimeout(8 * 1000);
                con.setUseCaches(false);
                con.connect();
                // 读取大小
                totalSize = con.getContentLength();
                File downloadingFile = StorageUtils.getApkFile(PackageUpdateService.this, versionBean.getApkVersion());

                long size = StorageUtils.getAvailableSpace();
                // With 10 MB free and a 12 MB body the task reports onInsufficientStorage and
                // returns before reading; an unknown length comes back from getContentLength as -1
                // and passes this check.
                if (size <= totalSize) {
                    upToDate = true;

                    if (listener != null) {
                        listener.onInsufficientStorage();
                    }
                    return;
                }
                // 以流方式写入
                input = new BufferedInputStream(con.getInputStream());
                output = new BufferedOutputStream(new FileOutputStream(downloadingFile));
                long millisStart = System.currentTimeMillis();
                while ((bytesRead = input.read(buf)) != -1) {
                    // 累加
                    curProgress += bytesRead;
                    output.write(buf, 0, bytesRead);
                    output.flush();
                    // 进度
                    if ((System.currentTimeMillis() - millisStart) > 800) {
                        // Progress goes out at most once per 800 ms: 3 MB of 12 MB gives 3*100/12
                        // = 25, multiplying first so the integer division keeps whole percents.
                        if (listener != null) {
                            int progress = (int) (curProgress * 100 / totalSize);
                            listener.onDownloadProgress(progress);
                        }
                        millisStart = System.currentTimeMillis();
                    }
                }
                Log.e(TAG, "下载apk完成了--->");
            } catch (IOException e) {
                Log.e(TAG, "下载apk发生了异常--->" + e.getMessage());
                // Keeps the finally block from sending onDownloadComplete after onDownloadFailed.
                failed = true;
                if (listener != null) {
                    listener.onDownloadFailed();
                }
                e.printStackTrace();
            } finally {
                closeDownload(input, output);
                if (!failed && !upToDate) {
                    if (listener != null) {
                        listener.onDownloadComplete();
                    }


                }


            }
        }
    }

    /**
     * Runs from the task's finally block on every exit path, so the service is already stopped
     * when onDownloadComplete fires; downloading is cleared last.
     */
    public void closeDownload(InputStream input, OutputStream output) {
        closeQuietly(output);
        closeQuietly(input);
        stopSelf();
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
        downloading = false;
    }

    /**
     * A fresh executor per call is needed because closeDownload shut the last one down, and a
     * shut-down executor rejects new tasks.
     */
    public synchronized void startDownload() {
        Log.d(TAG, "download star");
        executor = Executors.newSingleThreadExecutor();
        DownloadTask downloadTask = new DownloadTask();
        ToastUtils.show(this, "开始下载...");
        executor.execute(downloadTask);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        versionBean = (VersionBean) intent.getSerializableExtra(VERSION_BEAN_KEY);
        return binder;
    }
}
