// Stand-in for the app's question-bank endpoints (chapter and paper lists, question cards and
// details, answers, wrong questions, collections, question statistics, practice and exam records):
// part of the HTTP stand-in in StubServer. The questions come from data/questionbank/bank.json;
// what the app writes (answers, wrong and collected questions, statistics, records) is kept per
// user and product in the state and read back by the matching queries.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class QuestionBank {
    private static final String[] OPTION_FIELDS = {"answerA", "answerB", "answerC", "answerD", "answerE"};
    private static final String[] JUDGE_OPTIONS = {"对", "错"};

    private final StubServer server;

    QuestionBank(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            server.state.add("answers", new JsonObject());    // "user/product" -> kstype -> "questionId/questionBId" -> answer
            server.state.add("wrongs", new JsonObject());     // "user/product" -> questionId -> {questionId, charpterId, time}
            server.state.add("favorites", new JsonObject());  // "user/product" -> questionId -> time
            server.state.add("questionStats", new JsonObject()); // questionId -> {dos, wrongs}
            server.state.add("practiceStats", new JsonArray());  // practice and exam records, as sent
            server.state.add("questionMaking", new JsonArray()); // time spent on questions, as sent
            server.state.add("topicComments", new JsonObject()); // feedId ("feed-" + questionId) -> comments
            server.state.add("topicVip", new JsonObject());    // "user/product" -> {start, end} (end 0: forever)
            server.state.add("usedCodes", new JsonObject());   // activation code -> user
            server.state.add("errorReports", new JsonArray()); // reports of errors in questions, as sent
            server.state.add("dailyEntries", new JsonObject()); // "user/product" -> contest paper -> entry
            server.state.add("powerUp", new JsonObject());      // "user/product" -> stage -> record
            seedVips();
        });
    }

    /** A user of users.json with vipType TOPIC has a year of VIP in its subject, up to its endTime. */
    private void seedVips() {
        try {
            for (JsonElement e : server.data("users.json").getAsJsonArray()) {
                JsonObject u = e.getAsJsonObject();
                long end = u.get("endTime").getAsLong();
                if (u.get("vipType").getAsString().equals("TOPIC") && end > 0) {
                    grant(u.get("username").getAsString() + "/" + u.get("productType").getAsString(), end - 365L * 24 * 3600 * 1000, end);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the data file ----

    private JsonObject bank() throws Exception {
        return server.data("questionbank/bank.json").getAsJsonObject();
    }

    /** Every question of the bank by id. */
    private Map<String, JsonObject> questions() throws Exception {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (JsonElement e : bank().getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            all.put(q.get("id").getAsString(), q);
        }
        return all;
    }

    /** The groups of one list: chapters, exams, papers, accurate, nomination, or series/{modelType}. */
    private JsonArray groups(String kind) throws Exception {
        if (kind.startsWith("series/")) {
            JsonElement series = bank().getAsJsonObject("series").get(kind.substring("series/".length()));
            return series == null ? null : series.getAsJsonArray();
        }
        return bank().getAsJsonArray(kind);
    }

    /** Every list of the bank, by kind. */
    private List<String> kinds() throws Exception {
        List<String> kinds = new ArrayList<>(java.util.Arrays.asList("chapters", "exams", "papers", "accurate", "nomination"));
        for (String type : bank().getAsJsonObject("series").keySet()) {
            kinds.add("series/" + type);
        }
        return kinds;
    }

    /** The chapter (or paper) with this id in any list of the bank: {id, name, questions}. */
    private JsonObject unit(String id) throws Exception {
        for (String kind : kinds()) {
            for (JsonElement group : groups(kind)) {
                for (JsonElement child : group.getAsJsonObject().getAsJsonArray("children")) {
                    if (child.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return child.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The chapter a question belongs to; 0 when no chapter lists it. */
    private String homeChapter(String questionId) throws Exception {
        for (JsonElement group : bank().getAsJsonArray("chapters")) {
            for (JsonElement child : group.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement q : child.getAsJsonObject().getAsJsonArray("questions")) {
                    if (q.getAsString().equals(questionId)) {
                        return child.getAsJsonObject().get("id").getAsString();
                    }
                }
            }
        }
        return "0";
    }

    /** The answerable parts of a question: itself, or its sub-questions (A3/A4, 配伍). */
    private static List<JsonObject> parts(JsonObject q) {
        List<JsonObject> parts = new ArrayList<>();
        if (q.has("subs")) {
            for (JsonElement s : q.getAsJsonArray("subs")) {
                parts.add(s.getAsJsonObject());
            }
        } else {
            parts.add(q);
        }
        return parts;
    }

    /** The part's sub-question id: 0 for a plain question, 1.. for the sub-questions. */
    private static String partId(JsonObject q, int index) {
        return q.has("subs") ? String.valueOf(index + 1) : "0";
    }

    /** The part's test id, unique in the bank: question id * 10 (+ sub-question number). */
    private static int testId(JsonObject q, int index) {
        return q.get("id").getAsInt() * 10 + (q.has("subs") ? index + 1 : 0);
    }

    // ---- who asks ----

    /**
     * The user of the request, named by its token header: the logged-in user of a token the
     * stand-in gave out, the token itself for one it does not know; without a token the username
     * the request names, else "guest". (The app's header interceptor sends the token only to
     * ApiUrls.trustedHosts.)
     */
    private String user(Request r) {
        String token = r.header("token");
        JsonObject tokens = server.state.getAsJsonObject("tokens");
        JsonElement byToken = tokens == null ? null : tokens.get(token);
        if (byToken != null) {
            return byToken.getAsString();
        }
        if (token.isEmpty()) {
            // Requests to the contest host carry no token, only the username; the activation host's, userName.
            String name = r.param("username").isEmpty() ? r.param("userName") : r.param("username");
            return name.isEmpty() ? "guest" : name;
        }
        return "token:" + token;
    }

    private JsonObject book(String kind, Request r) {
        JsonObject all = server.state.getAsJsonObject(kind);
        String key = user(r) + "/" + r.param("productType");
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }

    private JsonObject answers(Request r, String kstype) {
        JsonObject book = book("answers", r);
        if (!book.has(kstype)) {
            book.add(kstype, new JsonObject());
        }
        return book.getAsJsonObject(kstype);
    }

    // ---- lists of chapters and papers ----

    /**
     * questionBank/v5.1.0/getTopQuestionList.do: productType and modelType: 1 chapters, 2 mock exams,
     * 3 past papers, 4 pre-exam drill, 5 star nomination, 10/17/18/19/20 the exam series. The question
     * set is the bank product's; other products have their chapter lists (data/answer/chapters.json,
     * which the Q&A board also files its questions under) and no questions. A paper carries the user's
     * best correct count from the exam records; a list sold as a product carries its price and
     * whether the user has bought it (isvip8: a paid order of the product). A chapter given a role of "2"
     * needs sharing (charpterShare false) until the user shares it (saveUserShare.do, kept by Home).
     */
    Object topQuestionList(Request r) throws Exception {
        String modelType = r.param("modelType");
        if (!r.param("productType").equals(bank().get("product").getAsString())) {
            JsonElement chapters = server.data("answer/chapters.json").getAsJsonObject().get(r.param("productType"));
            if (chapters == null || !modelType.equals("1")) {
                return fail(404, "没有该科目的章节");
            }
            JsonObject data = new JsonObject();
            data.add("charpterList", chapters);
            data.addProperty("isVip", false);
            return ok(data);
        }
        String kind;
        switch (modelType) {
            case "1": kind = "chapters"; break;
            case "2": kind = "exams"; break;
            case "3": kind = "papers"; break;
            case "4": kind = "accurate"; break;
            case "5": kind = "nomination"; break;
            default: kind = modelType.matches("\\d+") ? "series/" + modelType : null;
        }
        JsonArray list = kind == null ? null : groups(kind);
        if (list == null) {
            return fail(598, "提交的参数为空或非法");
        }
        boolean chapters = kind.equals("chapters") || kind.equals("nomination");
        JsonArray groups = new JsonArray();
        for (JsonElement g : list) {
            JsonObject group = g.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement c : group.getAsJsonArray("children")) {
                JsonObject child = c.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("charpterId", child.get("id").getAsInt());
                item.addProperty("charpterName", child.get("name").getAsString());
                item.addProperty("childrenCount", questionCount(child));
                if (chapters) {
                    item.addProperty("freeCorrect", 0f);
                } else {
                    item.addProperty("userMaxCorrect", bestCorrect(r, child.get("id").getAsString()));
                    item.addProperty("hardness", child.has("hardness") ? child.get("hardness").getAsFloat() : 0f);
                }
                children.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("charpterId", group.get("id").getAsInt());
            item.addProperty("charpterName", group.get("name").getAsString());
            item.add("charpterChildrenList", children);
            if (chapters) {
                item.addProperty("freeCorrect", 0f);
                item.addProperty("charpterShare", !group.has("role") || Home.shared(server, r, group.get("id").getAsString()));
                item.addProperty("role", group.has("role") ? group.get("role").getAsString() : "1");
            }
            groups.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("charpterList", groups);
        if (kind.equals("chapters")) {
            data.addProperty("isVip", false);
        }
        JsonElement product = bank().getAsJsonObject("products").get(modelType);
        if (product != null) {
            JsonObject price = product.getAsJsonObject().deepCopy();
            price.addProperty("goumai", true);
            data.add("price", price);
            data.addProperty("isvip8", bought(r, price.get("id").getAsString()));
        }
        return ok(data);
    }

    /** The number of answerable parts of a chapter or paper (a group of sub-questions counts each). */
    private int questionCount(JsonObject unit) throws Exception {
        Map<String, JsonObject> questions = questions();
        int count = 0;
        for (JsonElement id : unit.getAsJsonArray("questions")) {
            JsonObject q = questions.get(id.getAsString());
            count += q == null ? 0 : parts(q).size();
        }
        return count;
    }

    /** The user's best correct count on a paper, over the exam records sent for it; 0 without one. */
    private int bestCorrect(Request r, String paperId) {
        int best = 0;
        String user = user(r);
        for (JsonElement e : server.state.getAsJsonArray("practiceStats")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("paperId").getAsString().equals(paperId) && record.get("user").getAsString().equals(user)
                    && record.get("correctNum").getAsString().matches("\\d+")) {
                best = Math.max(best, Integer.parseInt(record.get("correctNum").getAsString()));
            }
        }
        return best;
    }

    /** Whether the user has a paid order of this goods id (the order stand-in keeps the orders). */
    private boolean bought(Request r, String goodsId) {
        for (JsonObject o : Orders.paidBy(server, user(r))) {
            if (o.get("priceId").getAsString().equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    // ---- question cards and details ----

    /**
     * questionBank/v5.5.0/showQuestionDetailAbb.do: productType, makeType (the answer kind) and
     * findType 1 with charpterId (a chapter or paper), or findType 2 with questionIds. One card per
     * answerable part, with the user's answer of that kind.
     */
    Object questionCards(Request r) throws Exception {
        Map<String, JsonObject> questions = questions();
        List<String> ids = new ArrayList<>();
        String chapter = null;
        if (r.param("findType").equals("2")) {
            for (String id : r.param("questionIds").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        } else {
            JsonObject unit = unit(r.param("charpterId"));
            if (unit == null) {
                return ok(cards(new JsonArray()));
            }
            chapter = r.param("charpterId");
            for (JsonElement q : unit.getAsJsonArray("questions")) {
                ids.add(q.getAsString());
            }
        }
        JsonObject given = answers(r, r.param("makeType"));
        JsonArray cards = new JsonArray();
        for (String id : ids) {
            JsonObject q = questions.get(id);
            if (q == null) {
                continue;
            }
            List<JsonObject> parts = parts(q);
            for (int i = 0; i < parts.size(); i++) {
                JsonObject card = new JsonObject();
                card.addProperty("questionAnswer", parts.get(i).get("answer").getAsString());
                card.addProperty("questionBId", partId(q, i));
                card.addProperty("questionId", id);
                card.addProperty("questionType", q.get("type").getAsString());
                card.addProperty("charpterId", chapter != null ? chapter : homeChapter(id));
                card.addProperty("testId", testId(q, i));
                JsonElement answer = given.get(id + "/" + partId(q, i));
                card.addProperty("ansow", answer == null ? "" : answer.getAsString());
                cards.add(card);
            }
        }
        return ok(cards(cards));
    }

    private static JsonObject cards(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("quesAbbList", list);
        return data;
    }

    /** questionBank/v5.5.0/showQuestionDetail.do: productType, questionIds, makeType; the questions in full. */
    Object questionDetails(Request r) throws Exception {
        Map<String, JsonObject> questions = questions();
        JsonObject favorites = book("favorites", r);
        JsonArray list = new JsonArray();
        for (String id : r.param("questionIds").split(",")) {
            JsonObject q = questions.get(id.trim());
            if (q == null) {
                continue;
            }
            String chapter = homeChapter(id.trim());
            String product = r.param("productType");
            boolean favorite = favorites.has(id.trim());
            if (q.has("subs")) {
                JsonObject topic = topic(q, q, "0", q.get("id").getAsInt() * 10, chapter, product, favorite);
                topic.addProperty("commonTestSubject", q.get("common").getAsString());
                topic.addProperty("testSubject", "");
                topic.addProperty("questionAnswer", "");
                topic.addProperty("analysis", "");
                JsonArray subs = new JsonArray();
                List<JsonObject> parts = parts(q);
                for (int i = 0; i < parts.size(); i++) {
                    subs.add(topic(q, parts.get(i), partId(q, i), testId(q, i), chapter, product, favorite));
                }
                topic.add("questionDetailList", subs);
                list.add(topic);
            } else {
                list.add(topic(q, q, "0", testId(q, 0), chapter, product, favorite));
            }
        }
        JsonObject data = new JsonObject();
        data.add("quesDetailList", list);
        return ok(data);
    }

    /** One question (or sub-question) as the app's Topic. */
    private static JsonObject topic(JsonObject q, JsonObject part, String partId, int testId, String chapter,
                                    String product, boolean favorite) {
        String type = q.get("type").getAsString();
        JsonObject t = new JsonObject();
        JsonArray options = new JsonArray();
        if (type.equals("F")) {
            for (String o : JUDGE_OPTIONS) {
                options.add(o);
            }
        } else if (part.has("options")) {
            options = part.getAsJsonArray("options").deepCopy();
        }
        for (int i = 0; i < OPTION_FIELDS.length; i++) {
            t.addProperty(OPTION_FIELDS[i], i < options.size() ? options.get(i).getAsString() : "");
        }
        String answer = part.has("answer") ? part.get("answer").getAsString() : "";
        t.addProperty("analysis", part.has("analysis") ? part.get("analysis").getAsString() : "");
        t.addProperty("charpterId", chapter);
        t.addProperty("comments", 0);
        t.addProperty("gifUrl", "");
        t.addProperty("audioId", q.has("audioId") ? q.get("audioId").getAsString() : "");
        t.addProperty("commonTestSubject", "");
        t.addProperty("feedId", "feed-" + q.get("id").getAsString());
        t.addProperty("hasExplain", 1);
        t.addProperty("isfavorite", favorite ? "1" : "0");
        t.addProperty("noteContent", "");
        t.addProperty("preTestSubject", "");
        t.addProperty("productType", product);
        t.addProperty("questionAnswer", answer);
        t.addProperty("questionBId", partId);
        t.addProperty("questionId", q.get("id").getAsString());
        t.addProperty("questionType", type);
        t.addProperty("status", 1);
        t.addProperty("tempA", "");
        t.addProperty("tempAnswer", "");
        t.addProperty("testId", testId);
        t.addProperty("testSubject", part.has("subject") ? part.get("subject").getAsString() : "");
        t.addProperty("wrongCount", 0);
        t.add("optionsList", options);
        JsonArray right = new JsonArray();
        for (char c : answer.toCharArray()) {
            right.add(String.valueOf(c));
        }
        t.add("rightAnswerList", right);
        t.add("questionDetailList", new JsonArray());
        return t;
    }

    // ---- question statistics ----

    /** note/questions.do: ids, username, dbType; each question's difficulty, collection, note and wrong counts. */
    Object questionStatistics(Request r) throws Exception {
        Map<String, JsonObject> questions = questions();
        JsonObject stats = server.state.getAsJsonObject("questionStats");
        JsonArray list = new JsonArray();
        for (String id : r.param("ids").split(",")) {
            JsonObject q = questions.get(id.trim());
            if (q == null) {
                continue;
            }
            JsonObject s = stats.getAsJsonObject(id.trim());
            JsonObject ext = new JsonObject();
            ext.addProperty("feedId", "feed-" + id.trim());
            ext.addProperty("questionId", id.trim());
            ext.addProperty("difficulty", q.has("difficulty") ? q.get("difficulty").getAsFloat() : 0f);
            ext.addProperty("favorites", favoriteCount(id.trim()));
            ext.addProperty("notes", 0);
            ext.addProperty("wrongs", s == null ? 0 : s.get("wrongs").getAsInt());
            ext.addProperty("dos", s == null ? 0 : s.get("dos").getAsInt());
            list.add(ext);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.add("list", list);
        return answer;
    }

    private int favoriteCount(String questionId) {
        int count = 0;
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("favorites").entrySet()) {
            if (e.getValue().getAsJsonObject().has(questionId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * questionBank/v5.5.0/updateQuestionDetailStatistics.do: productType, questionId, dos (the
     * question's count of answers after this one), wrongs (its count of wrong answers after this
     * one, -1 when this answer was right and the count stays).
     */
    Object updateStatistics(Request r) {
        String id = r.param("questionId");
        if (id.isEmpty() || !r.param("dos").matches("-?\\d+") || !r.param("wrongs").matches("-?\\d+")) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject stats = server.state.getAsJsonObject("questionStats");
        JsonObject s = stats.has(id) ? stats.getAsJsonObject(id) : new JsonObject();
        if (!s.has("dos")) {
            s.addProperty("dos", 0);
            s.addProperty("wrongs", 0);
        }
        int dos = Integer.parseInt(r.param("dos"));
        int wrongs = Integer.parseInt(r.param("wrongs"));
        if (dos > 0) {
            s.addProperty("dos", dos);
        }
        if (wrongs >= 0) {
            s.addProperty("wrongs", wrongs);
        }
        stats.add(id, s);
        return ok(null);
    }

    // ---- answers ----

    /** myself/webq/synansByOne.do: productType, questionId, charpterId, ansow, kstype, testId; one answer. */
    Object saveAnswer(Request r) throws Exception {
        String id = r.param("questionId");
        JsonObject q = questions().get(id);
        if (q == null || r.param("kstype").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        String part = "0";
        List<JsonObject> parts = parts(q);
        for (int i = 0; i < parts.size(); i++) {
            if (String.valueOf(testId(q, i)).equals(r.param("testId"))) {
                part = partId(q, i);
            }
        }
        answers(r, r.param("kstype")).addProperty(id + "/" + part, r.param("ansow"));
        return ok(null);
    }

    /** myself/webq/synans.do: productType, answers (a JSON array of {questionId, questionBId, ansow, kstype, charpterId}). */
    Object saveAnswers(Request r) {
        JsonElement list = JsonParser.parseString(r.param("answers").isEmpty() ? "null" : r.param("answers"));
        if (!list.isJsonArray()) {
            return fail(598, "提交的参数为空或非法");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            String part = a.has("questionBId") && !a.get("questionBId").isJsonNull() ? a.get("questionBId").getAsString() : "0";
            answers(r, a.get("kstype").getAsString())
                    .addProperty(a.get("questionId").getAsString() + "/" + part, a.get("ansow").getAsString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("ret", "true");
        return ok(data);
    }

    /** myself/webq/resetans.do: productType, charpterId, kstype; the answers of that chapter start afresh. */
    Object resetChapterAnswers(Request r) throws Exception {
        JsonObject unit = unit(r.param("charpterId"));
        JsonObject answer = new JsonObject();
        if (unit == null) {
            answer.addProperty("code", "598");
            answer.addProperty("msg", "章节不存在");
            return answer;
        }
        JsonObject given = answers(r, r.param("kstype"));
        for (JsonElement q : unit.getAsJsonArray("questions")) {
            for (String key : new ArrayList<>(given.keySet())) {
                if (key.startsWith(q.getAsString() + "/")) {
                    given.remove(key);
                }
            }
        }
        answer.addProperty("code", "200");
        answer.addProperty("msg", "成功");
        return answer;
    }

    /** myself/webq/clearUserAnswer.do: productType, kstype; every answer of that kind starts afresh. */
    Object clearAnswers(Request r) {
        book("answers", r).add(r.param("kstype"), new JsonObject());
        return ok(null);
    }

    // ---- wrong questions and collections ----

    /** mobileUser/v2/subErrorAns.do: username, productType, qids (a JSON array of {id, state}); state 0 adds a wrong question. */
    Object submitWrongs(Request r) throws Exception {
        JsonElement list = JsonParser.parseString(r.param("qids").isEmpty() ? "null" : r.param("qids"));
        JsonObject answer = new JsonObject();
        if (!list.isJsonArray()) {
            answer.addProperty("code", 598);
            return answer;
        }
        JsonObject wrongs = book("wrongs", r);
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject w = e.getAsJsonObject();
            String id = w.get("id").getAsString();
            if (w.has("state") && w.get("state").getAsInt() != 0) {
                wrongs.remove(id);
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("questionId", id);
            item.addProperty("charpterId", homeChapter(id));
            item.addProperty("time", System.currentTimeMillis());
            wrongs.add(id, item);
        }
        answer.addProperty("code", 200);
        return answer;
    }

    /** mobileUser/v2/submitMyFavoriteOption.do: productType, username, optionInfo (question ids); answers 200. */
    Object addFavorite(Request r) {
        JsonObject favorites = book("favorites", r);
        for (String id : r.param("optionInfo").split(",")) {
            if (!id.trim().isEmpty()) {
                favorites.addProperty(id.trim(), System.currentTimeMillis());
            }
        }
        return new StubServer.Reply("200");
    }

    /** mobileUser/v2/deleteMyFavoriteOption.do: productType, username, optionInfo (question ids); answers 200. */
    Object removeFavorite(Request r) {
        JsonObject favorites = book("favorites", r);
        for (String id : r.param("optionInfo").split(",")) {
            favorites.remove(id.trim());
        }
        return new StubServer.Reply("200");
    }

    // ---- the lists of my wrong, collected and commented questions ----

    /** The names of the question types, as the lists group a chapter's questions. */
    private static final String[][] TYPE_NAMES = {{"A", "最佳选择题"}, {"B", "配伍选择题"}, {"C", "综合分析题"},
            {"D", "多项选择题"}, {"E", "简答题"}, {"F", "判断题"}};

    /**
     * The three-level list of some questions (TopicWrong / CollAndNote): the bank's groups, their
     * chapters, and in each chapter the questions by type; allCount counts the questions of each
     * group and chapter by id. Groups and chapters without any of the questions are left out.
     */
    private JsonObject questionTree(Request r, java.util.Collection<String> ids) throws Exception {
        Map<String, JsonObject> questions = questions();
        String product = r.param("productType");
        JsonObject given = answers(r, "1");
        JsonObject allCount = new JsonObject();
        JsonArray categories = new JsonArray();
        for (JsonElement g : bank().getAsJsonArray("chapters")) {
            JsonObject group = g.getAsJsonObject();
            String groupId = group.get("id").getAsString();
            JsonArray units = new JsonArray();
            int groupCount = 0;
            for (JsonElement c : group.getAsJsonArray("children")) {
                JsonObject chapter = c.getAsJsonObject();
                String chapterId = chapter.get("id").getAsString();
                JsonArray byType = new JsonArray();
                int chapterCount = 0;
                for (int t = 0; t < TYPE_NAMES.length; t++) {
                    JsonArray list = new JsonArray();
                    for (JsonElement qid : chapter.getAsJsonArray("questions")) {
                        JsonObject q = questions.get(qid.getAsString());
                        if (q == null || !ids.contains(qid.getAsString()) || !q.get("type").getAsString().equals(TYPE_NAMES[t][0])) {
                            continue;
                        }
                        JsonObject item = new JsonObject();
                        JsonElement answer = given.get(qid.getAsString() + "/0");
                        item.addProperty("ansow", answer == null ? "" : answer.getAsString());
                        item.addProperty("charpterId", chapterId);
                        item.addProperty("count", 1);
                        item.addProperty("productType", product);
                        item.addProperty("questionAnswer", q.has("answer") ? q.get("answer").getAsString() : "");
                        item.addProperty("questionID", qid.getAsString());
                        item.addProperty("state", 0);
                        item.addProperty("testSubject", q.has("subject") ? q.get("subject").getAsString() : q.get("common").getAsString());
                        item.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
                        item.addProperty("username", user(r));
                        list.add(item);
                    }
                    if (list.size() == 0) {
                        continue;
                    }
                    JsonObject level3 = level(chapterId + "0" + t, TYPE_NAMES[t][1], Integer.parseInt(chapterId), group, chapter);
                    level3.add("questionList", list);
                    byType.add(level3);
                    chapterCount += list.size();
                }
                if (chapterCount == 0) {
                    continue;
                }
                JsonObject unit = level(chapterId, chapter.get("name").getAsString(), Integer.parseInt(groupId), group, chapter);
                unit.add("charpterThreeDtoChildrenList", byType);
                units.add(unit);
                allCount.addProperty(chapterId, chapterCount);
                groupCount += chapterCount;
            }
            if (groupCount == 0) {
                continue;
            }
            JsonObject category = level(groupId, group.get("name").getAsString(), 0, group, null);
            category.add("charpterTwoDtoChildrenList", units);
            categories.add(category);
            allCount.addProperty(groupId, groupCount);
        }
        JsonObject data = new JsonObject();
        data.add("allCount", allCount);
        data.add("wrongListOne", categories);
        data.add("dataList", categories);
        return data;
    }

    private static JsonObject level(String id, String name, int parentId, JsonObject group, JsonObject chapter) {
        JsonObject o = new JsonObject();
        o.addProperty("charpterId", Integer.parseInt(id));
        o.addProperty("charpterName", name);
        o.addProperty("parentId", parentId);
        o.addProperty("oneCharpterName", group.get("name").getAsString());
        o.addProperty("twoCharpterName", chapter == null ? "" : chapter.get("name").getAsString());
        o.addProperty("threeCharpterName", chapter == null ? "" : name);
        return o;
    }

    /** questionBank/v5.2.0/getWrongList.do: productType; the user's wrong questions (TopicWrong). */
    Object wrongList(Request r) throws Exception {
        return ok(questionTree(r, book("wrongs", r).keySet()));
    }

    /** questionBank/v5.2.0/getFavoriteList.do: productType; the user's collected questions (CollAndNote). */
    Object favoriteList(Request r) throws Exception {
        return ok(questionTree(r, book("favorites", r).keySet()));
    }

    /** questionBank/v5.2.0/getNoteList.do: productType; the questions the user wrote notes on (CollAndNote). */
    Object noteList(Request r) throws Exception {
        return ok(questionTree(r, notedQuestions(r)));
    }

    /** The questions the user commented on (a comment on a question is its note). */
    private java.util.Set<String> notedQuestions(Request r) {
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        String user = user(r);
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("topicComments").entrySet()) {
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                if (c.getAsJsonObject().get("creatorId").getAsString().equals(user)) {
                    ids.add(e.getKey().substring("feed-".length()));
                }
            }
        }
        return ids;
    }

    /** questionBank/v5.2.0/clearAllWrong.do: productType; the user's wrong list is emptied. */
    Object clearAllWrongs(Request r) {
        book("wrongs", r).entrySet().clear();
        return ok(null);
    }

    /** questionBank/v5.2.0/clearOneWrong.do: productType, questionIds; these leave the wrong list. */
    Object clearSomeWrongs(Request r) {
        if (r.param("questionIds").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject wrongs = book("wrongs", r);
        for (String id : r.param("questionIds").split(",")) {
            wrongs.remove(id.trim());
        }
        return ok(null);
    }

    /** questionBank/v5.2.0/getWrongAndFavoriteAndNoteTotalCount.do: productType; the three counts. */
    Object counts(Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("wrongTotalCount", book("wrongs", r).size());
        data.addProperty("favoriteTotalCount", book("favorites", r).size());
        data.addProperty("noteTotalCount", notedQuestions(r).size());
        return ok(data);
    }

    /**
     * questionBank/v5.1.0/getQuestionStatistics.do: productType; the six measures of the user's
     * work (each 0..1) over what the app sent: answers (practice) against the bank, their correct
     * rate, days with records (of 30), papers taken (of all papers), their average score and how
     * many were finished; suggestions for the weak ones, and the VIP as the recommendation.
     */
    Object questionStatistics6(Request r) throws Exception {
        Map<String, JsonObject> questions = questions();
        JsonObject given = answers(r, "1");
        int answered = 0;
        int correct = 0;
        int parts = 0;
        for (JsonObject q : questions.values()) {
            List<JsonObject> ps = parts(q);
            for (int i = 0; i < ps.size(); i++) {
                parts++;
                JsonElement a = given.get(q.get("id").getAsString() + "/" + partId(q, i));
                if (a != null && !a.getAsString().isEmpty()) {
                    answered++;
                    if (a.getAsString().equals(ps.get(i).get("answer").getAsString())) {
                        correct++;
                    }
                }
            }
        }
        java.util.Set<String> days = new java.util.HashSet<>();
        java.util.Set<String> papers = new java.util.HashSet<>();
        int paperCount = 0;
        double scoreSum = 0;
        int finished = 0;
        String user = user(r);
        java.util.Set<String> paperIds = new java.util.HashSet<>();
        for (String kind : new String[]{"exams", "papers"}) {
            for (JsonElement g : groups(kind)) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("children")) {
                    paperIds.add(c.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        for (JsonElement e : server.state.getAsJsonArray("practiceStats")) {
            JsonObject rec = e.getAsJsonObject();
            if (!rec.get("user").getAsString().equals(user)) {
                continue;
            }
            days.add(rec.has("day") ? rec.get("day").getAsString() : "today");
            String paper = rec.get("paperId").getAsString();
            if (paperIds.contains(paper)) {
                papers.add(paper);
                paperCount++;
                int total = parseInt(rec.get("totalNum").getAsString());
                scoreSum += total == 0 ? 0 : (double) parseInt(rec.get("correctNum").getAsString()) / total;
                if (total > 0 && parseInt(rec.get("answerNum").getAsString()) >= total) {
                    finished++;
                }
            }
        }
        JsonObject six = new JsonObject();
        six.addProperty("testBrushQuestions", parts == 0 ? 0f : (float) answered / parts);
        six.addProperty("testCorrectRate", answered == 0 ? 0f : (float) correct / answered);
        six.addProperty("userBrushQuestionsDay", Math.min(1f, days.size() / 30f));
        six.addProperty("userExaminationCount", paperIds.isEmpty() ? 0f : (float) papers.size() / paperIds.size());
        six.addProperty("userAvgFraction", paperCount == 0 ? 0f : (float) (scoreSum / paperCount));
        six.addProperty("userExaminationIsFinish", paperCount == 0 ? 0f : (float) finished / paperCount);
        JsonArray suggest = new JsonArray();
        if (answered < parts) {
            suggest.add("还有" + (parts - answered) + "道题没有练习，建议按章节练习补齐");
        }
        if (answered > 0 && correct * 10 < answered * 6) {
            suggest.add("练习正确率不足60%，建议先看解析再做错题");
        }
        if (paperCount == 0) {
            suggest.add("还没有做过试卷，建议做一套模拟考试");
        }
        JsonObject data = new JsonObject();
        data.addProperty("startDate", java.time.LocalDate.now().minusDays(29).toString());
        data.addProperty("endDate", java.time.LocalDate.now().toString());
        data.add("sixList", six);
        data.add("suggestList", suggest);
        JsonObject vip = bank().getAsJsonObject("vip").getAsJsonArray("products").get(0).getAsJsonObject();
        JsonObject recommend = new JsonObject();
        recommend.addProperty("adpic", vip.get("adpic").getAsString());
        recommend.addProperty("clickNum", 0);
        recommend.addProperty("crmMemo", vip.get("crmMemo").getAsString());
        recommend.addProperty("discount", "");
        recommend.addProperty("ishot", false);
        recommend.addProperty("id", vip.get("id").getAsInt());
        recommend.addProperty("memo", vip.get("memo").getAsString());
        recommend.addProperty("name", vip.get("name").getAsString());
        recommend.addProperty("price", vip.get("price").getAsDouble());
        recommend.addProperty("status", "1");
        recommend.addProperty("questionType", "noVip");
        recommend.addProperty("recommendUrl", "https://app.example/res/app/topic-vip.png");
        data.add("recommendSuggesstPrice", recommend);
        return ok(data);
    }

    private static int parseInt(String s) {
        return s.matches("-?\\d+") ? Integer.parseInt(s) : 0;
    }

    /**
     * questionBank/v5.2.0/rankingWrongAndFavoriteDataList.do: productType, findType (1 wrong, 2
     * collected); the questions most users got wrong (or collected), most first, as full questions.
     */
    Object ranking(Request r) throws Exception {
        String kind = r.param("findType").equals("1") ? "wrongs" : "favorites";
        Map<String, Integer> counts = new LinkedHashMap<>();
        String suffix = "/" + r.param("productType");
        for (Map.Entry<String, JsonElement> book : server.state.getAsJsonObject(kind).entrySet()) {
            if (!book.getKey().endsWith(suffix)) {
                continue;
            }
            for (String id : book.getValue().getAsJsonObject().keySet()) {
                counts.merge(id, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> order = new ArrayList<>(counts.entrySet());
        order.sort((a, b) -> b.getValue() - a.getValue());
        Map<String, JsonObject> questions = questions();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : order) {
            JsonObject q = questions.get(e.getKey());
            if (q == null) {
                continue;
            }
            List<JsonObject> ps = parts(q);
            for (int i = 0; i < ps.size(); i++) {
                JsonObject t = topic(q, ps.get(i), partId(q, i), testId(q, i), homeChapter(e.getKey()), r.param("productType"), false);
                t.addProperty("examTypeId", "");
                t.addProperty("questionType2", q.get("type").getAsString());
                t.addProperty("statusis", "");
                t.addProperty("subjectTypeId", "");
                t.addProperty("syn", 0);
                t.addProperty("comments", e.getValue());
                if (q.has("common")) {
                    t.addProperty("commonTestSubject", q.get("common").getAsString());
                }
                t.remove("optionsList");
                t.remove("rightAnswerList");
                list.add(t);
            }
        }
        JsonObject data = new JsonObject();
        data.add("topicDataList", list);
        return ok(data);
    }

    /** questionBank/v5.10.0/getPrivateSchoolKnowledge.do: productType; the star nomination's rules page. */
    Object knowledgeUrl(Request r) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("url", bank().get("knowledgeUrl").getAsString());
        return ok(data);
    }

    // ---- the question bank VIP ----

    /**
     * The user's VIP: {start, end} in ms, end 0 for a lifelong VIP; null without one. A code
     * activation or a paid order of a VIP product gives it (a year from the payment, or for life), as
     * do users.json's VIP users (seedVips).
     */
    private JsonObject vipOf(Request r) throws Exception {
        return vipOf(user(r), r.param("productType"));
    }

    private JsonObject vipOf(String user, String productType) throws Exception {
        String key = user + "/" + productType;
        JsonObject vip = server.state.getAsJsonObject("topicVip").getAsJsonObject(key);
        for (JsonObject o : Orders.paidBy(server, user)) {
            for (JsonElement p : bank().getAsJsonObject("vip").getAsJsonArray("products")) {
                JsonObject product = p.getAsJsonObject();
                if (product.get("id").getAsString().equals(o.get("priceId").getAsString())) {
                    boolean forever = product.get("crmMemo").getAsString().contains("永久");
                    long start = o.get("time").getAsLong();
                    long end = forever ? 0 : start + 365L * 24 * 3600 * 1000;
                    // an order does not shorten a VIP that lasts longer (an activated code's)
                    if (vip == null || vip.get("end").getAsLong() != 0 && (end == 0 || end > vip.get("end").getAsLong())) {
                        vip = grant(key, start, end);
                    }
                }
            }
        }
        return vip;
    }

    private JsonObject grant(String key, long start, long end) {
        JsonObject vip = new JsonObject();
        vip.addProperty("start", start);
        vip.addProperty("end", end);
        server.state.getAsJsonObject("topicVip").add(key, vip);
        return vip;
    }

    /**
     * myself/v5.3.0/getVipProduct.do: productType; the VIP products, some recent buyers and the
     * user's VIP: vipStatus -1 none, 1 valid (FOREVER for life), 0 expired.
     */
    Object vipProducts(Request r) throws Exception {
        JsonObject vipData = bank().getAsJsonObject("vip");
        JsonObject vip = vipOf(r);
        JsonObject details = new JsonObject();
        details.addProperty("username", user(r));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        if (vip == null) {
            details.addProperty("vipStatus", "-1");
        } else {
            long end = vip.get("end").getAsLong();
            boolean forever = end == 0;
            boolean valid = forever || end > System.currentTimeMillis();
            details.addProperty("vipStatus", valid ? "1" : "0");
            details.addProperty("vipType", forever ? "FOREVER" : "YEAR");
            details.addProperty("startTime", day.format(new java.util.Date(vip.get("start").getAsLong())));
            if (!forever) {
                details.addProperty("endTime", day.format(new java.util.Date(end)));
                details.addProperty("day", Math.max(0, (end - System.currentTimeMillis()) / (24L * 3600 * 1000)));
            }
        }
        JsonObject data = new JsonObject();
        data.add("randUserVipList", vipData.getAsJsonArray("randUsers").deepCopy());
        data.add("vipDetails", details);
        data.add("vipProductList", vipData.getAsJsonArray("products").deepCopy());
        return ok(data);
    }

    /**
     * api/v5.3.0/getUserByToken.do (after Accounts.userByToken): the user's VIP as getVipProduct.do
     * tells it for the subject (profession): vip, vipStatus (-1 none, 1 valid, 0 expired), vipType
     * and endTime (ms; 0 for none or for life).
     */
    Object withVip(Request r, JsonObject reply) throws Exception {
        if (reply.get("data").isJsonObject()) {
            JsonObject info = reply.getAsJsonObject("data");
            JsonObject vip = vipOf(info.get("username").getAsString(), r.param("profession"));
            long end = vip == null ? 0 : vip.get("end").getAsLong();
            String status = vip == null ? "-1" : end == 0 || end > System.currentTimeMillis() ? "1" : "0";
            info.addProperty("vip", status.equals("1"));
            info.addProperty("vipStatus", status);
            info.addProperty("vipType", vip == null ? "" : end == 0 ? "FOREVER" : "YEAR");
            info.addProperty("endTime", end);
        }
        return reply;
    }

    /**
     * www.exam-portal.example/active/activeV2.jspx: productId (the code), userName, productType;
     * {"success":1} and the VIP (a year, or for life), or {"error":n}: 2 unknown code, 6 used, 3 the
     * user has a lifelong VIP already. The account's user then reads as a question bank VIP (withVip).
     */
    Object activateVip(Request r) throws Exception {
        String code = r.param("productId").trim();
        JsonObject answer = new JsonObject();
        JsonElement entry = bank().getAsJsonObject("vip").getAsJsonObject("codes").get(code);
        JsonObject used = server.state.getAsJsonObject("usedCodes");
        JsonObject current = vipOf(r);
        if (entry == null) {
            answer.addProperty("error", 2);
        } else if (used.has(code)) {
            answer.addProperty("error", 6);
        } else if (current != null && current.get("end").getAsLong() == 0) {
            answer.addProperty("error", 3);
        } else {
            used.addProperty(code, user(r));
            long now = System.currentTimeMillis();
            boolean forever = entry.getAsJsonObject().has("forever");
            long from = current != null && current.get("end").getAsLong() > now ? current.get("end").getAsLong() : now;
            grant(user(r) + "/" + r.param("productType"), current != null ? current.get("start").getAsLong() : now,
                    forever ? 0 : from + entry.getAsJsonObject().get("days").getAsLong() * 24 * 3600 * 1000);
            answer.addProperty("success", 1);
        }
        return answer;
    }

    // ---- notes: comments on a question ----

    /** feed/question/{questionId}.do: dbType; the question's feed, {"code":200,"feedId":"feed-<id>"}. */
    Object feedId(Request r) throws Exception {
        JsonObject answer = new JsonObject();
        if (!questions().containsKey(r.wildcard(0))) {
            answer.addProperty("code", 404);
            answer.addProperty("feedId", "");
            return answer;
        }
        answer.addProperty("code", 200);
        answer.addProperty("feedId", "feed-" + r.wildcard(0));
        return answer;
    }

    private JsonArray comments(String feedId) {
        JsonObject all = server.state.getAsJsonObject("topicComments");
        if (!all.has(feedId)) {
            all.add(feedId, new JsonArray());
        }
        return all.getAsJsonArray(feedId);
    }

    /**
     * A comment or reply as the user sees it, in the wire names of the app's Comment and Reply
     * adapters (create_time, creator_id, ...): whether the user liked it, its likes and replies.
     */
    private JsonObject shown(JsonObject c, String user) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("content", c.get("content"));
        o.add("create_time", c.get("createTime"));
        o.add("creator_id", c.get("creatorId"));
        if (c.has("feedId")) {
            o.add("feed_id", c.get("feedId"));
        }
        JsonArray likers = c.getAsJsonArray("likers");
        o.addProperty("is_like", likers.contains(new com.google.gson.JsonPrimitive(user)) ? 1 : 0);
        o.addProperty("like_count", likers.size());
        o.addProperty("user_img", "");
        if (c.has("replys")) {
            o.addProperty("count", c.getAsJsonArray("replys").size());
            o.add("replys", new JsonArray());
            o.addProperty("realname", "");
        }
        return o;
    }

    /** The feed's comments, most liked first (then newest), as the user sees them. */
    private List<JsonObject> byLikes(String feedId, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : comments(feedId)) {
            list.add(c.getAsJsonObject());
        }
        list.sort((a, b) -> a.getAsJsonArray("likers").size() != b.getAsJsonArray("likers").size()
                ? b.getAsJsonArray("likers").size() - a.getAsJsonArray("likers").size()
                : Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject c : list) {
            shown.add(shown(c, user));
        }
        return shown;
    }

    /** comment/v5.8.0/commentHighList.do: feedId; the three most liked comments. */
    Object highComments(Request r) {
        JsonArray list = new JsonArray();
        byLikes(r.param("feedId"), user(r)).stream().limit(3).forEach(list::add);
        return ok(list);
    }

    /** comment/v5.8.0/hotCommentAndNewComment.do: feedId, pageNum (from 1); the hot three and a page of ten, newest first. */
    Object hotAndNewComments(Request r) {
        String user = user(r);
        JsonArray hot = new JsonArray();
        byLikes(r.param("feedId"), user).stream().limit(3).forEach(hot::add);
        List<JsonObject> newest = new ArrayList<>();
        for (JsonElement c : comments(r.param("feedId"))) {
            newest.add(c.getAsJsonObject());
        }
        newest.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int page = Math.max(1, parseInt(r.param("pageNum")));
        JsonArray list = new JsonArray();
        newest.stream().skip((page - 1) * 10L).limit(10).forEach(c -> list.add(shown(c, user)));
        JsonObject data = new JsonObject();
        data.add("hotComment", page == 1 ? hot : new JsonArray());
        data.add("list", list);
        return ok(data);
    }

    private long clock = 0;

    /** A moment after every earlier one, so that comments sent in one millisecond still sort. */
    private synchronized long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    /** comment/v4.7.0/add.do: feedId, text, productType; the user's comment (note) on the question. */
    Object addComment(Request r) {
        if (!r.param("feedId").startsWith("feed-") || r.param("text").trim().isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + now());
        c.addProperty("content", r.param("text"));
        c.addProperty("createTime", now());
        c.addProperty("creatorId", user(r));
        c.addProperty("feedId", r.param("feedId"));
        c.add("likers", new JsonArray());
        c.add("replys", new JsonArray());
        comments(r.param("feedId")).add(c);
        return ok(null);
    }

    /** The comment with this id, or the reply with it, anywhere; null when there is none. */
    private JsonObject commentById(String id) {
        for (Map.Entry<String, JsonElement> feed : server.state.getAsJsonObject("topicComments").entrySet()) {
            for (JsonElement e : feed.getValue().getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(id)) {
                    return c;
                }
                for (JsonElement reply : c.getAsJsonArray("replys")) {
                    if (reply.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return reply.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** comment/v5.8.0/myCommentList.do: feedId; the user's comments on the question, newest first. */
    Object myComments(Request r) {
        String user = user(r);
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement c : comments(r.param("feedId"))) {
            if (c.getAsJsonObject().get("creatorId").getAsString().equals(user)) {
                mine.add(c.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        mine.forEach(c -> list.add(shown(c, user)));
        return ok(list);
    }

    /** comment/v5.8.0/myNote.do: productType, questionId; the user's notes on the question (OldNote). */
    Object myNotes(Request r) {
        String user = user(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : comments("feed-" + r.param("questionId"))) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("creatorId").getAsString().equals(user)) {
                continue;
            }
            // The wire names of the app's OldNote adapter.
            JsonObject note = new JsonObject();
            note.addProperty("Content", c.get("content").getAsString());
            note.addProperty("Favorite", c.getAsJsonArray("likers").size());
            note.addProperty("QuestionID", r.param("questionId"));
            note.addProperty("Status", 1);
            note.addProperty("UTime", c.get("createTime").getAsLong());
            note.addProperty("Username", user);
            note.addProperty("hideUsername", user.length() == 11 ? user.substring(0, 3) + "****" + user.substring(7) : user);
            note.addProperty("user_img", "");
            list.add(note);
        }
        return ok(list);
    }

    /** comment/v4.7.0/deleteMySelfComment.do: commentId; only its writer may delete it. */
    Object deleteComment(Request r) {
        String user = user(r);
        for (Map.Entry<String, JsonElement> feed : server.state.getAsJsonObject("topicComments").entrySet()) {
            JsonArray list = feed.getValue().getAsJsonArray();
            for (int i = 0; i < list.size(); i++) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (c.get("id").getAsString().equals(r.param("commentId"))) {
                    if (!c.get("creatorId").getAsString().equals(user)) {
                        return fail(403, "只能删除自己的评论");
                    }
                    list.remove(i);
                    return ok(null);
                }
            }
        }
        return fail(404, "评论不存在");
    }

    /** comment/v4.7.0/replyAdd.do: replyId (the comment), text, feedId; a reply to the comment. */
    Object addReply(Request r) {
        JsonObject c = commentById(r.param("replyId"));
        if (c == null || !c.has("replys") || r.param("text").trim().isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", "r" + now());
        reply.addProperty("content", r.param("text"));
        reply.addProperty("createTime", now());
        reply.addProperty("creatorId", user(r));
        reply.add("likers", new JsonArray());
        c.getAsJsonArray("replys").add(reply);
        return ok(null);
    }

    /** comment/v4.7.0/replyList.do: replyCommentId; the comment's replies, oldest first. */
    Object replies(Request r) {
        JsonObject c = commentById(r.param("replyCommentId"));
        JsonArray list = new JsonArray();
        if (c != null && c.has("replys")) {
            for (JsonElement reply : c.getAsJsonArray("replys")) {
                list.add(shown(reply.getAsJsonObject(), user(r)));
            }
        }
        return ok(list);
    }

    /** comment/v4.7.0/islike.do: commentId (a comment or reply), isLike 1 like, 0 unlike. */
    Object like(Request r) {
        JsonObject c = commentById(r.param("commentId"));
        if (c == null) {
            return fail(404, "评论不存在");
        }
        com.google.gson.JsonPrimitive user = new com.google.gson.JsonPrimitive(user(r));
        JsonArray likers = c.getAsJsonArray("likers");
        likers.remove(user);
        if (r.param("isLike").equals("1")) {
            likers.add(user);
        }
        return ok(null);
    }

    // ---- error reports ----

    /**
     * mobileUser/submitAdvice.do: username, questionId, chapterId, advice (the reasons, a comma, the
     * text), productType, resourceVersion; kept as sent, {"code":1}.
     */
    Object submitAdvice(Request r) {
        JsonObject answer = new JsonObject();
        if (r.param("questionId").isEmpty() || r.param("advice").isEmpty()) {
            answer.addProperty("code", 598);
            answer.addProperty("msg", "提交的参数为空或非法");
            return answer;
        }
        JsonObject report = new JsonObject();
        for (String f : new String[]{"username", "questionId", "chapterId", "advice", "productType", "resourceVersion"}) {
            report.addProperty(f, r.param(f));
        }
        server.state.getAsJsonArray("errorReports").add(report);
        answer.addProperty("code", 1);
        answer.addProperty("msg", "成功");
        return answer;
    }

    // ---- the daily contest ----

    private static final long DAY = 24L * 3600 * 1000;

    /** Midnight of the day `offset` days from today. */
    private static long dayStart(int offset) {
        return java.time.LocalDate.now().plusDays(offset).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() ;
    }

    /** The contest paper of a day: "d" + yyyyMMdd; its questions rotate through the daily papers. */
    private static String paperId(int offset) {
        return "d" + java.time.LocalDate.now().plusDays(offset).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static int offsetOf(String testId) {
        java.time.LocalDate day = java.time.LocalDate.parse(testId.substring(1), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        return (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), day);
    }

    private JsonArray dailyQuestions(String testId) throws Exception {
        JsonArray papers = bank().getAsJsonObject("daily").getAsJsonArray("papers");
        int day = java.time.LocalDate.parse(testId.substring(1), java.time.format.DateTimeFormatter.BASIC_ISO_DATE).getDayOfYear();
        return papers.get(day % papers.size()).getAsJsonArray();
    }

    /** The contest entries: "user/product" -> testId -> {rights, numbers, duration, beginTime, endTime}. */
    private JsonObject entries(Request r, String product) {
        JsonObject all = server.state.getAsJsonObject("dailyEntries");
        String key = user(r) + "/" + product;
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }

    /** Everyone's entries of one paper, best (most right, then fastest) first. */
    private List<JsonObject> ranking(String product, String testId) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("dailyEntries").entrySet()) {
            if (e.getKey().endsWith("/" + product) && e.getValue().getAsJsonObject().has(testId)) {
                JsonObject entry = e.getValue().getAsJsonObject().getAsJsonObject(testId).deepCopy();
                entry.addProperty("user", e.getKey());
                list.add(entry);
            }
        }
        list.sort((a, b) -> a.get("rights").getAsInt() != b.get("rights").getAsInt()
                ? b.get("rights").getAsInt() - a.get("rights").getAsInt()
                : a.get("duration").getAsInt() - b.get("duration").getAsInt());
        return list;
    }

    /** A paper as the contest lists it: status 0 over, 1 today's, 2 not begun; ustatus 1 when the user took part. */
    private JsonObject dailyItem(Request r, String product, int offset) throws Exception {
        String testId = paperId(offset);
        JsonObject item = new JsonObject();
        item.addProperty("testId", testId);
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(offset);
        item.addProperty("testName", day.getMonthValue() + "月" + day.getDayOfMonth() + "日每日竞赛");
        item.addProperty("numbers", dailyQuestions(testId).size());
        item.addProperty("duration", bank().getAsJsonObject("daily").get("duration").getAsInt());
        item.addProperty("beginTime", dayStart(offset));
        item.addProperty("endTime", dayStart(offset + 1) - 1);
        item.addProperty("status", offset < 0 ? 0 : offset == 0 ? 1 : 2);
        JsonObject mine = entries(r, product).getAsJsonObject(testId);
        item.addProperty("ustatus", mine == null ? 0 : 1);
        item.addProperty("total", ranking(product, testId).size());
        if (mine != null) {
            item.addProperty("rights", mine.get("rights").getAsInt());
            int rank = 1;
            for (JsonObject e : ranking(product, testId)) {
                if (e.get("user").getAsString().equals(user(r) + "/" + product)) {
                    break;
                }
                rank++;
            }
            item.addProperty("ranking", rank);
        }
        return item;
    }

    /**
     * testpaper/{productType}.do: username, pageNo; the contest: yesterday's, today's and tomorrow's
     * papers (page 1 only), the user's totals, last entry and the medal rules.
     */
    Object dailyPapers(Request r) throws Exception {
        String product = r.wildcard(0);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        JsonArray list = new JsonArray();
        if (parseInt(r.param("pageNo")) <= 1) {
            for (int offset = 1; offset >= -1; offset--) {
                list.add(dailyItem(r, product, offset));
            }
        }
        int rights = 0;
        int numbers = 0;
        int duration = 0;
        JsonObject last = null;
        for (Map.Entry<String, JsonElement> e : entries(r, product).entrySet()) {
            JsonObject entry = e.getValue().getAsJsonObject();
            rights += entry.get("rights").getAsInt();
            numbers += entry.get("numbers").getAsInt();
            duration += entry.get("duration").getAsInt();
            if (last == null || entry.get("beginTime").getAsLong() > last.get("beginTime").getAsLong()) {
                last = entry;
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("total", entries(r, product).size());
        total.addProperty("rights", rights);
        total.addProperty("numbers", numbers);
        total.addProperty("duration", duration);
        answer.add("total", total);
        if (last != null) {
            JsonObject lastBean = new JsonObject();
            for (String f : new String[]{"rights", "numbers", "duration"}) {
                lastBean.add(f, last.get(f));
            }
            lastBean.addProperty("total", entries(r, product).size());
            lastBean.addProperty("beginTime", String.valueOf(last.get("beginTime").getAsLong()));
            answer.add("last", lastBean);
        }
        answer.addProperty("basepath", "");
        answer.addProperty("now", System.currentTimeMillis());
        answer.add("list", list);
        answer.add("prizes", bank().getAsJsonObject("daily").getAsJsonArray("prizes").deepCopy());
        return answer;
    }

    /**
     * testpaper/{productType}/{testId}.do. GET (username, testType): the paper's questions,
     * {"code":1,"questions":"1001,1004,1006","answers":[]}. POST (testId, username, productType,
     * beginTime, endTime, duration, answers): the user's entry, scored against the bank, once per
     * paper and only on its day. testpaper/{productType}/over.do and over2.do: the papers the user
     * took part in, newest first, with right counts and ranking, the total and the last seven days.
     */
    Object dailyPaper(Request r) throws Exception {
        String product = r.wildcard(0);
        String name = r.wildcard(1);
        if (name.equals("over") || name.equals("over2")) {
            return dailyHistory(r, product);
        }
        if (!name.matches("d\\d{8}")) {
            return fail(404, "试卷不存在");
        }
        JsonObject answer = new JsonObject();
        if (r.method.equals("GET")) {
            StringBuilder ids = new StringBuilder();
            for (JsonElement q : dailyQuestions(name)) {
                ids.append(ids.length() > 0 ? "," : "").append(q.getAsString());
            }
            answer.addProperty("code", 1);
            answer.addProperty("questions", ids.toString());
            answer.add("answers", new JsonArray());
            return answer;
        }
        JsonObject mine = entries(r, product);
        if (offsetOf(name) != 0) {
            answer.addProperty("code", 596);
            return answer;
        }
        if (mine.has(name)) {
            answer.addProperty("code", 597);
            return answer;
        }
        JsonElement given = JsonParser.parseString(r.param("answers").isEmpty() ? "[]" : r.param("answers"));
        Map<String, JsonObject> questions = questions();
        int rights = 0;
        for (JsonElement e : given.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = questions.get(a.get("questionId").getAsString());
            if (q != null && !q.has("subs") && q.get("answer").getAsString().equals(a.get("ansow").getAsString())) {
                rights++;
            }
        }
        int numbers = dailyQuestions(name).size();
        JsonObject entry = new JsonObject();
        entry.addProperty("rights", rights);
        entry.addProperty("numbers", numbers);
        entry.addProperty("duration", parseInt(r.param("duration")));
        entry.addProperty("beginTime", r.param("beginTime").matches("\\d+") ? Long.parseLong(r.param("beginTime")) : System.currentTimeMillis());
        entry.addProperty("answers", r.param("answers"));
        mine.add(name, entry);
        answer.addProperty("code", 1);
        answer.addProperty("df", numbers == 0 ? 0f : 100f * rights / numbers);
        answer.addProperty("duration", parseInt(r.param("duration")));
        answer.addProperty("percentage", numbers == 0 ? 0f : (float) rights / numbers);
        answer.addProperty("grading", rights);
        return answer;
    }

    private Object dailyHistory(Request r, String product) throws Exception {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        JsonArray list = new JsonArray();
        int rights = 0;
        int numbers = 0;
        List<String> taken = new ArrayList<>(entries(r, product).keySet());
        taken.sort(java.util.Comparator.reverseOrder());
        if (parseInt(r.param("pageNo")) <= 1) {
            for (String testId : taken) {
                list.add(dailyItem(r, product, offsetOf(testId)));
                JsonObject entry = entries(r, product).getAsJsonObject(testId);
                rights += entry.get("rights").getAsInt();
                numbers += entry.get("numbers").getAsInt();
            }
        }
        answer.addProperty("sum", String.valueOf(taken.size()));
        answer.addProperty("percentage", numbers == 0 ? "0" : String.valueOf(Math.round(100f * rights / numbers)));
        answer.add("list", list);
        JsonArray seven = new JsonArray();
        for (int offset = -6; offset <= 0; offset++) {
            JsonObject day = new JsonObject();
            java.time.LocalDate d = java.time.LocalDate.now().plusDays(offset);
            day.addProperty("riqi", d.getMonthValue() + "-" + d.getDayOfMonth());
            JsonObject entry = entries(r, product).getAsJsonObject(paperId(offset));
            day.addProperty("rights", entry == null ? 0 : entry.get("rights").getAsInt());
            seven.add(day);
        }
        answer.add("sevenDay", seven);
        return answer;
    }

    // ---- ability boost (能力提升) ----

    /** The user's stage records: "user/product" -> stage -> {answers, rights, count, passed}. */
    private JsonObject powerUps(Request r) {
        JsonObject all = server.state.getAsJsonObject("powerUp");
        String key = user(r) + "/" + r.param("productType");
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }

    private JsonObject stage(int stage) throws Exception {
        JsonArray stages = bank().getAsJsonArray("powerUp");
        return stage < 1 || stage > stages.size() ? null : stages.get(stage - 1).getAsJsonObject();
    }

    private static String ids(JsonArray questions) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement q : questions) {
            ids.append(ids.length() > 0 ? "," : "").append(q.getAsString());
        }
        return ids.toString();
    }

    /**
     * tiku/getAbilityEnhancementAll.do: productType, username; the stages with the user's state (3
     * not started, 1 passed, 2 not passed), wrong percentage and how many users passed.
     */
    Object powerUpStages(Request r) throws Exception {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        JsonArray info = new JsonArray();
        JsonArray stages = bank().getAsJsonArray("powerUp");
        for (int n = 1; n <= stages.size(); n++) {
            JsonObject config = stages.get(n - 1).getAsJsonObject();
            JsonObject item = new JsonObject();
            JsonObject c = new JsonObject();
            c.add("title", config.get("title"));
            c.add("desc", config.get("desc"));
            c.add("isVip", config.get("isVip"));
            item.add("info", c);
            JsonObject record = powerUps(r).getAsJsonObject(String.valueOf(n));
            item.addProperty("state", record == null ? 3 : record.get("passed").getAsBoolean() ? 1 : 2);
            item.addProperty("error", record == null || record.get("count").getAsInt() == 0 ? 0.0
                    : 100.0 * (record.get("count").getAsInt() - record.get("rights").getAsInt()) / record.get("count").getAsInt());
            int passed = 0;
            for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("powerUp").entrySet()) {
                JsonObject other = e.getValue().getAsJsonObject().getAsJsonObject(String.valueOf(n));
                if (e.getKey().endsWith("/" + r.param("productType")) && other != null && other.get("passed").getAsBoolean()) {
                    passed++;
                }
            }
            item.addProperty("statistics", passed);
            info.add(item);
        }
        answer.add("info", info);
        return answer;
    }

    /** tiku/getAbilityEnhancement.do: productType, username, stage; {"code":200,"questions":"ids"}. */
    Object powerUpQuestions(Request r) throws Exception {
        JsonObject stage = stage(parseInt(r.param("stage")));
        JsonObject answer = new JsonObject();
        answer.addProperty("code", stage == null ? 404 : 200);
        answer.addProperty("questions", stage == null ? "" : ids(stage.getAsJsonArray("questions")));
        return answer;
    }

    /** tiku/resAbilityEnhancement.do: the same, for a new attempt: the stage's record is dropped. */
    Object powerUpRestart(Request r) throws Exception {
        powerUps(r).remove(String.valueOf(parseInt(r.param("stage"))));
        return powerUpQuestions(r);
    }

    /**
     * tiku/setAbilityEnhancementAnswer.do: productType, username, stage, count and the answers
     * (a JSON array of {questionId, questionBId, ansow, charpterId}); scored against the bank: 80%
     * right passes the stage, {"code":200}; below that the record stays not passed, {"code":201}.
     */
    Object powerUpSubmit(Request r) throws Exception {
        int n = parseInt(r.param("stage"));
        JsonObject stage = stage(n);
        JsonElement given = JsonParser.parseString(r.param("answers").isEmpty() ? "[]" : r.param("answers"));
        JsonObject answer = new JsonObject();
        if (stage == null || !given.isJsonArray()) {
            answer.addProperty("code", 598);
            return answer;
        }
        Map<String, JsonObject> questions = questions();
        int rights = 0;
        for (JsonElement e : given.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = questions.get(a.get("questionId").getAsString());
            if (q != null && !q.has("subs") && q.get("answer").getAsString().equals(a.get("ansow").getAsString())) {
                rights++;
            }
        }
        int count = stage.getAsJsonArray("questions").size();
        boolean passed = rights * 10 >= count * 8;
        JsonObject record = new JsonObject();
        record.add("answers", given);
        record.addProperty("rights", rights);
        record.addProperty("count", count);
        record.addProperty("passed", passed);
        powerUps(r).add(String.valueOf(n), record);
        answer.addProperty("code", passed ? 200 : 201);
        answer.addProperty("msg", passed ? "闯关成功" : "未通过");
        return answer;
    }

    /**
     * tiku/getAllErrors.do: productType, username, stage (none: every stage); the questions answered
     * wrong, {"code":"200","questions":[{"QuestionId","QuestionBId","ansow"}]}.
     */
    Object powerUpErrors(Request r) throws Exception {
        Map<String, JsonObject> questions = questions();
        JsonArray wrong = new JsonArray();
        for (Map.Entry<String, JsonElement> e : powerUps(r).entrySet()) {
            if (!r.param("stage").isEmpty() && !e.getKey().equals(r.param("stage"))) {
                continue;
            }
            for (JsonElement a : e.getValue().getAsJsonObject().getAsJsonArray("answers")) {
                JsonObject given = a.getAsJsonObject();
                JsonObject q = questions.get(given.get("questionId").getAsString());
                if (q != null && !q.has("subs") && !q.get("answer").getAsString().equals(given.get("ansow").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.add("QuestionId", given.get("questionId"));
                    item.addProperty("QuestionBId", given.has("questionBId") ? given.get("questionBId").getAsString() : "0");
                    item.add("ansow", given.get("ansow"));
                    wrong.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.add("questions", wrong);
        return answer;
    }

    /** tiku/getAbilityEnhancementAnswer.do: productType, username, stage; the stage's questions and the user's answers. */
    Object powerUpAnswers(Request r) throws Exception {
        JsonObject stage = stage(parseInt(r.param("stage")));
        JsonObject record = powerUps(r).getAsJsonObject(r.param("stage"));
        JsonArray answers = new JsonArray();
        if (record != null) {
            for (JsonElement a : record.getAsJsonArray("answers")) {
                JsonObject given = a.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("QuestionId", given.get("questionId"));
                item.addProperty("QuestionBId", given.has("questionBId") ? given.get("questionBId").getAsString() : "0");
                item.add("ansow", given.get("ansow"));
                answers.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("answer", answers);
        answer.addProperty("questions", stage == null ? "" : ids(stage.getAsJsonArray("questions")));
        return answer;
    }

    // ---- voice explanations (the CC audio API) ----

    /**
     * union.bokecc.com/api/audio: videoid, hlsflag, authtimeout, userid, format, time, hash; the
     * explanation's audio, {"audio":{"copy":[{"url":..}]}}, for a question's audioId of the bank.
     */
    Object audio(Request r) throws Exception {
        for (JsonObject q : questions().values()) {
            if (q.has("audioId") && q.get("audioId").getAsString().equals(r.param("videoid"))) {
                JsonObject copy = new JsonObject();
                copy.addProperty("url", "http://union.bokecc.com/audio/" + r.param("videoid") + ".m4a");
                copy.addProperty("quality", "1");
                JsonArray copies = new JsonArray();
                copies.add(copy);
                JsonObject audio = new JsonObject();
                audio.add("copy", copies);
                JsonObject answer = new JsonObject();
                answer.add("audio", audio);
                return answer;
            }
        }
        JsonObject error = new JsonObject();
        error.addProperty("error", "INVALID_REQUEST");
        return error;
    }

    // ---- practice and exam records ----

    /**
     * questionBank/v4.8.0/addPracticeStatis.do: paperName, paperId, upTime, modelType, answerNum,
     * totalNum, correctNum, statisId, and productType (practice) or userId (exam); kept as sent.
     */
    Object addPracticeStatistics(Request r) {
        if (r.param("paperId").isEmpty() || r.param("statisId").isEmpty()) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonObject record = new JsonObject();
        for (String f : new String[]{"productType", "userId", "paperName", "paperId", "upTime", "modelType",
                "answerNum", "totalNum", "correctNum", "statisId"}) {
            record.addProperty(f, r.param(f));
        }
        record.addProperty("user", user(r));
        record.addProperty("day", java.time.LocalDate.now().toString());
        server.state.getAsJsonArray("practiceStats").add(record);
        return ok(null);
    }

    /** questionBank/v5.18.0/saveQuestionMaking.do: productType, paperId, modelType, startTime, endTime, logSecond, makingCount. */
    Object saveQuestionMaking(Request r) {
        JsonObject record = new JsonObject();
        for (String f : new String[]{"productType", "paperId", "modelType", "startTime", "endTime", "logSecond", "makingCount"}) {
            record.addProperty(f, r.param(f));
        }
        record.addProperty("user", user(r));
        server.state.getAsJsonArray("questionMaking").add(record);
        return ok(null);
    }
}
