/*
 * Activity opened through UmengNotifyClickActivity. When onMessage delivers an intent, it logs the
 * extras and shows a non-empty body string in the tv TextView.
 */
package com.tellenix.ixbebex.push;

import android.content.Intent;
import android.os.Bundle;

import com.tellenix.util.LogUtil;
import android.text.TextUtils;
import android.widget.TextView;

import com.umeng.message.UmengNotifyClickActivity;

public class MfrMessageActivity extends UmengNotifyClickActivity {

    private void showMessage(String message) {
        TextView tv = (TextView) findViewById(R.id.tv);
        tv.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            LogUtil.logMessage("MfrMessageActivity", "MfrMessageActivity-->bundle: " + bundle);
        }
        final String body = intent.getStringExtra("body");
        LogUtil.logMessage("MfrMessageActivity", "MfrMessageActivity-->body: " + body);
        if (!TextUtils.isEmpty(body)) {
            // The update is posted through runOnUiThread so the TextView is touched on the UI
            // thread whichever thread calls onMessage. A null or empty body leaves the text as it
            // was.
            runOnUiThread(() -> showMessage(body));
        }
    }
}
