/*
 * Holds one process-wide EaseIM, created when the class loads, that stores the user-profile and
 * conversation-info providers for other code to read. Each provider is null until its setter runs.
 * Each setter returns the same instance, so calls can be chained, as in
 * getInstance().setUserProvider(...).setConversationInfoProvider(...).
 */
package com.hyphenate.easeui;

import com.hyphenate.easeui.provider.EaseConversationInfoProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/**
 * 聊天界面组件的全局设置：用户信息与会话信息的提供者。
 */
public class EaseIM {
    private static final EaseIM instance = new EaseIM();
    private EaseUserProfileProvider userProvider;
    private EaseConversationInfoProvider conversationInfoProvider;

    public static EaseIM getInstance() {
        return instance;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    public EaseIM setConversationInfoProvider(EaseConversationInfoProvider conversationInfoProvider) {
        this.conversationInfoProvider = conversationInfoProvider;
        return this;
    }

    public EaseConversationInfoProvider getConversationInfoProvider() {
        return conversationInfoProvider;
    }
}
