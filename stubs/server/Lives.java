// Stand-in for the app's live-class endpoints (timeTable/ and mobileUser/): part of the HTTP
// stand-in in StubServer. The lives come from data/live/lives.json, their times taken relative to
// the moment of the reset (one on now, one upcoming, one past with replay records). What the app
// writes is kept in the state: subscriptions, watch sessions and watch-time uploads, sign-ins,
// teacher evaluations, replay logs. The user is the one of the request's token header.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class Lives {
    private final StubServer server;

    Lives(StubServer server) {
        this.server = server;
        server.onReset(this::reset);
    }

    private void reset() {
        JsonObject lives = new JsonObject();
        long now = System.currentTimeMillis();
        try {
            JsonObject data = server.data("live/lives.json").getAsJsonObject();
            for (JsonElement e : data.getAsJsonArray("lives")) {
                JsonObject live = e.getAsJsonObject().deepCopy();
                live.addProperty("start", now + live.get("startOffsetMinutes").getAsLong() * 60_000);
                live.addProperty("end", now + live.get("endOffsetMinutes").getAsLong() * 60_000);
                lives.add(live.get("id").getAsString(), live);
            }
            server.state.add("bannedWords", data.getAsJsonArray("bannedWords"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.state.add("lives", lives);                 // id -> live, with start/end in ms
        server.state.add("liveSubscriptions", new JsonObject()); // live id -> [username]
        server.state.add("liveSessions", new JsonObject());      // username -> {liveId, enteredAt}
        server.state.add("liveWatchLogs", new JsonArray());      // watch-time uploads of lives
        server.state.add("replayWatchLogs", new JsonArray());    // watch-time uploads of replays
        server.state.add("replayViews", new JsonArray());        // replays opened (inPlaybackLog)
        server.state.add("liveSignIns", new JsonArray());
        server.state.add("teacherEvaluates", new JsonArray());
    }

    private JsonObject section(String name) {
        return server.state.getAsJsonObject(name);
    }

    private JsonObject live(String id) {
        return section("lives").getAsJsonObject(id);
    }

    /** The username of the request's token header, or null. */
    private String userOf(Request r) {
        JsonElement username = section("tokens").get(r.header("token"));
        return username == null ? null : username.getAsString();
    }

    private JsonArray subscribers(String liveId) {
        JsonArray list = section("liveSubscriptions").getAsJsonArray(liveId);
        if (list == null) {
            list = new JsonArray();
            section("liveSubscriptions").add(liveId, list);
        }
        return list;
    }

    /** timeTable/5.14.0/getTimeTableById.do: tableId, productType (query). */
    Object detail(Request r) {
        JsonObject live = live(r.param("tableId"));
        if (live == null) {
            return fail(300, "直播不存在");
        }
        String user = userOf(r);
        JsonArray subscribers = subscribers(live.get("id").getAsString());
        JsonObject d = new JsonObject();
        d.addProperty("address", live.get("address").getAsString());
        d.addProperty("start_timeUn", live.get("start").getAsLong() / 1000);
        d.addProperty("end_timeUn", live.get("end").getAsLong() / 1000);
        d.addProperty("title", live.get("title").getAsString());
        d.addProperty("teacher_name", live.get("teacher_name").getAsString());
        d.addProperty("teacher_img", live.get("teacher_img").getAsString());
        d.addProperty("appointmentSum", live.get("appointmentSum").getAsInt() + subscribers.size());
        d.addProperty("signin", user != null && subscribers.contains(new com.google.gson.JsonPrimitive(user)) ? 1 : 0);
        d.addProperty("live_num", live.get("live_num").getAsInt());
        d.addProperty("recordId", live.get("recordIds").getAsString());
        return ok(d);
    }

    private static JsonObject ret(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** mobileUser/v2/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do: subscribe before the start. */
    Object subscribe(Request r) {
        String username = r.wildcard(0);
        JsonObject live = live(r.wildcard(1));
        if (live == null) {
            return ret("300", "直播不存在");
        }
        if (!section("users").has(username)) {
            return ret("300", "请先登录");
        }
        if (System.currentTimeMillis() >= live.get("start").getAsLong()) {
            return ret("300", "直播已开始，无需预约");
        }
        JsonArray subscribers = subscribers(live.get("id").getAsString());
        if (!subscribers.contains(new com.google.gson.JsonPrimitive(username))) {
            subscribers.add(username);
        }
        return ret("200", "预约成功");
    }

    /** timeTable/v5.6.0/getCoursewareInfo.do: tableId. */
    Object courseware(Request r) {
        JsonObject live = live(r.param("tableId"));
        if (live == null) {
            return fail(300, "直播不存在");
        }
        return ok(live.getAsJsonArray("coursewares"));
    }

    /** The courseware files the lives name (res host): a small PDF, or a page picture (Files). */
    Object coursewareFile(Request r) throws Exception {
        return new Files().courseware(r);
    }

    /** timeTable/5.14.0/filterTableSpeakText.do: text; data true when the text may be sent. */
    Object filterSpeakText(Request r) {
        String text = r.param("text");
        for (JsonElement word : server.state.getAsJsonArray("bannedWords")) {
            if (text.contains(word.getAsString())) {
                return ok(false);
            }
        }
        return ok(true);
    }

    private Object watchLog(Request r, String section) {
        if (r.param("lessonId").isEmpty() || r.param("logSecond").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject log = new JsonObject();
        log.addProperty("username", userOf(r));
        for (String f : new String[]{"productType", "lessonId", "inserttime", "endtime", "logSecond"}) {
            log.addProperty(f, r.param(f));
        }
        server.state.getAsJsonArray(section).add(log);
        return ok(null);
    }

    /** timeTable/v5.18.0/putLiveLogStatis.do: productType, lessonId, inserttime, endtime, logSecond. */
    Object liveWatchLog(Request r) {
        return watchLog(r, "liveWatchLogs");
    }

    /** timeTable/v5.18.0/putLivePlaybackLogStatis.do: as putLiveLogStatis, for a replay. */
    Object replayWatchLog(Request r) {
        return watchLog(r, "replayWatchLogs");
    }

    /** timeTable/v5.6.0/inPlaybackLog.do: liveLessonId, productType. */
    Object playbackLog(Request r) {
        if (live(r.param("liveLessonId")) == null) {
            return fail(300, "直播不存在");
        }
        JsonObject log = new JsonObject();
        log.addProperty("username", userOf(r));
        log.addProperty("liveLessonId", r.param("liveLessonId"));
        log.addProperty("productType", r.param("productType"));
        server.state.getAsJsonArray("replayViews").add(log);
        return ok(null);
    }

    private JsonObject watch(String liveId, long enteredAt) {
        JsonObject w = new JsonObject();
        w.addProperty("liveId", liveId);
        w.addProperty("watchSeconds", (System.currentTimeMillis() - enteredAt) / 1000);
        return w;
    }

    /** timeTable/v5.6.0/enterLiveRoom.do: userName, liveId, productType. */
    Object enterLive(Request r) {
        if (live(r.param("liveId")) == null || r.param("userName").isEmpty()) {
            return fail(300, "直播不存在");
        }
        JsonObject session = new JsonObject();
        session.addProperty("liveId", r.param("liveId"));
        session.addProperty("enteredAt", System.currentTimeMillis());
        section("liveSessions").add(r.param("userName"), session);
        return ok(watch(r.param("liveId"), System.currentTimeMillis()));
    }

    /** timeTable/v5.6.0/uploadLiveWatch.do: userName, liveId, productType; the session's watch time so far. */
    Object uploadWatch(Request r) {
        JsonObject session = section("liveSessions").getAsJsonObject(r.param("userName"));
        if (session == null || !session.get("liveId").getAsString().equals(r.param("liveId"))) {
            return fail(300, "未进入直播间");
        }
        return ok(watch(r.param("liveId"), session.get("enteredAt").getAsLong()));
    }

    /** timeTable/v5.6.0/exitLiveRoom.do: userName, productType; ends the user's session. */
    Object exitLive(Request r) {
        JsonElement session = section("liveSessions").remove(r.param("userName"));
        if (session == null) {
            return fail(300, "未进入直播间");
        }
        JsonObject s = session.getAsJsonObject();
        return ok(watch(s.get("liveId").getAsString(), s.get("enteredAt").getAsLong()));
    }

    /** timeTable/v5.6.0/getLiveSignConfig.do: userName, liveId, productType. */
    Object signConfig(Request r) {
        JsonObject live = live(r.param("liveId"));
        if (live == null) {
            return fail(300, "直播不存在");
        }
        JsonObject config = new JsonObject();
        config.addProperty("time", live.get("signMinutes").getAsInt());
        return ok(config);
    }

    /** timeTable/v5.6.0/liveSignIn.do: userName, liveId, productType. */
    Object signIn(Request r) {
        if (live(r.param("liveId")) == null || r.param("userName").isEmpty()) {
            return fail(300, "直播不存在");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("userName", r.param("userName"));
        sign.addProperty("liveId", r.param("liveId"));
        sign.addProperty("signTime", System.currentTimeMillis());
        server.state.getAsJsonArray("liveSignIns").add(sign);
        return ok(sign);
    }

    /** timeTable/v5.6.0/saveTeacherEvaluate.do: evaluate (1 非常满意, 2 满意, 3 不满意), userName, liveId. */
    Object evaluate(Request r) {
        if (!r.param("evaluate").matches("[123]") || live(r.param("liveId")) == null) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject e = new JsonObject();
        e.addProperty("userName", r.param("userName"));
        e.addProperty("liveId", r.param("liveId"));
        e.addProperty("evaluate", Integer.parseInt(r.param("evaluate")));
        server.state.getAsJsonArray("teacherEvaluates").add(e);
        return StubServer.result(200, "评价成功", null);
    }
}
