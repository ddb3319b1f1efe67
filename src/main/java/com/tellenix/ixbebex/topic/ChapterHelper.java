/*
 * Posts a chapter's answer type to the server for the current product and checks the reply.
 * reportChapter builds a form with the product type, the chapter id and the answer type's id. It
 * posts the form through NetUtil to ApiUrls.resetAnswerUrl and throws unless the JSON reply
 * carries code "200".
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;

import api.ApiUrls;

import com.tellenix.global.AppProductManager;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.topic.core.TopicAnswerType;

import okhttp3.FormBody;

import org.json.JSONObject;

public class ChapterHelper {
    private static final String TAG = "ChapterHelper";
    private final Context appContext;

    public ChapterHelper(Context context) {
        // Only the application context is kept, so a helper built from an Activity does not hold
        // on to that Activity.
        this.appContext = context.getApplicationContext();
    }

    public void reportChapter(TopicAnswerType topicAnswerType, int chapterId) throws Exception {
        FormBody formBody = new FormBody.Builder()
                .add("productType", AppProductManager.getInstance(appContext).getProduct().getProductType())
                .add("charpterId", String.valueOf(chapterId))
                .add("kstype", String.valueOf(topicAnswerType.getLocalId()))
                .build();
        String jsonResponseString = NetUtil.getInstance(appContext).post(ApiUrls.resetAnswerUrl, formBody);
        JSONObject jsonObject = new JSONObject(jsonResponseString);
        // optString yields an empty string when code is absent, so a reply without a code also
        // throws.
        if (!"200".equals(jsonObject.optString("code"))) {
            throw new RuntimeException("接口返回错误");
        }
    }

}
