// Stand-in for the app's record endpoints (device-info upload, chapter progress sync, video play
// record sync): part of the HTTP stand-in in StubServer. What the app uploads is kept in the
// state and handed back by the matching download.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class Records {
    private static final String[] DEVICE_FIELDS =
            {"productType", "productVersion", "brand", "model", "os", "osVersion", "uaStr"};

    private final StubServer server;

    Records(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            server.state.add("openRecords", new JsonArray()); // device info, one per app start
            server.state.add("schedules", new JsonObject());  // "user/product" -> testId -> chapter record
            server.state.add("videos", new JsonObject());     // "user/product" -> videoId -> play record
        });
    }

    /** api/v5.3.0/saveUserOpenRecord.do: the device and app version of one start. */
    Object saveOpenRecord(Request r) {
        if (r.param("productType").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject record = new JsonObject();
        for (String f : DEVICE_FIELDS) {
            record.addProperty(f, r.param(f));
        }
        record.addProperty("time", System.currentTimeMillis());
        server.state.getAsJsonArray("openRecords").add(record);
        return ok(null);
    }

    /** tiku/questionSchedule/save.do: a JSON array of chapter records; a later one replaces the same testId. */
    Object saveSchedule(Request r) {
        JsonElement body = r.json();
        if (!body.isJsonArray()) {
            return code(598, "提交的参数为空或非法");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            if (!item.has("testId") || !item.has("userName") || !item.has("productType")) {
                return code(598, "提交的参数为空或非法");
            }
            book("schedules", item.get("userName").getAsString(), item.get("productType").getAsString())
                    .add(item.get("testId").getAsString(), item);
        }
        return code(200, "成功");
    }

    /** tiku/questionSchedule/get.do: productType, userName; {"code":200,"list":[..]}. */
    Object getSchedule(Request r) {
        JsonObject answer = code(200, "成功");
        answer.add("list", list(book("schedules", r.param("userName"), r.param("productType")), -1));
        return answer;
    }

    /**
     * video/user/{username}.do. POST: phoneId, productType, videos (a JSON array of
     * {chapterId, videoId, beginTime, endTime, position, watchTimes}, position in seconds).
     * GET: phoneId, productType, time; the records changed after time, {"code":200,"list":[..]}.
     */
    Object videoRecords(Request r) {
        JsonObject book = book("videos", r.wildcard(0), r.param("productType"));
        if (r.method.equals("GET")) {
            JsonObject answer = code(200, "成功");
            long since = r.param("time").matches("\\d+") ? Long.parseLong(r.param("time")) : -1;
            answer.add("list", list(book, since));
            return answer;
        }
        JsonElement videos = JsonParser.parseString(r.param("videos").isEmpty() ? "null" : r.param("videos"));
        if (!videos.isJsonArray()) {
            return code(598, "提交的参数为空或非法");
        }
        for (JsonElement e : videos.getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            String videoId = v.get("videoId").getAsString();
            JsonObject old = book.getAsJsonObject(videoId);
            JsonObject play = new JsonObject();
            play.addProperty("chapterId", v.get("chapterId").getAsString());
            play.addProperty("videoId", videoId);
            play.addProperty("position", v.get("position").getAsLong());
            play.addProperty("duration", old == null ? 0 : old.get("duration").getAsLong());
            play.addProperty("lastTime", v.get("endTime").getAsLong());
            book.add(videoId, play);
        }
        return code(200, "成功");
    }

    private JsonObject book(String kind, String user, String product) {
        JsonObject all = server.state.getAsJsonObject(kind);
        String key = user + "/" + product;
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }

    /** The records of a book; with since >= 0 only those whose lastTime is later. */
    private static JsonArray list(JsonObject book, long since) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : book.entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (since < 0 || o.get("lastTime").getAsLong() > since) {
                list.add(o.deepCopy());
            }
        }
        return list;
    }

    /** The older replies carry no data envelope, only a code (bean.Code). */
    private static JsonObject code(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
