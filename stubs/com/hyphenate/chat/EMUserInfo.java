/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's user attributes (com.hyphenate.chat.EMUserInfo).
 */
package com.hyphenate.chat;

public class EMUserInfo {
    public enum EMUserInfoType {
        /**
         * Only nickname and avatar URL exist here; the SDK's enum also has email, phone, gender,
         * sign, birth and ext.
         */
        NICKNAME("nickname"), AVATAR_URL("avatarurl");

        final String key;

        EMUserInfoType(String key) {
            this.key = key;
        }
    }

    private final String userId;
    private final String nickname;
    private final String avatarUrl;

    EMUserInfo(String userId, String nickname, String avatarUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
