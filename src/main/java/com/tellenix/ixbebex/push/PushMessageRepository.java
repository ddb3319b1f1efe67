package com.tellenix.ixbebex.push;

import android.content.Context;

/**
 * Where the push messages are kept: the app's MessageDatabase.
 */
public class PushMessageRepository {

    public MessageDao getDao(Context context) {
        return MessageDatabase.getInstance(context.getApplicationContext()).messageDao();
    }
}
