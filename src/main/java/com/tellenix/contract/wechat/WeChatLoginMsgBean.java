/*
 * An immutable event: its three final fields are set once in the constructor, so no subscriber can
 * change what the others receive.
 */
package com.tellenix.contract.wechat;

/**
 * Posted on the EventBus when a WeChat authorization ends. id is the WeChat unionid on success
 * and empty otherwise; message is the text to show the user, empty when there is none.
 */
public class WeChatLoginMsgBean {
    public final String id;
    public final String message;
    public final WeChatLoginState state;

    public WeChatLoginMsgBean(String id, String message, WeChatLoginState state) {
        this.id = id;
        this.message = message;
        this.state = state;
    }
}
