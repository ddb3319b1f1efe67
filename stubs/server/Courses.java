// Stand-in for the app's course endpoints (course detail, video class, skill exam, learn and study
// records, video feedback, coursewares, the chapter discussion) and for the CC VOD service the
// player and the downloader ask (play info, media files, video info, subtitles): part of the HTTP
// stand-in in StubServer. Courses, classes, videos, coursewares and the first comments come from
// data/course/*.json; what the app writes (comments, likes, replies, reports, records, feedback)
// is kept in the state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import server.StubServer.Reply;
import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class Courses {
    /** Comments per page of the chapter discussion. */
    static final int PAGE_SIZE = 10;
    /** Bytes of filler after the header line of a stand-in media file. */
    private static final int MEDIA_FILLER = 48 * 1024;

    private final StubServer server;
    private int nextId;

    Courses(StubServer server) {
        this.server = server;
        server.onReset(this::reset);
    }

    private void reset() {
        nextId = 1;
        JsonObject feeds = new JsonObject();
        try {
            for (Map.Entry<String, JsonElement> e : server.data("course/comments.json").getAsJsonObject().entrySet()) {
                JsonObject feed = e.getValue().getAsJsonObject().deepCopy();
                for (JsonElement c : feed.getAsJsonArray("comments")) {
                    c.getAsJsonObject().addProperty("feed_id", feedIdOf(e.getKey()));
                    c.getAsJsonObject().add("liked_by", new JsonArray());
                    for (JsonElement reply : c.getAsJsonObject().getAsJsonArray("replys")) {
                        reply.getAsJsonObject().addProperty("feed_id", feedIdOf(e.getKey()));
                        reply.getAsJsonObject().add("liked_by", new JsonArray());
                    }
                }
                feeds.add(feedIdOf(e.getKey()), feed);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.state.add("courseFeeds", feeds);                 // feedId -> {isComment, comments[]}
        server.state.add("commentReports", new JsonArray());   // {commentId, feedId, reason, username}
        server.state.add("learnRecords", new JsonArray());     // {username, productType, time}
        server.state.add("studyRecords", new JsonArray());     // one watched stretch of a chapter
        server.state.add("videoFeedback", new JsonArray());    // the problems reported on videos
        server.state.add("ownedCourses", new JsonObject());    // username -> [priceId] bought or claimed
        server.state.add("skillTests", new JsonObject());      // username|productType -> {answers[], marking_status}
        server.state.add("uploadedVideos", new JsonObject());  // CC video id -> {title, duration, image, uid, size}
    }

    private static String feedIdOf(String chapterId) {
        return "feed-" + chapterId;
    }

    /** The user of the request's token header, or "" when there is none. */
    private String userOf(Request r) {
        JsonObject tokens = server.state.getAsJsonObject("tokens");
        JsonElement user = tokens == null ? null : tokens.get(r.header("token"));
        return user == null ? "" : user.getAsString();
    }

    // ---- course detail, class, skill exam ----

    /** course/v5.3.0/courseDetail.do: productType, priceId; the course's groups of classes. */
    Object courseDetail(Request r) throws Exception {
        if (r.param("productType").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonElement price = server.data("course/prices.json").getAsJsonObject().get(r.param("priceId"));
        if (price == null) {
            return fail(404, "课程不存在");
        }
        return ok(price);
    }

    /**
     * ht.coursehost.example/contract/getContractPdf.do: priceId, username; {success, message, code,
     * data}: the path of the course's agreement PDF on that host, or success false where it has none.
     */
    Object contract(Request r) throws Exception {
        JsonElement price = server.data("course/prices.json").getAsJsonObject().get(r.param("priceId"));
        JsonElement path = price == null ? null : price.getAsJsonObject().get("contract");
        JsonObject answer = new JsonObject();
        answer.addProperty("success", path != null);
        answer.addProperty("message", "");
        answer.addProperty("code", path != null ? 0 : 1);
        answer.addProperty("data", path != null ? path.getAsString() : "");
        return answer;
    }

    /**
     * course/v5.3.0/videoClass.do: username, productType, classId, isOpen, chapterId; {code, msg, class}.
     * A public (open) class needs no login; an ended class (status false) answers 8945.
     */
    Object videoClass(Request r) throws Exception {
        JsonObject answer = new JsonObject();
        JsonElement cls = server.data("course/classes.json").getAsJsonObject().get(r.param("classId"));
        if (cls == null) {
            answer.addProperty("code", 404);
            answer.addProperty("msg", "班级不存在");
        } else if (r.param("username").isEmpty() && !cls.getAsJsonObject().has("open")) {
            answer.addProperty("code", 401);
            answer.addProperty("msg", "请先登录");
        } else if (!cls.getAsJsonObject().get("status").getAsBoolean()) {
            answer.addProperty("code", 8945);
            answer.addProperty("msg", "课程已过期");
            answer.add("class", cls);
        } else {
            answer.addProperty("code", 200);
            answer.addProperty("msg", "成功");
            answer.add("class", cls);
        }
        return answer;
    }

    /**
     * course/v5.3.0/openClass.do: productType; the product's public classes with their chapters
     * ({"code":"200","class":[..]}), an empty list for a product without any; a product not in the
     * data gets the public classes of all products ("*").
     */
    Object openClasses(Request r) throws Exception {
        JsonObject byProduct = server.data("course/open_classes.json").getAsJsonObject();
        JsonElement ids = byProduct.has(r.param("productType")) ? byProduct.get(r.param("productType")) : byProduct.get("*");
        JsonObject classes = server.data("course/classes.json").getAsJsonObject();
        JsonArray list = new JsonArray();
        if (ids != null) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject cls = classes.getAsJsonObject(id.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("classId", Integer.parseInt(cls.get("classId").getAsString()));
                item.addProperty("className", cls.get("className").getAsString());
                item.addProperty("status", cls.get("status").getAsBoolean());
                JsonArray chapters = new JsonArray();
                for (JsonElement c : cls.getAsJsonArray("chapters")) {
                    JsonObject chapter = new JsonObject();
                    chapter.addProperty("chapterId", Integer.parseInt(c.getAsJsonObject().get("chapterId").getAsString()));
                    chapter.addProperty("title", c.getAsJsonObject().get("title").getAsString());
                    chapter.add("videos", c.getAsJsonObject().get("videos"));
                    chapters.add(chapter);
                }
                item.add("chapters", chapters);
                list.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.add("class", list);
        return answer;
    }

    /** practicalSkills/getAuthority.do: username, productType; {code, authority}, 0 = open. */
    Object skillExam(Request r) throws Exception {
        JsonObject answer = new JsonObject();
        if (r.param("username").isEmpty()) {
            answer.addProperty("code", 401);
            answer.addProperty("authority", 1);
            return answer;
        }
        JsonElement authority = server.data("course/skill_exam.json").getAsJsonObject()
                .getAsJsonObject("authority").get(r.param("productType"));
        answer.addProperty("code", 200);
        answer.addProperty("authority", authority == null ? 1 : authority.getAsInt());
        return answer;
    }

    private JsonObject skillTestOf(String productType) throws Exception {
        JsonElement tests = server.data("course/skill_exam.json").getAsJsonObject().get("tests");
        JsonElement test = tests == null ? null : tests.getAsJsonObject().get(productType);
        return test == null ? null : test.getAsJsonObject();
    }

    /**
     * practicalSkills/getPracticalSkillsTestList.do: username, productType; the product's three
     * questions with the user's state: test_status 0 open, 1 handed in; marking_status "0" being
     * marked, "1" marked (then scores and comments). code is a string here: "401" without a user,
     * "201" when the product has no skill exam.
     */
    Object skillTestList(Request r) throws Exception {
        JsonObject answer = new JsonObject();
        if (r.param("username").isEmpty()) {
            answer.addProperty("code", "401");
            return answer;
        }
        JsonObject test = skillTestOf(r.param("productType"));
        if (test == null) {
            answer.addProperty("code", "201");
            answer.addProperty("msg", "暂无技能考试");
            return answer;
        }
        JsonObject submitted = server.state.getAsJsonObject("skillTests")
                .getAsJsonObject(r.param("username") + "|" + r.param("productType"));
        boolean marked = submitted != null && "1".equals(submitted.get("marking_status").getAsString());
        JsonObject marking = server.data("course/skill_exam.json").getAsJsonObject().getAsJsonObject("marked");
        JsonArray list = new JsonArray();
        float total = 0;
        int i = 0;
        for (JsonElement q : test.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            question.addProperty("test_id", test.get("test_id").getAsInt());
            String ccid = "";
            if (submitted != null) {
                for (JsonElement a : submitted.getAsJsonArray("answers")) {
                    JsonObject answered = a.getAsJsonObject();
                    if (answered.has("subject_id") && answered.get("subject_id").getAsInt() == question.get("subject_id").getAsInt()
                            && answered.has("ccid") && !answered.get("ccid").isJsonNull()) {
                        ccid = answered.get("ccid").getAsString();
                    }
                }
            }
            question.addProperty("ccid", ccid);
            float score = 0;
            if (marked) {
                score = ccid.isEmpty() ? 0 : marking.getAsJsonArray("scores").get(i).getAsFloat();
                question.addProperty("comment", marking.getAsJsonArray("question_comments").get(i).getAsString());
                int d = 0;
                for (JsonElement detail : question.getAsJsonArray("details")) {
                    JsonObject point = detail.getAsJsonObject();
                    float full = point.get("score").getAsFloat();
                    point.addProperty("score", ccid.isEmpty() ? 0 : Math.max(0, full - (d == 0 ? question.get("full_mark").getAsFloat() - score : 0)));
                    point.addProperty("comment", d == 1 ? marking.get("detail_comment").getAsString() : "");
                    d++;
                }
            } else {
                question.addProperty("comment", "");
            }
            question.addProperty("score", score);
            total += score;
            list.add(question);
            i++;
        }
        answer.addProperty("code", "200");
        answer.addProperty("test_status", submitted == null ? 0 : 1);
        answer.addProperty("marking_status", submitted == null ? "" : submitted.get("marking_status").getAsString());
        answer.addProperty("comment", marked ? marking.get("comment").getAsString() : "");
        answer.addProperty("score", total);
        answer.add("list", list);
        return answer;
    }

    /**
     * practicalSkills/addPracticalSkillsTest.do: username, productType, topicVideoListStr (the JSON
     * list of {stem, subject_id, full_mark, demo_id, ccid}); hands the test in once.
     */
    Object addSkillTest(Request r) throws Exception {
        if (r.param("username").isEmpty()) {
            return fail(401, "请先登录");
        }
        if (skillTestOf(r.param("productType")) == null) {
            return fail(201, "暂无技能考试");
        }
        String key = r.param("username") + "|" + r.param("productType");
        JsonObject tests = server.state.getAsJsonObject("skillTests");
        if (tests.has(key)) {
            return fail(300, "您已交卷");
        }
        JsonArray answers;
        try {
            answers = com.google.gson.JsonParser.parseString(r.param("topicVideoListStr")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(598, "提交的参数为空或非法");
        }
        boolean any = false;
        for (JsonElement a : answers) {
            JsonElement ccid = a.getAsJsonObject().get("ccid");
            any |= ccid != null && !ccid.isJsonNull() && !ccid.getAsString().isEmpty();
        }
        if (!any) {
            return fail(598, "没有上传视频");
        }
        JsonObject submitted = new JsonObject();
        submitted.add("answers", answers);
        submitted.addProperty("marking_status", "0");
        submitted.addProperty("time", System.currentTimeMillis());
        tests.add(key, submitted);
        return ok(null);
    }

    /** __stub/skill/marked: username, productType; the teacher finished marking the handed-in test. */
    Object markSkillTest(Request r) {
        JsonObject submitted = server.state.getAsJsonObject("skillTests")
                .getAsJsonObject(r.param("username") + "|" + r.param("productType"));
        if (submitted == null) {
            return fail(404, "未交卷");
        }
        submitted.addProperty("marking_status", "1");
        return ok(null);
    }

    /** course/v5.3.0/learnRecord.do: username, productType. */
    Object learnRecord(Request r) {
        if (r.param("username").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject record = new JsonObject();
        record.addProperty("username", r.param("username"));
        record.addProperty("productType", r.param("productType"));
        record.addProperty("time", System.currentTimeMillis());
        server.state.getAsJsonArray("learnRecords").add(record);
        return ok(null);
    }

    /** course/v5.6.0/saveStudyRecord.do: classId, className, chapterId, title, type, startTime, endTime, duration. */
    Object studyRecord(Request r) {
        if (r.param("chapterId").isEmpty() || !r.param("duration").matches("\\d+")) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject record = new JsonObject();
        for (String f : new String[]{"classId", "className", "chapterId", "title", "type", "startTime", "endTime", "duration"}) {
            record.addProperty(f, r.param(f));
        }
        server.state.getAsJsonArray("studyRecords").add(record);
        return ok(null);
    }

    /** course/v5.3.0/videoFeedback.do: chapterId, content, productName, className, chapterName, videoId, videoTitle. */
    Object videoFeedback(Request r) {
        if (r.param("videoId").isEmpty() || r.param("content").trim().length() < 3) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject feedback = new JsonObject();
        for (String f : new String[]{"chapterId", "content", "productName", "className", "chapterName", "videoId", "videoTitle"}) {
            feedback.addProperty(f, r.param(f));
        }
        server.state.getAsJsonArray("videoFeedback").add(feedback);
        return ok(null);
    }

    /** course/v5.6.0/getCoursewareList.do: chapterId; the chapter's coursewares (none: empty). */
    Object coursewares(Request r) throws Exception {
        JsonElement list = server.data("course/coursewares.json").getAsJsonObject().get(r.param("chapterId"));
        return ok(list == null ? new JsonArray() : list);
    }

    // ---- course sales page and free courses ----

    private boolean owns(String user, String priceId) throws Exception {
        return ownedBy(server, user).contains(priceId);
    }

    /**
     * The price ids of the user's courses: those in study (the learning tab's seeded list), claimed,
     * or of a paid course order (the order stand-in keeps the orders).
     */
    static java.util.Set<String> ownedBy(StubServer server, String user) throws Exception {
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        JsonObject seeded = server.state.getAsJsonObject("homeMyCourses").getAsJsonObject(user);
        if (seeded != null) {
            for (JsonElement e : seeded.getAsJsonArray("isPayList")) {
                ids.add(e.getAsJsonObject().get("price_id").getAsString());
            }
        }
        JsonArray claimed = server.state.getAsJsonObject("ownedCourses").getAsJsonArray(user);
        if (claimed != null) {
            for (JsonElement id : claimed) {
                ids.add(id.getAsString());
            }
        }
        JsonObject goods = server.data("orders/goods.json").getAsJsonObject();
        for (JsonObject o : Orders.paidBy(server, user)) {
            JsonObject item = goods.getAsJsonObject(o.get("priceId").getAsString());
            if (item != null && item.get("orderType").getAsString().equals("courseOrder")) {
                ids.add(o.get("priceId").getAsString());
            }
        }
        return ids;
    }

    /**
     * xtk/course/v4.6.0/shoppingGuide.do: productId, username; the sales page of a course (no
     * envelope, code inside), with goumaiV2 / studentStatus telling whether the user has it.
     */
    Object shoppingGuide(Request r) throws Exception {
        JsonElement guide = server.data("course/guides.json").getAsJsonObject().get(r.param("productId"));
        JsonObject answer;
        if (guide == null) {
            answer = new JsonObject();
            answer.addProperty("code", 404);
            answer.addProperty("msg", "课程不存在");
            return answer;
        }
        answer = guide.getAsJsonObject().deepCopy();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "成功");
        boolean owned = owns(r.param("username"), r.param("productId"));
        answer.getAsJsonObject("detail").addProperty("goumaiV2", owned);
        answer.getAsJsonObject("detail").addProperty("studentStatus", owned ? 1 : 0);
        answer.remove("free");
        return answer;
    }

    /**
     * select/v2/v4.6.0/freeReceive.do: productType, courseType, priceId; the token's user claims a
     * free course: 319 when it is claimed already, 320 when the course is not free.
     */
    Object freeReceive(Request r) throws Exception {
        String user = userOf(r);
        if (user.isEmpty()) {
            return fail(401, "请先登录");
        }
        String priceId = r.param("priceId");
        JsonElement guide = server.data("course/guides.json").getAsJsonObject().get(priceId);
        if (guide == null || !guide.getAsJsonObject().has("free")) {
            return fail(320, "该课程不是免费课程");
        }
        if (owns(user, priceId)) {
            return fail(319, "您已领取过该课程");
        }
        JsonObject owned = server.state.getAsJsonObject("ownedCourses");
        if (!owned.has(user)) {
            owned.add(user, new JsonArray());
        }
        owned.getAsJsonArray(user).add(priceId);
        return ok(null);
    }

    // ---- chapter discussion ----

    private JsonObject feed(String feedId) {
        JsonObject feeds = server.state.getAsJsonObject("courseFeeds");
        if (!feeds.has(feedId)) {
            JsonObject feed = new JsonObject();
            feed.addProperty("isComment", true);
            feed.add("comments", new JsonArray());
            feeds.add(feedId, feed);
        }
        return feeds.getAsJsonObject(feedId);
    }

    /** feed/chapter/{chapterId}.do: the discussion's feedId of a chapter. */
    Object feedId(Request r) {
        JsonObject answer = new JsonObject();
        answer.addProperty("feedId", feedIdOf(r.wildcard(0)));
        answer.addProperty("over", false);
        return answer;
    }

    /** comment/video/v5.8.0/count.do: feedId. */
    Object commentCount(Request r) {
        JsonObject count = new JsonObject();
        count.addProperty("feedId", r.param("feedId"));
        count.addProperty("count", feed(r.param("feedId")).getAsJsonArray("comments").size());
        return ok(count);
    }

    /** comment/video/v5.8.0/list.do: feedId, pageNum (from 1); newest first, PAGE_SIZE a page. */
    Object commentList(Request r) {
        JsonObject feed = feed(r.param("feedId"));
        JsonArray all = feed.getAsJsonArray("comments");
        int page = r.param("pageNum").matches("\\d+") ? Integer.parseInt(r.param("pageNum")) : 1;
        String user = userOf(r);
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * PAGE_SIZE, n = 0; i >= 0 && n < PAGE_SIZE; i--, n++) {
            list.add(view(all.get(i).getAsJsonObject(), user, true));
        }
        JsonObject data = new JsonObject();
        data.addProperty("isComment", feed.get("isComment").getAsBoolean());
        data.add("list", list);
        return ok(data);
    }

    /** A comment or reply as the app reads it: is_like for this user, replies and their count. */
    private JsonObject view(JsonObject stored, String user, boolean withReplies) {
        JsonObject c = new JsonObject();
        for (String f : new String[]{"id", "content", "creator_id", "create_time", "like_count", "user_img", "feed_id"}) {
            if (stored.has(f)) {
                c.add(f, stored.get(f));
            }
        }
        boolean liked = false;
        for (JsonElement u : stored.getAsJsonArray("liked_by")) {
            liked |= u.getAsString().equals(user);
        }
        c.addProperty("is_like", liked ? 1 : 0);
        if (withReplies) {
            JsonArray replies = new JsonArray();
            for (JsonElement reply : stored.getAsJsonArray("replys")) {
                replies.add(view(reply.getAsJsonObject(), user, false));
            }
            c.add("replys", replies);
            c.addProperty("count", replies.size());
        }
        return c;
    }

    /** The stored comment or reply with this id, or null. */
    private JsonObject find(String id) {
        for (Map.Entry<String, JsonElement> f : server.state.getAsJsonObject("courseFeeds").entrySet()) {
            for (JsonElement c : f.getValue().getAsJsonObject().getAsJsonArray("comments")) {
                JsonObject comment = c.getAsJsonObject();
                if (comment.get("id").getAsString().equals(id)) {
                    return comment;
                }
                for (JsonElement reply : comment.getAsJsonArray("replys")) {
                    if (reply.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return reply.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject newComment(String prefix, String user, String text, String feedId) {
        JsonObject c = new JsonObject();
        c.addProperty("id", prefix + (nextId++));
        c.addProperty("content", text);
        c.addProperty("creator_id", user);
        c.addProperty("create_time", System.currentTimeMillis());
        c.addProperty("like_count", 0);
        c.addProperty("user_img", "");
        c.addProperty("feed_id", feedId);
        c.add("liked_by", new JsonArray());
        return c;
    }

    /** comment/video/v4.7.0/add.do: feedId, text, productType; code 321 when the discussion is closed. */
    Object addComment(Request r) {
        String user = userOf(r);
        if (user.isEmpty()) {
            return fail(401, "请先登录");
        }
        String text = r.param("text").trim();
        if (text.isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject feed = feed(r.param("feedId"));
        if (!feed.get("isComment").getAsBoolean()) {
            return fail(321, "该课节的评论区已关闭");
        }
        JsonObject comment = newComment("c-", user, text, r.param("feedId"));
        comment.add("replys", new JsonArray());
        feed.getAsJsonArray("comments").add(comment);
        return ok(null);
    }

    /** comment/video/v4.7.0/replyList.do: replyCommentId; its replies, oldest first. */
    Object replyList(Request r) {
        JsonObject comment = find(r.param("replyCommentId"));
        if (comment == null || !comment.has("replys")) {
            return fail(404, "评论不存在");
        }
        String user = userOf(r);
        JsonArray list = new JsonArray();
        for (JsonElement reply : comment.getAsJsonArray("replys")) {
            list.add(view(reply.getAsJsonObject(), user, false));
        }
        return ok(list);
    }

    /** comment/video/v4.7.0/replyAdd.do: replyId (the comment), text, feedId. */
    Object addReply(Request r) {
        String user = userOf(r);
        if (user.isEmpty()) {
            return fail(401, "请先登录");
        }
        JsonObject comment = find(r.param("replyId"));
        if (comment == null || !comment.has("replys")) {
            return fail(404, "评论不存在");
        }
        if (r.param("text").trim().isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        comment.getAsJsonArray("replys").add(newComment("r-", user, r.param("text").trim(), comment.get("feed_id").getAsString()));
        return ok(null);
    }

    /** comment/video/v4.7.0/deleteMySelfComment.do: commentId; only its author may delete it. */
    Object deleteComment(Request r) {
        String user = userOf(r);
        String id = r.param("commentId");
        for (Map.Entry<String, JsonElement> f : server.state.getAsJsonObject("courseFeeds").entrySet()) {
            JsonArray comments = f.getValue().getAsJsonObject().getAsJsonArray("comments");
            for (int i = 0; i < comments.size(); i++) {
                JsonObject comment = comments.get(i).getAsJsonObject();
                if (comment.get("id").getAsString().equals(id)) {
                    if (!comment.get("creator_id").getAsString().equals(user)) {
                        return fail(403, "只能删除自己的评论");
                    }
                    comments.remove(i);
                    return ok(null);
                }
                JsonArray replies = comment.getAsJsonArray("replys");
                for (int j = 0; j < replies.size(); j++) {
                    JsonObject reply = replies.get(j).getAsJsonObject();
                    if (reply.get("id").getAsString().equals(id)) {
                        if (!reply.get("creator_id").getAsString().equals(user)) {
                            return fail(403, "只能删除自己的回复");
                        }
                        replies.remove(j);
                        return ok(null);
                    }
                }
            }
        }
        return fail(404, "评论不存在");
    }

    /** comment/video/v4.7.0/islike.do: commentId, isLike (1 like, 0 undo). */
    Object like(Request r) {
        String user = userOf(r);
        if (user.isEmpty()) {
            return fail(401, "请先登录");
        }
        JsonObject comment = find(r.param("commentId"));
        if (comment == null) {
            return fail(404, "评论不存在");
        }
        JsonArray likedBy = comment.getAsJsonArray("liked_by");
        boolean liked = false;
        for (JsonElement u : likedBy) {
            liked |= u.getAsString().equals(user);
        }
        boolean want = "1".equals(r.param("isLike"));
        if (want == liked) {
            return fail(599, want ? "已经点过赞了" : "还没有点赞");
        }
        if (want) {
            likedBy.add(user);
        } else {
            for (int i = 0; i < likedBy.size(); i++) {
                if (likedBy.get(i).getAsString().equals(user)) {
                    likedBy.remove(i);
                    break;
                }
            }
        }
        comment.addProperty("like_count", comment.get("like_count").getAsInt() + (want ? 1 : -1));
        return ok(null);
    }

    /** comment/video/v4.7.0/report.do: commentId, feedId, reason. */
    Object report(Request r) {
        if (find(r.param("commentId")) == null || r.param("reason").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject report = new JsonObject();
        report.addProperty("commentId", r.param("commentId"));
        report.addProperty("feedId", r.param("feedId"));
        report.addProperty("reason", r.param("reason"));
        report.addProperty("username", userOf(r));
        server.state.getAsJsonArray("commentReports").add(report);
        return ok(null);
    }

    // ---- the CC VOD service (player, downloader, video info) ----

    private JsonObject video(String videoId) throws Exception {
        JsonElement v = server.data("course/videos.json").getAsJsonObject().get(videoId);
        if (v == null) {
            v = server.state.getAsJsonObject("uploadedVideos").get(videoId);
        }
        return v == null ? null : v.getAsJsonObject();
    }

    /**
     * servlet/app/upload (CC upload): uid, categoryid, title, description, filename, the file in the
     * body; {code, data:{videoId}}. The video then plays like the others: its duration is the one in
     * the stand-in media header line, else a minute.
     */
    Object upload(Request r) {
        if (r.param("uid").isEmpty()) {
            return fail(403, "账号信息为空");
        }
        if (r.body == null || r.body.isEmpty()) {
            return fail(400, "文件为空");
        }
        long duration = 60000;
        // The duration comes only from this text header at the start of the body, or else stays at
        // 60000 ms. The CC service instead takes a video's duration from the uploaded media
        // itself.
        if (r.body.startsWith("CCVIDEO duration=")) {
            String head = r.body.substring("CCVIDEO duration=".length()).split("\n", 2)[0].trim();
            try {
                duration = Long.parseLong(head);
            } catch (NumberFormatException ignored) {
                // not a stand-in header: the default
            }
        }
        String videoId = "cc-up-" + (nextId++);
        JsonObject video = new JsonObject();
        video.addProperty("title", r.param("title"));
        video.addProperty("description", r.param("description"));
        video.addProperty("duration", duration);
        video.addProperty("image", "");
        video.addProperty("uid", r.param("uid"));
        video.addProperty("filename", r.param("filename"));
        video.addProperty("size", r.body.length());
        server.state.getAsJsonObject("uploadedVideos").add(videoId, video);
        JsonObject data = new JsonObject();
        data.addProperty("videoId", videoId);
        return ok(data);
    }

    /** servlet/app/playinfo (CC): vid, uid, definition; {code, data:{duration, url}}. */
    Object playInfo(Request r) throws Exception {
        if (r.param("uid").isEmpty()) {
            return fail(403, "账号信息为空");
        }
        JsonObject video = video(r.param("vid"));
        if (video == null) {
            return fail(404, "视频不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("duration", video.get("duration").getAsLong());
        info.addProperty("url", "http://vod.coursecdn.example/video/" + r.param("vid") + ".mp4");
        info.addProperty("definition", r.param("definition"));
        return ok(info);
    }

    /** video/{videoId}.mp4 (CC media): the stand-in media file, its header line then filler. */
    Object media(Request r) throws Exception {
        JsonObject video = video(r.wildcard(0));
        if (video == null) {
            return new Reply(fail(404, "视频不存在")).status(404);
        }
        // The body is plain text, one header line and then the same fixed row repeated until it
        // reaches at least 48 KiB, yet it is labelled video/mp4. The CC service sends real encoded
        // video here, which a player can decode; a player cannot decode this body.
        StringBuilder body = new StringBuilder("CCVIDEO duration=" + video.get("duration").getAsLong() + "\n");
        while (body.length() < MEDIA_FILLER) {
            body.append("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcde\n");
        }
        return new Reply(body.toString()).header("Content-Type", "video/mp4");
    }

    /** api/video/v6 (CC video info): videoid, userid; {"video":{id, title, duration, image}}. */
    Object videoInfo(Request r) throws Exception {
        JsonObject video = video(r.param("videoid"));
        if (video == null || r.param("userid").isEmpty()) {
            return new Reply(fail(404, "视频不存在")).status(404);
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", r.param("videoid"));
        v.addProperty("title", video.get("title").getAsString());
        v.addProperty("duration", video.get("duration").getAsLong() / 1000);
        v.addProperty("image", video.get("image").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("video", v);
        return answer;
    }

    /** srt/{videoId}.srt: the video's subtitles. */
    Object subtitles(Request r) throws Exception {
        JsonObject video = video(r.wildcard(0));
        if (video == null || !video.has("srt")) {
            return new Reply("").status(404);
        }
        return new Reply(video.get("srt").getAsString()).header("Content-Type", "text/plain; charset=utf-8");
    }
}
