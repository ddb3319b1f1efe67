/*
 * Supplies a group's display name by its id, and a default avatar for each type string.
 */
package com.hyphenate.easeui.provider;

import android.graphics.drawable.Drawable;

/**
 * 会话信息提供者：群名与默认头像
 */
public interface EaseConversationInfoProvider {
    String getGroupName(String groupId);

    Drawable getDefaultTypeAvatar(String type);
}
