/*
 * Stand-in for the CC (BokeCC) live SDK's player callback: state changes of the live stream player
 * (see DWLive.setPublishStreamListener).
 */
package com.bokecc.sdk.mobile.live.player;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.stream.ali.CCBasePlayer;

public interface LiveRtmpPlayerCallBack {
    void onVideoSizeChanged(int width, int height);

    void onError(CCBasePlayer.CCPlayerError error, DWLiveException dwLiveException);

    void onPlayStateChange(CCBasePlayer.CCPlayerStatus playerStatus);

    void onBufferSpeed(float speed);
}
