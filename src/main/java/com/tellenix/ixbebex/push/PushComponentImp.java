/*
 * Push component registered at the ARouter path /push/component. It exposes the Umeng registration
 * id and an unread-count stream to other modules. init must run first, because both other methods
 * use the stored context.
 */
package com.tellenix.ixbebex.push;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.message.PushAgent;
import com.tellenix.contract.IPushComponent;

import rx.Observable;

@Route(path = "/push/component")
public class PushComponentImp implements IPushComponent {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public @Nullable String getPushToken() {
        return PushAgent.getInstance(context).getRegistrationId();
    }

    @Override
    public Observable<Integer> observeMessages() {
        return UnreadCounter
                .getInstance(context)
                .observeUnreadCount();
    }
}
