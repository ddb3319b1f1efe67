/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's group manager (com.hyphenate.chat.EMGroupManager): the
 * groups the current user has joined, their members and mute lists, as the stand-in chat server
 * (stubs/server, Chat.java) keeps them. Blocking calls are meant for worker threads, as in the SDK.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager() {
    }

    /** The logged-in user; error 201 (not logged in) otherwise. */
    private static String me() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException(201, "user not login");
        }
        return user;
    }

    /** The joined groups known on this device. */
    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<>(groups.values());
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** The SDK loads the groups of its database here; the stand-in keeps them in memory already. */
    public void loadAllGroups() {
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        JSONArray array = EMRest.get("users/" + me() + "/joined_chatgroups").optJSONArray("data");
        synchronized (this) {
            groups.clear();
            for (int i = 0; array != null && i < array.length(); i++) {
                EMGroup group = EMGroup.fromJson(array.optJSONObject(i));
                groups.put(group.getGroupId(), group);
            }
            return new ArrayList<>(groups.values());
        }
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callBack) {
        EMRest.WORKER.execute(() -> {
            try {
                callBack.onSuccess(getJoinedGroupsFromServer());
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return getGroupFromServer(groupId, false);
    }

    /**
     * Here fetchMembers is ignored, and the group is filled only from the server's answer; in the
     * SDK, true also fetches the group's member list.
     */
    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        JSONObject json = EMRest.data(EMRest.get("chatgroups/" + groupId, "user", me()));
        synchronized (this) {
            EMGroup group = groups.get(groupId);
            if (group == null) {
                return EMGroup.fromJson(json);
            }
            group.update(json);
            return group;
        }
    }

    /** One page of the members (not the owner and admins); the cursor is the next page's start. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        JSONObject data = EMRest.data(EMRest.get("chatgroups/" + groupId + "/users", "user", me(),
                "cursor", cursor == null ? "" : cursor, "pageSize", String.valueOf(pageSize)));
        return new EMCursorResult<>(EMGroup.strings(data.optJSONArray("list")), data.optString("cursor"));
    }

    /** The muted members and when their mute ends (ms); admins only. */
    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        JSONObject data = EMRest.data(EMRest.get("chatgroups/" + groupId + "/mute", "user", me(),
                "pageNum", String.valueOf(pageNum), "pageSize", String.valueOf(pageSize)));
        Map<String, Long> result = new LinkedHashMap<>();
        for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
            String user = it.next();
            result.put(user, data.optLong(user));
        }
        return result;
    }

    public void asyncMuteGroupMembers(String groupId, List<String> members, long duration, EMValueCallBack<EMGroup> callBack) {
        mute(groupId, "mute", members, duration, callBack);
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callBack) {
        mute(groupId, "unmute", members, 0, callBack);
    }

    private void mute(String groupId, String action, List<String> members, long duration, EMValueCallBack<EMGroup> callBack) {
        EMRest.WORKER.execute(() -> {
            try {
                String user = me();
                EMRest.post("chatgroups/" + groupId + "/" + action, "user", user,
                        "members", String.join(",", members), "duration", String.valueOf(duration));
                callBack.onSuccess(getGroupFromServer(groupId));
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    synchronized void clear() {
        groups.clear();
    }
}
