/*
 * Stand-in for the CC (BokeCC) live service behind the SDK stand-ins (DWLive, DWLiveReplay): the
 * rooms as they are kept in memory (each room's chat, the teacher's stream, the announcement, the
 * practices and their answers), and the teacher's side of a room, which tests drive: start the
 * stream, say something, announce, publish and stop a practice, run a lottery. Nothing is
 * canned: a room holds only what the viewer and the teacher put in. Kept per process; whether the
 * teacher streams is kept per room.
 */
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StandInRoom {
    private static final class Practice {
        final PracticeInfo info;
        final List<Integer> correct;
        final Map<String, List<Integer>> answers = new LinkedHashMap<>();

        Practice(PracticeInfo info, List<Integer> correct) {
            this.info = info;
            this.correct = correct;
        }
    }

    private static final Map<String, List<ChatMessage>> chats = new HashMap<>();
    private static final Map<String, Practice> practices = new HashMap<>();
    private static final Map<String, Long> recordLengths = new HashMap<>();
    /** The rooms whose teacher streams. */
    private static final Set<String> streaming = new HashSet<>();
    private static String announcement;
    /** The rooms' template: 4 is video, document board and chat. */
    private static String templateType = "4";

    private StandInRoom() {
    }

    // ---- what the SDK stand-ins read ----

    /** The chat a room has kept, oldest first. */
    public static synchronized List<ChatMessage> chats(String roomId) {
        List<ChatMessage> list = chats.get(roomId);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    static synchronized void addChat(String roomId, ChatMessage message) {
        List<ChatMessage> list = chats.get(roomId);
        if (list == null) {
            list = new ArrayList<>();
            chats.put(roomId, list);
        }
        list.add(message);
    }

    static synchronized boolean isStreaming(String roomId) {
        return streaming.contains(roomId);
    }

    static synchronized String announcement() {
        return announcement;
    }

    public static synchronized String templateType() {
        return templateType;
    }

    /** A replay record's length in ms, 0 when unknown. */
    public static synchronized long recordLength(String recordId) {
        Long length = recordLengths.get(recordId);
        return length == null ? 0 : length;
    }

    /** The viewers in the room: the one on this device once it has entered. */
    static int viewerCount() {
        // Only the viewer on this device counts: 0 before it enters, 1 after. Students who speak
        // through studentSays are never counted, unlike in a live room, which counts everyone in
        // it.
        return DWLive.getInstance().roomListener() == null ? 0 : 1;
    }

    static synchronized PracticeSubmitResultInfo answerPractice(String viewerId, String practiceId, List<String> optionIds) {
        Practice p = practices.get(practiceId);
        if (p == null) {
            return new PracticeSubmitResultInfo(practiceId, false, Collections.emptyList());
        }
        List<Integer> chosen = new ArrayList<>();
        for (PracticeInfo.Option o : p.info.getOptions()) {
            if (optionIds.contains(o.getId())) {
                chosen.add(o.getIndex());
            }
        }
        p.answers.put(viewerId, chosen);
        p.info.setAnswered(true);
        // chosen lists indexes in the order of the practice's options, and List.equals compares
        // order as well as values. The right indexes given to publishPractice must therefore
        // follow that same order, or no answer is ever right.
        return new PracticeSubmitResultInfo(practiceId, chosen.equals(p.correct), p.correct);
    }

    static synchronized PracticeStatisInfo practiceStatis(String practiceId) {
        Practice p = practices.get(practiceId);
        if (p == null) {
            return new PracticeStatisInfo(practiceId, 0, 0, Collections.emptyList());
        }
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < p.info.getOptions().size(); i++) {
            counts.add(0);
        }
        int right = 0;
        for (List<Integer> chosen : p.answers.values()) {
            for (int i : chosen) {
                counts.set(i, counts.get(i) + 1);
            }
            if (chosen.equals(p.correct)) {
                right++;
            }
        }
        return new PracticeStatisInfo(practiceId, p.answers.size(), right, counts);
    }

    // ---- the teacher's side ----

    public static synchronized void setRecordLength(String recordId, long ms) {
        recordLengths.put(recordId, ms);
    }

    /** The teacher starts streaming in the viewer's room. */
    public static void startStream() {
        String roomId = DWLive.getInstance().roomId();
        if (roomId == null) {
            return;
        }
        synchronized (StandInRoom.class) {
            streaming.add(roomId);
        }
        DWLive.getInstance().streamStarted();
    }

    /** A message of the teacher in the viewer's room. */
    public static void teacherSays(String text) {
        says("teacher", "老师", "publisher", text);
    }

    /** A message of another student in the viewer's room. */
    public static void studentSays(String id, String name, String text) {
        says(id, name, "student", text);
    }

    private static void says(String id, String name, String role, String text) {
        String roomId = DWLive.getInstance().roomId();
        ChatMessage msg = new ChatMessage();
        msg.setUserId(id);
        msg.setUserName(name);
        msg.setUserRole(role);
        msg.setMessage(text);
        if (roomId != null) {
            addChat(roomId, msg);
        }
        DWLiveListener l = DWLive.getInstance().roomListener();
        if (l != null) {
            l.onPublicChatMessage(msg);
        }
    }

    public static void announce(String text) {
        synchronized (StandInRoom.class) {
            announcement = text;
        }
        DWLiveListener l = DWLive.getInstance().roomListener();
        if (l != null) {
            l.onAnnouncement(false, text);
        }
    }

    /** Publishes a practice with its right option indexes. */
    public static void publishPractice(String id, int type, int optionCount, Integer... correct) {
        PracticeInfo info = new PracticeInfo(id, type, optionCount);
        synchronized (StandInRoom.class) {
            practices.put(id, new Practice(info, new ArrayList<>(java.util.Arrays.asList(correct))));
        }
        DWLiveListener l = DWLive.getInstance().roomListener();
        if (l != null) {
            l.onPracticePublish(info);
        }
    }

    public static void stopPractice(String id) {
        DWLiveListener l = DWLive.getInstance().roomListener();
        if (l != null) {
            l.onPracticeStop(id);
        }
    }

    public static void startLottery(String id) {
        DWLiveListener l = DWLive.getInstance().roomListener();
        if (l != null) {
            l.onStartLottery(id);
        }
    }

    /** Draws a lottery: the viewer wins when winnerId is its viewer id. */
    public static void drawLottery(String id, String winnerId, String winnerName, String code) {
        DWLiveListener l = DWLive.getInstance().roomListener();
        if (l != null) {
            boolean won = DWLive.getInstance().getViewer() != null
                    && DWLive.getInstance().getViewer().getId().equals(winnerId);
            l.onLotteryResult(won, won ? code : "", id, winnerName);
        }
    }
}
