/*
 * Holds the answered count, correct count and elapsed time saved at the last resume, so the
 * practice performer can report only the increase since then. setData stores a snapshot and reset
 * zeroes it; both return this for chaining.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.Keep;

@Keep
public class PracticeRecordManager {


    private int lastHasAnswerNum;
    private int lastCorrectNum;


    private long lastDuration;

    public int getLastCorrectNum() {
        return lastCorrectNum;
    }

    public long getLastDuration() {
        return lastDuration;
    }

    public int getLastHasAnswerNum() {
        return lastHasAnswerNum;
    }

    public PracticeRecordManager reset(){
        lastHasAnswerNum = 0;
        lastCorrectNum = 0;
        lastDuration = 0;
        return this;
    }
    public PracticeRecordManager setData(int lastHasAnswerNum, int correctNum, long lastDuration) {
        this.lastHasAnswerNum = lastHasAnswerNum;
        this.lastCorrectNum = correctNum;
        this.lastDuration = lastDuration;
        return this;
    }

}
