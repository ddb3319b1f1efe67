/*
 * Immutable message carrying one int index, meant to be sent when the home tab changes.
 */
package com.tellenix.entity;

import androidx.annotation.Keep;

/**
 * 当首页 Tab 切换时发送该消息
 */
@Keep
public class HomeTabChangeMessage {
    public final int index;

    public HomeTabChangeMessage(int index) {
        this.index = index;
    }
}
