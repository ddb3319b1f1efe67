/*
 * Flags for message rows; the nickname and the avatar both show unless turned off.
 */
package com.hyphenate.easeui.model.styles;

/**
 * 消息列表条目的样式：是否显示昵称与头像
 */
public class EaseMessageListItemStyle {
    public boolean showNickname = true;
    public boolean showAvatar = true;
}
