/*
 * Stand-in for the CC (BokeCC) live SDK's room client (DWLive). The real one logs in to CC's
 * servers, plays the teacher's stream with a native player and relays the room's events; this one
 * is a plain room in memory (StandInRoom): login builds the viewer, room and template from what the
 * app passes, start/stop/pause keep the play state, the stream's lines and qualities are offered
 * and switched, chat sent is kept in the room and echoed back
 * through the listener as the room would, and the room's events reach the listener on the calling
 * thread. No network, no video.
 */
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.stream.ali.CCBasePlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DWLive {
    public enum PlayStatus {
        PREPARING, PLAYING
    }

    public enum DocModeType {
        NORMAL_MODE, SLIDE_MODE
    }

    /** The result of a line or quality switch: 0 switched, -1 no such line or quality. */
    public interface OnSwitchListener {
        void onSwitched(int code);
    }

    private static final DWLive INSTANCE = new DWLive();

    /** The stream's source lines and picture qualities, which a viewer may switch between (no real stream plays). */
    private static final List<LiveLineInfo> LINES = Arrays.asList(new LiveLineInfo(0), new LiveLineInfo(1));
    private static final List<LiveQualityInfo> QUALITIES = Arrays.asList(
            new LiveQualityInfo(0, "原画"), new LiveQualityInfo(1, "高清"), new LiveQualityInfo(2, "标清"));

    private Viewer viewer;
    private RoomInfo roomInfo;
    private TemplateInfo templateInfo;
    private DWLiveListener listener;
    private DocView docView;
    private LiveRtmpPlayerCallBack streamListener;
    private boolean started;
    private boolean paused;
    private int line;
    private int quality;
    private String docBackground;
    private DocModeType docModeType = DocModeType.NORMAL_MODE;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    /** Logs in at once: a room id is all the stand-in room asks for. */
    public void startLogin(LoginInfo info, DWLiveLoginListener loginListener) {
        // Only the room id is checked here, and onLogin or onException runs before startLogin
        // returns. The SDK sends the login, with its account and viewer details, to CC's servers,
        // which check it and answer later.
        if (info == null || TextUtils.isEmpty(info.getRoomId())) {
            loginListener.onException(new DWLiveException("直播间不存在"));
            return;
        }
        String roomId = info.getRoomId();
        // Without a user id, the viewer id is made here from the room id and viewer name, so the
        // same pair always gets the same id; in the SDK the viewer comes back from the server.
        String id = TextUtils.isEmpty(info.getUserId())
                ? "viewer-" + Integer.toHexString((roomId + "/" + info.getViewerName()).hashCode())
                : info.getUserId();
        viewer = new Viewer(id, info.getViewerName());
        roomInfo = new RoomInfo(roomId, roomId);
        templateInfo = new TemplateInfo(StandInRoom.templateType());
        loginListener.onLogin(templateInfo, viewer, roomInfo, new PublishInfo(StandInRoom.isStreaming(roomId)));
    }

    /**
     * The context is ignored here.
     */
    public void setDWLivePlayParams(DWLiveListener listener, Context context, DocView docView) {
        this.listener = listener;
        this.docView = docView;
        applyDocBackground();
    }

    public void setPublishStreamListener(LiveRtmpPlayerCallBack callBack) {
        this.streamListener = callBack;
    }

    /** Enters the room: its history, the video view, lines and qualities, then the stream if the teacher is on. */
    public void start(Context context) {
        if (listener == null) {
            return;
        }
        if (viewer == null) {
            listener.onException(new DWLiveException("未登录直播间"));
            return;
        }
        started = true;
        paused = false;
        listener.onInitFinished();
        listener.onHistoryChatMessage(new ArrayList<>(StandInRoom.chats(roomInfo.getId())));
        listener.onLiveStreamViewPrepared(new HDMediaView(context));
        listener.onHDReceivedVideoAudioLines(new ArrayList<>(LINES), line);
        listener.onHDReceivedVideoQuality(new ArrayList<>(QUALITIES), QUALITIES.get(quality));
        listener.onUserCountMessage(StandInRoom.viewerCount());
        if (StandInRoom.isStreaming(roomInfo.getId())) {
            streamStarted();
        } else {
            listener.onLiveStatus(PlayStatus.PREPARING);
        }
    }

    public void stop() {
        started = false;
        playerState(CCBasePlayer.CCPlayerStatus.STOPPED);
    }

    public void pause() {
        paused = true;
        playerState(CCBasePlayer.CCPlayerStatus.PAUSED);
    }

    public PlayStatus getPlayStatus() {
        return started && !paused && StandInRoom.isStreaming(roomId()) ? PlayStatus.PLAYING : PlayStatus.PREPARING;
    }

    /** Leaves the room and drops the login. */
    public void onDestroy() {
        started = false;
        paused = false;
        listener = null;
        streamListener = null;
        docView = null;
        viewer = null;
        roomInfo = null;
        templateInfo = null;
        line = 0;
        quality = 0;
    }

    public void reloadVideo() {
        if (!started) {
            return;
        }
        paused = false;
        if (StandInRoom.isStreaming(roomId())) {
            // BUFFERRING and PLAYING follow each other at once here, since no stream is pulled
            // again.
            playerState(CCBasePlayer.CCPlayerStatus.BUFFERRING);
            playerState(CCBasePlayer.CCPlayerStatus.PLAYING);
        } else if (listener != null) {
            listener.onLiveStatus(PlayStatus.PREPARING);
        }
    }

    /** Sends to the room; the room keeps it and echoes it back to every viewer, this one too. */
    public void sendPublicChatMsg(String message) {
        if (viewer == null || TextUtils.isEmpty(message)) {
            return;
        }
        ChatMessage msg = new ChatMessage();
        msg.setUserId(viewer.getId());
        msg.setUserName(viewer.getName());
        msg.setUserRole("student");
        msg.setMessage(message);
        msg.setTime(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
        StandInRoom.addChat(roomInfo.getId(), msg);
        if (listener != null) {
            listener.onPublicChatMessage(msg);
        }
    }

    /** Switches to a line; the stream pulled again on it tells the lines anew, with this one chosen. */
    public void changeLine(int index, OnSwitchListener callback) {
        if (index < 0 || index >= LINES.size()) {
            callback.onSwitched(-1);
            return;
        }
        line = index;
        callback.onSwitched(0);
        if (listener != null) {
            listener.onHDReceivedVideoAudioLines(new ArrayList<>(LINES), line);
        }
    }

    /** Switches to a quality; the stream pulled again in it tells the qualities anew, with this one chosen. */
    public void changeQuality(int quality, OnSwitchListener callback) {
        for (int i = 0; i < QUALITIES.size(); i++) {
            if (QUALITIES.get(i).getQuality() == quality) {
                this.quality = i;
                callback.onSwitched(0);
                if (listener != null) {
                    listener.onHDReceivedVideoQuality(new ArrayList<>(QUALITIES), QUALITIES.get(i));
                }
                return;
            }
        }
        callback.onSwitched(-1);
    }

    public void changeDocModeType(DocModeType type) {
        // The mode is only kept here and nothing reads it, so the document view does not change as
        // it would in the SDK.
        docModeType = type;
    }

    public void changeDocBackgroundColor(String color) {
        docBackground = color;
        applyDocBackground();
    }

    public Viewer getViewer() {
        return viewer;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public String getAnnouncement() {
        return StandInRoom.announcement();
    }

    /** Asks the room for a practice's statistics; they come back through onPracticStatis. */
    public void getPracticeStatis(String practiceId) {
        if (listener != null) {
            listener.onPracticStatis(StandInRoom.practiceStatis(practiceId));
        }
    }

    /** Answers a practice; the verdict comes back through onPracticeSubmitResult. */
    public void sendPracticeAnswer(String practiceId, ArrayList<String> optionIds) {
        if (viewer == null) {
            return;
        }
        if (listener != null) {
            listener.onPracticeSubmitResult(StandInRoom.answerPractice(viewer.getId(), practiceId, optionIds));
        }
    }

    // ---- the stand-in room's side (StandInRoom) ----

    /** The listener of the viewer in the room, or null when no one has entered. */
    DWLiveListener roomListener() {
        return started ? listener : null;
    }

    void streamStarted() {
        if (!started) {
            return;
        }
        listener.onStreamStart();
        if (!paused) {
            playerState(CCBasePlayer.CCPlayerStatus.PLAYING);
        }
    }

    String roomId() {
        return roomInfo == null ? null : roomInfo.getId();
    }

    private void playerState(CCBasePlayer.CCPlayerStatus status) {
        if (streamListener != null) {
            streamListener.onPlayStateChange(status);
        }
    }

    private void applyDocBackground() {
        if (docView != null && docBackground != null) {
            docView.setBackgroundColor(Color.parseColor(docBackground));
        }
    }
}
