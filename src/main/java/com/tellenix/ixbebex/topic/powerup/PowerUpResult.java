/*
 * Gson reply for the question calls; isSuccess is true only when code is exactly 200, and
 * questions is returned as the id string.
 */
package com.tellenix.ixbebex.topic.powerup;

import com.google.gson.annotations.SerializedName;

public class PowerUpResult {
    @SerializedName("code")
    public int code;

    @SerializedName("questions")
    public String questions;

    public boolean isSuccess() {
        return code == 200;
    }
}
