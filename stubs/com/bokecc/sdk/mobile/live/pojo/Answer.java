/*
 * Stand-in for the CC (BokeCC) live SDK: a room event's payload (Answer); the app only passes it through.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class Answer {
}
