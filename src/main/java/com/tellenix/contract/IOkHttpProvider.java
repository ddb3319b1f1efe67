package com.tellenix.contract;

import android.content.Context;

import annotation.Nullable;

import com.tellenix.contract.debug.IDebugFunction;

import okhttp3.OkHttpClient;

import router.IProvider;

public interface IOkHttpProvider extends IProvider {
    /**
     * debugFunction is null whenever no IDebugFunction implementation is registered.
     */
    OkHttpClient createClient(Context context, IAppStaticConfig config, @Nullable IDebugFunction debugFunction);
}
