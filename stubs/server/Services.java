// Stand-in for the endpoints of the app's service pages (part of the HTTP stand-in in StubServer):
// feedback, the customer-service contacts, and the pages of the Mine tab that come after them.
// What the app writes is kept in the state until the next reset.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.StubServer.Request;

final class Services {
    private final StubServer server;

    Services(StubServer server) {
        this.server = server;
        server.onReset(this::reset);
    }

    private void reset() {
        server.state.add("feedback", new JsonArray()); // {username, contact, producttype, suggest}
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
}
