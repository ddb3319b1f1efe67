/*
 * A contract builds the app's OkHttpClient. AppModule calls createClient with its context, the
 * static config and a debug function that may be null.
 */
package com.tellenix.contract;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tellenix.contract.debug.IDebugFunction;

import okhttp3.OkHttpClient;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOkHttpProvider extends IProvider {
    OkHttpClient createClient(Context context, IAppStaticConfig config, @Nullable IDebugFunction debugFunction);
}
