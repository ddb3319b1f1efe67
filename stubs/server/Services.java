// Stand-in for the endpoints of the app's service pages (part of the HTTP stand-in in StubServer):
// feedback, the learning ranking (data/rank/learners.json), invites and commission withdrawals
// (data/invite/invites.json), and the other pages of the Mine tab. What the app writes is kept in
// the state until the next reset.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class Services {
    private final StubServer server;

    Services(StubServer server) {
        this.server = server;
        server.onReset(this::reset);
    }

    private void reset() {
        server.state.add("feedback", new JsonArray()); // {username, contact, producttype, suggest}
        try {
            // learners of the ranking: username -> {realname, userImg, studyDay, live, course, topic
            // (today's minutes), pastDays (minutes 1, 2, ... days ago), savedOn}
            JsonObject rank = server.data("rank/learners.json").getAsJsonObject();
            JsonObject learners = new JsonObject();
            for (JsonElement e : rank.getAsJsonArray("learners")) {
                learners.add(e.getAsJsonObject().get("username").getAsString(), e);
            }
            server.state.add("learners", learners);
            server.state.add("rankProducts", rank.getAsJsonArray("enabledProducts"));
            server.state.add("invites", server.data("invite/invites.json"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Invites and commission of username: {invitees, available, records [{id, apply_money, state}]}. */
    private JsonObject invites(String username) {
        JsonObject all = server.state.getAsJsonObject("invites");
        if (!all.has(username)) {
            JsonObject fresh = new JsonObject();
            fresh.add("invitees", new JsonArray());
            fresh.addProperty("available", 0);
            fresh.add("records", new JsonArray());
            all.add(username, fresh);
        }
        return all.getAsJsonObject(username);
    }

    /** The sum of the records' amounts in the given states ("0" audit, "1" approved, "2" withdrawn). */
    private static int sum(JsonObject invites, String... states) {
        int sum = 0;
        for (JsonElement e : invites.getAsJsonArray("records")) {
            for (String state : states) {
                if (e.getAsJsonObject().get("state").getAsString().equals(state)) {
                    sum += e.getAsJsonObject().get("apply_money").getAsInt();
                }
            }
        }
        return sum;
    }

    private static String masked(String phone) {
        return phone.matches("1\\d{10}") ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** The username of the token header, or null. */
    private String username(Request r) {
        JsonElement name = server.state.getAsJsonObject("tokens").get(r.header("token"));
        return name == null ? null : name.getAsString();
    }

    /** The learner record of username, made (with nothing learnt) when the user has none. */
    private JsonObject learner(String username) {
        JsonObject learners = server.state.getAsJsonObject("learners");
        if (!learners.has(username)) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("username", username);
            fresh.addProperty("realname", "");
            fresh.addProperty("userImg", "");
            fresh.addProperty("studyDay", 0);
            for (String kind : new String[]{"live", "course", "topic"}) {
                fresh.addProperty(kind, 0);
            }
            fresh.add("pastDays", new JsonArray());
            learners.add(username, fresh);
        }
        return learners.getAsJsonObject(username);
    }

    private static int today(JsonObject learner) {
        return learner.get("live").getAsInt() + learner.get("course").getAsInt() + learner.get("topic").getAsInt();
    }

    /** A row of the ranking; the name is the account's own when the stand-in knows the account. */
    private JsonObject actor(JsonObject learner) {
        JsonObject actor = new JsonObject();
        String username = learner.get("username").getAsString();
        JsonObject user = server.state.getAsJsonObject("users").getAsJsonObject(username);
        actor.addProperty("username", username);
        actor.addProperty("realname", user != null ? user.get("name").getAsString() : learner.get("realname").getAsString());
        actor.addProperty("userImg", user != null ? user.get("img").getAsString() : learner.get("userImg").getAsString());
        actor.addProperty("douTime", today(learner));
        actor.addProperty("studyDay", learner.get("studyDay").getAsInt());
        return actor;
    }

    // ---- ranking (myself/v5.18.0) ----

    /**
     * findUserLearningRanking.do: productType; the 50 who learnt longest today (limit50Ranking),
     * then those who learnt nothing yet, the asking user among them (limitUserRanking).
     */
    Object ranking(Request r) {
        String username = username(r);
        if (username == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        learner(username);
        JsonObject data = new JsonObject();
        boolean enabled = false;
        for (JsonElement p : server.state.getAsJsonArray("rankProducts")) {
            enabled |= p.getAsString().equals(r.param("productType"));
        }
        data.addProperty("isProductTypeRanking", enabled);
        List<JsonObject> learners = new ArrayList<>();
        for (String name : server.state.getAsJsonObject("learners").keySet()) {
            learners.add(server.state.getAsJsonObject("learners").getAsJsonObject(name));
        }
        learners.sort(Comparator.comparingInt((JsonObject l) -> today(l)).reversed());
        JsonArray ranked = new JsonArray();
        JsonArray unranked = new JsonArray();
        for (JsonObject l : learners) {
            (today(l) > 0 && ranked.size() < 50 ? ranked : unranked).add(actor(l));
        }
        data.add("limit50Ranking", enabled ? ranked : new JsonArray());
        data.add("limitUserRanking", enabled ? unranked : new JsonArray());
        return ok(data);
    }

    /** saveTodayLearn.do: the user learnt today; counts one more study day, once a day. */
    Object saveTodayLearn(Request r) {
        String username = username(r);
        if (username == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        JsonObject learner = learner(username);
        String today = LocalDate.now().toString();
        if (!learner.has("savedOn") || !learner.get("savedOn").getAsString().equals(today)) {
            learner.addProperty("studyDay", learner.get("studyDay").getAsInt() + 1);
            learner.addProperty("savedOn", today);
        }
        return ok(null);
    }

    /** findTodayLearnTimeAndAllDay.do: study days and today's minutes. */
    Object learnDuration(Request r) {
        String username = username(r);
        if (username == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        JsonObject learner = learner(username);
        JsonObject data = new JsonObject();
        data.addProperty("userStudyAllDay", learner.get("studyDay").getAsInt());
        data.addProperty("userStudyTodayTime", today(learner));
        return ok(data);
    }

    /** findUserLearningRankingDetail.do: the user, all minutes, today's by kind, minutes per date of the last 7 days. */
    Object rankDetail(Request r) {
        String username = username(r);
        if (username == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        JsonObject learner = learner(username);
        JsonObject actor = actor(learner);
        JsonObject detail = new JsonObject();
        JsonObject user = new JsonObject();
        for (String field : new String[]{"realname", "studyDay", "userImg", "username"}) {
            user.add(field, actor.get(field));
        }
        detail.add("userDetail", user);
        JsonObject todayTime = new JsonObject();
        todayTime.add("brushQutstionTime", learner.get("topic"));
        todayTime.add("listenCourseAndPlaybackTime", learner.get("course"));
        todayTime.add("liveTime", learner.get("live"));
        detail.add("userStudyTodayTime", todayTime);
        JsonObject week = new JsonObject();
        LocalDate date = LocalDate.now();
        week.addProperty(date.toString(), today(learner));
        int all = today(learner);
        JsonArray past = learner.getAsJsonArray("pastDays");
        for (int i = 0; i < past.size(); i++) {
            all += past.get(i).getAsInt();
            if (i < 6) {
                week.addProperty(date.minusDays(i + 1).toString(), past.get(i).getAsInt());
            }
        }
        detail.addProperty("userStudyAllTime", all);
        detail.add("userWeekTime", week);
        return ok(detail);
    }

    private JsonArray list(String name) {
        return server.state.getAsJsonArray(name);
    }

    /** tiku/suggest/add.do: username, contact, producttype, suggest (query); {ret: 1} when taken. */
    Object suggest(Request r) {
        JsonObject answer = new JsonObject();
        if (r.param("suggest").trim().isEmpty() || r.param("contact").trim().isEmpty()) {
            answer.addProperty("ret", 0);
            return answer;
        }
        JsonObject feedback = new JsonObject();
        for (String field : new String[]{"username", "contact", "producttype", "suggest"}) {
            feedback.addProperty(field, r.param(field));
        }
        list("feedback").add(feedback);
        answer.addProperty("ret", 1);
        return answer;
    }

    // ---- invite friends and commission (usercourse/*) ----

    /** getUserCoures.do: username; the invite page: earnings, recent withdrawals, the top 5 inviters. */
    Object inviteFriends(Request r) {
        JsonObject mine = invites(r.param("username"));
        JsonObject info = new JsonObject();
        JsonArray shows = new JsonArray();
        List<JsonObject> ranks = new ArrayList<>();
        JsonObject all = server.state.getAsJsonObject("invites");
        for (String username : all.keySet()) {
            JsonObject invites = all.getAsJsonObject(username);
            for (JsonElement e : invites.getAsJsonArray("records")) {
                if (e.getAsJsonObject().get("state").getAsString().equals("2")) {
                    shows.add("用户" + masked(username) + "成功提现" + e.getAsJsonObject().get("apply_money").getAsInt() + "元");
                }
            }
            JsonObject rank = new JsonObject();
            rank.addProperty("username", masked(username));
            rank.addProperty("shared_number", invites.getAsJsonArray("invitees").size());
            rank.addProperty("ready_money", sum(invites, "2"));
            ranks.add(rank);
        }
        ranks.sort(Comparator.comparingInt((JsonObject o) -> o.get("shared_number").getAsInt()).reversed());
        JsonArray joinRanks = new JsonArray();
        ranks.stream().limit(5).forEach(joinRanks::add);
        info.add("showWithdraws", shows);
        info.add("joinRanks", joinRanks);
        info.addProperty("allWithdrawNum", 5 * mine.getAsJsonArray("invitees").size());
        info.addProperty("money", mine.get("available").getAsInt());
        info.addProperty("ready_money", sum(mine, "2"));
        info.addProperty("mySharedNum", mine.getAsJsonArray("invitees").size());
        return code200("pageInfo", info);
    }

    /** myInvitation.do: username; the friends the user invited. */
    Object invitation(Request r) {
        return code200("pageInfo", invites(r.param("username")).getAsJsonArray("invitees"));
    }

    /** getApplyCommission.do: username; available (as "12.00"), being withdrawn, withdrawn. */
    Object commission(Request r) {
        return code200("pageInfo", commissionInfo(invites(r.param("username"))));
    }

    private static JsonObject commissionInfo(JsonObject invites) {
        JsonObject info = new JsonObject();
        info.addProperty("money", invites.get("available").getAsInt() + ".00");
        info.addProperty("apply_money", sum(invites, "0", "1"));
        info.addProperty("ready_money", sum(invites, "2"));
        return info;
    }

    /** applyCommission.do: username, name, apply_money; a withdrawal to be audited, at most what is available. */
    Object applyCommission(Request r) {
        JsonObject invites = invites(r.param("username"));
        int amount = Integer.parseInt(r.param("apply_money"));
        JsonObject answer = new JsonObject();
        if (r.param("name").trim().isEmpty() || amount <= 0 || amount > invites.get("available").getAsInt()) {
            answer.addProperty("code", "300");
            return answer;
        }
        invites.addProperty("available", invites.get("available").getAsInt() - amount);
        JsonObject record = new JsonObject();
        int id = 600;
        for (String username : server.state.getAsJsonObject("invites").keySet()) {
            for (JsonElement e : server.state.getAsJsonObject("invites").getAsJsonObject(username).getAsJsonArray("records")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        record.addProperty("id", id);
        record.addProperty("apply_money", amount);
        record.addProperty("state", "0");
        record.addProperty("name", r.param("name"));
        invites.getAsJsonArray("records").add(record);
        return code200("pageInfo", commissionInfo(invites));
    }

    /** getCommissionDetails.do: username; the withdrawal records. */
    Object commissionDetails(Request r) {
        return code200("pageInfo", invites(r.param("username")).getAsJsonArray("records"));
    }

    /** confirmCommission.do: id of an approved record ("1"); it is paid out ("2") through the page the QR code opens. */
    Object confirmCommission(Request r) {
        JsonObject all = server.state.getAsJsonObject("invites");
        for (String username : all.keySet()) {
            for (JsonElement e : all.getAsJsonObject(username).getAsJsonArray("records")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("id").getAsString().equals(r.param("id")) && record.get("state").getAsString().equals("1")) {
                    record.addProperty("state", "2");
                    return code200("url", new JsonPrimitive("http://www.quizapp.example/usercourse/withdrawByWechat.jspx"));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "300");
        return answer;
    }

    /** The usercourse answers: {"code":"200", name: value}. */
    private static JsonObject code200(String name, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.add(name, value);
        return answer;
    }

    // ---- notices (the Mine tab's messages) ----

    /** notification/list.do: productType, infinity (the page); the product's notices still in date, newest first. */
    Object notices(Request r) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data("notice/ads.json").getAsJsonArray()) {
            JsonObject ad = e.getAsJsonObject();
            boolean inDate = ad.get("infinity").getAsBoolean() || ad.get("indate").getAsLong() > System.currentTimeMillis();
            if (ad.get("productType").getAsString().equals(r.param("productType")) && inDate) {
                found.add(ad);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        JsonArray lists = new JsonArray();
        found.forEach(lists::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("lists", lists);
        return answer;
    }

    // ---- app update ----

    /**
     * mobileUser/v2/versionList.do: appType, productType (the app type the static config names), apkVersion (the
     * installed version name); the published versions newer than that one, newest first.
     */
    Object versions(Request r) throws Exception {
        JsonArray newer = new JsonArray();
        JsonElement published = server.data("update/versions.json").getAsJsonObject().get(r.param("productType"));
        if (published != null) {
            for (JsonElement e : published.getAsJsonArray()) {
                if (compareVersions(e.getAsJsonObject().get("apkVersion").getAsString(), r.param("apkVersion")) > 0) {
                    newer.add(e);
                }
            }
        }
        return newer;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** apk/*: the package file of a published version (the stand-in's bytes are no installable package). */
    Object apk(Request r) {
        return new StubServer.Reply("stand-in package " + r.wildcard(0) + "\n");
    }
}
