/*
 * Base class for a background data sync. A subclass supplies upload and download, the SyncType
 * given at construction decides which of them performSync runs, and call wraps that with start and
 * finish logging. startSync queues the task on the shared cached executor only when a user is
 * logged in.
 */
package com.tellenix.net;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.tellenix.contract.util.AppExecutors;
import com.tellenix.global.UserInfoManager;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import util.Preconditions;

public abstract class SyncDataTask implements Callable<Boolean> {

    @Keep
    public enum SyncType {
        /**
         * 向服务器同步数据
         */
        UPLOAD,
        /**
         * 从服务器拉取数据
         */
        DOWNLOAD,
        /**
         * 先同步再拉取
         */
        BOTH
    }
    private final SyncType syncType;
    private final Context appContext;
    protected final String tag;

    public SyncDataTask(String name, Context context, SyncType syncType) {
        // Only the application context is kept, so the task does not hold on to the component that
        // was passed in.
        this.appContext = context.getApplicationContext();
        this.tag = name;
        this.syncType = syncType;

        Preconditions.checkNotNull(syncType);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(name);
    }

    protected abstract boolean upload(Context context) throws Exception;

    protected abstract boolean download(Context context) throws Exception;

    /**
     * 分类同步数据，根据syncType
     *
     * @return 同步数据结果
     * @throws Exception 同步数据异常
     */
    private boolean performSync() throws Exception {
        boolean isSuccess;
        if (syncType == SyncType.UPLOAD) {
            isSuccess = upload(appContext);
        } else if (syncType == SyncType.DOWNLOAD) {
            isSuccess = download(appContext);
        } else {
            // BOTH uploads first; because && short-circuits, a false upload skips the download and
            // the result is false.
            isSuccess = upload(appContext) && download(appContext);
        }
        return isSuccess;
    }

    @Override
    public final Boolean call() throws Exception {
        Log.i(tag, "start syncType=" + syncType);
        boolean result = performSync();
        // The $type and $result placeholders are filled by plain string replace, so DOWNLOAD with
        // true logs "finish syncType = DOWNLOAD result = true".
        Log.i(tag, "finish syncType = $type result = $result".replace("$type", syncType.name())
                .replace("$result", String.valueOf(result)));
        return result;
    }

    /**
     * 启动同步任务
     */
    public void startSync() {
        // 这个isLogin，保证只有登录用户才可以同步数据
        boolean isLogin = UserInfoManager.getInstance(appContext).isLoggedIn();
        if (!isLogin) {
            Log.i(tag, "未登录，无需执行");
        } else {
            // The FutureTask runs call on the executor and holds its result or exception; the task
            // is not kept anywhere, so neither the result nor the exception reaches the caller.
            AppExecutors.getCachedExecutor().execute(new FutureTask<Boolean>(this));
        }
    }
}
