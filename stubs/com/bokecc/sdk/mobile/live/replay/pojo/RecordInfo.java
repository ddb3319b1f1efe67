/*
 * Stand-in for the CC (BokeCC) live SDK: the replay record a viewer logged in to.
 */
package com.bokecc.sdk.mobile.live.replay.pojo;

public class RecordInfo {
    private final String recordId;

    public RecordInfo(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordId() { return recordId; }

    @Override
    public String toString() {
        return "RecordInfo{recordId=" + recordId + "}";
    }
}
