/*
 * Deletes a batch of video downloads in the background while a modal horizontal progress dialog
 * tracks the count, then reports results to a subclass. onPreExecute shows the dialog.
 * doInBackground first publishes the marker so onProgressUpdate sets the maximum to the batch
 * size, then publishes a running count after each item. onPostExecute dismisses the dialog, calls
 * onFinished and refreshes the list when the context is the download screen. Unfinished items are
 * not removed here; a cancel action is sent to the download service for them instead.
 */
package com.tellenix.ixbebex.course.download.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.SystemClock;

import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.video.db.VideoDBManager;
import com.tellenix.ixbebex.course.video.model.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoFileUtil;

public abstract class DeleteDownloadInfoTask extends InfiniteAsyncTask<VideoDownloadInfo, Integer, Integer> {
    // Progress value that tells onProgressUpdate to set the dialog's maximum
    private static final int MAX_PROGRESS_MARKER = 1000001;

    private final ProgressDialog progressDialog;
    private Context context;
    /**
     * Set in doInBackground and read by onProgressUpdate and onPostExecute; it stays 0 when the
     * input is null or empty.
     */
    private int totalCount;

    public DeleteDownloadInfoTask(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("正在删除...");
        progressDialog.setIndeterminate(false);
    }

    @Override
    protected Integer doInBackground(VideoDownloadInfo... infos) {
        if (infos == null || infos.length == 0) {
            // A null result makes onPostExecute report 0 finished and 0 failed, because totalCount
            // was never set.
            return null;
        }
        totalCount = infos.length;
        // Published before any count, so the dialog's maximum is set before the first setProgress
        // call.
        publishProgress(MAX_PROGRESS_MARKER);
        int finished = 0;
        for (VideoDownloadInfo info : infos) {
            if (info.getDownloadStatus() != DownloadStatus.Finished) {
                VideoDownloadService.sendSingleFileAction(context, OriginalVideoBean.create(info), Action4DownloadVideo.SingleFile.Cancel);
                // The half-second sleep runs once per unfinished item, so a batch with 4 such
                // items spends at least 2 seconds here.
                SystemClock.sleep(500);
            } else {
                // Finished items have their file, database row and manager entry removed, in that
                // order.
                VideoFileUtil.deleteVideoFile(info.getVideoId());
                VideoDBManager.getInstance().deleteByVideoId(info.getVideoId());
                DownloadManager.getInstance().delete(info);
            }
            // Both branches increment the count, so on normal completion finished equals
            // totalCount and onFinished gets 0 failed; for example, 3 items give onFinished(3, 0).
            publishProgress(++finished);
        }
        return finished;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        progressDialog.dismiss();
        final int finished=integer==null?0:integer;
        onFinished(finished,totalCount-finished);

        if (context instanceof VideoDownloadActivity){
            ((VideoDownloadActivity)context).refreshDownloadList();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        if (progress[0] == MAX_PROGRESS_MARKER) {
            progressDialog.setMax(totalCount);
        } else {
            progressDialog.setProgress(progress[0]);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    /**
     * Called after the dialog is dismissed and before the download list refresh.
     */
    public abstract void onFinished(int success, int failed);
}
