/*
 * Stand-in for the CC (BokeCC) SDK's native stream player: here only its error and state names,
 * which the player callback reports (LiveRtmpPlayerCallBack).
 */
package com.bokecc.stream.ali;

public abstract class CCBasePlayer {
    public enum CCPlayerError {
        NETWORK_ERROR, DECODE_ERROR, UNKNOWN
    }

    public enum CCPlayerStatus {
        IDLE, PREPARING, PLAYING, BUFFERRING, BUFFERRED, PAUSED, STOPPED
    }
}
