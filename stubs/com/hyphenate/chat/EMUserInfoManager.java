/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's user attribute manager (com.hyphenate.chat.EMUserInfoManager):
 * the nickname and avatar of the current user and of others, kept by the stand-in chat server.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EMUserInfoManager {
    EMUserInfoManager() {
    }

    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType type, String value, EMValueCallBack<String> callBack) {
        String user = EMClient.getInstance().getCurrentUser();
        EMRest.WORKER.execute(() -> {
            try {
                EMRest.post("users/" + user + "/metadata", type.key, value);
                callBack.onSuccess(value);
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        EMRest.WORKER.execute(() -> {
            try {
                JSONObject users = EMRest.data(EMRest.get("users/metadata", "users", String.join(",", userIds)));
                Map<String, EMUserInfo> result = new HashMap<>();
                for (Iterator<String> it = users.keys(); it.hasNext(); ) {
                    String id = it.next();
                    JSONObject u = users.getJSONObject(id);
                    // Only the nickname and avatar URL are read from the reply, whereas the SDK's
                    // EMUserInfo also carries email, phone number, gender, signature, birthday and
                    // extension fields.
                    result.put(id, new EMUserInfo(id, u.optString("nickname"), u.optString("avatarurl")));
                }
                callBack.onSuccess(result);
            } catch (Exception e) {
                callBack.onError(e instanceof HyphenateException ? ((HyphenateException) e).getErrorCode() : EMRest.SERVER_NOT_REACHABLE,
                        e.getMessage());
            }
        });
    }
}
