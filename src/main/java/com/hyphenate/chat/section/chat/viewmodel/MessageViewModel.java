/*
 * An AndroidViewModel that only hands out the process-wide LiveDataBus singleton, so screens reach
 * message-change events through a ViewModel accessor. It holds no state of its own.
 */
package com.hyphenate.chat.section.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.hyphenate.chat.common.livedatas.LiveDataBus;

/**
 * 消息变化的事件总线
 */
public class MessageViewModel extends AndroidViewModel {

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveDataBus getMessageChange() {
        return LiveDataBus.get();
    }
}
