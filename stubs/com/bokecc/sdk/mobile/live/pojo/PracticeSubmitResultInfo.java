/*
 * Stand-in for the CC (BokeCC) live SDK: the room's verdict on the viewer's practice answer.
 */
package com.bokecc.sdk.mobile.live.pojo;

import java.util.List;

public class PracticeSubmitResultInfo {
    private final String id;
    private final boolean correct;
    private final List<Integer> correctIndexes;

    public PracticeSubmitResultInfo(String id, boolean correct, List<Integer> correctIndexes) {
        this.id = id;
        this.correct = correct;
        this.correctIndexes = correctIndexes;
    }

    public String getId() { return id; }
    public boolean isCorrect() { return correct; }
    public List<Integer> getCorrectIndexes() { return correctIndexes; }
}
