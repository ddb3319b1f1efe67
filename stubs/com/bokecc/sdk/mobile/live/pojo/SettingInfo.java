/*
 * Stand-in for the CC (BokeCC) live SDK: room settings pushed to the viewer (whether chat is allowed).
 */
package com.bokecc.sdk.mobile.live.pojo;

public class SettingInfo {
    public boolean allow_chat;

    public SettingInfo(boolean allowChat) {
        this.allow_chat = allowChat;
    }
}
