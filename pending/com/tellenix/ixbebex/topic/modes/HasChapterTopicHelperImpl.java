/*
 * Sends a chapter record to the chapter-record endpoint as a form holding the product type from
 * the global config, the chapter id and the serialize type's local id. It then parses the JSON
 * reply and throws when its code is not "200".
 */
package com.tellenix.ixbebex.topic.modes;

import android.content.Context;

import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.global.GlobalConfig;
import com.tellenix.net.services.TopicServices;
import com.tellenix.util.NetUtil;

import okhttp3.FormBody;

import org.json.JSONObject;

class HasChapterTopicHelperImpl{
    private static final String TAG = "HasChapterTopicHelperImpl";

    private final Context appContext;

    public HasChapterTopicHelperImpl(Context context) {
        // Keeping the application context rather than the passed one avoids holding a reference to
        // a shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
    }


    public void postChapterRecord(TopicAnswerSerializeType type, int chapterId) throws Exception {
        FormBody requestBody = new FormBody.Builder()
                .add("productType", GlobalConfig.getInstance(appContext).getProductInfo().getProductType())
                .add("charpterId", String.valueOf(chapterId))
                .add("kstype", String.valueOf(type.getLocalId()))
                .build();
        String result = NetUtil.getInstance(appContext)
                .postForm(TopicServices.CHAPTER_RECORD_URL, requestBody);
        // A reply that is not valid JSON makes this constructor throw JSONException, which
        // propagates to the caller.
        JSONObject jsonObject = new JSONObject(result);
        String rspCodeString = jsonObject.optString("code");
        // Any response code other than "200" counts as a failure
        if ((!"200".equals(rspCodeString))) {
            throw new RuntimeException("接口返回错误");
        }
    }

}
