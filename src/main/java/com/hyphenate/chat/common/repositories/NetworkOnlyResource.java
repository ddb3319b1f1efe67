/*
 * Turns one callback-style call into a LiveData of Resource. The constructor schedules a LOADING
 * value and then createCall on the main thread. On success, result subscribes to the returned
 * LiveData, so each of its values becomes a SUCCESS. On error, one ERROR is posted.
 */
package com.hyphenate.chat.common.repositories;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.hyphenate.chat.common.interfaces.ResultCallBack;
import com.hyphenate.chat.common.net.Resource;
import com.tellenix.contract.util.AppExecutors;

/**
 * 只从网络（聊天服务器）取数据的资源：先给出加载中，再给出成功的数据或错误。
 */
public abstract class NetworkOnlyResource<ResultType> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    public NetworkOnlyResource() {
        AppExecutors.getMainThreadExecutor().execute(() -> {
            result.setValue(Resource.loading(null));
            createCall(new ResultCallBack<LiveData<ResultType>>() {
                @Override
                public void onSuccess(LiveData<ResultType> value) {
                    // MediatorLiveData.addSource must run on the main thread, so success hops
                    // there whatever thread the subclass calls back on.
                    AppExecutors.getMainThreadExecutor().execute(() ->
                            result.addSource(value, data -> result.setValue(Resource.success(data))));
                }

                @Override
                public void onError(int error, String errorMsg) {
                    // postValue may be called from any thread and delivers the ERROR later on the
                    // main thread.
                    result.postValue(Resource.error(error, errorMsg, null));
                }
            });
        });
    }

    protected abstract void createCall(@NonNull ResultCallBack<LiveData<ResultType>> callBack);

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
