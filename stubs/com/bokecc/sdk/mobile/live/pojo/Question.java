/*
 * Stand-in for the CC (BokeCC) live SDK: a room event's payload (Question); the app only passes it through.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class Question {
}
