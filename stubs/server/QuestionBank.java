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
        });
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

    /** The chapter (or paper) with this id among the chapters, exams and papers: {id, name, questions}. */
    private JsonObject unit(String id) throws Exception {
        for (String kind : new String[]{"chapters", "exams", "papers"}) {
            for (JsonElement group : bank().getAsJsonArray(kind)) {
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
     * stand-in gave out, the token itself for one it does not know, "guest" without a token. (The
     * app's header interceptor sends the token only to ApiUrls.trustedHosts.)
     */
    private String user(Request r) {
        String token = r.header("token");
        JsonObject tokens = server.state.getAsJsonObject("tokens");
        JsonElement byToken = tokens == null ? null : tokens.get(token);
        if (byToken != null) {
            return byToken.getAsString();
        }
        return token.isEmpty() ? "guest" : "token:" + token;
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
     * questionBank/v5.1.0/getTopQuestionList.do: productType, modelType 1 chapters, 2 mock exams, 3
     * past papers. The question set is the bank product's; other products have their chapter lists
     * (data/answer/chapters.json, which the Q&A board also files its questions under) and no questions.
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
        String kind = modelType.equals("1") ? "chapters" : modelType.equals("2") ? "exams" : modelType.equals("3") ? "papers" : null;
        if (kind == null) {
            return fail(598, "提交的参数为空或非法");
        }
        JsonArray groups = new JsonArray();
        for (JsonElement g : bank().getAsJsonArray(kind)) {
            JsonObject group = g.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement c : group.getAsJsonArray("children")) {
                JsonObject child = c.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("charpterId", child.get("id").getAsInt());
                item.addProperty("charpterName", child.get("name").getAsString());
                item.addProperty("childrenCount", child.getAsJsonArray("questions").size());
                if (kind.equals("chapters")) {
                    item.addProperty("freeCorrect", 0f);
                } else {
                    item.addProperty("userMaxCorrect", 0);
                    item.addProperty("hardness", child.has("hardness") ? child.get("hardness").getAsFloat() : 0f);
                }
                children.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("charpterId", group.get("id").getAsInt());
            item.addProperty("charpterName", group.get("name").getAsString());
            item.add("charpterChildrenList", children);
            if (kind.equals("chapters")) {
                item.addProperty("freeCorrect", 0f);
                item.addProperty("charpterShare", true);
                item.addProperty("role", "1");
            }
            groups.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("charpterList", groups);
        if (kind.equals("chapters")) {
            data.addProperty("isVip", false);
        }
        return ok(data);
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
        t.addProperty("audioId", "");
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
