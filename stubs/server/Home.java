// Stand-in for the endpoints of the home tabs (part of the HTTP stand-in in StubServer): the
// learning tab's lives by class (data/home/learning.json over the lives of data/live/lives.json,
// with the subscriptions the live endpoints keep), the days that have lives, the user's courses,
// the free course offer and whether a live is on now; the course tab's goods; the question bank
// tab's banners, exam countdown (and the exam reminder's notes), product entries and the chapters
// a user shared to unlock them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class Home {
    private final StubServer server;

    Home(StubServer server) {
        this.server = server;
        server.onReset(this::reset);
    }

    private void reset() {
        try {
            JsonObject learning = server.data("home/learning.json").getAsJsonObject();
            long now = System.currentTimeMillis();
            JsonObject lives = server.state.getAsJsonObject("lives"); // the live endpoints' lives
            for (JsonElement e : learning.getAsJsonArray("extraLives")) {
                JsonObject live = e.getAsJsonObject().deepCopy();
                String[] at = live.get("at").getAsString().split(":");
                java.util.Calendar start = java.util.Calendar.getInstance();
                start.setTimeInMillis(now);
                start.add(java.util.Calendar.DAY_OF_MONTH, live.get("dayOffset").getAsInt());
                start.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(at[0]));
                start.set(java.util.Calendar.MINUTE, Integer.parseInt(at[1]));
                start.set(java.util.Calendar.SECOND, 0);
                start.set(java.util.Calendar.MILLISECOND, 0);
                live.addProperty("start", start.getTimeInMillis());
                live.addProperty("end", start.getTimeInMillis() + live.get("minutes").getAsLong() * 60_000);
                lives.add(live.get("id").getAsString(), live);
            }
            server.state.add("homeClasses", learning.getAsJsonArray("classes"));
            server.state.add("homeMyCourses", learning.getAsJsonObject("myCourses"));
            server.state.add("homeCourseTips", learning.getAsJsonObject("courseTips"));
            server.state.add("chapterShares", new JsonObject()); // username -> ["productType/chapterId"]
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String username(Request r) {
        JsonElement name = server.state.getAsJsonObject("tokens").get(r.header("token"));
        return name == null ? null : name.getAsString();
    }

    private List<JsonObject> classesOf(String productType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonArray("homeClasses")) {
            if (e.getAsJsonObject().get("productType").getAsString().equals(productType)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The lives of a class that start within [from, to], by start time. */
    private List<JsonObject> livesOf(JsonObject cls, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : cls.getAsJsonArray("lives")) {
            JsonObject live = server.state.getAsJsonObject("lives").getAsJsonObject(id.getAsString());
            long start = live.get("start").getAsLong();
            if (start >= from && start <= to) {
                out.add(live);
            }
        }
        out.sort(Comparator.comparingLong(l -> l.get("start").getAsLong()));
        return out;
    }

    private static long time(Request r, String name) {
        return Long.parseLong(r.param(name));
    }

    private JsonObject timeTable(JsonObject live, JsonObject cls, String user) {
        String id = live.get("id").getAsString();
        JsonArray subscribers = server.state.getAsJsonObject("liveSubscriptions").getAsJsonArray(id);
        boolean member = cls.get("open").getAsBoolean()
                || user != null && cls.getAsJsonArray("members").contains(new JsonPrimitive(user));
        JsonObject t = new JsonObject();
        t.addProperty("id", Integer.parseInt(id));
        t.addProperty("title", live.get("title").getAsString());
        t.addProperty("address", live.get("address").getAsString());
        t.addProperty("startTime", live.get("start").getAsLong());
        t.addProperty("endTime", live.get("end").getAsLong());
        t.addProperty("teacherName", live.get("teacher_name").getAsString());
        t.addProperty("teacherImg", live.get("teacher_img").getAsString());
        t.addProperty("recordId", live.get("recordIds").getAsString());
        t.addProperty("appointNum", live.get("appointmentSum").getAsInt());
        t.addProperty("appointmentSum", live.get("appointmentSum").getAsInt() + (subscribers == null ? 0 : subscribers.size()));
        t.addProperty("signin", user != null && subscribers != null && subscribers.contains(new JsonPrimitive(user)) ? 1 : 0);
        t.addProperty("flag", member ? 1 : 0);
        t.addProperty("role", 0);
        t.addProperty("priceId", cls.get("priceId").getAsInt());
        t.addProperty("courseName", cls.get("className").getAsString());
        t.addProperty("day", 0);
        for (String field : new String[]{"addClassId", "basepath", "chClassNum", "classId", "classModel", "classifyPro",
                "content", "courseId", "livePath", "sdesc", "sdkId", "stitle", "surl", "teacherPath", "url", "vedioPath"}) {
            t.addProperty(field, "");
        }
        return t;
    }

    /** timeTable/v4.5.0/getClassUpLive.do: productType, from, to (ms): the lives of that time by class. */
    Object classUpLive(Request r) {
        String user = username(r);
        JsonArray out = new JsonArray();
        for (JsonObject cls : classesOf(r.param("productType"))) {
            List<JsonObject> lives = livesOf(cls, time(r, "from"), time(r, "to"));
            if (lives.isEmpty()) {
                continue;
            }
            JsonArray tables = new JsonArray();
            for (JsonObject live : lives) {
                tables.add(timeTable(live, cls, user));
            }
            JsonObject item = new JsonObject();
            item.addProperty("className", cls.get("className").getAsString());
            item.add("timeTableList", tables);
            out.add(item);
        }
        return ok(out);
    }

    /** timeTable/v4.5.0/getRedSpotTodayClass.do: productType, from, to (ms): the days (yyyy-MM-dd) with lives. */
    Object redSpot(Request r) {
        TreeSet<String> days = new TreeSet<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (JsonObject cls : classesOf(r.param("productType"))) {
            for (JsonObject live : livesOf(cls, time(r, "from"), time(r, "to"))) {
                days.add(format.format(new Date(live.get("start").getAsLong())));
            }
        }
        JsonArray out = new JsonArray();
        for (String day : days) {
            JsonObject o = new JsonObject();
            o.addProperty("showRedTime", day);
            out.add(o);
        }
        return ok(out);
    }

    /**
     * timeTable/v4.5.0/showClass.do: the courses of the token's user, in study and overdue; a course
     * claimed or bought joins those in study, from its own price data and sales page.
     */
    Object myCourses(Request r) throws Exception {
        String user = username(r);
        if (user == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        JsonObject mine = server.state.getAsJsonObject("homeMyCourses").getAsJsonObject(user);
        if (mine == null) {
            mine = new JsonObject();
            mine.add("isPayList", new JsonArray());
            mine.add("overdueList", new JsonArray());
        }
        mine = mine.deepCopy();
        TreeSet<String> listed = new TreeSet<>();
        for (JsonElement e : mine.getAsJsonArray("isPayList")) {
            listed.add(e.getAsJsonObject().get("price_id").getAsString());
        }
        for (String id : Courses.ownedBy(server, user)) {
            JsonElement price = server.data("course/prices.json").getAsJsonObject().get(id);
            if (listed.contains(id) || price == null) {
                continue;
            }
            JsonObject course = price.getAsJsonObject().getAsJsonObject("cmsProductPrice");
            JsonElement guide = server.data("course/guides.json").getAsJsonObject().get(id);
            JsonObject item = new JsonObject();
            item.add("name", course.get("name"));
            item.add("memo", course.get("memo"));
            item.addProperty("price_id", Integer.parseInt(id));
            item.add("adpic", guide == null ? new JsonPrimitive("") : guide.getAsJsonObject().getAsJsonObject("detail").get("adpic"));
            item.add("renovationUrl", com.google.gson.JsonNull.INSTANCE);
            mine.getAsJsonArray("isPayList").add(item);
        }
        return ok(mine);
    }

    /** select/v4.6.0/checkJumpCourse.do: the free course the token's user may claim. */
    Object courseTips(Request r) {
        String user = username(r);
        JsonObject tips = user == null ? null : server.state.getAsJsonObject("homeCourseTips").getAsJsonObject(user);
        if (tips == null) {
            tips = new JsonObject();
            tips.addProperty("isReceive", false);
            tips.addProperty("priceId", 0);
            tips.addProperty("productName", "");
        }
        return ok(tips);
    }

    /** timeTable/v5.1.0/getLiveStatus.do: productType: whether a live of the subject is on now. */
    Object liveStatus(Request r) {
        long now = System.currentTimeMillis();
        boolean on = false;
        for (JsonObject cls : classesOf(r.param("productType"))) {
            for (JsonObject live : livesOf(cls, Long.MIN_VALUE, now)) {
                on |= live.get("end").getAsLong() >= now;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("live", on);
        return ok(o);
    }

    /** select/v4.6.0/tableList.do: productType: the subject's goods by category (data/home/goods.json). */
    Object goods(Request r) throws Exception {
        JsonElement prices = server.data("home/goods.json").getAsJsonObject().get(r.param("productType"));
        JsonObject data = new JsonObject();
        data.add("prices", prices == null ? new JsonArray() : prices);
        return ok(data);
    }

    private JsonObject topicOf(Request r) throws Exception {
        JsonElement topic = server.data("home/topic.json").getAsJsonObject().get(r.param("productType"));
        return topic == null ? null : topic.getAsJsonObject();
    }

    /** questionBank/xtk/pricead.do: productType, username: the subject's banners. */
    Object banners(Request r) throws Exception {
        JsonObject topic = topicOf(r);
        JsonObject data = new JsonObject();
        data.add("list", topic == null ? new JsonArray() : topic.getAsJsonArray("banners"));
        return ok(data);
    }

    /** countdown/get.do: productType: the days to the subject's next exam day (no envelope; code "000"). */
    Object countdown(Request r) throws Exception {
        JsonObject topic = topicOf(r);
        JsonObject answer = new JsonObject();
        if (topic == null) {
            answer.addProperty("code", "404");
            answer.addProperty("msg", "没有该科目的考试");
            return answer;
        }
        JsonObject exam = topic.getAsJsonObject("exam");
        answer.addProperty("code", "000");
        answer.addProperty("msg", "成功");
        answer.addProperty("days", daysToExam(exam));
        answer.add("info", exam.get("info"));
        answer.add("url", exam.get("url"));
        return answer;
    }

    /** The days from today to the next exam day (MM-dd) of the subject's exam. */
    private static long daysToExam(JsonObject exam) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.MonthDay day = java.time.MonthDay.parse("--" + exam.get("examDay").getAsString());
        java.time.LocalDate next = day.atYear(today.getYear());
        if (!next.isAfter(today)) {
            next = day.atYear(today.getYear() + 1);
        }
        return java.time.temporal.ChronoUnit.DAYS.between(today, next);
    }

    /**
     * countdown/getTestInfo.do: username, productType: the exam reminder, the days to the subject's
     * next exam day (as countdown/get.do counts them) and its exam notes (no envelope; a subject
     * without an exam has no notes).
     */
    Object testInfo(Request r) throws Exception {
        JsonObject topic = topicOf(r);
        JsonObject answer = new JsonObject();
        if (topic == null) {
            answer.addProperty("left", -1);
            answer.add("notes", new JsonArray());
            return answer;
        }
        JsonObject exam = topic.getAsJsonObject("exam");
        answer.addProperty("left", daysToExam(exam));
        answer.add("notes", exam.get("notes"));
        return answer;
    }

    /** questionBank/v5.11.0/getCmsProductVipConfig.do: productType: the subject's question bank products. */
    Object productEntries(Request r) throws Exception {
        JsonObject topic = topicOf(r);
        JsonObject data = new JsonObject();
        data.add("configVipList", topic == null ? new JsonArray() : topic.getAsJsonArray("products"));
        return ok(data);
    }

    /** myself/v5.17.0/saveUserShare.do: productType, charpterId: the token's user shared the chapter (unlocks it). */
    Object saveShare(Request r) {
        String user = username(r);
        if (user == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        JsonObject shares = server.state.getAsJsonObject("chapterShares");
        if (!shares.has(user)) {
            shares.add(user, new JsonArray());
        }
        shares.getAsJsonArray(user).add(r.param("productType") + "/" + r.param("charpterId"));
        return ok(null);
    }

    /** Whether the token's user of r has shared the chapter of the product (saveUserShare.do). */
    static boolean shared(StubServer server, Request r, String chapterId) {
        JsonElement user = server.state.getAsJsonObject("tokens").get(r.header("token"));
        JsonArray shares = user == null ? null : server.state.getAsJsonObject("chapterShares").getAsJsonArray(user.getAsString());
        return shares != null && shares.contains(new JsonPrimitive(r.param("productType") + "/" + chapterId));
    }
}
