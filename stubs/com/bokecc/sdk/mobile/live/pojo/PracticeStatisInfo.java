/*
 * Stand-in for the CC (BokeCC) live SDK: the answer statistics of one practice: how many answered, how many right, and per option.
 */
package com.bokecc.sdk.mobile.live.pojo;

import java.util.List;

public class PracticeStatisInfo {
    private final String id;
    private final int answerPersonNum;
    private final int correctPersonNum;
    private final List<Integer> optionCounts;

    public PracticeStatisInfo(String id, int answerPersonNum, int correctPersonNum, List<Integer> optionCounts) {
        this.id = id;
        this.answerPersonNum = answerPersonNum;
        this.correctPersonNum = correctPersonNum;
        this.optionCounts = optionCounts;
    }

    public String getId() { return id; }
    public int getAnswerPersonNum() { return answerPersonNum; }
    public int getCorrectPersonNum() { return correctPersonNum; }
    public List<Integer> getOptionCounts() { return optionCounts; }
}
