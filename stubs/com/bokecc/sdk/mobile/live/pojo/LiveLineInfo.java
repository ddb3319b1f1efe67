/*
 * Stand-in for the CC (BokeCC) live SDK: one playback line (source) of the live stream.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineInfo {
    private final int index;

    public LiveLineInfo(int index) {
        this.index = index;
    }

    public int getIndex() { return index; }
}
