/*
 * Stand-in for the Umeng push SDK's notification-click activity (com.umeng.message
 * UmengNotifyClickActivity). The real SDK is native; its activity reads the vendor push intent on a
 * worker thread and hands it to onMessage. This one does the same with the intent it was started
 * with. No network, no vendor channel.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        new Thread(() -> onMessage(intent), "umeng-notify-click").start();
    }

    /**
     * The tapped notification's intent ("body" holds the message JSON); called on a worker thread.
     */
    public void onMessage(Intent intent) {
    }
}
