/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's message reaction (com.hyphenate.chat.EMMessageReaction):
 * one reaction of a message and who gave it.
 */
package com.hyphenate.chat;

import org.json.JSONObject;

import java.util.List;

public class EMMessageReaction {
    private final String reaction;
    private final List<String> userList;

    EMMessageReaction(JSONObject json) {
        reaction = json.optString("reaction");
        userList = EMGroup.strings(json.optJSONArray("users"));
    }

    public String getReaction() {
        return reaction;
    }

    public int getUserCount() {
        return userList.size();
    }
}
