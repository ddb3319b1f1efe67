/*
 * Sends one question-feedback submission to the advice endpoint as a form POST and reduces the
 * outcome to a Boolean. The constructor keeps the context and text fields. request() then looks up
 * the current user and product through that context, builds the form, posts it through NetUtil,
 * and lets ApiResultUtil turn the response into a result, with onSuccess giving true. Any
 * Exception raised while building, posting or handling is logged, and false is returned instead.
 */
package com.tellenix.ixbebex.topic.core.feedback;

import android.content.Context;

import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.ApiResultUtil;
import com.tellenix.util.LogUtil;
import com.tellenix.util.NetUtil;

import api.ApiUrls;

import okhttp3.FormBody;

import request.BaseRequest;
import util.Preconditions;

/**
 * 题目反馈提交接口
 */
class SubmitFeedbackRequest extends BaseRequest<Boolean> {

    private String questionId;
    private String chapterId;
    /**
     * Must be non-null, as checked by Preconditions in the constructor. request() resolves the
     * user manager, the product manager and the network helper through it.
     */
    private final Context context;
    private String advice;
    private String contactWay;

    public SubmitFeedbackRequest(Context context, String questionId, String chapterId, String advice, String contactWay) {
        this.context = context;
        Preconditions.checkNotNull(context);
        this.questionId = questionId;
        this.chapterId = chapterId;
        this.advice = advice;
        this.contactWay = contactWay;
    }

    @Override
    public Boolean request() {
        // Starts at false so that an exception thrown before handleResult assigns a value leaves
        // the failure result in place.
        Boolean result = false;
        try {
            String url = ApiUrls.submitAdviceUrl;

            FormBody.Builder builder = new FormBody.Builder();
            final UserInfoManager userInfoManager = UserInfoManager.getInstance(context);
            String productType = AppProductManager.getInstance(context).getProduct().getProductType();

            // The username comes from the shared user manager, not from the constructor arguments.
            // resourceVersion is a fixed label that does not depend on any input.
            builder.add("username", userInfoManager.getUsername2())
                    .add("questionId", questionId)
                    .add("advice", advice)
                    .add("chapterId", chapterId)
                    .add("productType", productType)
                    .add("resourceVersion", "在线题库");

            String response = NetUtil.getInstance(context).post(url, builder.build());

            // Only onSuccess is overridden, and it returns true. The value for a non-success
            // response is whatever ApiResultUtil and SimpleApiResultCallback produce.
            result = ApiResultUtil.handleResult(response, new ApiResultUtil.SimpleApiResultCallback<Boolean>() {
                @Override
                public Boolean onSuccess(String result) {
                    return true;
                }
            });

        } catch (Exception e) {
            // The error is logged against this class, and the method falls through to return the
            // current result.
            LogUtil.logException(getClass(), e);
        }

        return result;
    }
}
