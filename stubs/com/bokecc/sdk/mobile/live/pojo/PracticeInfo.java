/*
 * Stand-in for the CC (BokeCC) live SDK: an in-class practice question the teacher publishes (type 0 判断, 1 单选, 2 多选).
 */
package com.bokecc.sdk.mobile.live.pojo;

import java.util.ArrayList;
import java.util.List;

public class PracticeInfo {
    public static class Option {
        private final String id;
        private final int index;

        public Option(String id, int index) {
            this.id = id;
            this.index = index;
        }

        public String getId() { return id; }
        public int getIndex() { return index; }
    }

    private final String id;
    private final int type;
    private final List<Option> options = new ArrayList<>();
    private boolean answered;

    public PracticeInfo(String id, int type, int optionCount) {
        this.id = id;
        this.type = type;
        for (int i = 0; i < optionCount; i++) {
            // Option ids are made up from the practice id and the option index (practice "p1" with
            // three options gives p1-0, p1-1, p1-2), unlike the SDK, where the options come from
            // the room's data.
            options.add(new Option(id + "-" + i, i));
        }
    }

    public String getId() { return id; }
    public int getType() { return type; }
    public List<Option> getOptions() { return options; }
    public boolean isAnswered() { return answered; }
    public void setAnswered(boolean answered) { this.answered = answered; }

    @Override
    public String toString() {
        return "PracticeInfo{id=" + id + ", type=" + type + ", options=" + options.size() + ", answered=" + answered + "}";
    }
}
