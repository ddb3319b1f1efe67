/*
 * Response to adding a comment or reply; getResultCode turns its code string into one of three
 * ResultCode values.
 */
package com.tellenix.ixbebex.news.comment;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import org.apache.commons.lang3.StringUtils;

@Keep
public class SubmitCommentResponse {
    public String code;
    public String uuid;

    /**
     * Compares against SUCCESS first, then HAVE_SENSITIVE_WORD; any other code, null included,
     * becomes FAIL, so the result is never null and FAIL's own code string is never compared.
     */
    @NonNull
    public ResultCode getResultCode() {
        if (StringUtils.equals(code, ResultCode.SUCCESS.code)) {
            return ResultCode.SUCCESS;
        } else if (StringUtils.equals(code, ResultCode.HAVE_SENSITIVE_WORD.code)) {
            return ResultCode.HAVE_SENSITIVE_WORD;
        } else {
            return ResultCode.FAIL;
        }
    }

    public enum ResultCode {
        SUCCESS("200"), FAIL("8945"), HAVE_SENSITIVE_WORD("8425");

        private final String code;

        ResultCode(String code) {
            this.code = code;
        }
    }
}
