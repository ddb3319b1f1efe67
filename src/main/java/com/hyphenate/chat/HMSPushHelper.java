/*
 * Only logs that no HMS push token is uploaded, and makes no network call.
 */
package com.hyphenate.chat;

import timber.log.Timber;

/**
 * 华为推送：登录聊天后把 HMS 推送的 token 交给聊天服务器，离线消息经华为推送送达。
 * 本应用没有集成 HMS 推送 SDK，没有 token 可交。
 */
public class HMSPushHelper {
    public static void uploadToken() {
        Timber.tag("聊天").i("未集成华为推送，不上传推送token");
    }
}
