/*
 * Stand-in for the CC (BokeCC) live SDK's replay listener: the chat of the recorded room, handed
 * over when a replay starts (see DWLiveReplay.setReplayParams).
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

import java.util.List;

public interface DWLiveReplayListener {
    void onChatMessage(List<ChatMessage> messages);
}
