/*
 * Exposes the fields of an SMS login reply through read-only getters. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.tellenix.ixbebex.user.entity;

import androidx.annotation.Keep;

@Keep
public class SMSLoginResponse {
    private String code;
    private String msg;
    private boolean newUser;
    private String username;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUsername() {
        return username;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
