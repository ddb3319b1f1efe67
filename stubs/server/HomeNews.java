// Stand-in for the news tab's endpoints (part of the HTTP stand-in in StubServer): the subject's
// channels and its news lists (newest first, paged) over the news of the news endpoints (state
// "news", from data/news/news.json, with the items of data/home/news.json added), whether the user
// has news not read yet; opening a news item's detail marks it read for the token's user and
// counts a view.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.StubServer.Request;

import static server.StubServer.ok;

final class HomeNews {
    private final StubServer server;
    private int pageSize;

    HomeNews(StubServer server) {
        this.server = server;
        server.onReset(this::reset);
    }

    private void reset() {
        try {
            JsonObject data = server.data("home/news.json").getAsJsonObject();
            pageSize = data.get("pageSize").getAsInt();
            server.state.add("newsChannels", data.getAsJsonObject("channels"));
            JsonObject reads = new JsonObject(); // news id -> [username]
            JsonArray all = server.state.getAsJsonObject("news").getAsJsonArray("news");
            for (JsonElement e : data.getAsJsonArray("news")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                reads.add(item.get("id").getAsString(), item.remove("readBy"));
                all.add(item);
            }
            server.state.add("newsReads", reads);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String username(Request r) {
        JsonElement name = server.state.getAsJsonObject("tokens").get(r.header("token"));
        return name == null ? null : name.getAsString();
    }

    private JsonArray channels(Request r) {
        JsonArray channels = server.state.getAsJsonObject("newsChannels").getAsJsonArray(r.param("productType"));
        return channels == null ? new JsonArray() : channels;
    }

    /** The channel ids under channelId (itself and its children); all of the subject's for 0. */
    private Set<Long> channelIds(Request r, long channelId, boolean withChildren) {
        Set<Long> ids = new HashSet<>();
        for (JsonElement e : channels(r)) {
            JsonObject one = e.getAsJsonObject();
            boolean match = channelId == 0 || one.get("channel_id").getAsLong() == channelId;
            if (match) {
                ids.add(one.get("channel_id").getAsLong());
            }
            if (one.get("childrenList").isJsonArray()) {
                for (JsonElement c : one.getAsJsonArray("childrenList")) {
                    long id = c.getAsJsonObject().get("channel_id").getAsLong();
                    if (match && withChildren || id == channelId) {
                        ids.add(id);
                    }
                }
            }
        }
        return ids;
    }

    private JsonArray readers(String newsId) {
        JsonObject reads = server.state.getAsJsonObject("newsReads");
        if (!reads.has(newsId)) {
            reads.add(newsId, new JsonArray());
        }
        return reads.getAsJsonArray(newsId);
    }

    /** The subject's news in the channels, newest first, as the list items the app reads. */
    private List<JsonObject> newsIn(Request r, Set<Long> channelIds) {
        String user = username(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonObject("news").getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!channelIds.contains(n.get("channelId").getAsLong())) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", n.get("id"));
            item.add("title", n.get("title"));
            item.add("pdate", n.get("time"));
            item.addProperty("views", n.has("views") ? n.get("views").getAsInt() : 0);
            item.addProperty("isRead", user != null && readers(n.get("id").getAsString()).contains(new JsonPrimitive(user)));
            item.add("img", n.get("pic"));
            item.add("url", n.get("url"));
            out.add(item);
        }
        out.sort((a, b) -> b.get("pdate").getAsString().compareTo(a.get("pdate").getAsString()));
        return out;
    }

    private JsonArray page(Request r, List<JsonObject> news) {
        int page = r.has("page") ? Integer.parseInt(r.param("page")) : 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(news.size(), page * pageSize); i++) {
            out.add(news.get(i));
        }
        return out;
    }

    /** news/v5.3.0/getChannelList.do: productType. */
    Object channelList(Request r) {
        return ok(channels(r));
    }

    /** news/v5.3.0/getDefaultNewsList.do and getTopNewsList.do: productType, page: all the subject's news. */
    Object topList(Request r) {
        return ok(page(r, newsIn(r, channelIds(r, 0, true))));
    }

    /** news/v5.3.0/getLevelOneNewsList.do: channelId, page: the channel's news and its children's. */
    Object levelOneList(Request r) {
        return ok(page(r, newsIn(r, channelIds(r, Long.parseLong(r.param("channelId")), true))));
    }

    /** news/v5.3.0/getLevelTwoNewsList.do: channelId, page: that channel's news. */
    Object levelTwoList(Request r) {
        return ok(page(r, newsIn(r, channelIds(r, Long.parseLong(r.param("channelId")), false))));
    }

    /** news/v5.3.0/getUnreadNews.do: productType: whether the token's user has news not read yet. */
    Object unread(Request r) {
        boolean unread = false;
        if (username(r) != null) {
            for (JsonObject n : newsIn(r, channelIds(r, 0, true))) {
                unread |= !n.get("isRead").getAsBoolean();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("unread", unread);
        return ok(o);
    }

    /** Called with news/v5.3.0/getNewsDetail.do: id: the token's user has read it; one view more. */
    Object read(Request r, Object detail) {
        String user = username(r);
        for (JsonElement e : server.state.getAsJsonObject("news").getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("id").getAsString().equals(r.param("id"))) {
                n.addProperty("views", (n.has("views") ? n.get("views").getAsInt() : 0) + 1);
                if (user != null && !readers(r.param("id")).contains(new JsonPrimitive(user))) {
                    readers(r.param("id")).add(user);
                }
            }
        }
        return detail;
    }
}
