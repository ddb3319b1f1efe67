/*
 * Handles group work through the chat SDK's group manager. getAllGroups fetches joined groups
 * asynchronously and caches them in ChatGroupRepo before passing them on. getAllGroupMembers pages
 * through a group's members synchronously, and preLoadAllMembers runs it on the IO executor and
 * hands the ids to ChatUserRepo. Two static helpers look users up in ChatUserRepo and sort them by
 * nickname.
 */
package com.hyphenate.chat.common.repositories;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.ChatGroupRepo;
import com.hyphenate.chat.ChatUserRepo;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.common.interfaces.ResultCallBack;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * 群组相关的仓库：我加入的群组、群成员。
 */
public class EMGroupManagerRepository extends BaseEMRepository {

    /**
     * 从服务器获取我加入的群组，并更新群组信息仓库
     */
    public void getAllGroups(ResultCallBack<List<EMGroup>> callBack) {
        // When not logged in, the callback gets -1 at once and no request is made.
        if (!isLoggedIn()) {
            callBack.onError(-1, "未登录");
            return;
        }
        getGroupManager().asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
            @Override
            public void onSuccess(List<EMGroup> value) {
                // The cache is updated before the caller hears of success, so its callback already
                // sees the new groups.
                ChatGroupRepo.updateGroups(value);
                callBack.onSuccess(value);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }

    /**
     * 群组的全部成员（不含群主和管理员），阻塞调用
     */
    public List<String> getAllGroupMembers(String groupId) throws HyphenateException {
        List<String> members = new ArrayList<>();
        // Starts with an empty cursor and asks for 50 members per page. Each page's cursor is fed
        // back until it comes back null or empty. For example, 120 members take three calls if the
        // server fills pages of 50, 50 and 20.
        String cursor = "";
        do {
            // Blocks until the page arrives. A HyphenateException from any page ends the loop and
            // discards the pages already gathered.
            EMCursorResult<String> result = getGroupManager().fetchGroupMembers(groupId, cursor, 50);
            members.addAll(result.getData());
            cursor = result.getCursor();
        } while (cursor != null && !cursor.isEmpty());
        return members;
    }

    /**
     * 预加载群成员的用户信息
     */
    public void preLoadAllMembers(String groupId) {
        // Runs the blocking member fetch off the calling thread. A failure is only logged, and no
        // user is preloaded.
        runOnIOThread(() -> {
            try {
                ChatUserRepo.INSTANCE.preloadUsers(getAllGroupMembers(groupId));
            } catch (HyphenateException e) {
                Timber.d("预加载群成员失败," + e.getErrorCode() + "," + e.getMessage());
            }
        });
    }

    /**
     * 用户信息：已知的用户信息，未知时只有用户名
     */
    public static EaseUser getDefaultUser(String username) {
        EaseUser user = ChatUserRepo.INSTANCE.getUser(username);
        // Never returns null. An unknown user gets a fresh EaseUser holding only the name.
        return user != null ? user : new EaseUser(username);
    }

    /**
     * 按昵称（没有昵称时按用户名）排序
     */
    public static void sortUserByName(List<EaseUser> users) {
        // Sorts the caller's list in place by the natural String order of getNickname(), so code
        // points decide the order.
        Collections.sort(users, (a, b) -> a.getNickname().compareTo(b.getNickname()));
    }
}
