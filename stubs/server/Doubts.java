// Stand-in for the app's Q&A board endpoints (doubt/*.do: the board's pages and search, my
// questions and favourites, collect/uncollect, ask, follow up, delete, picture upload) and the
// chapter list the board filters by: part of the HTTP stand-in in StubServer. Questions,
// favourites and chapters start from data/answer/*.json; what the app writes (questions,
// follow-ups, favourites, pictures, read counts) is kept in the state ("doubts") until the reset.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import server.StubServer.Request;

import static server.StubServer.fail;

final class Doubts {
    /** Questions per page of doubt/page.do. */
    static final int PAGE_SIZE = 10;

    private final StubServer server;

    Doubts(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            try {
                // {"questions":[..], "favorites":{user:[id..]}, "uploads":[..], "nextId":n}
                JsonObject doubts = server.data("answer/doubts.json").getAsJsonObject().deepCopy();
                doubts.add("uploads", new JsonArray());
                server.state.add("doubts", doubts);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private JsonObject book() {
        return server.state.getAsJsonObject("doubts");
    }

    private JsonArray questions() {
        return book().getAsJsonArray("questions");
    }

    private int nextId() {
        int n = book().get("nextId").getAsInt();
        book().addProperty("nextId", n + 1);
        return n;
    }

    private boolean knownUser(String username) {
        JsonObject users = server.state.getAsJsonObject("users");
        return users != null && users.has(username);
    }

    private JsonObject question(int id) {
        for (JsonElement e : questions()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int intParam(Request r, String name) {
        return r.param(name).matches("-?\\d+") ? Integer.parseInt(r.param(name)) : -1;
    }

    private static JsonObject code(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    private JsonArray favorites(String username) {
        JsonObject all = book().getAsJsonObject("favorites");
        if (!all.has(username)) {
            all.add(username, new JsonArray());
        }
        return all.getAsJsonArray(username);
    }

    private static String text(JsonObject q, String field) {
        return q.has(field) && !q.get(field).isJsonNull() ? q.get(field).getAsString() : "";
    }

    /** Newest first. */
    private List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : questions()) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> Long.compare(b.get("insertTime").getAsLong(), a.get("insertTime").getAsLong()));
        return list;
    }

    /**
     * doubt/page.do (form): productType, pageNum (none: the first page), question (a word of the
     * text), ids (one question; reading it counts a click), charpterid, charpteridTwo,
     * questionAuthor, essence ("1": featured only). {"num": all matches, "res": the page}.
     */
    Object page(Request r) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject q : newestFirst()) {
            if (!text(q, "productType").equals(r.param("productType"))) {
                continue;
            }
            if (!r.param("ids").isEmpty() && !String.valueOf(q.get("id").getAsInt()).equals(r.param("ids"))) {
                continue;
            }
            if (!r.param("question").isEmpty() && !(text(q, "txtContent").contains(r.param("question"))
                    || text(q, "question").contains(r.param("question")))) {
                continue;
            }
            if (!r.param("charpterid").isEmpty() && !text(q, "charpterid").equals(r.param("charpterid"))) {
                continue;
            }
            if (!r.param("charpteridTwo").isEmpty() && !text(q, "charpteridTwo").equals(r.param("charpteridTwo"))) {
                continue;
            }
            if (!r.param("questionAuthor").isEmpty() && !text(q, "questionAuthor").equals(r.param("questionAuthor"))) {
                continue;
            }
            if (r.param("essence").equals("1") && !(q.has("essence") && q.get("essence").getAsInt() == 1)) {
                continue;
            }
            matches.add(q);
        }
        if (!r.param("ids").isEmpty()) {
            for (JsonObject q : matches) {
                q.addProperty("clickNum", q.get("clickNum").getAsInt() + 1);
            }
        }
        int page = Math.max(1, intParam(r, "pageNum"));
        JsonArray res = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < matches.size() && i < page * PAGE_SIZE; i++) {
            res.add(matches.get(i).deepCopy());
        }
        JsonObject answer = code("200");
        answer.addProperty("num", matches.size());
        answer.add("res", res);
        return answer;
    }

    /** doubt/num.do (form): productType, username; {"my": their questions, "favorite": the ones they keep} (none for a guest). */
    Object mine(Request r) {
        String user = r.param("username");
        JsonArray my = new JsonArray();
        JsonArray favorite = new JsonArray();
        JsonArray favoriteIds = favorites(user);
        for (JsonObject q : newestFirst()) {
            if (!text(q, "productType").equals(r.param("productType"))) {
                continue;
            }
            if (text(q, "questionAuthor").equals(user)) {
                my.add(q.deepCopy());
            }
            if (favoriteIds.contains(q.get("id"))) {
                favorite.add(q.deepCopy());
            }
        }
        JsonObject answer = code("200");
        answer.add("my", my);
        answer.add("favorite", favorite);
        return answer;
    }

    /** doubt/getFavorite.do (form): username, productType; {"res": [question id..]}. */
    Object favoriteIds(Request r) {
        JsonObject answer = code("200");
        answer.add("res", favorites(r.param("username")).deepCopy());
        return answer;
    }

    /** doubt/insertFavorite.do (form): username, productType, id. */
    Object addFavorite(Request r) {
        if (!knownUser(r.param("username"))) {
            return code("306");
        }
        JsonObject q = question(intParam(r, "id"));
        if (q == null) {
            return code("404");
        }
        JsonArray favorites = favorites(r.param("username"));
        if (!favorites.contains(q.get("id"))) {
            favorites.add(q.get("id"));
        }
        return code("200");
    }

    /** doubt/delFavorite.do (form): username, productType, id. */
    Object removeFavorite(Request r) {
        JsonArray favorites = favorites(r.param("username"));
        boolean removed = favorites.remove(new JsonPrimitive(intParam(r, "id")));
        return code(removed ? "200" : "404");
    }

    /** doubt/delDoubtQuestion.do (form): username, id; only the author's own question goes. */
    Object deleteQuestion(Request r) {
        JsonObject q = question(intParam(r, "id"));
        if (q == null || !text(q, "questionAuthor").equals(r.param("username"))) {
            return code("404");
        }
        questions().remove(q);
        for (java.util.Map.Entry<String, JsonElement> e : book().getAsJsonObject("favorites").entrySet()) {
            e.getValue().getAsJsonArray().remove(q.get("id"));
        }
        return code("200");
    }

    /**
     * doubt/addDoubtQuestion.do (form): question, txt (html), txtContent (text), productType,
     * charpterid, charpteridTwo, questionAuthor.
     */
    Object ask(Request r) {
        if (!knownUser(r.param("questionAuthor"))) {
            return code("306");
        }
        if (r.param("txtContent").trim().isEmpty() || r.param("productType").isEmpty()
                || r.param("charpterid").isEmpty()) {
            return code("598");
        }
        JsonObject q = new JsonObject();
        q.addProperty("id", nextId());
        q.addProperty("question", r.param("question").isEmpty() ? r.param("txtContent") : r.param("question"));
        q.addProperty("txt", r.param("txt"));
        q.addProperty("txtContent", r.param("txtContent"));
        q.addProperty("productType", r.param("productType"));
        q.addProperty("charpterid", r.param("charpterid"));
        q.addProperty("charpteridTwo", r.param("charpteridTwo"));
        q.addProperty("questionAuthor", r.param("questionAuthor"));
        q.addProperty("insertTime", System.currentTimeMillis());
        q.addProperty("clickNum", 0);
        q.addProperty("essence", 0);
        q.addProperty("answerStatus", "0");
        q.add("exchanges", new JsonArray());
        questions().add(q);
        return code("200");
    }

    /** doubt/addDoubtExchange.do (form): txt (html), txtContent, doubtqId, username; a follow-up of the author. */
    Object followUp(Request r) {
        JsonObject q = question(intParam(r, "doubtqId"));
        if (q == null) {
            return code("404");
        }
        if (!text(q, "questionAuthor").equals(r.param("username"))) {
            return code("306");
        }
        if (r.param("txtContent").trim().isEmpty()) {
            return code("598");
        }
        JsonObject exchange = new JsonObject();
        exchange.addProperty("id", nextId());
        exchange.addProperty("doubtqId", q.get("id").getAsInt());
        exchange.addProperty("insertTime", System.currentTimeMillis());
        exchange.addProperty("isAnswer", 0);
        exchange.addProperty("isQuestion", 1);
        exchange.addProperty("txt", r.param("txt"));
        exchange.addProperty("txtContent", r.param("txtContent"));
        exchange.addProperty("username", r.param("username"));
        q.getAsJsonArray("exchanges").add(exchange);
        return code("200");
    }

    /** doubt/appimage.do?username=: a multipart picture; {"path": where it now lies}. */
    Object upload(Request r) {
        if (!knownUser(r.param("username"))) {
            return fail(306, "请先登录");
        }
        String type = r.header("Content-Type");
        if (!type.startsWith("multipart/form-data") || !r.body.contains("name=\"upload\"")) {
            return fail(598, "没有图片");
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(r.body);
        JsonObject upload = new JsonObject();
        upload.addProperty("username", r.param("username"));
        upload.addProperty("filename", m.find() ? m.group(1) : "");
        upload.addProperty("bytes", r.body.length());
        upload.addProperty("path", "http://www.quizapp.example/doubt/img/" + nextId() + ".jpg");
        book().getAsJsonArray("uploads").add(upload);
        JsonObject answer = code("200");
        answer.add("path", upload.get("path"));
        return answer;
    }

    /** questionBank/v5.1.0/getTopQuestionList.do: productType; the product's chapters and their units. */
    Object chapters(Request r) throws Exception {
        JsonObject all = server.data("answer/chapters.json").getAsJsonObject();
        JsonElement chapters = all.get(r.param("productType"));
        if (chapters == null) {
            return fail(404, "没有该科目的章节");
        }
        JsonObject data = new JsonObject();
        data.add("charpterList", chapters);
        data.addProperty("isVip", false);
        return StubServer.ok(data);
    }
}
