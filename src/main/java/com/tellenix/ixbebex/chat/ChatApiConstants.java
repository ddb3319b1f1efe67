/*
 * Scheme, host and path strings for the chat backend, plus one mutable static flag.
 */
package com.tellenix.ixbebex.chat;

public final class ChatApiConstants {
    public static final String PROTOCOL = "https";
    public static final String EASEMOB_HOST = "a1.easemob.com";
    /**
     * Each path picks its value by ChatBuildConfig.DEBUG. Both branches hold the same text, so the
     * result is identical in either build.
     */
    public static final String USER_PATH = ChatBuildConfig.DEBUG ? "/inside/app/user/" : "/inside/app/user/";
    public static final String SMS_SEND_PATH = ChatBuildConfig.DEBUG ? "/inside/app/sms/send" : "/inside/app/sms/send";
    public static final String REGISTER_PATH = ChatBuildConfig.DEBUG ? "register" : "register";
    public static final String PASSWORD_PATH = ChatBuildConfig.DEBUG ? "/password" : "/password";
    public static final String LOGIN_PATH = ChatBuildConfig.DEBUG ? "login/V2" : "login/V2";
    public static final String RESET_PASSWORD_PATH = ChatBuildConfig.DEBUG ? "reset/password" : "reset/password";
    public static final String IMAGE_PATH = ChatBuildConfig.DEBUG ? "/inside/app/image/" : "/inside/app/image/";


    /**
     * It is neither final nor initialised, so it reads false until some caller sets it.
     */
    public static boolean enabled;
}
