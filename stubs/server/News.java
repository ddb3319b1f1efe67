// Stand-in for the app's news endpoints (news detail, feed id, and the comments of a feed: list,
// like, add, replies): part of the HTTP stand-in in StubServer. News, feeds and comments start
// from data/news/news.json; what the app writes (comments, replies, likes, new feed ids) is kept
// in the state ("news") until the next reset. The comment API's "username" is the account's username
// (the app's UserInfo2.getUsername() hands it over).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class News {
    /** Comments per page of tiku/comment/list.do. */
    static final int PAGE_SIZE = 10;

    private final StubServer server;

    News(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            try {
                // {"news":[..], "feeds": {feedId: [comment..]}, "sensitiveWords": [..], "nextId": n}
                JsonObject news = server.data("news/news.json").getAsJsonObject().deepCopy();
                news.addProperty("nextId", 1000);
                server.state.add("news", news);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private JsonObject book() {
        return server.state.getAsJsonObject("news");
    }

    private JsonObject newsOf(String id) {
        for (JsonElement e : book().getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray feed(String feedId) {
        JsonObject feeds = book().getAsJsonObject("feeds");
        return feeds.has(feedId) ? feeds.getAsJsonArray(feedId) : null;
    }

    private String nextId(String prefix) {
        int n = book().get("nextId").getAsInt();
        book().addProperty("nextId", n + 1);
        return prefix + n;
    }

    /** The username when it names a known account (Accounts keeps them), else null. */
    private String userOf(String username) {
        JsonObject users = server.state.getAsJsonObject("users");
        return users != null && users.has(username) ? username : null;
    }

    private static JsonObject code(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    // ---- news ----

    /** news/v5.3.0/getNewsDetail.do: id; data {"infomation": {id, title, url, comments, feedId}}. */
    Object detail(Request r) {
        JsonObject news = newsOf(r.param("id"));
        if (news == null) {
            return fail(404, "资讯不存在");
        }
        JsonObject detail = new JsonObject();
        detail.add("id", news.get("id"));
        detail.add("title", news.get("title"));
        detail.add("url", news.get("url"));
        String feedId = news.has("feedId") && !news.get("feedId").isJsonNull() ? news.get("feedId").getAsString() : null;
        JsonArray comments = feedId == null ? null : feed(feedId);
        detail.addProperty("comments", comments == null ? 0 : comments.size());
        detail.addProperty("feedId", feedId);
        JsonObject data = new JsonObject();
        data.add("infomation", detail);
        return ok(data);
    }

    /** news/v5.3.0/createFeedId.do: id; a news item without a comment feed gets one (the same on later calls). */
    Object createFeedId(Request r) {
        JsonObject news = newsOf(r.param("id"));
        if (news == null) {
            return fail(404, "资讯不存在");
        }
        if (!news.has("feedId") || news.get("feedId").isJsonNull()) {
            String feedId = "feed_news_" + r.param("id");
            news.addProperty("feedId", feedId);
            book().getAsJsonObject("feeds").add(feedId, new JsonArray());
        }
        JsonObject data = new JsonObject();
        data.add("feedId", news.get("feedId"));
        return ok(data);
    }

    // ---- comments (tiku/comment/*.do) ----

    /** A comment or reply as that user sees it: is_like is theirs, likedBy stays here. */
    private static JsonObject view(JsonObject c, String user, boolean withReplies) {
        JsonObject o = c.deepCopy();
        o.remove("likedBy");
        o.addProperty("is_like", user != null && contains(c.getAsJsonArray("likedBy"), user) ? 1 : 0);
        o.addProperty("like_count", c.getAsJsonArray("likedBy").size() + c.get("like_base").getAsInt());
        o.remove("like_base");
        if (withReplies) {
            JsonArray replies = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("replys")) {
                replies.add(view(e.getAsJsonObject(), user, false));
            }
            o.add("replys", replies);
            o.addProperty("count", replies.size());
        }
        return o;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** list.do: feedId, pageNum (from 1), username; {"list": [..]}, newest first. */
    Object listComments(Request r) {
        JsonArray comments = feed(r.param("feedId"));
        if (comments == null) {
            return fail(404, "评论区不存在");
        }
        int page = r.param("pageNum").matches("\\d+") ? Integer.parseInt(r.param("pageNum")) : 1;
        String user = userOf(r.param("username"));
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1 - (page - 1) * PAGE_SIZE, n = 0; i >= 0 && n < PAGE_SIZE; i--, n++) {
            list.add(view(comments.get(i).getAsJsonObject(), user, true));
        }
        JsonObject answer = code("200");
        answer.add("list", list);
        return answer;
    }

    /** replyList.do: id (the comment), username; {"list": [..]}, oldest first. */
    Object listReplies(Request r) {
        JsonObject comment = find(r.param("id"));
        if (comment == null) {
            return fail(404, "评论不存在");
        }
        String user = userOf(r.param("username"));
        JsonArray list = new JsonArray();
        for (JsonElement e : comment.getAsJsonArray("replys")) {
            list.add(view(e.getAsJsonObject(), user, false));
        }
        JsonObject answer = code("200");
        answer.add("list", list);
        return answer;
    }

    /** islike.do: commentId (a comment or a reply), username, isLike 1|0. */
    Object like(Request r) {
        String user = userOf(r.param("username"));
        if (user == null) {
            return code("306");
        }
        JsonObject target = find(r.param("commentId"));
        if (target == null) {
            return code("404");
        }
        JsonArray likedBy = target.getAsJsonArray("likedBy");
        boolean liked = contains(likedBy, user);
        if (r.param("isLike").equals("1") && !liked) {
            likedBy.add(user);
        } else if (r.param("isLike").equals("0") && liked) {
            for (int i = 0; i < likedBy.size(); i++) {
                if (likedBy.get(i).getAsString().equals(user)) {
                    likedBy.remove(i);
                    break;
                }
            }
        }
        return code("200");
    }

    /** add.do (form): username, feedId, text, productType; {"code", "uuid"}. */
    Object addComment(Request r) {
        String user = userOf(r.param("username"));
        if (user == null) {
            return code("306");
        }
        JsonArray comments = feed(r.param("feedId"));
        if (comments == null || r.param("text").trim().isEmpty()) {
            return code("8945");
        }
        if (sensitive(r.param("text"))) {
            return code("8425");
        }
        JsonObject comment = newEntry("c", user, r.param("text"));
        comment.addProperty("feed_id", r.param("feedId"));
        comment.addProperty("productType", r.param("productType"));
        comment.add("replys", new JsonArray());
        comments.add(comment);
        JsonObject answer = code("200");
        answer.add("uuid", comment.get("id"));
        return answer;
    }

    /** replyAdd.do: replyId (the comment), feedId, text, username. */
    Object addReply(Request r) {
        String user = userOf(r.param("username"));
        if (user == null) {
            return code("306");
        }
        JsonObject comment = find(r.param("replyId"));
        if (comment == null || !comment.get("feed_id").getAsString().equals(r.param("feedId"))
                || r.param("text").trim().isEmpty()) {
            return code("8945");
        }
        if (sensitive(r.param("text"))) {
            return code("8425");
        }
        JsonObject reply = newEntry("r", user, r.param("text"));
        comment.getAsJsonArray("replys").add(reply);
        JsonObject answer = code("200");
        answer.add("uuid", reply.get("id"));
        return answer;
    }

    private JsonObject newEntry(String prefix, String user, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId(prefix));
        o.addProperty("creator_id", user);
        JsonObject account = server.state.getAsJsonObject("users").getAsJsonObject(user);
        o.add("user_img", account == null ? null : account.get("img"));
        o.addProperty("content", text);
        o.addProperty("create_time", System.currentTimeMillis());
        o.addProperty("like_base", 0);
        o.add("likedBy", new JsonArray());
        return o;
    }

    private boolean sensitive(String text) {
        for (JsonElement w : book().getAsJsonArray("sensitiveWords")) {
            if (text.contains(w.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A comment or a reply by its id, in any feed. */
    private JsonObject find(String id) {
        for (java.util.Map.Entry<String, JsonElement> feed : book().getAsJsonObject("feeds").entrySet()) {
            for (JsonElement e : feed.getValue().getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(id)) {
                    return c;
                }
                for (JsonElement re : c.getAsJsonArray("replys")) {
                    if (re.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return re.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }
}
