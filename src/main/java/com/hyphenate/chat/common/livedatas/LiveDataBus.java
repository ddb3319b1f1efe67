/*
 * Hands out one shared LiveData per string key, created on the first with() call, so senders and
 * observers meet by key. Each is a BusLiveData that counts setValue calls. Its observe wraps the
 * observer so that the value already held when observation starts is skipped, and only later
 * values are delivered.
 */
package com.hyphenate.chat.common.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 分发事件的总线。事件不粘性：观察者只收到开始观察之后发出的事件。
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) data;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Example: version is 4 at observe. LiveData replays the held value while version is
            // still 4, so it is dropped. The next setValue makes version 5 and that value passes,
            // and fresh lets every later one through.
            final int start = version;
            super.observe(owner, new Observer<T>() {
                private boolean fresh;

                @Override
                public void onChanged(T value) {
                    // The value held before observing is not an event for this observer.
                    if (fresh || version != start) {
                        fresh = true;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
