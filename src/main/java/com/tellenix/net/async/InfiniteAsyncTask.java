/*
 * Adapts AsyncTask to the Cancelable contract and starts tasks on the executor from
 * AppExecutors.getCachedExecutor() instead of AsyncTask's default one.
 */
package com.tellenix.net.async;

import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.tellenix.contract.util.AppExecutors;

import java.util.concurrent.Executor;

import task.Cancelable;

@Keep
public abstract class InfiniteAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> implements
		Cancelable {

	static final Executor NEW_CACHED_THREAD_POOL = AppExecutors.getCachedExecutor();

	@Override
	public void cancel() {
		// false lets a doInBackground that is already running finish without being interrupted.
		cancel(false);
	}

	@Override
	public boolean isCancel() {
		return isCancelled();
	}

	/**
	 * Returns this for chaining. AsyncTask throws IllegalStateException if the same instance is
	 * started twice.
	 */
	public InfiniteAsyncTask<Params, Progress, Result> startWork(Params... params) {
		executeOnExecutor(NEW_CACHED_THREAD_POOL, params);
		return this;
	}
}
