/*
 * Keeps the answered count, correct count and duration of the last practice; @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.tellenix.ixbebex.topic.practice;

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

    /**
     * reset and setData return this, so calls chain; for example, reset().getLastCorrectNum()
     * gives 0.
     */
    public PracticeRecordManager reset() {
        this.lastHasAnswerNum = 0;
        this.lastCorrectNum = 0;
        this.lastDuration = 0;
        return this;
    }

    public PracticeRecordManager setData(int lastHasAnswerNum, int lastCorrectNum, long lastDuration) {
        this.lastHasAnswerNum = lastHasAnswerNum;
        this.lastCorrectNum = lastCorrectNum;
        this.lastDuration = lastDuration;
        return this;
    }
}
