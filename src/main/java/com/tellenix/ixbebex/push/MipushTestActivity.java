/*
 * Handles an intent delivered to onMessage. It parses the JSON in the body extra and turns its
 * body.custom object into a Message with Gson. It stores that Message through
 * PushMessageRepository's DAO. Then, on the UI thread, it passes the Message to
 * PushHandlers.handler or shows a toast, and closes the activity.
 */
package com.tellenix.ixbebex.push;

import android.content.Intent;
import android.os.Bundle;

import com.tellenix.util.LogUtil;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush_test);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        final String body = intent.getStringExtra("body");
        LogUtil.logMessage("MipushTestActivity", "onMessage:" + body);

        Message messageEntity = null ;
        try {
            // The expected shape is {"body":{"custom":{...}}}. A missing level throws
            // JSONException, which skips the insert and leaves messageEntity null.
            JSONObject result = new JSONObject(body);
            JSONObject bodyObj = result.getJSONObject("body");
            JSONObject custom = bodyObj.getJSONObject("custom");
            messageEntity = new Gson().fromJson(custom.toString(), Message.class);

            //添加到数据库
            new PushMessageRepository()
                    .getDao(getApplicationContext())
                    .insert(messageEntity);

        } catch (JSONException e) {
            Log.i(getClass().getSimpleName(),"解析消息出错");
            e.printStackTrace();
        }


        // The value is copied into a final local so the anonymous Runnable can capture it.
        final Message finalMessageEntity = messageEntity;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PushHandlers.MessageHandler handler = PushHandlers.handler;
                // A parse failure (null entity) and a missing handler both fall through to the
                // toast branch.
                if (null != handler && null != finalMessageEntity) {
                    handler.onMessage(getApplicationContext(), finalMessageEntity);
                } else {
                    Toast.makeText(MipushTestActivity.this, "消息达到，未设置处理器:"+finalMessageEntity,Toast.LENGTH_SHORT).show();
                }
                // finish runs in both branches, so the activity never stays open after handling.
                finish();
            }
        });
    }
}
