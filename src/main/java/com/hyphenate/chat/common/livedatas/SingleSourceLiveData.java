/*
 * Mirrors whichever LiveData was passed last to setSource. One shared observer copies the source's
 * values through setValue, and switching sources first detaches that observer from the old source.
 */
package com.hyphenate.chat.common.livedatas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 只跟随最近一次设置的数据源；换源时不再接收旧源的结果。
 */
public class SingleSourceLiveData<T> extends MutableLiveData<T> {
    private LiveData<T> lastSource;
    private final Observer<T> observer = this::setValue;

    public void setSource(LiveData<T> source) {
        if (lastSource == source) {
            return;
        }
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
        lastSource = source;
        source.observeForever(observer);
    }
}
