/*
 * Four distinct outcomes, with cancellation kept apart from failure and error.
 */
package com.tellenix.contract.wechat;

/**
 * Outcome of a WeChat authorization, carried by WeChatLoginMsgBean.
 */
public enum WeChatLoginState {
    SUCCESS,
    FAILED,
    CANCEL,
    ERROR
}
