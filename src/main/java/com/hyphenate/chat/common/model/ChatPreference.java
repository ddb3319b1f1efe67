/*
 * Keeps two chat settings in the private SharedPreferences file "chat_preference". One is whether
 * voice plays through the speaker. The other is, per group, the ids of groups its messages are
 * rebroadcast to. One lazily built instance, tied to the application from AppHolder, serves all
 * callers.
 */
package com.hyphenate.chat.common.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import appholder.AppHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 聊天的本地设置：用扬声器播放语音，群消息转发到哪些群
 */
public class ChatPreference {
    private static final String NAME = "chat_preference";
    private static final String KEY_SPEAKER = "speaker_opened";
    private static final String KEY_REBROADCAST = "rebroadcast_";
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ChatPreference instance;
    private final SharedPreferences preferences;

    private ChatPreference(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static ChatPreference getInstance() {
        if (instance == null) {
            synchronized (ChatPreference.class) {
                if (instance == null) {
                    instance = new ChatPreference(AppHolder.getApp());
                }
            }
        }
        return instance;
    }

    public boolean isSpeakerOpened() {
        // Returns true until a value has been saved.
        return preferences.getBoolean(KEY_SPEAKER, true);
    }

    public void setSpeakerOpened(boolean opened) {
        preferences.edit().putBoolean(KEY_SPEAKER, opened).apply();
    }

    /**
     * 发到该群的消息还要转发到的群
     */
    public List<String> getRebroadcastList(String groupId) {
        String value = preferences.getString(KEY_REBROADCAST + groupId, "");
        // Stored as one comma-joined string under "rebroadcast_" plus the group id. For example,
        // ["g1","g2"] saves "g1,g2" and reads back as those two items. An unset value gives a new,
        // modifiable empty list.
        return TextUtils.isEmpty(value) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public void setRebroadcastList(String groupId, List<String> groups) {
        // apply() writes asynchronously, but an immediate get already sees the new value.
        preferences.edit().putString(KEY_REBROADCAST + groupId, TextUtils.join(",", groups)).apply();
    }
}
