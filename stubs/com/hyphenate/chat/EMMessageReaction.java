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
    private final boolean addedBySelf;

    EMMessageReaction(JSONObject json, String currentUser) {
        reaction = json.optString("reaction");
        userList = EMGroup.strings(json.optJSONArray("users"));
        addedBySelf = userList.contains(currentUser);
    }

    public String getReaction() {
        return reaction;
    }

    public int getUserCount() {
        return userList.size();
    }

    public List<String> getUserList() {
        return userList;
    }

    public boolean isAddedBySelf() {
        return addedBySelf;
    }
}
