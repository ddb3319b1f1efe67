/*
 * Not a God subclass; @Keep preserves both field names, and a missing needBind reads as false,
 * meaning already bound.
 */
package com.tellenix.bean.wechat;

import androidx.annotation.Keep;

/**
 * Answer of the WeChat login: either the account still has to bind a phone number, or the
 * number it is bound to.
 */
@Keep
public class WeChatLoginResponse {
    private boolean needBind;
    private String mobile;

    public boolean isNeedBind() {
        return needBind;
    }

    public String getMobile() {
        return mobile;
    }
}
