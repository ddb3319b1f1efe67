/*
 * Puts the sender's name from UserInfoManager.getName3() into an outgoing message under the
 * "nickName" attribute. Receivers can then read the name without a user lookup.
 */
package com.hyphenate.chat.common.manager;

import com.hyphenate.chat.EMMessage;
import com.tellenix.global.UserInfoManager;

/**
 * 发送消息前的附加信息
 */
public class PushAndMessageHelper {
    public static final String NICK_NAME = "nickName";

    /**
     * 附上发送者的昵称，对方无需再取用户信息即可显示（推送通知中也用它）
     */
    public static void addNickName(EMMessage message) {
        message.setAttribute(NICK_NAME, UserInfoManager.getInstance().getName3());
    }
}
