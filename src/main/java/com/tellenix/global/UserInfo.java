/*
 * Serializable profile of the signed-in or guest user, filled from JSON by the user manager and
 * written back as JSON with Gson. Several fields hold status codes as strings, and the predicates
 * here read them: login state from the username prefix, topic VIP from level "9", overdue from
 * status "0". Setters for the profile fields return this so they can be chained, while the token,
 * VIP, source and time setters return void.
 */
package com.tellenix.global;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import com.tellenix.util.StringUtil;

import java.io.Serializable;
import java.util.regex.Pattern;

@Keep
public class UserInfo implements Serializable {
    private String bindPhoneNumber;
    private long endTime;
    private int gender;
    private long id;
    private String img;
    private String name;
    private String token;
    private String username;
    private int videoSource;
    private boolean vip;
    private String vipStatus;
    private String vipType;
    /**
     * Defaults to "0", the same level createGuestUserInfo assigns; "9" marks a topic VIP.
     */
    private String VIPLevel = "0";

    public String getBindPhoneNumber() {
        return this.bindPhoneNumber;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getGender() {
        return this.gender;
    }

    public long getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    /**
     * Uses the display name when it is non-empty and otherwise the username, then passes the
     * chosen value through StringUtil.formatPhone before returning it.
     */
    @NonNull
    public String getName() {
        String displayName = this.name;
        if (TextUtils.isEmpty(displayName)) {
            displayName = this.username;
        }
        return StringUtil.formatPhone(displayName);
    }

    public String getToken() {
        return this.token;
    }

    public String getUsername() {
        return this.username;
    }

    public String getVIPLevel() {
        return this.VIPLevel;
    }

    public int getVideoSource() {
        return this.videoSource;
    }

    public String getVipStatus() {
        return this.vipStatus;
    }

    public String getVipType() {
        return this.vipType;
    }

    /**
     * Case-insensitive prefix test: an empty or null username, or names such as "guestabc" or
     * "GuestX", count as not logged in, while "user01" counts as logged in.
     */
    public boolean hasLogin() {
        return !TextUtils.isEmpty(getUsername()) && !getUsername().toLowerCase().startsWith("guest");
    }

    /**
     * Matches only "2016" followed by exactly four digits: "20161234" matches, while "2016123" and
     * "201612345" do not.
     */
    public boolean isAuditionAccount() {
        return Pattern.compile("^2016[0-9]{4}$").matcher(getUsername()).matches();
    }

    /**
     * Overdue means vipStatus is exactly "0", the code also held by
     * UserInfoManager.OVERDUE_STATUS.
     */
    public boolean isOverdueStatus() {
        return getVipStatus().equals("0");
    }

    public boolean isTopicVip() {
        // TextUtils.equals accepts null, so a null level simply gives false.
        return TextUtils.equals(getVIPLevel(), "9");
    }

    public boolean isVip() {
        return this.vip;
    }

    public void setBindPhoneNumber(String bindPhoneNumber) {
        this.bindPhoneNumber = bindPhoneNumber;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public UserInfo setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public UserInfo setId(long id) {
        this.id = id;
        return this;
    }

    public UserInfo setImg(String img) {
        this.img = img;
        return this;
    }

    public UserInfo setName(String name) {
        this.name = name;
        return this;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo setUsername(String username) {
        this.username = username;
        return this;
    }

    public UserInfo setVIPLevel(String VIPLevel) {
        this.VIPLevel = VIPLevel;
        return this;
    }

    public void setVideoSource(int videoSource) {
        this.videoSource = videoSource;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    @Override
    public String toString() {
        return "UserInfo{username='" + this.username + '\'' + ", VIPLevel='" + this.VIPLevel + '\'' + ", img='" + this.img + '\'' + ", id=" + this.id + ", name='" + this.name + '\'' + ", gender=" + this.gender + ", bindPhoneNumber='" + this.bindPhoneNumber + '\'' + ", videoSource=" + this.videoSource + ", vip=" + this.vip + ", vipType='" + this.vipType + '\'' + ", vipStatus='" + this.vipStatus + '\'' + ", token='" + this.token + '\'' + ", endTime=" + this.endTime + '}';
    }
}
