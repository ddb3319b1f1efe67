/*
 * Stand-in for the CC (BokeCC) live SDK: one public chat message of a live room.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class ChatMessage {
    private String message;
    private String userName;
    private String userId;
    private String userRole;
    private String time;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserRole() { return userRole; }
    public void setUserRole(String userRole) { this.userRole = userRole; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }

    @Override
    public String toString() {
        return "ChatMessage{" + userName + "(" + userRole + "): " + message + "}";
    }
}
