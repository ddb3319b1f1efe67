/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's group (com.hyphenate.chat.EMGroup): a group as the
 * stand-in chat server (stubs/server, Chat.java) describes it.
 */
package com.hyphenate.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private String groupName;
    private String description;
    private String owner;
    private String announcement;
    private List<String> adminList = new ArrayList<>();
    private List<String> members = new ArrayList<>();

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    static EMGroup fromJson(JSONObject json) {
        EMGroup group = new EMGroup(json.optString("id"));
        group.update(json);
        return group;
    }

    void update(JSONObject json) {
        groupName = json.optString("name");
        description = json.optString("description");
        owner = json.optString("owner");
        announcement = json.optString("announcement");
        adminList = strings(json.optJSONArray("admins"));
        members = strings(json.optJSONArray("members"));
    }

    static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public List<String> getAdminList() {
        return Collections.unmodifiableList(adminList);
    }

    /** The members other than the owner and the admins. */
    public List<String> getMembers() {
        return Collections.unmodifiableList(members);
    }

    @Override
    public String toString() {
        return groupName;
    }
}
