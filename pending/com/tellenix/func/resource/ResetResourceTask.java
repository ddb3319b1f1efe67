/*
 * Downloads the current product's resource package again and installs it, showing a loading dialog
 * while it works. onPreExecute opens the dialog. doInBackground downloads from the product's API
 * host and then installs, publishing status text that onProgressUpdate writes into the dialog.
 * onPostExecute closes the dialog and reports success or failure. The failure dialog's retry
 * button starts a new task on the same context.
 */
package com.tellenix.func.resource;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.oblelio.views.LoadingDialog;
import com.tellenix.global.AppGlobals;
import com.tellenix.global.AppProduct;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.api.ApiHostRegistry;
import com.tellenix.util.AppLogger;
import com.tellenix.util.ResourceDownloader;

import java.util.Locale;

/**
 * 重新下载并安装当前产品的资源包
 */
public class ResetResourceTask extends InfiniteAsyncTask<Void, String, ResetResourceTask.Result> {
    public static final String TAG = "ResetResourceTask";
    /**
     * Used to build every dialog, so it must be a context that can show an AlertDialog.
     */
    private final Context context;
    private LoadingDialog loadingDialog;

    public ResetResourceTask(Context context) {
        this.context = context;
    }

    @Override
    protected Result doInBackground(Void... params) {
        try {
            AppProduct product = AppGlobals.getInstance(context).getCurrentProduct();
            String apiHost = ApiHostRegistry.getApiHost(product.getProductType());

            // The downloader is given the version read from the product's file index.
            ResourceDownloader downloader = new ResourceDownloader(context, product, product.getFileIndex(context).getVersion(),
                    new ResourceDownloader.ProgressListener() {
                        @Override
                        public void onProgress(float progress, long current, long total) {
                            // Rounds to a whole percent: a progress of 42.6 shows as 下载中(43%).
                            publishProgress(String.format(Locale.CHINA, "下载中(%.0f%%)", progress));
                        }
                    });
            downloader.download(apiHost);
            // Reached only after download returns without throwing.
            publishProgress("正在安装");
            ResourceInstaller installer = new ResourceInstaller(context, product.getProductType());
            installer.install();
            return Result.SUCCESS;
        } catch (Exception e) {
            AppLogger.error(TAG, e);
            // Every exception, a download failure included, ends up as FAIL_INSTALL_ERROR.
            return Result.FAIL_INSTALL_ERROR;
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AlertDialog.Builder builder;
        if (result == Result.SUCCESS) {
            builder = new AlertDialog.Builder(context)
                    .setMessage("更新成功")
                    .setPositiveButton(android.R.string.ok, null);
        } else {
            builder = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage("更新失败")
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry builds a fresh task, which opens its own loading dialog again.
                            ResetResourceTask resetResourceTask = new ResetResourceTask(context);
                            resetResourceTask.startWork();
                        }
                    }).setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        // Only the first published string is shown.
        loadingDialog.setMessage(values[0]);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = LoadingDialog.show(context, "下载中");
    }


    public enum Result {
        SUCCESS,
        FAIL_DOWNLOAD_FILE,
        FAIL_INSTALL_ERROR
    }
}
