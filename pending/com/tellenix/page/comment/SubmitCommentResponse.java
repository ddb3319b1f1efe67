/*
 * Maps the raw code string of a submit response onto one of three ResultCode values, testing the
 * SUCCESS code first, then the sensitive-word code, and otherwise falling back to FAIL.
 */
package com.tellenix.page.comment;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import p4.b_2;

/**
 * 评论返回类
 */
@Keep
public class SubmitCommentResponse {
    /**
     * 请求返回码
     */
    public String code;

    public String uuid;
    @NonNull
    public ResultCode getResultCode() {
        // Only two codes are tested, and the final else makes the result non-null for any code.
        if (b_2.a(this.code, ResultCode.SUCCESS.code)) {
            return ResultCode.SUCCESS;
        } else if (b_2.a(this.code, ResultCode.HAVE_SENSITIVE_WORD.code)) {
            return ResultCode.HAVE_SENSITIVE_WORD;
        } else {
            return ResultCode.FAIL;
        }
    }

    public enum ResultCode {
        SUCCESS("200"),
        /**
         * This code is never compared. FAIL is the fallback for every unmatched code.
         */
        FAIL("8945"),
        HAVE_SENSITIVE_WORD("8425");
        /**
         * Private, so the codes are read only by getResultCode here.
         */
        private final String code;

        ResultCode(String code) {
            this.code = code;
        }
    }


}
