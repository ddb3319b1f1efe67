/*
 * Static helpers over the SDK's locally cached groups: a name lookup that falls back to the id, an
 * owner-or-admin check, and a mute-list membership test. All group lookups go through
 * groupManager().getGroup, so the results reflect the local cache rather than a server fetch.
 */
package com.hyphenate.chat.section.group;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * 群组的辅助方法：群名、当前用户是否是群管理员、是否被禁言。
 */
public class GroupHelper {

    public static EMGroup getGroup(String groupId) {
        return EMClient.getInstance().groupManager().getGroup(groupId);
    }

    /**
     * 群名；本地没有该群时为群 id
     */
    public static String getGroupName(String groupId) {
        EMGroup group = getGroup(groupId);
        // Returns the id when the group is not cached or its name is empty.
        return group == null || TextUtils.isEmpty(group.getGroupName()) ? groupId : group.getGroupName();
    }

    /**
     * 当前用户是否是群主或管理员
     */
    public static boolean isAdmin(EMGroup group) {
        // A group missing from the cache counts as not admin.
        if (group == null) {
            return false;
        }
        String me = EMClient.getInstance().getCurrentUser();
        return TextUtils.equals(group.getOwner(), me) || group.getAdminList().contains(me);
    }

    public static boolean isAdmin(String groupId) {
        return isAdmin(getGroup(groupId));
    }

    public static boolean isInMuteList(String username, List<String> muteMembers) {
        // A null mute list means nobody is muted.
        return muteMembers != null && muteMembers.contains(username);
    }
}
