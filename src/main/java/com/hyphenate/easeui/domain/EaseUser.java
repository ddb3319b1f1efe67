/*
 * Holds one chat user's profile as plain mutable fields, read and written through getters and
 * setters. The username is the only field that starts non-null. The display name falls back to the
 * username when no nickname is set.
 */
package com.hyphenate.easeui.domain;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 聊天用户：用户名、昵称、头像等。
 */
public class EaseUser {
    /**
     * Starts as an empty string, so a user built with the no-argument constructor still has a
     * non-null name for getNickname and toString.
     */
    @NonNull
    private String username = "";
    private String nickname;
    private String initialLetter;
    private String avatar;
    private int contact;
    private long lastModifyTimestamp;
    private long modifyInitialLetterTimestamp;
    private String email;
    private String phone;
    private int gender;
    private String sign;
    private String birth;
    private String ext;

    public EaseUser() {
    }

    /**
     * Sets the username only; every other field keeps its Java default (null or 0) until a setter
     * runs.
     */
    public EaseUser(@NonNull String username) {
        this.username = username;
    }

    @NonNull
    public String getUsername() {
        return username;
    }

    public void setUsername(@NonNull String username) {
        this.username = username;
    }

    /**
     * 昵称；没有昵称时为用户名
     */
    public String getNickname() {
        // TextUtils.isEmpty treats both null and "" as missing. For example, a user with nickname
        // null and username "tom" reports "tom".
        return TextUtils.isEmpty(nickname) ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    public void setLastModifyTimestamp(long lastModifyTimestamp) {
        this.lastModifyTimestamp = lastModifyTimestamp;
    }

    public long getModifyInitialLetterTimestamp() {
        return modifyInitialLetterTimestamp;
    }

    public void setModifyInitialLetterTimestamp(long modifyInitialLetterTimestamp) {
        this.modifyInitialLetterTimestamp = modifyInitialLetterTimestamp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        // Reads the raw nickname field rather than getNickname, so an unset nickname prints as
        // "tom(null)" instead of falling back to the username.
        return username + "(" + nickname + ")";
    }
}
