/*
 * Base for background tasks that show a loading dialog while they run. onPreExecute shows the
 * dialog, doInBackground delegates to runInBackground, and onPostExecute or onCancelled dismisses
 * it. Subclasses supply runInBackground for the work and handleResult for the main-thread outcome.
 * An exception thrown by runInBackground is printed and delivered to handleResult as a null
 * result.
 */
package com.tellenix.net.async;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.oblelio.views.LoadingDialog;

import task.Cancelable;

public abstract class DialogAsyncTask<Params, Progress, Result> extends InfiniteAsyncTask<Params, Progress, Result> implements Cancelable {

	protected Context context;
	protected LoadingDialog dialog;
	protected CharSequence message;
	protected CharSequence title;
	private boolean cancelled;
	public LoadingDialog getDialog(){
	    return this.dialog;
    }
	public DialogAsyncTask(Context context, @Nullable CharSequence message) {
		this.context = context;
		this.message = message;
	}

    public DialogAsyncTask(Context context, CharSequence title, @Nullable CharSequence message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

	@Override
	public void cancel() {
		// Only records a flag that isCancel reports. It does not call AsyncTask.cancel, so the
		// running work and onPostExecute still proceed.
		this.cancelled = true;
	}

	@WorkerThread
	protected abstract Result runInBackground(Params... params);

	@Override
	protected Result doInBackground(Params... params) {
		try {
			return runInBackground(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean isCancel() {
		return this.cancelled;
	}

	protected abstract void handleResult(Result result);

	@Override
	protected void onCancelled(Result s) {
		super.onCancelled(s);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			// Clearing the reference lets a later callback skip the dismiss.
			dialog = null;
		}
	}

	@Override
	protected void onPostExecute(Result result) {
		super.onPostExecute(result);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
		// Runs after the dialog is gone. AsyncTask calls onCancelled instead of this method for a
		// cancelled task, so handleResult is skipped then.
		handleResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// A null or empty message is replaced with the default loading text before the dialog is
		// created.
		if (TextUtils.isEmpty(message)) {
			message = "加载中...";
		}
		dialog = LoadingDialog.show(context, message);
	}
}
