/*
 * Serializes answered topics into a JSON array string, with one object for each topic whose answer
 * is non-empty. Each object is tagged with the answer mode's id. When CommonUtils reports the list
 * empty, the result is null rather than an array. A non-empty list with no answered topics gives
 * "[]".
 */
package com.tellenix.ixbebex.topic.daily;

import com.tellenix.util.CommonUtils;
import com.tellenix.ixbebex.topic.core.TopicAnswerType;
import com.tellenix.ixbebex.topic.core.TopicDesc;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 根据{@link TopicDesc}创建其对应的答案Json
 */
class TopicAnswerJsonBuilder {
    private static final String TAG = "TopicDataHelper";

    /**
     * 创建json
     * <p>
     * 例如：[{"questionId":4084,"questionBId":68977,"ansow":"b","kstype":"2"},
     * {"questionId":4423,"questionBId":69394,"ansow":"abc","kstype":"2"}]
     */
    public static String buildAnswerJson(List<TopicDesc> mTopicList, TopicAnswerType topicMode) {
        if (CommonUtils.isCollectionEmpty(mTopicList)) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < mTopicList.size(); i++) {
                TopicDesc topic = mTopicList.get(i);
                // Unanswered topics are dropped, so array positions need not match list indices.
                if (!StringUtils.isEmpty(topic.getAnsow())) {
                    // Each object holds questionId, questionBId, the answer string and kstype, the
                    // mode id as a string: id 2 becomes "2".
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("questionId", topic.getQuestionId());
                    jsonObject.put("questionBId", topic.getQuestionBId());
                    jsonObject.put("ansow", topic.getAnsow());

                    // 作答试题的类型
                    jsonObject.put("kstype", "" + topicMode.getId());

                    jsonArray.put(jsonObject);
                }
            }

        } catch (JSONException e) {
            // A JSONException ends the loop, but the objects already added are still returned.
            e.printStackTrace();
        }

        return jsonArray.toString();
    }

}
