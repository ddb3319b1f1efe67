/*
 * Receives the loaded conversation items once a list load has completed.
 */
package com.hyphenate.easeui.modules.conversation.interfaces;

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.List;

/**
 * 会话列表加载完成的回调
 */
public interface OnConversationLoadListener {
    void loadDataFinish(List<EaseConversationInfo> data);
}
