/*
 * Stand-in for the CC (BokeCC) live SDK's replay client (DWLiveReplay). The real one logs in to a
 * recorded room on CC's servers and plays the record with a native player; this one logs in from
 * the ids the app passes and keeps a play clock instead of a video: start/pause/seek move the
 * position, which runs with the wall clock while playing and stops at the record's length. The
 * chat of a replay is the chat the stand-in live room (StandInRoom) kept for that room. A record's
 * length is only known when the stand-in room was told it (StandInRoom.setRecordLength); unknown,
 * it is 0 and the clock runs on. No network, no video.
 */
package com.bokecc.sdk.mobile.live.replay;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.StandInRoom;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.RecordInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

public class DWLiveReplay {
    private static final DWLiveReplay INSTANCE = new DWLiveReplay();

    private RoomInfo roomInfo;
    private RecordInfo recordInfo;
    private DWLiveReplayListener listener;
    private boolean playing;
    /** The position when the clock last stopped or was set. */
    private long position;
    /** SystemClock.elapsedRealtime when the clock last started. */
    private long startedAt;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public synchronized void startLogin(ReplayLoginInfo info, DWLiveReplayLoginListener loginListener) {
        // Only the room id and the record id are checked in this stub. The user id, viewer name
        // and viewer token are never read, while the real SDK sends the viewer's credentials when
        // it logs in.
        if (info == null || TextUtils.isEmpty(info.getRoomId()) || TextUtils.isEmpty(info.getRecordId())) {
            loginListener.onException(new DWLiveException("回放不存在"));
            return;
        }
        playing = false;
        position = 0;
        // In this stub the room's name is a copy of its id, unlike the real SDK, where the name is
        // the one the server returns at login.
        roomInfo = new RoomInfo(info.getRoomId(), info.getRoomId());
        recordInfo = new RecordInfo(info.getRecordId());
        loginListener.onLogin(new TemplateInfo(StandInRoom.templateType()));
    }

    public synchronized void setReplayParams(DWLiveReplayListener listener) {
        this.listener = listener;
    }

    /** Plays from the current position; the recorded chat is handed to the listener. */
    public void start() {
        DWLiveReplayListener l;
        synchronized (this) {
            if (recordInfo == null || playing) {
                return;
            }
            if (getDuration() > 0 && position >= getDuration()) {
                position = 0;
            }
            playing = true;
            startedAt = SystemClock.elapsedRealtime();
            l = listener;
        }
        if (l != null) {
            l.onChatMessage(StandInRoom.chats(roomInfo.getId()));
        }
    }

    public synchronized void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public synchronized void stop() {
        playing = false;
        position = 0;
    }

    public synchronized void seekTo(long ms) {
        long length = getDuration();
        position = Math.max(0, length > 0 ? Math.min(ms, length) : ms);
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized boolean isPlaying() {
        if (playing && getDuration() > 0 && getCurrentPosition() >= getDuration()) {
            position = getDuration();
            playing = false;
        }
        return playing;
    }

    public synchronized long getCurrentPosition() {
        long now = playing ? position + SystemClock.elapsedRealtime() - startedAt : position;
        long length = getDuration();
        return length > 0 ? Math.min(now, length) : now;
    }

    public synchronized long getDuration() {
        return recordInfo == null ? 0 : StandInRoom.recordLength(recordInfo.getRecordId());
    }

    public synchronized RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public synchronized RecordInfo getRecordInfo() {
        return recordInfo;
    }

    /** Leaves the replay and drops the login. */
    public synchronized void onDestroy() {
        playing = false;
        position = 0;
        listener = null;
        roomInfo = null;
        recordInfo = null;
    }
}
