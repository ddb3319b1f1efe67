/*
 * Gson shape of the answer-history reply: the "answer" array becomes PowerUpAnswer items and
 * "questions" stays a plain string.
 */
package com.tellenix.ixbebex.topic.powerup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PowerUpAnswerResponse {
    @SerializedName("answer")
    public List<PowerUpAnswer> answers;

    @SerializedName("questions")
    public String questions;
}
