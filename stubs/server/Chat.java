// Stand-in for the chat server (the Hyphenate/Easemob IM service, reached by the SDK stand-in in
// stubs/com/hyphenate/chat under im/...) and for the app's chat endpoints (ChatApi, ChatInternalApi,
// under myself/v5.23.0/...): part of the HTTP stand-in in StubServer. data/chat/im.json holds the chat
// accounts, the course groups with their members, admins, observers and mute lists, the messages (a
// quiz, a picture and a PDF among them, their files in base64), the reactions and the group files; what the app and the SDK write (accounts joined
// to groups, messages, reactions, mutes, quiz answers, audio logs) is kept in the state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import server.StubServer.Reply;
import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class Chat {
    // the SDK's error codes (EMError)
    private static final int USER_ALREADY_EXIST = 203;
    private static final int USER_NOT_FOUND = 204;
    private static final int USER_MUTED = 215;
    private static final int MESSAGE_INVALID = 500;
    private static final int GROUP_INVALID_ID = 600;
    private static final int GROUP_NOT_JOINED = 602;
    private static final int GROUP_PERMISSION_DENIED = 603;
    private static final int REACTION_HAS_BEEN_OPERATED = 1301;

    private final StubServer server;
    private final AtomicLong ids = new AtomicLong(1900000000000000000L);

    Chat(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            try {
                JsonObject im = server.data("chat/im.json").getAsJsonObject();
                JsonObject groups = new JsonObject();
                for (JsonElement g : im.getAsJsonArray("groups")) {
                    groups.add(g.getAsJsonObject().get("id").getAsString(), g);
                }
                im.add("groups", groups);
                if (!im.has("files")) {
                    im.add("files", new JsonObject());   // id -> base64 bytes (attachments)
                }
                im.add("topicAnswers", new JsonArray()); // quiz answers the app uploaded
                im.add("audioLogs", new JsonArray());    // voice messages the user listened to
                server.state.add("chat", im);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private JsonObject im(String section) {
        return server.state.getAsJsonObject("chat").getAsJsonObject(section);
    }

    // ---- chat server (SDK) ----

    /** im/users: username, password (EMClient.createAccount). */
    Object register(Request r) {
        String name = r.param("username");
        if (im("users").has(name)) {
            return error(400, USER_ALREADY_EXIST, "user already exists");
        }
        JsonObject user = new JsonObject();
        user.addProperty("password", r.param("password"));
        im("users").add(name, user);
        return ok(null);
    }

    /** im/users/{name}/login: password; only a known account, and its password where it has one. The server's time. */
    Object login(Request r) {
        JsonObject user = im("users").getAsJsonObject(r.wildcard(0));
        if (user == null) {
            return error(404, USER_NOT_FOUND, "user not found");
        }
        // An account stored without a password, such as one that autoAddToGroup creates, logs in
        // here with any password; the real chat service checks the password of every account.
        if (user.has("password") && !user.get("password").getAsString().equals(r.param("password"))) {
            return error(401, 202, "invalid password");
        }
        return ok(System.currentTimeMillis());
    }

    /** im/users/{name}/metadata: nickname or avatarurl of the user. */
    Object updateMetadata(Request r) {
        JsonObject user = im("users").getAsJsonObject(r.wildcard(0));
        if (user == null) {
            return error(404, USER_NOT_FOUND, "user not found");
        }
        for (String key : new String[]{"nickname", "avatarurl"}) {
            if (r.has(key)) {
                user.addProperty(key, r.param(key));
            }
        }
        return ok(null);
    }

    /** im/users/metadata: users (comma separated); the known ones' nickname and avatar. */
    Object metadata(Request r) {
        JsonObject found = new JsonObject();
        for (String name : r.param("users").split(",")) {
            JsonObject user = im("users").getAsJsonObject(name);
            if (user != null) {
                JsonObject info = new JsonObject();
                info.addProperty("nickname", user.has("nickname") ? user.get("nickname").getAsString() : "");
                info.addProperty("avatarurl", user.has("avatarurl") ? user.get("avatarurl").getAsString() : "");
                found.add(name, info);
            }
        }
        return ok(found);
    }

    /** im/users/{name}/joined_chatgroups. */
    Object joinedGroups(Request r) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : im("groups").entrySet()) {
            JsonObject g = e.getValue().getAsJsonObject();
            if (isIn(g, r.wildcard(0))) {
                list.add(describe(g, r.wildcard(0)));
            }
        }
        return ok(list);
    }

    /** im/users/{name}/conversations: the messages of the user's groups, with their reactions. */
    Object conversations(Request r) {
        JsonObject all = new JsonObject();
        for (Map.Entry<String, JsonElement> e : im("groups").entrySet()) {
            if (isIn(e.getValue().getAsJsonObject(), r.wildcard(0))) {
                JsonArray list = new JsonArray();
                for (JsonElement m : messagesOf(e.getKey())) {
                    JsonObject copy = m.getAsJsonObject().deepCopy();
                    copy.add("reactions", reactionsOf(copy.get("msgId").getAsString()));
                    list.add(copy);
                }
                all.add(e.getKey(), list);
            }
        }
        return ok(all);
    }

    /** im/users/{name}/messages: since (ms); the messages sent to the user's groups from then on, and the server's time. */
    Object newMessages(Request r) {
        long since = Long.parseLong(r.param("since"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : im("groups").entrySet()) {
            if (isIn(e.getValue().getAsJsonObject(), r.wildcard(0))) {
                for (JsonElement m : messagesOf(e.getKey())) {
                    if (m.getAsJsonObject().get("time").getAsLong() >= since) {
                        list.add(m);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("messages", list);
        data.addProperty("time", System.currentTimeMillis());
        return ok(data);
    }

    /** im/chatgroups/{id}: user; the group as its member sees it. */
    Object group(Request r) {
        JsonObject g = im("groups").getAsJsonObject(r.wildcard(0));
        if (g == null) {
            return error(404, GROUP_INVALID_ID, "group not found");
        }
        return ok(describe(g, r.param("user")));
    }

    /** im/chatgroups/{id}/users: user, cursor, pageSize; a page of the members. */
    Object members(Request r) {
        JsonObject g = im("groups").getAsJsonObject(r.wildcard(0));
        if (g == null) {
            return error(404, GROUP_INVALID_ID, "group not found");
        }
        if (!isIn(g, r.param("user"))) {
            return error(403, GROUP_NOT_JOINED, "not a member of the group");
        }
        JsonArray members = g.getAsJsonArray("members");
        int from = r.param("cursor").matches("\\d+") ? Integer.parseInt(r.param("cursor")) : 0;
        int size = r.param("pageSize").matches("\\d+") ? Integer.parseInt(r.param("pageSize")) : 20;
        JsonArray page = new JsonArray();
        for (int i = from; i < members.size() && i < from + size; i++) {
            page.add(members.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        data.addProperty("cursor", from + size < members.size() ? String.valueOf(from + size) : "");
        return ok(data);
    }

    /** im/chatgroups/{id}/mute (GET): user, pageNum, pageSize; the muted members and their end times. */
    Object muteList(Request r) {
        JsonObject g = im("groups").getAsJsonObject(r.wildcard(0));
        if (g == null) {
            return error(404, GROUP_INVALID_ID, "group not found");
        }
        if (!isAdmin(g, r.param("user"))) {
            return error(403, GROUP_PERMISSION_DENIED, "only the owner and admins may see the mute list");
        }
        JsonObject mutes = activeMutes(g);
        int pageNum = r.param("pageNum").matches("\\d+") ? Integer.parseInt(r.param("pageNum")) : 0;
        int pageSize = r.param("pageSize").matches("\\d+") ? Integer.parseInt(r.param("pageSize")) : 200;
        JsonObject page = new JsonObject();
        int i = 0;
        for (Map.Entry<String, JsonElement> e : mutes.entrySet()) {
            if (i >= pageNum * pageSize && i < (pageNum + 1) * pageSize) {
                page.add(e.getKey(), e.getValue());
            }
            i++;
        }
        return ok(page);
    }

    /** im/chatgroups/{id}/mute and /unmute (POST): user (an admin), members, duration (ms). */
    Object mute(Request r) {
        JsonObject g = im("groups").getAsJsonObject(r.wildcard(0));
        if (g == null) {
            return error(404, GROUP_INVALID_ID, "group not found");
        }
        if (!isAdmin(g, r.param("user"))) {
            return error(403, GROUP_PERMISSION_DENIED, "only the owner and admins may mute");
        }
        boolean mute = r.path.endsWith("/mute");
        JsonObject mutes = g.getAsJsonObject("mutes");
        for (String member : r.param("members").split(",")) {
            if (mute) {
                mutes.addProperty(member, System.currentTimeMillis() + Long.parseLong(r.param("duration")));
            } else {
                mutes.remove(member);
            }
        }
        return ok(null);
    }

    /** im/chatgroups/{id}/messages: message (JSON); only a member who is not muted may send. */
    Object send(Request r) {
        JsonObject g = im("groups").getAsJsonObject(r.wildcard(0));
        if (g == null) {
            return error(404, GROUP_INVALID_ID, "group not found");
        }
        JsonObject message = JsonParser.parseString(r.param("message")).getAsJsonObject();
        String from = message.has("from") ? message.get("from").getAsString() : "";
        if (!isIn(g, from)) {
            return error(403, GROUP_NOT_JOINED, "not a member of the group");
        }
        if (activeMutes(g).has(from)) {
            return error(403, USER_MUTED, "user is muted");
        }
        if (!message.has("msgId") || !message.has("body")) {
            return error(400, MESSAGE_INVALID, "message invalid");
        }
        message.addProperty("time", System.currentTimeMillis());
        messagesOf(r.wildcard(0)).add(message);
        JsonObject data = new JsonObject();
        data.addProperty("msgId", message.get("msgId").getAsString());
        data.addProperty("time", message.get("time").getAsLong());
        return ok(data);
    }

    /** im/messages/{id}/reactions: user, reaction; a user gives each reaction once. */
    Object addReaction(Request r) {
        String msgId = r.wildcard(0);
        if (findMessage(msgId) == null) {
            return error(404, MESSAGE_INVALID, "message not found");
        }
        JsonObject all = im("reactions");
        if (!all.has(msgId)) {
            all.add(msgId, new JsonObject());
        }
        JsonObject reactions = all.getAsJsonObject(msgId);
        if (!reactions.has(r.param("reaction"))) {
            reactions.add(r.param("reaction"), new JsonArray());
        }
        JsonArray users = reactions.getAsJsonArray(r.param("reaction"));
        JsonElement user = new com.google.gson.JsonPrimitive(r.param("user"));
        if (users.contains(user)) {
            return error(400, REACTION_HAS_BEEN_OPERATED, "reaction already added");
        }
        users.add(user);
        return ok(reactionsOf(msgId));
    }

    /** im/messages/reactions: msgIds (comma separated). */
    Object reactions(Request r) {
        JsonObject data = new JsonObject();
        for (String id : r.param("msgIds").split(",")) {
            data.add(id, reactionsOf(id));
        }
        return ok(data);
    }

    /** im/files (PUT): name; the body is the file in base64. */
    Object upload(Request r) {
        String id = "f" + ids.incrementAndGet();
        im("files").addProperty(id, r.body);
        JsonObject data = new JsonObject();
        data.addProperty("url", "http://a1.easemob.com/im/files/" + id);
        return ok(data);
    }

    /** im/files/{id}: the file in base64. */
    Object file(Request r) {
        JsonElement file = im("files").get(r.wildcard(0));
        return file == null ? error(404, 400, "file not found") : ok(file.getAsString());
    }

    /** chat/groupfiles/{name}: a group file as it is (the group file list names these addresses). */
    Object groupFile(Request r) {
        JsonElement file = im("files").get("group-" + r.wildcard(0));
        if (file == null) {
            return new Reply("").status(404);
        }
        return new Reply(new String(java.util.Base64.getDecoder().decode(file.getAsString()), java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    // ---- the app's chat endpoints ----

    /** myself/v5.23.0/autoAddToGroup.do: joins the user's chat account to the groups of the user's subject. */
    Object autoAddToGroup(Request r) {
        JsonObject user = userOf(r);
        if (user == null) {
            return fail(401, "请先登录");
        }
        String name = "xtk" + user.get("username").getAsString();
        String product = user.has("productType") ? user.get("productType").getAsString() : "";
        JsonArray joined = new JsonArray();
        for (Map.Entry<String, JsonElement> e : im("groups").entrySet()) {
            JsonObject g = e.getValue().getAsJsonObject();
            if (g.get("productType").getAsString().equals(product)) {
                if (!isIn(g, name)) {
                    g.getAsJsonArray("members").add(name);
                }
                joined.add(e.getKey());
            }
        }
        if (joined.size() > 0 && !im("users").has(name)) {
            JsonObject account = new JsonObject();
            account.addProperty("nickname", user.has("name") ? user.get("name").getAsString() : "");
            im("users").add(name, account);
        }
        return ok(joined);
    }

    /** myself/v5.23.0/getObservers.do: groupId; the course advisers among the members. */
    Object observers(Request r) {
        JsonObject g = im("groups").getAsJsonObject(r.param("groupId"));
        return g == null ? fail(404, "群组不存在") : ok(g.getAsJsonArray("observers"));
    }

    /** myself/v5.23.0/searchMessages.do: groupId, keyword; the group's text messages holding it. */
    Object searchMessages(Request r) {
        if (!im("groups").has(r.param("groupId"))) {
            return fail(404, "群组不存在");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        JsonArray found = new JsonArray();
        for (JsonElement e : messagesOf(r.param("groupId"))) {
            JsonObject m = e.getAsJsonObject();
            JsonObject body = m.getAsJsonObject("body");
            if ("TXT".equals(m.get("type").getAsString()) && body.has("text")
                    && !r.param("keyword").isEmpty() && body.get("text").getAsString().contains(r.param("keyword"))) {
                JsonObject o = new JsonObject();
                o.addProperty("imFrom", m.get("from").getAsString());
                o.addProperty("imTimestamp", format.format(new Date(m.get("time").getAsLong())));
                o.addProperty("msg", body.get("text").getAsString());
                o.addProperty("msgId", m.get("msgId").getAsString());
                found.add(o);
            }
        }
        return ok(found);
    }

    /** myself/v5.23.0/getGroupFiles.do: groupId, pageNum (from 1), 10 a page. */
    Object groupFiles(Request r) {
        JsonArray files = im("groupFiles").getAsJsonArray(r.param("groupId"));
        if (files == null) {
            files = new JsonArray();
        }
        int page = r.param("pageNum").matches("\\d+") ? Integer.parseInt(r.param("pageNum")) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i >= 0 && i < files.size() && i < page * 10; i++) {
            list.add(files.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", files.size());
        return ok(data);
    }

    /** myself/v5.23.0/uploadTopicAnswer.do: paperId, topicId, answer, beCorrect (1/0). */
    Object uploadTopicAnswer(Request r) {
        JsonObject user = userOf(r);
        if (user == null) {
            return fail(401, "请先登录");
        }
        if (r.param("topicId").isEmpty() || r.param("answer").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("username", user.get("username").getAsString());
        for (String key : new String[]{"paperId", "topicId", "answer", "beCorrect"}) {
            answer.addProperty(key, r.param(key));
        }
        server.state.getAsJsonObject("chat").getAsJsonArray("topicAnswers").add(answer);
        return ok(null);
    }

    /** myself/v5.23.0/saveImGroupAudioLog.do: groupId, msgId, startTimeLong. */
    Object saveAudioLog(Request r) {
        JsonObject log = new JsonObject();
        for (String key : new String[]{"groupId", "msgId", "startTimeLong"}) {
            log.addProperty(key, r.param(key));
        }
        JsonObject user = userOf(r);
        log.addProperty("username", user == null ? "" : user.get("username").getAsString());
        server.state.getAsJsonObject("chat").getAsJsonArray("audioLogs").add(log);
        return ok(null);
    }

    // ---- helpers ----

    private static Reply error(int status, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", code);
        body.addProperty("error", message);
        return new Reply(body).status(status);
    }

    private static boolean contains(JsonObject g, String key, String user) {
        return g.has(key) && g.getAsJsonArray(key).contains(new com.google.gson.JsonPrimitive(user));
    }

    private static boolean isAdmin(JsonObject g, String user) {
        return g.get("owner").getAsString().equals(user) || contains(g, "admins", user);
    }

    private static boolean isIn(JsonObject g, String user) {
        return isAdmin(g, user) || contains(g, "members", user);
    }

    /** The mutes that have not run out yet. */
    private static JsonObject activeMutes(JsonObject g) {
        JsonObject active = new JsonObject();
        for (Map.Entry<String, JsonElement> e : g.getAsJsonObject("mutes").entrySet()) {
            if (e.getValue().getAsLong() > System.currentTimeMillis()) {
                active.add(e.getKey(), e.getValue());
            }
        }
        return active;
    }

    /** The group as the SDK reads it; the mute list only for its admins. */
    private static JsonObject describe(JsonObject g, String user) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "name", "description", "owner", "admins", "members", "announcement"}) {
            d.add(key, g.get(key));
        }
        d.addProperty("memberCount", 1 + g.getAsJsonArray("admins").size() + g.getAsJsonArray("members").size());
        if (isAdmin(g, user)) {
            d.add("mutes", activeMutes(g));
        }
        return d;
    }

    private JsonArray messagesOf(String groupId) {
        JsonObject all = im("messages");
        if (!all.has(groupId)) {
            all.add(groupId, new JsonArray());
        }
        return all.getAsJsonArray(groupId);
    }

    private JsonObject findMessage(String msgId) {
        for (Map.Entry<String, JsonElement> e : im("messages").entrySet()) {
            for (JsonElement m : e.getValue().getAsJsonArray()) {
                if (m.getAsJsonObject().get("msgId").getAsString().equals(msgId)) {
                    return m.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonArray reactionsOf(String msgId) {
        JsonArray list = new JsonArray();
        JsonObject reactions = im("reactions").getAsJsonObject(msgId);
        if (reactions != null) {
            for (Map.Entry<String, JsonElement> e : reactions.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("reaction", e.getKey());
                o.add("users", e.getValue());
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject userOf(Request r) {
        JsonElement username = server.state.getAsJsonObject("tokens").get(r.header("token"));
        return username == null ? null : server.state.getAsJsonObject("users").getAsJsonObject(username.getAsString());
    }
}
